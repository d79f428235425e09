/*
 * Shows each entered floor in the review's list as one row of its number, weight and height, using
 * the inflater, list and number formatting inherited from JadvalAdapter.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import classes.floor;

import com.britetra.earthquake.R;

import java.util.List;

/**
 * The review's floor list: the entered floors of JadvalAdapter, each as its number, weight and
 * height.
 */
public class ListAdapter2 extends JadvalAdapter {

	public ListAdapter2(Context context, List<floor> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		view = inf.inflate(R.layout.review_p7list_row, null);
		// Rows follow the order of the list given to the constructor, and the number shown is the
		// floor's own value, not position + 1.
		floor f = list.get(position);
		((TextView) view.findViewById(R.id.num)).setText("" + f.getfloor());
		((TextView) view.findViewById(R.id.weight)).setText(decimalFormatter(f.getWeight()));
		((TextView) view.findViewById(R.id.height)).setText(decimalFormatter(f.getHeight()));
		return view;
	}
}
