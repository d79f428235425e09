/*
 * Gets the value A from the user in one of three ways: by picking a city, by picking a danger
 * level, or by typing a number that validInput() checks. Picking a non-zero item in either
 * spinner, or an accepted typed value, locks the other inputs and shows the answer. Clicking the
 * next button copies the state into Data and moves CatagoryPage.viewPager one page forward.
 * onCreateView() binds the views and onViewCreated() attaches the adapters and listeners, so
 * loadData() runs last and restores earlier input from Data.
 */
package fragment;

import activity.CatagoryPage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import classes.Cities;

import com.britetra.earthquake.R;

import database.Data;

import java.util.List;

public class Page1Fragment extends Fragment implements View.OnClickListener {
		EditText manualA;
		TextView answer;
		Button sabt;
		LinearLayout answerPart;
		int p1sp=0;
		View view;
		Spinner sp1,sp2;
		ImageButton next;
		Float result;
		String city;
		protected String zarib;
		/**
		 * Set once a city has been picked and never cleared here. After that the danger spinner no
		 * longer disables the city spinner.
		 */
		boolean whereSp =false;
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
		        Bundle savedInstanceState) {
			view=getActivity().getLayoutInflater().inflate(R.layout.page1, null);
			manualA=(EditText)view.findViewById(R.id.p1editText);
			answerPart=(LinearLayout) view.findViewById(R.id.answerPart);
			sp1=(Spinner)view.findViewById(R.id.BSpinner);
			sp2=(Spinner)view.findViewById(R.id.BSpinner1);
			answer=(TextView)view.findViewById(R.id.AResult);
			next=(ImageButton)view.findViewById(R.id.button1);
			sabt=(Button)view.findViewById(R.id.sabt);
			next.setOnClickListener(this);
			// The answer stays hidden until a value has been picked or accepted.
			answerPart.setVisibility(View.INVISIBLE);
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			return view;
			
			
			
		}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		

		
		sabt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				validInput();
				
				
			}
		});
		final List<Cities>  list=Cities.getList();
		ArrayAdapter<Cities> adapter = new ArrayAdapter<Cities>(getActivity(), android.R.layout.simple_spinner_dropdown_item, list);
		sp1.setAdapter(adapter);
	        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view,
						int pos, long id) {
					nextCond();
					p1sp=pos;
					Data.p1sp1=pos;
					// Position 0 is handled as no choice, which unlocks the danger spinner and the
					// manual entry.
					switch (pos) {
					case 0:
						nextCond();
						answerPart.setVisibility(View.INVISIBLE);
						sp2.setEnabled(true);
						sabt.setEnabled(true);
						manualA.setEnabled(true);
						break;

					default:
						answerPart.setVisibility(View.VISIBLE);
						sabt.setEnabled(false);
						manualA.setEnabled(false);
						nextCond();
						// Danger values are 1-based indexes into Cities.values. A city with danger
						// value 3, for example, reads values.get(2).
						result=Cities.values.get(list.get(pos).getDangerValue()-1);
						city=list.get(pos).getCityName();
						int danger=list.get(pos).getDangerValue();
						Data.p1city=city;
						answer.setText("A= "+result+"   ");
						// Moves the danger spinner to the city's level. If the position changes,
						// the danger spinner's listener also runs and sets the city field to
						// "null" and p1sp to 0. Data.p1city keeps the city name.
						sp2.setSelection(danger);
						sp2.setEnabled(false);
						whereSp=true;
						break;
					}

				}

				public void onNothingSelected(AdapterView<?> arg0) {
					
				}

			});
	        final  List<Cities> listDanger=Cities.getListDangr();
	        
	        ArrayAdapter<Cities> adapter2 = new ArrayAdapter<Cities>(getActivity(), android.R.layout.simple_spinner_dropdown_item, listDanger);
	        sp2.setAdapter(adapter2);
	        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				public void onItemSelected(AdapterView<?> parent, View view,
						int pos, long id) {
					nextCond();
					Data.p1sp2=pos;
					switch (pos) {
					case 0:
						nextCond();
						answerPart.setVisibility(View.INVISIBLE);
						sp1.setEnabled(true);
						sabt.setEnabled(true);
						manualA.setEnabled(true);
						zarib="";
						break;

					default:
						nextCond();
						answerPart.setVisibility(View.VISIBLE);
						// The city spinner is locked only if no city has been picked in this
						// fragment instance.
						if (whereSp==false){
							sp1.setEnabled(false);}
						sabt.setEnabled(false);
						manualA.setEnabled(false);
						result=Cities.values.get(listDanger.get(pos).getDangerValue()-1);
						zarib=listDanger.get(pos).getCityName();
						city="null";
						p1sp=0;
						answer.setText("A= "+result+"   ");
						break;
					}

				}

				public void onNothingSelected(AdapterView<?> arg0) {
					
				}

			});
	        // Setting the spinner positions from Data can fire their listeners, which recompute
	        // result and the answer text.
	        loadData();
	}
	

	
	
	/**
	 * Enables next when either spinner has a non-zero position. A typed value enables next
	 * directly in validInput() instead.
	 */
	public void nextCond(){
		
		if (sp1.getSelectedItemPosition()==0 && sp2.getSelectedItemPosition()==0 ){
			next.setEnabled(false);
		}else {
			next.setEnabled(true);
		}
	}
	
	
	public void loadData(){
		sp1.setSelection(Data.p1sp1);
		sp2.setSelection(Data.p1sp2);
		manualA.setText(Data.p1et);
		answer.setText(Data.p1Sres); 
		// Unboxes Data.p1res into the Float field. This means result is non-null before the next
		// button can run saveData().
		result=Data.p1res;
		}
	
	public void saveData(){
		Data.p1sp1=sp1.getSelectedItemPosition();
		Data.p1et=manualA.getText().toString();
		Data.p1Sres=answer.getText().toString();
		Data.p1res=result;
		// Example bands: 0.2 falls in the first band, 0.25 and 0.29 in the second, and 0.3 in the
		// third. Anything from 0.345 up reaches the last branch.
		if (result<0.25){
			Data.p1zaribekhatar = "منطقه با خطر نسبی کم";
		}
		else if (result>=0.25 && result<0.3){
			Data.p1zaribekhatar = "منطقه با خطر نسبی متوسط";
		}
		else if (result>=0.3 && result<0.345){
			Data.p1zaribekhatar = "منطقه با خطر نسبی زیاد";
		}
		else if (result>0.34){
			Data.p1zaribekhatar = "منطقه با خطر نسبی خیلی زیاد";
		}
	}
	
	public void validInput()
	{
		// An empty entry is refused and every input is unlocked, but next keeps its current state
		// as nextCond() decides.
		if (manualA.getText().toString().equals("")){
			Toast.makeText(getActivity(), "  مقدار ورودی قابل قبول نمیباشد  ",Toast.LENGTH_SHORT).show();
			nextCond();
			answerPart.setVisibility(View.INVISIBLE);
			sp1.setEnabled(true);
			sp2.setEnabled(true);
		}
		else {
			// Accepts values in the range greater than 0 and up to 1. Text that cannot be parsed
			// as a number counts as 0 and gets the range message.
			float a = 0;
			try {
				a = Float.parseFloat(manualA.getText().toString());
			} catch (NumberFormatException e) {
			}
			if(a > 0 && a <= 1){
			next.setEnabled(true);
			answerPart.setVisibility(View.VISIBLE);
			sp1.setEnabled(false);
			sp2.setEnabled(false);
			result=a;
			answer.setText("A= "+result+"   ");
			}
			else {
				Toast.makeText(getActivity(), " مقدار ورودی باید بین 0 و 1 باشد. ", Toast.LENGTH_LONG).show();
				next.setEnabled(false);
				answerPart.setVisibility(View.INVISIBLE);
				sp1.setEnabled(true);
				sp2.setEnabled(true);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			// Saves before paging so that the next page reads this page's values from Data. The
			// move goes one page forward with a smooth scroll.
			saveData();
			CatagoryPage.viewPager.setCurrentItem(CatagoryPage.viewPager.getCurrentItem() + 1, true);
			break;

		default:
			break;
		}
	}
}
