/*
 * Turns a typed building height into the two directional periods Tx and Ty shown on one pager
 * page. Each period is Cal's coefficient times height^0.75. The coefficient is chosen from the
 * system numbers in Data.p5sp1 and Data.p5sp2, and mianGhabiX or mianGhabiY then scales the result
 * by 0.80 when the second radio button of that direction is checked. The text watcher and both
 * radio listeners recompute the periods and redisplay them through Show, while the static update
 * refreshes the labels, the saved height and the radio states from Data. Views and results live in
 * static fields, so update and the static helpers work only after onCreateView has assigned them.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.britetra.earthquake.R;

import database.Data;

import java.text.DecimalFormat;

public class Page2Fragment extends Fragment implements View.OnClickListener{

	
	View view ;
	LinearLayout answerPart ;
	/**
	 * Static so the static update, Show and helper methods can reach these views; each
	 * onCreateView replaces them with the newly inflated ones.
	 */
	static TextView sysX , sysY ;
	static RadioButton rx1 , rx2 , ry1 , ry2 ; 
	static RadioGroup radioX , radioY ;
	static TextView result  ;
	static EditText height  ;
	/**
	 * True only while the height field parses as a float; the radio listeners recompute periods
	 * only when it is set.
	 */
	boolean heightComplete = false ;
	ImageButton next , pre ;
	/**
	 * Last parsed height; onClick compares it with Data.p5h and saveData stores it.
	 */
	static float h ;
	/**
	 * Periods for the two directions, recomputed on every height or radio change and displayed by
	 * Show.
	 */
	public static double Tx , Ty ;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = getActivity().getLayoutInflater().inflate(R.layout.page2, null);
		Button help = (Button)view.findViewById(R.id.help);
		answerPart = (LinearLayout)view.findViewById(R.id.answerPart);
		sysX = (TextView)view.findViewById(R.id.systemX);
		sysY = (TextView)view.findViewById(R.id.systemY);
		radioX = (RadioGroup)view.findViewById(R.id.TRadioGroup1);
		rx1 = (RadioButton)view.findViewById(R.id.TRadio0);
		rx2 = (RadioButton)view.findViewById(R.id.TRadio1);
		radioY = (RadioGroup)view.findViewById(R.id.RadioGroup01);
		ry1 = (RadioButton)view.findViewById(R.id.RadioButton0);
		ry2 = (RadioButton)view.findViewById(R.id.RadioButton1);
		result = (TextView)view.findViewById(R.id.TResult);
		height = (EditText)view.findViewById(R.id.TEdittext);
		
		next = (ImageButton)view.findViewById(R.id.button1);
		pre = (ImageButton)view.findViewById(R.id.pre);
		pre.setOnClickListener(this);
		next.setOnClickListener(this);
		help.setOnClickListener(this);
		// The answer area stays hidden and Next stays disabled until the text watcher sees a valid
		// height.
		answerPart.setVisibility(View.INVISIBLE );
		next.setEnabled(false);
		return view ;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		radioX.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
			// 1 when the infill button (x0.80) is checked, else 0, before recomputing, so that
			// update() can restore the same button later.
			Data.p2isolationX=checkedId==R.id.TRadio1 ? 1 : 0;
				// Without a valid height Show still runs and redisplays whatever Tx and Ty already
				// hold.
				if(heightComplete)
					Tx = mianGhabiX(Cal(Data.p5sp1));
				Show();
			}
		});
		radioY.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				Data.p2isolationY=checkedId==R.id.RadioButton1 ? 1 : 0;
					if(heightComplete)
						Ty = mianGhabiY(Cal(Data.p5sp2));
					Show();
			}
		});
		height.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only text that parses as a number counts as complete; an empty field or a lone
				// "." hides the answer and disables Next until a height is typed.
				try {
					h=Float.parseFloat(height.getText().toString() );
					heightComplete = true ;
				} catch (NumberFormatException e) {
					heightComplete = false ;
				}
			
				if(heightComplete)
				{
					answerPart.setVisibility(View.VISIBLE);
					next.setEnabled(true);
					// Both periods are recomputed because the watcher cannot tell which direction
					// matters, and Cal reads the field text again rather than h; height 16 with
					// system 12 gives 8 × 0.07 = 0.56, or 0.448 when the second X button is
					// checked.
					Tx = mianGhabiX(Cal(Data.p5sp1));
					Ty = mianGhabiY(Cal(Data.p5sp2));
					Show();
				}
				else {
					answerPart.setVisibility(View.INVISIBLE);
					next.setEnabled(false);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
		// Listeners are attached first so that the height text restored by loadData triggers a
		// computation.
		loadData();
	}

	
	/**
	 * Static so other code can refresh this page from Data. Setting the height text and checking
	 * radio buttons fires the listeners above, so values may be recomputed several times before
	 * the final explicit recomputation.
	 */
	public static  void update()
	{
		
		sysX.setText(Data.p5sp1text);
		sysY.setText(Data.p5sp2text);
		// A saved height of zero counts as no height and leaves the field unchanged; otherwise the
		// float is written back in its default text form, such as 12.0.
		if(Data.p2h!=0f)
			height.setText(Data.p2h+"");
		if(Data.p2isolationX==1)
			rx2.setChecked(true);
		else
			rx1.setChecked(true);
		if(Data.p2isolationY==1)
			ry2.setChecked(true);
		else
			ry1.setChecked(true);
		// For systems 1 to 10 both X buttons are locked with the first one checked, so the 0.80
		// factor cannot apply, and the check makes the listener store 0 in Data.p2isolationX; this
		// runs after the saved choice is restored, so it overrides that choice.
		if(Data.p5sp1 >0 && Data.p5sp1 <11)
		{rx1.setEnabled(false);
		rx2.setEnabled(false);
		rx1.setChecked(true);
		rx2.setChecked(false);
		}
		else
		{
			rx1.setEnabled(true);
			rx2.setEnabled(true);
		}
		
		if(Data.p5sp2 >0 && Data.p5sp2 <11)
		{ry1.setEnabled(false);
		ry2.setEnabled(false);
		ry1.setChecked(true);
		ry2.setChecked(false);
		}
		else
		{
			ry1.setEnabled(true);
			ry2.setEnabled(true);
		}
		// Runs even without a valid height, in which case Cal returns 0 and both periods show as
		// 0.
		Tx = mianGhabiX(Cal(Data.p5sp1));
		Ty = mianGhabiY(Cal(Data.p5sp2));
		Show();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		// A height above Data.p5h blocks moving forward and nothing is saved: the positive button
		// only closes the dialog, and the negative one jumps to pager page 1.
		case R.id.button1: if (h > Data.p5h) {
			new AlertDialog.Builder(getActivity())
			.setTitle(R.string.AlertDialogTitle)
			.setMessage(" مقدار ورودی ارتفاع بیشتر از حد مجاز است ")
			.setPositiveButton(" اصلاح ارتفاع کل ساختمان ", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
				}

			}).setNegativeButton(" اصلاح سیستم مقاوم جانبی ", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					CatagoryPage.viewPager.setCurrentItem(1, true);
				}
			}).setIcon(android.R.drawable.ic_dialog_alert).show();
		}
			else
			{
					// Saving comes before the page change because Page3Fragment computes from
					// Data.p2Tx and Data.p2Ty.
					saveData();
				CatagoryPage.viewPager.setCurrentItem(CatagoryPage.viewPager.getCurrentItem() + 1, true);
			}
			break;
		case R.id.help:ShowDialogForHelpBuildingHeight();
		break;
		// Going back does not save, so Data keeps the values from the last successful Next.
		case R.id.pre:CatagoryPage.viewPager.setCurrentItem(CatagoryPage.viewPager.getCurrentItem() - 1, true);
		break;
		}
	}

 private void ShowDialogForHelpBuildingHeight ()
 {
	
	 AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()); 
		builder.setTitle(getResources().getString(R.string.Help)); 
		builder.setMessage(getResources().getString(R.string.HelpFragment2)); 
		AlertDialog alert = builder.create(); 
		alert.show(); 
 }
 private static void Show()
 {
	
	 // The pattern gives at most three decimals and no forced integer digit, so 0.448 prints as
	 // .448.
	 String res= "Tx =  "+new DecimalFormat("######.###").format(Tx) +"  ,  Ty =  "+ new DecimalFormat("######.###").format(Ty)+"   " ;
	 
	 result.setText(res );
	 
 }
 
 
 private static double mianGhabiX (double x)  
	{
		// Any state other than the first button being checked applies the 0.80 factor, including
		// no button checked, where the id is -1.
		if(radioX.getCheckedRadioButtonId()!=R.id.TRadio0)
				x*=0.80;
		return x ;
	} 
 
 private static double mianGhabiY ( double x)
 {
	 // Same rule for the Y group, keyed on its first button.
	 if(radioY.getCheckedRadioButtonId()!=R.id.RadioButton0)
		 x*=0.80;
	 return x ;
 }
 
 /**
  * Returns 0.05, 0.07 or 0.08 times height^0.75, chosen by system number. For example, a height of
  * 16 gives 16^0.75 = 8, and system 3 gives 0.4. Empty text, or text that is not a number, gives 0.
  * A system outside 1..24 keeps the bare power.
  */
 private static double Cal (int sys)
	{
	 //res==T
	double res ;
	try {
	 // The power is narrowed to float before being stored as a double, so it carries only float
	 // precision.
	 res = (float) Math.pow(Float.parseFloat(height.getText().toString()), 0.75);
   } catch (NumberFormatException e)
   {res=0 ; 
   }
	   
	   
	Log.d("res", res+"");
	Log.d("sys",sys+"" );
 // The groups are not contiguous: 18 and 19 share 0.07 with 11 to 13, while 14 to 17 take 0.08
 // with 20 to 24.
 switch (sys) {
	
 case 1: 
 case 2: 
 case 3:
 case 4:
 case 5:
 case 6:
 case 7:
 case 8:
 case 9:
 case 10:
 res*=0.05 ;
	 break;
 
 case 11:
 case 12 :
 case 13:
 case 18:
 case 19:
 res*=0.07 ;
	 break;
 case 14:
 case 15:
 case 16:
 case 17:
 case 20:
 case 21:
 case 22:
 case 23:
 case 24:
 res*=0.08 ;
	 break;

	 
 }
 Log.d("res1", res+"");
 return res ;
		
	} 
 public void saveData()
 {
	 // Both the raw text and the parsed float are kept; loadData restores the text, and update
	 // restores from the float only when it is nonzero.
	 Data.p2et = height.getText().toString();
	 Data.p2h = h ;
	 Data.p2Tx = Tx ;
	 Data.p2Ty = Ty ;
 }
 public void loadData()
 {
	 
	 // Setting the text fires the watcher, which recomputes and shows Tx and Ty from the current
	 // radio states; the saved periods then overwrite the fields without another Show.
	 height.setText(Data.p2et);
	 Tx = Data.p2Tx ;
	 Ty = Data.p2Ty ;
	 
 }

}
