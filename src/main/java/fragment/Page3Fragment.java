/*
 * Derives a factor B for two directions from a land type picked in a spinner and from the periods
 * Data.p2Tx and Data.p2Ty stored by the previous page. For the picked entry of
 * Fragment3StaticValue.list, FurmolaNumber compares each period with the entry's T0 and Ts to pick
 * one of three formulas. The matching Calculate method writes B into a shared static field and
 * returns the formula text. cal copies that B into By or Bx, shows both texts and the results, and
 * reveals the answer area and panels, while position 0 hides them instead.
 */
package fragment;

import activity.CatagoryPage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import classes.Fragment3StaticValue;

import com.britetra.earthquake.R;

import database.Data;

import java.text.DecimalFormat;

public class Page3Fragment extends Fragment implements View.OnClickListener {

	/**
	 * Position last passed to cal, including 0; saveData copies it to Data.p3sp.
	 */
	static int p3sp ;
 View view ;
 static double Bx , By ;
 static RelativeLayout b1 , b2 , b3 , b4 ; 
 static Button help ;
 static LinearLayout answerPart ;
 static Spinner landTypes ;
 static ImageButton next ;
 ImageButton pre ;
 static TextView formolX , formolY , answer ;
/**
 * Scratch result of the latest Calculate call; cal must read it straight after each call, before
 * the other direction overwrites it.
 */
static double B ;
/**
 * Name of the last entry above position 0; choosing position 0 leaves the earlier name in place.
 */
static String landType ;
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
	
	view = getActivity().getLayoutInflater().inflate(R.layout.page3, null);
	landTypes = (Spinner)view.findViewById(R.id.BSpinner);
	answerPart = (LinearLayout)view.findViewById(R.id.answerPart);
	
	answer = (TextView)view.findViewById(R.id.AResult);
	formolX = (TextView)view.findViewById(R.id.formolX);
	formolY = (TextView)view.findViewById(R.id.formolY);
	help = (Button)view.findViewById(R.id.help);
	b1 = (RelativeLayout)view.findViewById(R.id.page3back1);
	b2 = (RelativeLayout)view.findViewById(R.id.page3back2);
	b3 = (RelativeLayout)view.findViewById(R.id.page3back3);
	b4 = (RelativeLayout)view.findViewById(R.id.page3back4);
	help.setOnClickListener(this);
	next = (ImageButton)view.findViewById(R.id.button1);
	next.setOnClickListener(this);
	// Next stays disabled and the answer and panels stay hidden until cal receives a position
	// above 0.
	next.setEnabled(false);
	b1.setVisibility(View.INVISIBLE  );
	b2.setVisibility(View.INVISIBLE  );
	b3.setVisibility(View.INVISIBLE  );
	b4.setVisibility(View.INVISIBLE  );
	pre = (ImageButton)view.findViewById(R.id.pre);
	pre.setOnClickListener(this);
	answerPart.setVisibility(View.INVISIBLE );
	return view ;
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
	super.onViewCreated(view, savedInstanceState);
	// ArrayAdapter shows each list entry through its toString.
	landTypes.setAdapter(new ArrayAdapter( getActivity(),android.R.layout.simple_spinner_dropdown_item ,Fragment3StaticValue.list));
	
	landTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
     	{
			// cal also records the position in its own p3sp, which saveData later stores.
			cal(position);
		
			Data.p3sp=position;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	});
	loadData();
}

	public static void cal(int positon) {
	p3sp=positon;
	
		int formulNumX ;
		int fomulNumY ;
		// Position 0 counts as no land type chosen.
		if (positon > 0) {
		formulNumX = FurmolaNumber(positon, Data.p2Tx);
		fomulNumY = FurmolaNumber(positon, Data.p2Ty);
			double S ;
			// S is the entry's low or high value, depending on the shared
			// Fragment3StaticValue.isLow flag.
			if (Fragment3StaticValue.isLow)
				S = Fragment3StaticValue.list.get(positon).getLow();
			else
				S = Fragment3StaticValue.list.get(positon).getHigh();
			
			// Y is handled first; each case copies B right after its Calculate call, before the X
			// switch reuses B.
			switch(fomulNumY)
			{
			
			case 1:	formolY.setText( CalculateOne(positon, S, Data.p2Ty));
			By=B;
					break;
					
			case 2:formolY.setText(CalculateTwo(positon, S, Data.p2Ty));
			By=B;			break;
			case 3:formolY.setText(CalculateThree(positon, S, Data.p2Ty));
			By=B;			
			break;
		
			}
			// With T0 = 0.1, Ts = 0.5 and S = 1.5, T = 0.05 picks formula 1 giving 1.75, T = 0.4
			// picks formula 2 giving 2.5, and T = 1.0 picks formula 3 giving 2.5 × 0.5^0.666 ≈
			// 1.58.
			switch (formulNumX) {
			case 1: {
				//x formate be sorat 1 hast
				formolX.setText(CalculateOne( positon, S, Data.p2Tx));
				Bx=B ;
				
				break;
			}
			
			case 2:{
				//x formule be surat 2 hast
			formolX.setText(CalculateTwo( positon, S, Data.p2Tx));
				Bx=B ;
			break;
			}
			case 3:{
				//x formule =3
				formolX.setText(CalculateThree(positon, S, Data.p2Tx));
				Bx=B ;
			
				break;
			}
			}
			answerPart.setVisibility(View.VISIBLE );
			next.setEnabled(true);
			b1.setVisibility(View.VISIBLE  );
			b2.setVisibility(View.VISIBLE  );
			b3.setVisibility(View.VISIBLE  );
			b4.setVisibility(View.VISIBLE  );
			landType=Fragment3StaticValue.list.get(positon).getName();
			
			answer.setText( "Bx =  "+new DecimalFormat("######.###").format(Bx) +"  ,  By =  "+ new DecimalFormat("######.###").format(By)+"    " );	
		}
		else
		{
			answerPart.setVisibility(View.INVISIBLE );
			next.setEnabled(false);
			b1.setVisibility(View.INVISIBLE  );
			b2.setVisibility(View.INVISIBLE  );
			b3.setVisibility(View.INVISIBLE  );
			b4.setVisibility(View.INVISIBLE  );
		}

}
 private static String CalculateOne(int positon,double x,double y)
	{
		// Rises linearly from 1 at T = 0 to 1 + S at T = T0, where formula 2 takes over.
		B = 1 + x * y / Fragment3StaticValue.list.get(positon).getT0()  ;
		return "Ts = "+ Fragment3StaticValue.list.get(positon).getTs()+"  ,  T0 = "+ Fragment3StaticValue.list.get(positon).getT0()+"  ,  T = "+ new DecimalFormat("######.###").format(y)+"\n\nB = 1 + S ( T/T0 ) " ;
	}
 private static String CalculateTwo(int positon,double x,double y )
	{
		// Constant between T0 and Ts; the period only appears in the returned text.
		B = 1 + x ;
		return "Ts = "+ Fragment3StaticValue.list.get(positon).getTs()+"  ,  T0 = "+ Fragment3StaticValue.list.get(positon).getT0()+"  ,  T = "+ new DecimalFormat("######.###").format(y)+"\n\nB = 1 + S "  ;
	}
 private static String CalculateThree(int positon,double x,double y )
	{
		// At T = Ts this equals 1 + S, matching formula 2, and it falls as T grows; 0.666 stands
		// in for the 2/3 shown in the text.
		B=(1+x)*(Math.pow( (Fragment3StaticValue.list.get(positon).getTs()/y),0.666));
		return "Ts = "+ Fragment3StaticValue.list.get(positon).getTs()+"  ,  T0 = "+ Fragment3StaticValue.list.get(positon).getT0()+"  ,  T = "+ new DecimalFormat("######.###").format(y)+"\n\nB = ( 1 + S ) ( Ts/T )^(2/3) " ; 
	}
	private static int FurmolaNumber(int positon ,double T)
	{
		// A negative period fails all three tests and reaches the final return, so it also uses
		// formula 3.
		if(T>=0&& T<Fragment3StaticValue.list.get(positon).getT0())
			return 1;
		if(T>=Fragment3StaticValue.list.get(positon).getT0()&& T<Fragment3StaticValue.list.get(positon).getTs())
			return 2 ;
		if(T>=Fragment3StaticValue.list.get(positon).getTs())
			
			return 3 ;
		return 3 ;
	}
	public void saveData()
	{
		Data.p3Bx = Bx ;
		Data.p3By = By ;
		Data.p3landType = landType;
		Data.p3sp=p3sp ;
	}
	public static void update()
	{loadData();
		landTypes.setSelection(Data.p3sp);
		cal(Data.p3sp);
	}
	public static void loadData()
	{
		landTypes.setSelection(Data.p3sp);
		
 	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.button1:
				// Saving before the page change keeps Data in step with the results on screen.
				saveData();
				CatagoryPage.viewPager.setCurrentItem(CatagoryPage.viewPager.getCurrentItem() + 1, true);
		
			break;
		case R.id.help:
			ShowDialogForHelp();
			break;
		// Going back does not save, so Data keeps the values from the last Next.
		case R.id.pre:CatagoryPage.viewPager.setCurrentItem(CatagoryPage.viewPager.getCurrentItem() - 1, true);
		break;
		}
	}

	 private void ShowDialogForHelp ()
	 {
		
		 AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()); 
			builder.setTitle(getResources().getString(R.string.Help)); 
			builder.setMessage(getResources().getString(R.string.HelpFragment3)); 
			AlertDialog alert = builder.create(); 
			alert.show(); 
	 }
}
