/*
 * Shows a list of floor objects as table rows, each with a 1-based row number and the floor's
 * current height, weight, FX and FY, formatted to at most three decimals. getView inflates a fresh
 * row on every call and reads the floor at that position. getCount reports one fewer than the list
 * size, so the final list entry never gets a row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import classes.floor;

import com.britetra.earthquake.R;

import java.text.DecimalFormat;
import java.util.List;

public class JadvalAdapter extends BaseAdapter {

	List<floor> list;
	LayoutInflater inf;
	Context context;

	public JadvalAdapter(Context context, List<floor> list) {
		this.context = context;
		this.list = list;
		inf = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// For a list of 4 floors this returns 3, so positions 0 to 2 are shown. An empty list
		// yields -1.
		return list.size() - 1;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		view = inf.inflate(R.layout.jadval_row, null);
		TextView tx1, tx2, tx3, tx4, tx5;
		tx1 = (TextView) view.findViewById(R.id.jadvaltextView1);
		tx2 = (TextView) view.findViewById(R.id.jadvaltextView2);
		tx3 = (TextView) view.findViewById(R.id.jadvaltextView3);
		tx4 = (TextView) view.findViewById(R.id.jadvaltextView4);
		tx5 = (TextView) view.findViewById(R.id.jadvaltextView5);
		floor f = list.get(position);
		tx1.setText("" + (position + 1));
		tx2.setText(decimalFormatter(f.GetCurrentHight()));
		tx3.setText(decimalFormatter(f.getWeight()));
		tx4.setText(decimalFormatter(f.getFX()));
		tx5.setText(decimalFormatter(f.getFY()));
		return view;
	}

	public String decimalFormatter(double d) {
		// The # pattern drops trailing zeros and a bare decimal point, so 3.0 gives "3" and 2.50
		// gives "2.5". Under DecimalFormat's default HALF_EVEN rounding, 1.23456 gives "1.235".
		return new DecimalFormat("######.###").format(d);
	}
}
