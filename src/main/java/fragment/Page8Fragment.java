/*
 * Shows Vx, Vy, Vmin, (Ft)x and (Ft)y, all computed by the static Update from totals other pages
 * stored in Data, and collects two numeric inputs before the user may continue. Update writes to
 * the static labels, so it needs a created view. calculateFtx and calculateFty read the Vx and Vy
 * that Update has just set. onClick checks the two fields, stores them in Data as text and as
 * numbers, copies the latest Ftx and Fty into Data and advances the pager.
 */
package fragment;

import activity.CatagoryPage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.britetra.earthquake.R;

import database.Data;

import java.text.DecimalFormat;

public class Page8Fragment extends Fragment implements View.OnClickListener ,TextWatcher {
    View view;
    private ImageButton next, pre;
    Button help;
    /**
     * Static so the static Update and loadData can reach them. Vx and Vy keep the last Update
     * results for the Ft calculations and stay 0.0 until Update runs.
     */
    static TextView boresh, vmin, shallaghi;
    static double Vx=0.0 , Vy=0.0, Vmin;
    static double Ftx, Fty;
    static EditText ToolX, ToolY;
    static String toolx, tooly;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = getActivity().getLayoutInflater().inflate(
                R.layout.page8, null);
        boresh = (TextView) view.findViewById(R.id.textView1);
        next = (ImageButton) view.findViewById(R.id.button1);
        pre = (ImageButton) view.findViewById(R.id.pre);
        vmin = (TextView) view.findViewById(R.id.textView3);
        shallaghi = (TextView) view.findViewById(R.id.textView5);
        help=(Button) view.findViewById(R.id.help);
        help.setOnClickListener(this);
        ToolX = (EditText) view.findViewById(R.id.editText1);
        ToolY = (EditText) view.findViewById(R.id.editText2);
//        Setting click and text change listeners
        next.setOnClickListener(this);
        pre.setOnClickListener(this);
        ToolX.addTextChangedListener(this);
        ToolY.addTextChangedListener(this);
        
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
//        Disabling next button until some text is entered
        next.setEnabled(false);
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.button1:
            // Empty fields are rejected here and text that is not a number below. The text is stored
            // as is and parsed into p8Toolx/p8Tooly.
            if (ToolX.getText().toString().equals("")||ToolY.getText().toString().equals("")){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        getActivity());
                alertDialog.setTitle("توجه");
                alertDialog.setMessage("لطفا مقادیر خواسته شده را با عدد مناسب پر کنید");
                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0,
                                    int arg1) {

                            }
                        });
                alertDialog.show();
            }else{
                Log.d("Nexto8", "Ok");
                // The text is stored in Data before parsing, so a value that fails to parse is
                // still kept as text and shown again by loadData. If only the second parse fails,
                // p8Toolx already holds the new number.
                Data.p8ToolxString=toolx=ToolX.getText().toString();
                Data.p8ToolyString=tooly=ToolY.getText().toString();
                try {
                Data.p8Toolx=Double.parseDouble(toolx);
                Data.p8Tooly=Double.parseDouble(tooly);
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "لطفا مقادیر خواسته شده را با عدد مناسب پر کنید", Toast.LENGTH_SHORT).show();
                    // This break leaves the switch, so the pager does not move and p8Ftx and p8Fty
                    // are not copied.
                    break;
                }
                // Ftx and Fty come from the last Update call, not from the values just entered.
                Data.p8Ftx=Ftx;
                Data.p8Fty=Fty;
                CatagoryPage.viewPager.setCurrentItem(
                        CatagoryPage.viewPager.getCurrentItem() + 1, true);
            }
            break;
            case R.id.help:
            	ShowDialogForHelp();
            	break;
        case R.id.pre:
            CatagoryPage.viewPager.setCurrentItem(
                    CatagoryPage.viewPager.getCurrentItem() - 1, true);
            break;
        default:
            break;
        }
    }
    
    private void ShowDialogForHelp() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				getActivity());
		builder.setTitle(getResources().getString(R.string.Help));
		builder.setMessage(getResources().getString(R.string.Page8_help));
		AlertDialog alert = builder.create();
		alert.show();

		
	}

    public static void Update() {
        // Example: a weight sum of 1000 with p6Cx 0.125 gives Vx = 125.
        Data.p8Vx = Vx =  Data.p7weightSum * Data.p6Cx;
        Log.d("Vx", Integer.toString((int)Vx));
        Data.p8Vy = Vy =  Data.p7weightSum * Data.p6Cy;
        // The pattern shows at most three decimals, drops trailing zeros, and uses the default
        // locale's digits and decimal separator.
        boresh.setText("Vx =  " + new DecimalFormat("######.###").format(Vx) + "\n");
        boresh.append("Vy =  " + new DecimalFormat("######.###").format(Vy));
        // Example: p1res 0.35, p4i 1 and a weight sum of 1000 give Vmin = 0.1 × 0.35 × 1 × 1000 =
        // 35.
        Data.p8Vmin = Vmin = 0.1 * Data.p1res * Data.p4i * Data.p7weightSum;
        vmin.setText("Vmin =  " + new DecimalFormat("######.###").format(Vmin));
        Log.d("h", Data.p2h+"");
        // Must follow the Vx and Vy assignments above, because both calculations read those static
        // fields.
        Ftx= calculateFtx();
        Fty= calculateFty();
        shallaghi.setText("(Ft)x =  " +new DecimalFormat("######.###").format(Ftx) + "\n" +
                          "(Ft)y =  " +new DecimalFormat("######.###").format(Fty)
                                                  );
        
       
    }

    /**
     * Refills both fields from the text that onClick stored; each setText call fires
     * afterTextChanged.
     */
    public static void loadData(){
        ToolX.setText(Data.p8ToolxString);
        ToolY.setText(Data.p8ToolyString);
    }
    /**
     * Returns 0 when p2Tx is below 0.7; otherwise returns 0.07 × p2Tx × Vx, capped at 0.25 × Vx.
     * Example with Vx 125: p2Tx 1.0 gives 8.75, while p2Tx 4.0 gives 35, which the cap cuts to
     * 31.25. Only the uncapped branch writes Data.p8Ftx here, but onClick writes the returned
     * value in every case.
     */
    public static double calculateFtx() {
        double res = 0.07 * Data.p2Tx * Vx;
        Log.d("P2 Tx", Data.p2Tx+"");
        Log.d("Vx", Vx+"");
        if(Data.p2Tx < 0.7){
            return 0;
        }
        
        if (res > Vx * 0.25) {
            return 0.25 * Vx;
        } else {
            Data.p8Ftx = res;
            return res;
        }
    }

    /**
     * Applies the same rule as calculateFtx, using p2Ty and Vy.
     */
    public static double calculateFty() {
        double res = 0.07 * Data.p2Ty * Vy;
        Log.d("p2 Ty", Data.p2Ty+"");
        Log.d("Vy", Vy+"");
        if(Data.p2Ty < 0.7){
            return 0;
        }
        if (res > Vy * 0.25) {
            return 0.25 * Vy;
        } else {
            Data.p8Fty = res;
            return res;
        }
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // This only ever enables the button. Clearing a field does not disable it again, and the
        // empty check in onClick covers that case.
        if (arg0.length() > 0)
            next.setEnabled(true);
        
    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
            int arg3) {
        
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        
    }
}
