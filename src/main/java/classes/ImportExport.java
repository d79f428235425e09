/*
 * Saves and restores a project held in the static fields of Data as one JSON text file. save()
 * copies the Data fields into a JSONObject through makeJson and hands it to saveJson, which writes
 * it under external storage as the stored name plus ".dar", asking first through a dialog when
 * that file exists. load(path) reads the file into one string, and decodeInput parses it back into
 * Data, resetting Data on any JSONException. The per-floor list is written and read only when
 * whereSave is 1. openFile only starts a system picker; its result goes to the activity's
 * onActivityResult, not to this class.
 */
package classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import database.Data;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImportExport {
    /**
     * Both fields are static, so each constructor call replaces the activity and file name for
     * every instance. saveJson reads them when it runs, and the dialog's button handler reads them
     * later still.
     */
    static Activity context;
    static String name;

    int SELECT_FILE_DIALOG;

    /**
     * a must be a live Activity, since it builds the dialog, shows the toasts and starts the
     * picker. fname is the bare file name; saveJson appends the extension.
     */
    public ImportExport(String fname, Activity a) {
        context = a;
        name = fname;
    }

    /**
     * Writes whatever Data holds at this moment. When the file already exists, the method returns
     * as soon as the dialog is shown, and the write happens only if the user presses the positive
     * button.
     */
    public void save() {
        JSONObject obj = makeJson();
        saveJson(obj);
    }

    /**
     * Returns false for a missing file, an unreadable file or bad JSON, after clearing Data as
     * reset() does.
     */
    public boolean load(String path) {
        // A missing or unreadable file gives an empty string rather than null, which decodeInput
        // then rejects.
        String ReceiveString = readFromFile(path);
        return decodeInput(ReceiveString);
    }

    public void openFile(View v) {
        Intent intent = new Intent();
        intent.setType("application/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The request code is SELECT_FILE_DIALOG, which is never assigned here and so stays 0. The
        // activity's onActivityResult has to match that value.
        context.startActivityForResult(Intent.createChooser(intent, "Select Pdf"),
                SELECT_FILE_DIALOG);
    }


    /**
     * Reads the file line by line and joins the lines with no separator, so line breaks are
     * dropped; whitespace between JSON tokens carries no meaning, so parsing is unaffected. Logs
     * the reason and returns an empty string when the file is missing or a read fails.
     */
    private String readFromFile(String path) {
        String ret = "";

        try {
            File file = new File(path);
            InputStream inputStream = new FileInputStream(file);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                // If readLine throws, ret keeps its empty value, so partial text is never
                // returned.
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }

    /**
     * Fields are set one at a time in order. If a key is missing or has the wrong type, the
     * JSONException stops the method partway and Data is reset, so no half-read project stays.
     * An empty input fails on the first JSONObject call.
     */
    private boolean decodeInput(String ReceiveString) {

        JSONObject tempObject = new JSONObject();
        try {
            // Nothing in Data changes until this parse succeeds, so malformed text leaves the
            // previous values in place until Data.reset runs in the catch.
            tempObject = new JSONObject(ReceiveString);

        Data.p1sp1 = tempObject.getInt("p1sp1");
        Data.p1sp2 = tempObject.getInt("p1sp2");
        Data.p1Sres=tempObject.getString("p1Sres");
        // getDouble also accepts an int or a numeric string, and the cast to float narrows the
        // value.
        Data.p1res = (float) tempObject.getDouble("p1res");
        Data.p1et = tempObject.getString("p1et");

        // getString returns the text form of a stored number, so this parse works on the number
        // that makeJson writes for p2h.
        Data.p2h = Float.parseFloat(tempObject.getString("p2h"));
        Data.p2isolationX = tempObject.getInt("p2isolationX");
        Data.p2isolationY = tempObject.getInt("p2isolationY");
        Data.p2sp = tempObject.getInt("p2sp");
        Data.p2et = tempObject.getString("p2et");
        Data.p2sp = tempObject.getInt("p2sp");
        Data.p2isolationX = tempObject.getInt("p2isolationX");
        Data.p2isolationY = tempObject.getInt("p2isolationY");
        Data.p2Tx = tempObject.getDouble("p2Tx");
        Data.p2Ty = tempObject.getDouble("p2Ty");
        Data.p2h = (float) tempObject.getDouble("p2h");
        Data.p3landType = tempObject.getString("p3landType");
        Data.p3Bx = tempObject.getDouble("p3Bx");
        Data.p3By = tempObject.getDouble("p3By");
        Data.p3sp = tempObject.getInt("p3sp");
        Data.p4name = tempObject.getString("p4name");
        Data.p4i = tempObject.getDouble("p4i");
        Data.p4sp = tempObject.getInt("p4sp");
        Data.p5rX = tempObject.getDouble("p5rX");
        Data.p5rY = tempObject.getDouble("p5rY");
        Data.p5h = tempObject.getDouble("p5h");
        Data.p5sp1 = tempObject.getInt("p5sp1");
        Data.p5sp2 = tempObject.getInt("p5sp2");
        Data.p5sp1text = tempObject.getString("p5sp1text");
        Data.p5sp2text = tempObject.getString("p5sp2text");
        Data.p6Cx = tempObject.getDouble("p6Cx");
        Data.p6Cy = tempObject.getDouble("p6Cy");
        Data.p7weightSum = tempObject.getDouble("p7weightSum");
        Data.p7heightSum = tempObject.getDouble("p7heightSum");
        Data.p8ToolxString = tempObject.getString("p8ToolxString");
        Data.p8ToolyString = tempObject.getString("p8ToolyString");
        Data.p8Vx = tempObject.getDouble("p8Vx");
        Data.p8Vy = tempObject.getDouble("p8Vy");
        Data.p8Vmin = tempObject.getDouble("p8Vmin");
        Data.p8Ftx = tempObject.getDouble("p8Ftx");
        Data.p8Fty = tempObject.getDouble("p8Fty");
        Data.p8Toolx = tempObject.getDouble("p8Toolx");
        Data.p8Tooly = tempObject.getDouble("p8Tooly");
        Data.p9Weight = tempObject.getDouble("p9Weight");
        Data.p9ZaribEtminaneVajeguniX = tempObject.getDouble("p9ZaribEtminaneVajeguniX");
        Data.p9ZaribEtminaneVajeguniY = tempObject.getDouble("p9ZaribEtminaneVajeguniY");
        Data.p9LangareVajeguniX = tempObject.getDouble("p9LangareVajeguniX");
        Data.p9LangareVajeguniY = tempObject.getDouble("p9LangareVajeguniY");
        Data.p9LangareMoghavemX = tempObject.getDouble("p9LangareMoghavemX");
        Data.p9LangareMoghavemeY = tempObject.getDouble("p9LangareMoghavemeY");
        Data.p9PaydariX = tempObject.getBoolean("p9PaydariX");
        Data.p9PaydariY = tempObject.getBoolean("p9PaydariY");
        // whereSave is read before the floor list because it decides whether the list is expected
        // at all. With any other value, Data.p7floors keeps whatever it held before the load.
        Data.whereSave = tempObject.getInt("whereSave");
            // the per-floor list is only stored when whereSave is 1
            if(Data.whereSave==1){
                // A fresh list is filled and assigned only after every entry parses, so a bad
                // entry never leaves a partly filled p7floors.
                ArrayList<floor> floors = new ArrayList<>();
                JSONArray jsonArray = tempObject.getJSONArray("floors");
                // getJSONArray throws rather than returning null, so a missing "floors" key goes
                // to the catch.
                if (jsonArray != null) {
                    int len = jsonArray.length();
                    for (int i=0; i<len; i++){
                        JSONObject jsn = (JSONObject) jsonArray.get(i);
                        // These keys must match the ones makeJson writes, including the spelling
                        // currenthight. Fx and Fy are not stored, so loaded floors start with both
                        // at 0 until setFX and setFY run.
                        floors.add(new floor(jsn.getInt("floor"),
                                jsn.getDouble("weight"),
                                jsn.getDouble("height"),
                                jsn.getDouble("currenthight")));
                    }
                }
                Data.p7floors = floors;
            }
        }catch (JSONException e) {
            e.printStackTrace();
            Data.reset();
            return false;
        }
        return true;
    }


    /**
     * Copies the Data fields into one flat JSONObject keyed by field name, and decodeInput reads
     * the same keys back. org.json raises JSONException for a NaN or infinite double. In that case
     * the object built so far is returned, so the save still goes ahead with fewer keys, and
     * loading that file later fails and resets Data.
     */
    private JSONObject makeJson() {
        JSONObject tempObject = new JSONObject();
        try {

            tempObject.put("p1sp1",Data.p1sp1);
            tempObject.put("p1sp2",Data.p1sp2);
            tempObject.put("p1et",Data.p1et);
            tempObject.put("p1Sres",Data.p1Sres);
            tempObject.put("p1res",Data.p1res);
            tempObject.put("p2et",Data.p2et);
            tempObject.put("p2sp",Data.p2sp);
            tempObject.put("p2isolationX",Data.p2isolationX);
            tempObject.put("p2isolationY",Data.p2isolationY);
            tempObject.put("p2Tx",Data.p2Tx);
            tempObject.put("p2Ty",Data.p2Ty);
            tempObject.put("p2h",Data.p2h);
            tempObject.put("p1sp1",Data.p1sp1);
            tempObject.put("p1sp2",Data.p1sp2);
            tempObject.put("p1res",Data.p1res);
            tempObject.put("p3landType",Data.p3landType);
            tempObject.put("p3Bx",Data.p3Bx);
            tempObject.put("p3By",Data.p3By);
            tempObject.put("p3sp",Data.p3sp);
            tempObject.put("p4name",Data.p4name);
            tempObject.put("p4i",Data.p4i);
            tempObject.put("p4sp",Data.p4sp);
            tempObject.put("p5rX",Data.p5rX);
            tempObject.put("p5rY",Data.p5rY);
            tempObject.put("p5h",Data.p5h);
            tempObject.put("p5sp1",Data.p5sp1);
            tempObject.put("p5sp2",Data.p5sp2);
            tempObject.put("p5sp1text",Data.p5sp1text);
            tempObject.put("p5sp2text",Data.p5sp2text);
            tempObject.put("whereSave",Data.whereSave);
            tempObject.put("p6Cx",Data.p6Cx);
            tempObject.put("p6Cy",Data.p6Cy);
            tempObject.put("p7weightSum",Data.p7weightSum);
            tempObject.put("p7heightSum",Data.p7heightSum);
            tempObject.put("p8ToolxString",Data.p8ToolxString);
            tempObject.put("p8ToolyString",Data.p8ToolyString);
            tempObject.put("p8Vx",Data.p8Vx);
            tempObject.put("p8Vy",Data.p8Vy);
            tempObject.put("p8Vmin",Data.p8Vmin);
            tempObject.put("p8Ftx",Data.p8Ftx);
            tempObject.put("p8Fty",Data.p8Fty);
            tempObject.put("p8Toolx",Data.p8Toolx);
            tempObject.put("p8Tooly",Data.p8Tooly);
            tempObject.put("p9Weight",Data.p9Weight);
            tempObject.put("p9ZaribEtminaneVajeguniX",Data.p9ZaribEtminaneVajeguniX);
            tempObject.put("p9ZaribEtminaneVajeguniY",Data.p9ZaribEtminaneVajeguniY);
            tempObject.put("p9LangareVajeguniX",Data.p9LangareVajeguniX);
            tempObject.put("p9LangareVajeguniY",Data.p9LangareVajeguniY);
            tempObject.put("p9LangareMoghavemX",Data.p9LangareMoghavemX);
            tempObject.put("p9LangareMoghavemeY",Data.p9LangareMoghavemeY);
            tempObject.put("p9PaydariX",Data.p9PaydariX);
            tempObject.put("p9PaydariY",Data.p9PaydariY);
            tempObject.put("whereSave",Data.whereSave);

            // The list is written under "floors" only in this case, matching the check in
            // decodeInput. Data.p7floors must be non-null here.
            if (Data.whereSave == 1) {
                JSONArray jsArray = new JSONArray();
                for (int i = 0; i < Data.p7floors.size(); i++) {
                    floor f = Data.p7floors.get(i);
                    JSONObject t1 = new JSONObject();
                    t1.put("currenthight", f.currenthight);
                    t1.put("floor", f.floor);
                    t1.put("height", f.height);
                    t1.put("weight", f.weight);
                    jsArray.put(t1);
                }

                tempObject.put("floors", jsArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tempObject;
    }

    /**
     * mkdir creates only the last directory, so the external storage root must already exist. A
     * failure at the folder, the writer or the write each ends in the same error toast.
     */
    private void saveJson(JSONObject obj) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/britetraEarthQuake");
        boolean success = true;
        if (!folder.exists()) {
            success = folder.mkdir();
        }
        if (success) {
            // The text is captured now and held final, so the dialog later writes this snapshot
            // even if Data changes in the meantime.
            final String data = obj.toString();

            try {
                // Saving again under the same name targets the same file, and that is what sends
                // control into the dialog branch.
                final File outputFile = new File(folder, name + ".dar");

                if (outputFile.exists()) {
                    // ask before overwriting an existing file
                    AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(context);
                    alertDialog1.setTitle("فایل با این نام موجود است");
                    alertDialog1.setMessage("در صورت ادامه فایل قبلی را از دست خواهید داد");
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    alertDialog1.setPositiveButton("ادامه", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // Runs on the UI thread when the positive button is pressed, after
                            // saveJson has already returned. Its errors are handled here and never
                            // reach the outer catches.
                            BufferedWriter writer = null;
                            try {
                                writer = new BufferedWriter(new FileWriter(outputFile));
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            // If the FileWriter could not be opened, the method returns with no
                            // toast at all.
                            if (writer == null) {
                                return;
                            }
                            try {
                                // The success toast follows the flush in close, so a failed write
                                // shows the error toast instead.
                                writer.write(data);
                                writer.close();
                                Toast.makeText(context.getApplicationContext(),"   فایل با موفقیت ذخیره شد   " + outputFile.getAbsolutePath(),Toast.LENGTH_LONG).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(context, "   مشکل در ذخیره سازی فایل   ", Toast.LENGTH_LONG).show();
                            }
                            try {
                                writer.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    // Cancelling writes nothing and leaves the existing file as it was.
                    alertDialog1.setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }

                    });
                    alertDialog1.show();
                } else {
                    // New file path. A write failure here skips the toast and close and ends up in
                    // the outer catch, which shows the error toast.
                    BufferedWriter writer = new BufferedWriter(new FileWriter(outputFile));
                    writer.write(data);
                    writer.close();
                    Toast.makeText(context.getApplicationContext(), "   فایل با موفقیت ذخیره شد   " + outputFile.getAbsolutePath(), Toast.LENGTH_LONG).show();

                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(context, "   مشکل در ذخیره سازی فایل   ", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "   مشکل در ذخیره سازی فایل   ", Toast.LENGTH_LONG).show();
            }
        } else {
            // Reached when the folder did not exist and mkdir returned false.
            Toast.makeText(context, "   مشکل در ذخیره سازی فایل   ", Toast.LENGTH_LONG).show();
        }
    }

}
