/*
 * Lets the user pick a building group from a spinner and turns the chosen row into an importance
 * factor I (1.4, 1.2, 1 or 0.8), which it shows and keeps in the static fields i and name. The
 * next button copies the selection into the shared Data store and then runs check(). check()
 * compares this choice with the structural-system rows stored by Page5Fragment and the value
 * Data.p1res. If the pair is not allowed, it shows a warning dialog and stays on the page.
 * Otherwise the CatagoryPage view pager moves one page forward.
 */
package fragment;

import activity.CatagoryPage;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.Spinner;
import android.widget.TextView;

import classes.Fragment4StaticValue;

import com.britetra.earthquake.R;

import database.Data;

import java.text.DecimalFormat;

public class Page4Fragment extends Fragment implements View.OnClickListener {
	View view;
	Spinner BuildingGroups;
	/**
	 * Factor for the current row; rows outside 1..4 leave the previous value in place.
	 */
	double buildingFactor;
	public static String name;
	ImageButton next, pre;
	Button help;
	/**
	 * Static, so the last chosen factor and group name outlive this fragment instance and are what
	 * saveData() copies, even when the spinner is back on row 0.
	 */
	public static double i;
	LinearLayout answerPart;
	TextView result;
	/**
	 * Spinner position of the building group, also used by check() to test which group is chosen.
	 */
	int p4sp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = getActivity().getLayoutInflater().inflate(R.layout.page4, null);
		next = (ImageButton) view.findViewById(R.id.button1);
		next.setOnClickListener(this);
		help = (Button) view.findViewById(R.id.help);
		pre = (ImageButton) view.findViewById(R.id.pre);
		pre.setOnClickListener(this);
		help.setOnClickListener(this);
		answerPart = (LinearLayout) view.findViewById(R.id.answerpart);
		// Next stays disabled and the answer hidden until a real group (position above 0) is
		// selected.
		next.setEnabled(false);
		result = (TextView) view.findViewById(R.id.result);
		BuildingGroups = (Spinner) view.findViewById(R.id.buildinggroups);
		answerPart.setVisibility(View.INVISIBLE);

		return view;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		BuildingGroups.setAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_dropdown_item,
				Fragment4StaticValue.buildinggroup));
		BuildingGroups.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View selectedView, int position, long id) {
						// The position is stored before the test, so row 0 is also remembered and
						// saved.
						p4sp = position;
						if (position > 0) {

							// Maps the row to its factor, for example position 2 gives 1.2 and
							// position 4 gives 0.8.
							switch (position) {
							case 1:
								buildingFactor = 1.4;
								break;
							case 2:
								buildingFactor = 1.2;
								break;
							case 3:
								buildingFactor = 1;
								break;
							case 4:
								buildingFactor = 0.8;
								break;
							}
							answerPart.setVisibility(View.VISIBLE);
							next.setEnabled(true);
							i = buildingFactor;
							name = Fragment4StaticValue.buildinggroup
									.get(position);
							// The pattern drops trailing zeros, so a factor of 1 shows as "I =  1"
							// and 1.4 as "I =  1.4".
							result.setText("I =  "
									+ new DecimalFormat("######.###")
											.format(buildingFactor) + "   ");
						} else {

							// Row 0 is the "nothing chosen" entry, so the answer is hidden and
							// forward navigation is blocked.
							answerPart.setVisibility(View.INVISIBLE);
							next.setEnabled(false);
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}

				});
		// Runs after the listener is attached, so restoring the stored position can drive the
		// listener and bring back the factor and the answer area.
		loadData();
	}

	/**
	 * Copies the selection into Data, where check() and other pages read it.
	 */
	public void saveData() {
		Data.p4i = i;
		Data.p4name = name;
		Data.p4sp = p4sp;
	}

	public void loadData() {

		BuildingGroups.setSelection(Data.p4sp);
	}

	@Override
	public void onClick(View v) {
		/**
		 * handle onclick for button
		 * */
		switch (v.getId()) {
		case R.id.button1:
			saveData();
			// The data is saved before validation, so a rejected choice is still stored in Data.
			if (check()) {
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
		}

	}

	/** Method for do something after click help button */
	private void ShowDialogForHelp() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
		builder.setTitle(getResources().getString(R.string.Help));

		builder.setMessage(getResources().getString(R.string.HelpFragment4));

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Applies only when either system spinner on Page5 sits at row 13 or 16. Groups 1 and 2 are
	 * then always rejected, and group 3 is rejected when Data.p1res is 0.3 or more. Each rejection
	 * shows a dialog and returns false. For example, p5sp2 = 16, p4sp = 3 and p1res = 0.35 gives
	 * false.
	 */
	boolean check() {
		/**method for check the select system type is accurate or no  */
		if (Data.p5sp1 == 13 || Data.p5sp1 == 16 || Data.p5sp2 == 13
				|| Data.p5sp2 == 16) {

			if (p4sp == 1 || p4sp == 2) {
				new AlertDialog.Builder(getActivity())
						.setTitle(R.string.AlertDialogTitle)
						.setMessage(
								"ضریب اهمیت انتخابی برای این سیستم سازه ای مجاز"
										+ " نمی باشد.")
						.setPositiveButton(" اصلاح ضریب اهمیت ",
								new DialogInterface.OnClickListener() {
									// Only dismisses the dialog, leaving the user here to change
									// the factor.
									public void onClick(DialogInterface dialog,
											int which) {
									}
								})
						.setNegativeButton(" اصلاح سیستم سازه ای ",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										// Jumps to pager page 1, the structural-system step.
										CatagoryPage.viewPager
												.setCurrentItem(1, true);
									}
								}).setIcon(android.R.drawable.ic_dialog_alert)
						.show();

				return false;
			} else {
				if (p4sp == 3 && Data.p1res>=0.3) {
					new AlertDialog.Builder(getActivity())
							.setTitle(R.string.AlertDialogTitle)
							.setMessage(
									"ضریب اهمیت انتخابی با توجه به منطقه لرزه خیزی و سیستم سازه ای انتخابی"
											+ " مجاز نمی باشد.")
							.setPositiveButton(" اصلاح ضریب اهمیت ",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									})
							.setNegativeButton(" اصلاح سیستم سازه ای ",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											CatagoryPage.viewPager
													.setCurrentItem(1, true);
										}
									})
							.setNeutralButton(" اصلاح منطقه لرزه خیزی ",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											// Jumps to pager page 0, the seismic-zone step.
											CatagoryPage.viewPager
													.setCurrentItem(0, true);
										}
									})
							.setIcon(android.R.drawable.ic_dialog_alert).show();

					return false;
				} else
					return true;
			}
		} else
			return true;

	}
}
