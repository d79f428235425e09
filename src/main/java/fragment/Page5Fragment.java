/*
 * Lets the user choose a structural system separately for the X and Y directions, using two
 * spinners backed by the same Fragment5StaticValue list. Each selection reads R and h from the
 * chosen entry; an h of 0 is replaced by 15. The shown height is the smaller of the two
 * directions. Only the Y spinner controls whether next is enabled. Rows 13 and 16 bring up a help
 * warning, and the same rows are what Page4Fragment.check() tests in Data. The next button saves
 * every value to Data and then moves the pager forward without further checks.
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
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import classes.Fragment5StaticValue;

import com.britetra.earthquake.R;

import database.Data;

/**
 * fragment 5 implementation , user can select system type in this fragment.
 * after user select system, r and h are taken from the selected system values
 * 
 */
public class Page5Fragment extends Fragment implements View.OnClickListener {
	View view;
	Spinner systemX, systemY;
	TextView resultR, resultH;
	ImageButton next, pre;
	/**
	 * hY starts at 0, so h = min(hX, hY) stays 0 until a Y system has been chosen.
	 */
	double rX = 0, hX = 0, rY = 0, hY = 0, h = 0;
	int p5sp1, p5sp2;
	String p5sp1text, p5sp2text;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,

	Bundle savedInstanceState) {
		view = getActivity().getLayoutInflater().inflate(R.layout.page5, null);
		systemX = (Spinner) view.findViewById(R.id.RSpinner01);
		systemY = (Spinner) view.findViewById(R.id.BSpinner);
		resultR = (TextView) view.findViewById(R.id.TextView02);
		resultH = (TextView) view.findViewById(R.id.AResult);
		next = (ImageButton) view.findViewById(R.id.button1);
		next.setOnClickListener(this);
		next.setEnabled(false);
		pre = (ImageButton) view.findViewById(R.id.pre);
		pre.setOnClickListener(this);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		/**
		 * fill spinner items with spinner value*
		 */

		systemX.setAdapter(new ArrayAdapter<Fragment5StaticValue>(
				getActivity(), R.layout.custom_spinner,
				Fragment5StaticValue.list));
		systemX.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long id) {

				// Saved as Data.p5sp1, which Page4Fragment.check() compares with rows 13 and 16.
				p5sp1 = position;
				/**
				 * select spinner item that user click on*
				 */
				Fragment5StaticValue value = Fragment5StaticValue.list
						.get(position);
				p5sp1text = value.getSystemType() + " ، " + value.getSystemName();
				rX = value.getR();
				hX = value.getH();
				// An entry with no height limit (h = 0) is treated as 15, so it does not pull the
				// minimum down to 0.
				if (hX == 0)
					hX = 15;

				// For example, hX = 15 (from 0) and hY = 50 gives h = 15.
				h = Math.min(hX, hY);
				// Results are shown only once both spinners are past the placeholder row 0.
				if ((systemX.getSelectedItemPosition() > 0)
						&& (systemY.getSelectedItemPosition() > 0)) {
					resultR.setText("Rx : " + rX + "\nRy : "
							+ rY);
					resultH.setText("h : " + h);
				}
				if ((position == 13) || (position == 16)) {
					helpDialoge();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		systemY.setAdapter(new ArrayAdapter<Fragment5StaticValue>(
				getActivity(), R.layout.custom_spinner,
				Fragment5StaticValue.list));

		systemY.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						/**
						 * select spinner item that user click on*
						 */

						p5sp2 = position;
						final Fragment5StaticValue item = Fragment5StaticValue.list
								.get(position);
						p5sp2text = item.getSystemType() + " , "
								+ item.getSystemName();
						switch (position) {
						// Only the Y spinner disables next; X left at row 0 does not block it.
						case 0:
							next.setEnabled(false);
							/**
							 * the first item means the user has not selected anything
							 * */
							break;
						// No break here, so rows 13 and 16 show the warning and then go on through
						// default, setting R, h and enabling next.
						case 13:
						case 16:
							helpDialoge();
						default:
							next.setEnabled(true);
							rY = item.getR();
							hY = item.getH();
							if (hY == 0)
								hY = 15;
							h = Math.min(hX, hY);

							if ((systemX.getSelectedItemPosition() > 0)
									&& (systemY.getSelectedItemPosition() > 0)) {
				
								resultR.setText("Rx =  " + rX + "  , "
										+ " Ry =  " + rY +  "   ");
								resultH.setText("H =  " + h + "   ");
								
							}

						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});
		// Restores both stored positions after the listeners are attached, so the restored rows
		// can fill in R and h again.
		loadData();
	}

	/**
	 * save user information in database*
	 */
	public void saveData() {
		// Also stores each system as type and name text for use outside this page.
		Data.p5rX = rX;
		Data.p5rY = rY;
		Data.p5h = h;
		Data.p5sp1 = p5sp1;
		Data.p5sp2 = p5sp2;
		Data.p5sp1text = p5sp1text;
		Data.p5sp2text = p5sp2text;

	}

	/**
	 * load infromation from database and set
	 */
	public void loadData() {
		systemX.setSelection(Data.p5sp1);
		systemY.setSelection(Data.p5sp2);
	}

	/**
	 * help dialoge for user , warn use about this fragment
	 * */
	private void helpDialoge() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
		builder.setTitle("توجه !");

		builder.setMessage(getResources().getString(R.string.HelpFragment5));
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * handle click next and previous page
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.button1:
			saveData();
			// Unlike Page4, saving is followed straight away by a move to the next page, with no
			// validation.
			CatagoryPage.viewPager.setCurrentItem(
					CatagoryPage.viewPager.getCurrentItem() + 1, true);
			break;
		case R.id.pre:
			CatagoryPage.viewPager.setCurrentItem(
					CatagoryPage.viewPager.getCurrentItem() - 1, true);
			break;
		}
	}

}
