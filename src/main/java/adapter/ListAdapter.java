/*
 * Presents an editable list where the user enters a weight and height for each floor, backed by an
 * ArrayList of floor objects. Each row shows the floor number and uses the stored weight and
 * height as hints. Only the last row shows a submit button. Submitting parses both fields,
 * replaces the floor at that position with a new one, and calls Page7Fragment.addItem. Input that
 * is rejected shows a toast instead. setList swaps the backing list and getFloors hands it back to
 * callers.
 */
package adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import classes.floor;

import com.britetra.earthquake.R;

import database.Data;

import fragment.Page7Fragment;

import java.util.ArrayList;

public class ListAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater mInflater;
	private ArrayList<floor> floors;
	/**
	 * num and submit are reassigned by every getView call, so they refer only to the most recently
	 * built row.
	 */
	TextView num;
	int i = 1;
	Button submit;

	public ListAdapter(Context context, ArrayList<floor> floors) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.floors = floors;
	}

	public void setList(ArrayList<floor> floors) {
		this.floors = floors;
	}

	public ArrayList<floor> getFloors() {
		return this.floors;
	}

	@Override
	public int getCount() {
		return floors.size();
	}

	@Override
	public Object getItem(int index) {
		return floors.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call and convertView is ignored, so no edits or visibility
		// changes carry over between rows.
		View view = mInflater.inflate(R.layout.list_row, null);
		num = (TextView) view.findViewById(R.id.num);
		final EditText weight = (EditText) view.findViewById(R.id.weight);
		final EditText height = (EditText) view.findViewById(R.id.height);
		final ImageView tik = (ImageView) view.findViewById(R.id.tik);
		submit = (Button) view.findViewById(R.id.submit);
		submit.setVisibility(View.INVISIBLE);
		// only the last row can submit a new floor
		if (position + 1 == getCount()) {
			submit.setVisibility(View.VISIBLE);
			// On the last row the tick image is hidden while the submit button shows.
			tik.setVisibility(View.INVISIBLE);
		}

		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d("hhhhhh",(Data.p2h)+"");
				Log.d("mmmmmm",(Data.p7heightSum)+"");
				String sweight=weight.getText().toString();
				String sheight=height.getText().toString();
				double tweight=0;
				double theight=0;
				// An empty field, or text that is not a number, leaves 0, which then fails the
				// positive check below.
				try {
				if (sweight.length()>0) {
					tweight=Double.parseDouble(sweight);
				}
				if (sheight.length()>0) {
					theight=Double.parseDouble(sheight);
				}
				} catch (NumberFormatException e) {
					// A parse failure resets only tweight. That is enough to fail the check below:
					// if weight fails, theight is still 0, and if height fails, tweight is now 0.
					tweight=0;
				}
				if(tweight>0 && theight>0){
					// The hints are read from the old floor before it is replaced, so they keep
					// showing the previous values until the row is rebuilt.
					weight.setHint(String.valueOf(floors.get(position).getWeight()));
					height.setHint(String.valueOf(floors.get(position).getHeight()));
					// The new floor is numbered position+1, so the row at index 2 becomes floor 3.
					floor temp = new floor(position+1,tweight,theight);
					floors.set(position, temp);
					
					// Reached only after a valid submit, and only once the list entry has been
					// replaced.
					Page7Fragment.addItem();
				} else {
					Toast.makeText(context, "  مقادیر وارد شده قابل قبول نمیباشند  ", Toast.LENGTH_SHORT).show();
				}
			}
		});

		num.setText(String.valueOf(floors.get(position).getfloor()));
		weight.setHint(String.valueOf(floors.get(position).getWeight()));
		height.setHint(String.valueOf(floors.get(position).getHeight()));
		return view;
	}

}
