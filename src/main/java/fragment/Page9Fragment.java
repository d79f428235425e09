package fragment;

import activity.Jadval;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import classes.floor;

import com.britetra.earthquake.R;

import database.Data;

import java.util.List;

/**
 * Step nine: the lateral force of each floor and the overturning check in X and Y, by Standard
 * 2800's equivalent static method. Save, share, PDF, review and back are Page 6's, marked as
 * coming from this page.
 */
public class Page9Fragment extends Page6Fragment {
	static ListView list;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = getActivity().getLayoutInflater().inflate(R.layout.page9, null);
		list = (ListView) view.findViewById(R.id.listView1page9);
		for (int id : new int[] { R.id.jadval, R.id.save, R.id.share, R.id.pdf, R.id.showinputs, R.id.pre })
			view.findViewById(id).setOnClickListener(this);
		return view;
	}

	/**
	 * F_i = (V - Ft) * W_i*h_i / sum W_j*h_j over the entered floors (Page 7 keeps an empty last
	 * row for the next entry). Overturning moment = sum F_i*h_i + Ft*H; resisting moment = W*L/2;
	 * the building is stable in a direction when their ratio is at least 1.75.
	 */
	public static void update() {
		// This drops Page 7's empty entry row. p7floors must hold at least that row, or subList
		// gets a negative end.
		List<floor> floors = Data.p7floors.subList(0, Data.p7floors.size() - 1);
		double sumWh = 0;
		for (floor f : floors)
			sumWh += f.getWeight() * f.GetCurrentHight();
		// Ft acts at the full height p2h, so its moment seeds each sum.
		double mX = Data.p8Ftx * Data.p2h, mY = Data.p8Fty * Data.p2h;
		// This is a second pass, because every floor's share needs the finished sumWh.
		for (floor f : floors) {
			f.setFX(Data.p8Vx, Data.p8Ftx, sumWh);
			f.setFY(Data.p8Vy, Data.p8Fty, sumWh);
			mX += f.getFX() * f.GetCurrentHight();
			mY += f.getFY() * f.GetCurrentHight();
		}
		Data.p9LangareVajeguniX = mX;
		Data.p9LangareVajeguniY = mY;
		Data.p9Weight = Data.p7weightSum;
		// Resisting moment = W*L/2. For example, 280*12/2 = 1680 in X, against an overturning
		// moment of 177.126, gives a ratio of 9.4848.
		Data.p9LangareMoghavemX = Data.p7weightSum * Data.p8Toolx / 2;
		Data.p9LangareMoghavemeY = Data.p7weightSum * Data.p8Tooly / 2;
		// These are double divisions. A zero overturning moment gives Infinity, or NaN when both
		// moments are zero. NaN fails the 1.75 test below.
		Data.p9ZaribEtminaneVajeguniX = Data.p9LangareMoghavemX / mX;
		Data.p9ZaribEtminaneVajeguniY = Data.p9LangareMoghavemeY / mY;
		Data.p9PaydariX = Data.p9ZaribEtminaneVajeguniX >= 1.75;
		Data.p9PaydariY = Data.p9ZaribEtminaneVajeguniY >= 1.75;
		// list is the static field from the latest onCreateView, so update needs page 9's view to
		// exist.
		list.setAdapter(new ListPage9Adapter(list.getContext(), Data.page9List()));
	}

	@Override
	public void onClick(View v) {
		// The floor table skips Page 6's handling, so the where flags stay as they are.
		if (v.getId() == R.id.jadval) {
			startActivity(new Intent(getActivity(), Jadval.class));
			return;
		}
		// Page 6 sets these to 0 and reads them only once its dialog is answered or the review
		// screen is created, both after this.
		super.onClick(v);
		Data.whereSave = Data.wherePdf = Data.whereReview = 1;
	}
}
