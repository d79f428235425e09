/*
 * Lets the user build a list of floors, each with a weight and a height, and keeps running totals
 * that Page8Fragment's Update later reads from Data. onViewCreated seeds one empty floor and binds
 * the adapter. The static addItem and refresh work on the static list and adapter, sum every floor
 * except the last, and publish the results to Data and the two total labels. The next button
 * advances only when the summed height matches Data.p2h.
 */
package fragment;

import activity.CatagoryPage;

import adapter.ListAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import classes.floor;

import com.britetra.earthquake.R;

import database.Data;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Page7Fragment extends Fragment implements View.OnClickListener {
	/**
	 * Static so the static addItem, refresh and Update can reach them; they point at the widgets,
	 * adapter and list of the most recently created view.
	 */
	static TextView weightSum, heightSum;
	static double weight = 0.0;
	static double height = 0.0;
	static ListAdapter adapter;
	static ArrayList<floor> floors;
	/**
	 * Number given to the floor that addItem appends, set to the list size plus one at that
	 * moment.
	 */
	static int i = 1;
	ImageButton next, pre;
	ListView list;
	View view;
	Button edit;
	TextView addFloor;
	Button help;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = getActivity().getLayoutInflater().inflate(R.layout.page7, null);
		list = (ListView) view.findViewById(R.id.ListView1);
		weightSum = (TextView) view.findViewById(R.id.weight);
		heightSum = (TextView) view.findViewById(R.id.height);
		next = (ImageButton) view.findViewById(R.id.button1);
		pre = (ImageButton) view.findViewById(R.id.pre);
		edit = (Button) view.findViewById(R.id.virayesh);
		edit.setOnClickListener(this);
		help = (Button) view.findViewById(R.id.p7help);
		floors = new ArrayList<floor>();
		help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				helpDialoge();
			}
		});
		
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The list starts with one floor numbered 1 with zero weight and height, so the page
		// always has a row to edit.
		floor firstFloor = new floor(1, 0.0, 0.0);
		floors.add(firstFloor);
		adapter = new ListAdapter(getActivity(), floors);
		list.setAdapter(adapter);
		Log.d("h", Data.p2h+"");
		next.setOnClickListener(this);
		pre.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			// Proceeds only when the floor heights sum exactly to the total building height from
			// step two. Both dialog choices let the user go back and correct one side. The sum,
			// rounded to two decimals in addItem, is compared as a float, the type of Data.p2h.
			if ((float) height != Data.p2h) {
				Log.d(" p2h ", Data.p2h+"");
				Log.d(" height ", height+"");
				new AlertDialog.Builder(getActivity())
				.setTitle(R.string.AlertDialogTitle)
						.setMessage(R.string.AlertDilaogMessage)
						.setPositiveButton(
								" اصلاح ارتفاع کل ساختمان ",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Jumps straight to pager index 2 instead of stepping back
										// one page.
										CatagoryPage.viewPager.setCurrentItem(2, true);
									}
								})
						.setNegativeButton(" اصلاح ارتفاع طبقات ",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {

										refresh();
									}
								}).setIcon(android.R.drawable.ic_dialog_alert)
						.show();
			} else {
				Log.d("Nexto8", "Ok");
				CatagoryPage.viewPager.setCurrentItem(CatagoryPage.viewPager
						.getCurrentItem() + 1, true);
			}
			// Stored whether or not the check passed, so Update can later restore the same value
			// into height.
			Data.p7heightSum = height;
			break;
		case R.id.pre:
			CatagoryPage.viewPager.setCurrentItem(
					CatagoryPage.viewPager.getCurrentItem() - 1, true);
			break;

		case R.id.virayesh:
			refresh();
			break;
		default:
			break;
		}
	}

	/**
	 * Restores height from Data.p7heightSum, which onClick writes; the height label is left
	 * unchanged.
	 */
	public static void Update() {
		height = Data.p7heightSum;
	}

	/**
	 * Empties the static floors list, then addItem re-reads the list from the adapter, appends a
	 * new floor and recomputes the totals.
	 */
	public static void refresh() {
		floors.clear();
		addItem();
	}

	/**
	 * Appends a blank floor and recomputes the totals over the floors before it, so the new, still
	 * empty row is left out. Both totals are reset to zero first, so the loop never adds onto an
	 * old total. Example: heights 3.2 and 3.0 with a third blank floor appended give the first two
	 * floors currentHight 3.2 and 6.2, and a height total of 6.2.
	 */
	public static void addItem() {

		floors = adapter.getFloors();
		i = floors.size() + 1;
		floor addFloor = new floor(i, 0.0, 0.0);

		floors.add(addFloor);
		Log.d("i", i + "");
		adapter.notifyDataSetChanged();
		weight = 0.0;
		height = 0.0;
		for (int j = 0; j < floors.size() - 1; j++) {
			weight += floors.get(j).getWeight();
			Data.p7weightSum = weight;
			height += floors.get(j).getHeight();
			// Rounds the running height to two decimals at each step so float drift does not break
			// the equality check against p2h. The format uses Latin digits and a '.' in every
			// locale, so that parseDouble reads it back.
			height = Double.parseDouble(new DecimalFormat("######.##", new DecimalFormatSymbols(Locale.US))
					.format(height));
			Data.p7weightSum = weight;
			// Each floor keeps the cumulative height up to and including itself, in list order.
			floors.get(j).setCurrentHight(height);
		}
		Data.p7floors = floors;
		weightSum.setText(weight + "");
		heightSum.setText(height + "");
		Data.fu = true;

	}
	
	private void helpDialoge(){
		 AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
		 builder.setTitle("توجه !");
		 builder.setMessage(getResources().getString(R.string.HelpFragment7));
		 AlertDialog alert = builder.create();
		 alert.show();

	}
}
