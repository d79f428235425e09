/*
 * Shows a grid of rows from Data.page6List and offers navigation and export actions from that
 * page. The static Update reads stored inputs from Data, computes Cx and Cy, writes them back to
 * Data and binds a fresh adapter to the grid, so onCreateView must have assigned the static grid
 * before Update is called. All clicks go through one onClick switch. The arrows move the shared
 * view pager, and one button opens the Reveiw activity. Three buttons each ask for a name in a
 * dialog: one saves a project file, one saves and shares it, and one generates a PDF and then
 * offers to share or view it.
 */
package fragment;

import activity.CatagoryPage;
import activity.Reveiw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import classes.FirstPdf2;
import classes.ImportExport;

import com.britetra.earthquake.R;
import com.lowagie.text.DocumentException;

import database.Data;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class Page6Fragment extends Fragment implements View.OnClickListener {
	private Context context;
	/**
	 * Grid, adapter and row list are static so the static Update can reach them without an
	 * instance. They refer to whatever onCreateView created last, and Update calls setAdapter on
	 * list, so a view must already exist.
	 */
	private static GridView list;
	private static ListPage9Adapter adapter;
	private static List<Result> t;
	static View view;
	ImageButton next, pre;
	/**
	 * Holds the ImportExport made by the latest save or share confirmation. The save and share
	 * dialogs share FileName, while PDFName belongs to the PDF dialog and its follow-up buttons.
	 */
	ImportExport save;
	String FileName,PDFName;
	File file;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = getActivity().getLayoutInflater().inflate(R.layout.page6, null);
		next = (ImageButton) view.findViewById(R.id.button1);
		next.setOnClickListener(this);
		pre = (ImageButton) view.findViewById(R.id.pre);
		pre.setOnClickListener(this);
		Button pdf = (Button) view.findViewById(R.id.pdf);
		pdf.setOnClickListener(this);
		// This local Button hides the ImportExport field of the same name only inside this method;
		// the dialog callbacks in onClick use the field.
		Button save = (Button) view.findViewById(R.id.save);
		save.setOnClickListener(this);
		Button show = (Button) view.findViewById(R.id.showinputs);
		show.setOnClickListener(this);
		Button share = (Button) view.findViewById(R.id.share);
		share.setOnClickListener(this);
		context = getActivity();
		// Loaded here but bound to the grid only by Update, so the grid has no adapter until
		// Update runs.
		t = Data.page6List();
		list = (GridView) view.findViewById(R.id.listView1page6);
		return view;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Computes Cx = A·Bx·I/Rx and Cy = A·By·I/Ry from values other pages stored in Data, stores
	 * both back and rebuilds the grid. Example: A 0.35, Bx 2.5, I 1 and Rx 7 give Cx = 0.875 / 7 =
	 * 0.125. The arithmetic is in double, so a zero Rx or Ry yields infinity or NaN rather than an
	 * exception. Cy is narrowed to float before it is stored.
	 */
	public static void Update(Context contextt) {
		float A = Data.p1res;
		double Bx = Data.p3Bx;
		double By = Data.p3By;
		double I = Data.p4i;
		double Rx = Data.p5rX;
		double Ry = Data.p5rY;
		double Cx = A*Bx*I/Rx;
		float Cy = (float) (A*By*I/Ry);
		Data.p6Cx = Cx;
		Data.p6Cy = Cy;
		Log.d("sumWeight",Data.p2h+"");
		// Read after p6Cx and p6Cy are written, so any rows built from them carry the new values;
		// a new adapter replaces the old one on every call.
		t = Data.page6List();
		adapter = new ListPage9Adapter(contextt, t);
		list.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The arrow buttons move the shared pager one page forward or back with a smooth scroll.
		case R.id.button1:
			CatagoryPage.viewPager.setCurrentItem(
					CatagoryPage.viewPager.getCurrentItem() + 1, true);
			break;
		case R.id.pre:
			CatagoryPage.viewPager.setCurrentItem(
					CatagoryPage.viewPager.getCurrentItem() - 1, true);
			break;
		case R.id.showinputs:
			Data.whereReview=0;
			Intent i = new Intent(getActivity(),Reveiw.class);
			getActivity().startActivity(i);
			break;

		case R.id.save:
			Data.whereSave=0;
			 // The dialog holds a single EditText for the project name. Nothing is saved until
			 // Save is pressed, and Cancel only closes the dialog.
			 AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
		       alertDialog.setTitle("نام پروژه");
		       alertDialog.setMessage("نام پروژه را وارد کنید :");
		       final EditText input = new EditText(getActivity());
		       LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
		      LinearLayout.LayoutParams.MATCH_PARENT,
		      LinearLayout.LayoutParams.MATCH_PARENT);
		      input.setLayoutParams(lp);
		            alertDialog.setView(input);
		            alertDialog.setPositiveButton("Save",
		             new DialogInterface.OnClickListener() {
		              public void onClick(DialogInterface arg0, int arg1) {
		            	  // The entered text is used as typed, with no check for empty input, both
		            	  // as the ImportExport name and as Data.p6ProjectName.
		            	  FileName = input.getText().toString();
		            	  Data.p6ProjectName=FileName;
		            	  save = new ImportExport(FileName,getActivity());
		            	  save.save();
		              }
		             });
		            alertDialog.setNegativeButton("Cancel",
		             new DialogInterface.OnClickListener() {
		              public void onClick(DialogInterface arg0, int arg1) {
		              }
		             });
		            alertDialog.show();
			break;
		case R.id.share:
		       // Uses the same name dialog as save, but this path neither sets whereSave nor
		       // records the name in Data.p6ProjectName.
		       AlertDialog.Builder alertDialogg = new AlertDialog.Builder(getActivity());
		       alertDialogg.setTitle("نام پروژه");
		       alertDialogg.setMessage("نام فایل را وارد کنید :");
		       final EditText inputs = new EditText(getActivity());
		       LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
		      LinearLayout.LayoutParams.MATCH_PARENT,
		      LinearLayout.LayoutParams.MATCH_PARENT);
		      inputs.setLayoutParams(lps);
		            alertDialogg.setView(inputs);
		            alertDialogg.setPositiveButton("Save and Share",
		             new DialogInterface.OnClickListener() {
		              public void onClick(DialogInterface arg0, int arg1) {
		            	  FileName = inputs.getText().toString();
		                  save = new ImportExport(FileName,getActivity());
		                  
		                  save.save();
		                  // This path must match where ImportExport.save writes, under the
		                  // external storage britetraEarthQuake folder with a .dar extension. The
		                  // share sheet is opened right after save returns.
		                  File file = new File(Environment.getExternalStorageDirectory()+"/britetraEarthQuake/"+FileName+".dar");

		                	// ACTION_SEND with the file as EXTRA_STREAM lets the user pick a
		                	// receiving app; the project file is declared as text/plain.
		                	Intent sendIntent = new Intent();
		                	sendIntent.setAction(Intent.ACTION_SEND);
		                	sendIntent.putExtra(Intent.EXTRA_STREAM,
		                	Uri.fromFile(file));        
		                	sendIntent.setType("text/plain");
		                	startActivity(sendIntent);
		              }
		             });
		            alertDialogg.setNegativeButton("Cancel",
		             new DialogInterface.OnClickListener() {
		              public void onClick(DialogInterface arg0, int arg1) {
		              }
		             });
		            alertDialogg.show();
			break;
		case R.id.pdf:
			// The PDF name also becomes Data.p6ProjectName, replacing any name set by a project
			// save.
			Data.wherePdf=0;
			AlertDialog.Builder alertDialogui = new AlertDialog.Builder(getActivity());
		       alertDialogui.setTitle("نام فایل");
		       alertDialogui.setMessage("نام فایل را وارد کنید :");
		       final EditText inputss = new EditText(getActivity());
		       LinearLayout.LayoutParams lpss = new LinearLayout.LayoutParams(
		      LinearLayout.LayoutParams.MATCH_PARENT,
		      LinearLayout.LayoutParams.MATCH_PARENT);
		      inputss.setLayoutParams(lpss);
		            alertDialogui.setView(inputss);
		            alertDialogui.setPositiveButton("Save",
		             new DialogInterface.OnClickListener() {
		              public void onClick(DialogInterface arg0, int arg1) {
		            	  PDFName = inputss.getText().toString();
		                  Data.p6ProjectName = PDFName;

		                  // The PDF is generated before the follow-up dialog is built. When
		                  // generation fails, a toast says so and the dialog is not shown.
		                  FirstPdf2 pdf2 = new FirstPdf2(getActivity(), PDFName);
		                  try {
		                          pdf2.generateAshwinFriends();
		                          } 
		                  catch (FileNotFoundException e) {
		                          e.printStackTrace();
		                          Toast.makeText(getActivity(), "   مشکل در ذخیره سازی فایل   ", Toast.LENGTH_LONG).show();
		                          return;
		                          } 
		                  catch (IOException e) {
		                          e.printStackTrace();
		                          Toast.makeText(getActivity(), "   مشکل در ذخیره سازی فایل   ", Toast.LENGTH_LONG).show();
		                          return;
		                          } catch (DocumentException e) {
		                                  e.printStackTrace();
		                                  Toast.makeText(getActivity(), "   مشکل در ذخیره سازی فایل   ", Toast.LENGTH_LONG).show();
		                                  return;
		                          }
		                  			  // The follow-up dialog offers three choices: the positive
		                  			  // button shares the PDF, the neutral button opens it in a
		                  			  // viewer, and the negative button only closes.
		                  			  AlertDialog.Builder alertDialogpdf = new AlertDialog.Builder(getActivity());
		                  			  alertDialogpdf.setTitle("انتخاب عملیات");
		                  			  alertDialogpdf.setMessage("فایل با موفقیت ذخیره گردید ، عملیات مورد نظر را انتخاب کنید :");
		                          alertDialogpdf.setPositiveButton("اشتراک گذاری", new DialogInterface.OnClickListener() 
		                          {
		  		                  public void onClick(DialogInterface arg0, int arg1) {
		  		  
		  		                	// Sharing and viewing both rebuild the path from PDFName under
		  		                	// britetraEarthQuake/pdf. It must match where FirstPdf2 writes.
		  		                	// The field is read when the button is pressed, so a later
		  		                	// rename changes which file is opened.
		  		                	File file = new File(Environment.getExternalStorageDirectory()+"/britetraEarthQuake/pdf/"+PDFName+".pdf");

		  		                	Intent sendIntent = new Intent();
		  		                	sendIntent.setAction(Intent.ACTION_SEND);
		  		                	sendIntent.putExtra(Intent.EXTRA_STREAM,
		  		                	Uri.fromFile(file));        
		  		                	// Declared as application/pdf, unlike the text/plain type used
		  		                	// when sharing the project file.
		  		                	sendIntent.setType("application/pdf");
		  		                	startActivity(sendIntent);
		  		                   }
		  		              });
		                      alertDialogpdf.setNeutralButton("مشاهده", new DialogInterface.OnClickListener() 
		                      {
		  		                  public void onClick(DialogInterface arg0, int arg1) {
		  		                  File file = new File(Environment.getExternalStorageDirectory()
		                            .getAbsolutePath()+"/britetraEarthQuake/pdf/"+PDFName+".pdf");
		  		                     Intent intent = new Intent(Intent.ACTION_VIEW);
		  		                     intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		  		              
		  		                     // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back
		  		                     // stack once the user leaves it.
		  		                     intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		  		  
		  		                     startActivity(intent);
		  		                   }
		  		              });
		                      alertDialogpdf.setNegativeButton("انصراف", new DialogInterface.OnClickListener() 
		                      {
		                          public void onClick(DialogInterface arg0, int arg1) {
		                          }
		                         });
		                        alertDialogpdf.show();
		                  
		                  
		              }
		             });
		            alertDialogui.setNegativeButton("Cancel",
		             new DialogInterface.OnClickListener() {
		              public void onClick(DialogInterface arg0, int arg1) {
		              }
		             });
		            alertDialogui.show();
			
		default:
			break;
		}
	}
}
