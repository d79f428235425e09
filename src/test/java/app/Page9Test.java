/*
 * Builds the wizard up to page 9 through Ui and checks the floor forces, overturning ratios and
 * stability flags left in Data, then the floor table and the review screen opened from pages 6 and
 * 9, including which wizard page each review button reopens.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.CatagoryPage;
import activity.Jadval;
import activity.Reveiw;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import classes.floor;
import com.britetra.earthquake.R;
import database.Data;
import fragment.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Page 9's floor forces and overturning check, the floor table and the review. */
@RunWith(RobolectricTestRunner.class)
public class Page9Test {

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString().trim();
	}

	@Test
	public void page9ForcesAndOverturningOfAStableBuilding() {
		CatagoryPage wizard = Ui.building();
		assertEquals(8, Ui.index());
		// sum W*h = 100*3.2 + 100*6.4 + 80*9.6 = 1728; Vx = 280 * 0.35*2.5/10 = 24.5, Ft = 0
		floor top = Data.p7floors.get(2);
		// Top floor: W*h = 80*9.6 = 768, so FX = 24.5*768/1728 ≈ 10.889.
		assertEquals(24.5 * 768 / 1728, top.getFX(), 1e-5);
		// With Ft = 0 the moment is Vx * sum W*h² / sum W*h; sum W*h² = 1024 + 4096 + 7372.8 =
		// 12492.8, giving about 177.126.
		assertEquals(24.5 * 12492.8 / 1728, Data.p9LangareVajeguniX, 1e-4);
		// Resisting moments are W*L/2: 280*12/2 = 1680 in X and 280*8/2 = 1120 in Y.
		assertEquals(1680, Data.p9LangareMoghavemX, 1e-9);
		assertEquals(1120, Data.p9LangareMoghavemeY, 1e-9);
		// 1680 / 177.126 ≈ 9.4848; in Y, Vy = 40.833 gives a moment near 295.2, and 1120 / 295.2 ≈
		// 3.7939, both at least 1.75.
		assertEquals(9.4848, Data.p9ZaribEtminaneVajeguniX, 1e-4);
		assertEquals(3.7939, Data.p9ZaribEtminaneVajeguniY, 1e-4);
		assertTrue(Data.p9PaydariX && Data.p9PaydariY);
		assertEquals(280, Data.p9Weight, 0);
		ListView list = Ui.on(wizard, R.id.listView1page9);
		assertEquals(32, list.getAdapter().getCount());
		// Item 21 of the 32 result rows carries the X overturning moment to three decimals.
		assertEquals("177.126", ((Result) list.getAdapter().getItem(21)).getValue());
	}

	@Test
	public void page9TallNarrowBuildingOverturnsWithTheTopForce() {
		CatagoryPage wizard = Ui.toPage6("تهران", 14, 10, "30", false, 2, 3);
		// A 30 m building of three 10 m floors of weight 100 on a 4 m by 4 m plan, so the
		// resisting moment is 300*4/2 = 600 in each direction.
		Ui.toPage9(wizard, "4", "4", "100", "10", "100", "10", "100", "10");
		assertEquals(8, Ui.index());
		assertEquals(1.1679, Data.p8Ftx, 1e-4);
		assertEquals(387.398, Data.p9LangareVajeguniX, 1e-3);
		assertEquals(865.232, Data.p9LangareVajeguniY, 1e-3);
		// 600 / 387.398 ≈ 1.5488 and 600 / 865.232 ≈ 0.693, both under 1.75, so neither direction
		// is stable.
		assertEquals(1.5488, Data.p9ZaribEtminaneVajeguniX, 1e-4);
		assertFalse(Data.p9PaydariX || Data.p9PaydariY);
	}

	@Test
	public void floorTableListsTheEnteredFloors() {
		CatagoryPage wizard = Ui.building();
		Ui.tap(wizard, R.id.jadval);
		Jadval table = Ui.visit(Jadval.class, shadowOf(wizard).getNextStartedActivity());
		ListView list = table.findViewById(R.id.jadvallist);
		// Three rows: page 7's empty entry row is not listed.
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// First floor: number, height, weight, then FX = 24.5*320/1728 ≈ 4.537 and FY =
		// 40.833*320/1728 ≈ 7.562.
		String[] shown = { "1", "3.2", "100", "4.537", "7.562" };
		int[] ids = { R.id.jadvaltextView1, R.id.jadvaltextView2, R.id.jadvaltextView3, R.id.jadvaltextView4,
				R.id.jadvaltextView5 };
		for (int i = 0; i < ids.length; i++)
			assertEquals(shown[i], text(row, ids[i]));
	}

	@Test
	public void reviewFromPage6ShowsTheInputsAndEditsReturnToTheirPage() {
		CatagoryPage wizard = Ui.toPage6("تهران", 14, 10, "9.6", true, 2, 3);
		Ui.tap(wizard, R.id.showinputs);
		Reveiw review = Ui.visit(Reveiw.class, shadowOf(wizard).getNextStartedActivity());
		View shown = review.getWindow().getDecorView();
		// Opened from page 6, the floor section's back button is hidden.
		assertEquals(View.GONE, review.findViewById(R.id.P7Back).getVisibility());
		assertEquals("Tx = 0.349  , Ty = 0.273", text(shown, R.id.P2T4));
		assertEquals("دارد", text(shown, R.id.P2T2));
		assertEquals("ندارد", text(shown, R.id.P2T3));
		assertEquals("I = 1.0", text(shown, R.id.P4T2));
		// P3B finishes the review, and the wizard comes back at index 3, the soil page.
		Ui.click(review.findViewById(R.id.P3B));
		assertTrue(review.isFinishing());
		Ui.back();
		assertEquals(3, Ui.index());
	}

	@Test
	public void reviewFromPage9ShowsFloorsAndShearAndBackReturns() {
		CatagoryPage wizard = Ui.building();
		Ui.tap(wizard, R.id.showinputs);
		Reveiw review = Ui.visit(Reveiw.class, shadowOf(wizard).getNextStartedActivity());
		View shown = review.getWindow().getDecorView();
		ListView floors = review.findViewById(R.id.P7List);
		assertEquals(3, floors.getAdapter().getCount());
		View row = floors.getAdapter().getView(2, null, floors);
		// The third floor shows its own 3.2 m height, not the 9.6 m level it reaches.
		assertEquals("3 80 3.2", text(row, R.id.num) + " " + text(row, R.id.weight) + " " + text(row, R.id.height));
		assertEquals("280.0", text(shown, R.id.P7weight));
		assertEquals("Vx = 24.5  , Vy = 40.833", text(shown, R.id.P8T1));
		assertEquals("12.0", text(shown, R.id.P8T4));
		assertEquals("8.0", text(shown, R.id.P8T5));
		review.onBackPressed();
		Ui.back();
		assertEquals(8, Ui.index());
		Ui.tap(wizard, R.id.showinputs);
		review = Ui.visit(Reveiw.class, shadowOf(wizard).getNextStartedActivity());
		// P7B returns to the floor entry page at index 6.
		Ui.click(review.findViewById(R.id.P7B));
		Ui.back();
		assertEquals(6, Ui.index());
	}
}
