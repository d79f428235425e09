/*
 * Summary screen that copies the static Data fields into text views, one block per step, and lets
 * the user jump back to a step. Each edit button sets Data.setFrag to that step's pager index and
 * finishes, so CatagoryPage's onResume shows that page. Data.whereReview picks the form. With 0
 * the p7 and p8 blocks are hidden and only the earlier steps are shown. With 1 the floor list and
 * the p8 values are filled in too.
 */
package activity;

import adapter.ListAdapter2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import classes.floor;

import com.britetra.earthquake.R;

import database.Data;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Reveiw extends Activity implements View.OnClickListener {

	/**
	 * Each pN group holds the text views of one step block, and pNb is that block's edit button.
	 */
	TextView p1t1, p1t2, p1t3;
	Button p1b;

	TextView p5t1, p5t2, p5t3, p5t4;
	Button p5b;

	TextView p2t1, p2t2, p2t3, p2t4;
	Button p2b;

	TextView p3t1, p3t2;
	Button p3b;

	TextView p4t1, p4t2;
	Button p4b;

	TextView p8t1, p8t2, p8t3, p8t4, p8t5;
	Button p8b;
	RelativeLayout p8back;

	TextView p7weight, p7height;
	Button p7b;
	RelativeLayout p7back;

	/**
	 * Must run after setContentView(R.layout.review); every view field that onCreate uses is
	 * assigned here.
	 */
	private void createView() {
		p1t1 = (TextView) findViewById(R.id.P1T1);
		p1t2 = (TextView) findViewById(R.id.P1T2);
		p1t3 = (TextView) findViewById(R.id.P1T3);
		p1b = (Button) findViewById(R.id.P1B);

		p2t1 = (TextView) findViewById(R.id.P2T1);
		p2t2 = (TextView) findViewById(R.id.P2T2);
		p2t3 = (TextView) findViewById(R.id.P2T3);
		p2t4 = (TextView) findViewById(R.id.P2T4);
		p2b = (Button) findViewById(R.id.P2B);

		p3t1 = (TextView) findViewById(R.id.P3T1);
		p3t2 = (TextView) findViewById(R.id.P3T2);
		p3b = (Button) findViewById(R.id.P3B);

		p4t1 = (TextView) findViewById(R.id.P4T1);
		p4t2 = (TextView) findViewById(R.id.P4T2);
		p4b = (Button) findViewById(R.id.P4B);

		p5t1 = (TextView) findViewById(R.id.P5T1);
		p5t2 = (TextView) findViewById(R.id.P5T2);
		p5t3 = (TextView) findViewById(R.id.P5T3);
		p5t4 = (TextView) findViewById(R.id.P5T4);
		p5b = (Button) findViewById(R.id.P5B);

		p7b = (Button) findViewById(R.id.P7B);
		p7back = (RelativeLayout) findViewById(R.id.P7Back);
		p7weight = (TextView) findViewById(R.id.P7weight);
		p7height = (TextView) findViewById(R.id.P7height);

		p8t1 = (TextView) findViewById(R.id.P8T1);
		p8t2 = (TextView) findViewById(R.id.P8T2);
		p8t3 = (TextView) findViewById(R.id.P8T3);
		p8t4 = (TextView) findViewById(R.id.P8T4);
		p8t5 = (TextView) findViewById(R.id.P8T5);
		p8b = (Button) findViewById(R.id.P8B);
		p8back = (RelativeLayout) findViewById(R.id.P8Back);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review);
		getActionBar().hide();
		createView();

		// With whereReview 0 the p7 and p8 blocks are taken out of the layout. Their views stay
		// unfilled, because the block that fills them runs only when whereReview is 1.
		if (Data.whereReview == 0) {
			p7back.setVisibility(RelativeLayout.GONE);
			p8back.setVisibility(RelativeLayout.GONE);
		}

		p1t1.setText("   "+Data.p1city+"  ");

		p1t2.setText("   "+Data.p1zaribekhatar);

		p1t3.setText("   "+Data.p1Sres);

		p5t1.setText(Data.p5sp1text);

		p5t2.setText(Data.p5sp2text);

		p5t3.setText("Rx = " + Data.p5rX + "  , Ry = " + Data.p5rY + "  ");

		p5t4.setText("  " + Data.p5h + "  \u0645\u062a\u0631  ");

		p2t1.setText(" " + Data.p2h + "  ");

		// Each isolation flag shows one of two fixed labels: the first for 0, the second for any
		// other value.
		if (Data.p2isolationX == 0)
			p2t2.setText(" \u0646\u062f\u0627\u0631\u062f ");
		else
			p2t2.setText(" \u062f\u0627\u0631\u062f ");

		if (Data.p2isolationY == 0)
			p2t3.setText(" \u0646\u062f\u0627\u0631\u062f ");
		else
			p2t3.setText(" \u062f\u0627\u0631\u062f ");

		p2t4.setText("Tx = " + decimalFormatter(Data.p2Tx) + "  , Ty = "
				+ decimalFormatter(Data.p2Ty) + "  ");

		p3t1.setText("   "+Data.p3landType+"  ");
		p3t2.setText("Bx = " + decimalFormatter(Data.p3Bx) + "  , By = "
				+ decimalFormatter(Data.p3By) + "  ");

		p4t1.setText("   "+Data.p4name+"  ");

		p4t2.setText("I = " + Data.p4i + "   ");

		if (Data.whereReview == 1) {
			ArrayList<floor> floors = Data.p7floors;

			ListAdapter2 adapt = new ListAdapter2(this, floors);
			ListView list = (ListView) findViewById(R.id.P7List);
			// The list height is fixed at 35 layout units per floor, in pixels, so 4 floors give
			// 140.
			int hh = floors.size() * 35;
			list.getLayoutParams().height = hh;
			list.setAdapter(adapt);

			p7weight.setText(Data.p7weightSum + "");
			// p7height shows Data.p2h, the same value printed in p2t1.
			p7height.setText(Data.p2h + "");

			p8t1.setText("Vx = " + decimalFormatter(Data.p8Vx) + "  , Vy = "
					+ decimalFormatter(Data.p8Vy) + "  ");
			p8t2.setText("Fx = " + decimalFormatter(Data.p8Ftx) + "  , Fy = "
					+ decimalFormatter(Data.p8Fty) + "  ");

			p8t3.setText(decimalFormatter(Data.p8Vmin) + "  ");
			p8t4.setText(Data.p8Toolx + "  ");
			p8t5.setText(Data.p8Tooly + "  ");
		}

		p1b.setOnClickListener(this);
		p2b.setOnClickListener(this);
		p3b.setOnClickListener(this);
		p4b.setOnClickListener(this);
		p5b.setOnClickListener(this);
		p7b.setOnClickListener(this);
		p8b.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		// Buttons map to pager indexes in step order, not by their number: P1B goes to 0, P5B to
		// 1, P2B to 2, P3B to 3, P4B to 4, P7B to 6 and P8B to 7.
		switch (v.getId()) {
		case R.id.P1B:
			Data.setFrag = 0;
			finish();
			break;
		case R.id.P5B:
			Data.setFrag = 1;
			finish();
			break;
		case R.id.P2B:
			Data.setFrag = 2;
			finish();
			break;
		case R.id.P3B:
			Data.setFrag = 3;
			finish();
			break;
		case R.id.P4B:
			Data.setFrag = 4;
			finish();
			break;
		case R.id.P7B:
			Data.setFrag = 6;
			finish();
			break;
		case R.id.P8B:
			Data.setFrag = 7;
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back sets the page that CatagoryPage shows on resume: 5 for whereReview 0 and 8 for 1.
		// Other values leave Data.setFrag unchanged.
		if (Data.whereReview == 0)
			Data.setFrag = 5;
		else if (Data.whereReview == 1)
			Data.setFrag = 8;
	}

	public String decimalFormatter(double d) {
		// Rounds to at most three decimals with DecimalFormat's default half-even mode, drops
		// trailing zeros and uses the default locale's separator. For example, 2.50 gives 2.5 and
		// 0.12345 gives .123, because the pattern has no required integer digit.
		return new DecimalFormat("######.###").format(d);
	}

}
