/*
 * Steps through pages 1 to 8 of the wizard from a fresh start and checks each page's shown values,
 * its refusals and the values it leaves in Data. The pager index is not the page number: index 1
 * is page 5, indexes 2 to 4 are pages 2 to 4, and pages 6 to 8 sit at 5 to 7. Dialogs and toasts
 * are read back through Robolectric's shadows.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.CatagoryPage;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.britetra.earthquake.R;
import database.Data;
import fragment.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The wizard, pages 1 to 8, stepped through with Next and Previous from the menu's Start. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
	/**
	 * Page 4's refusal when the structural system does not allow the chosen importance group.
	 */
	static final String FORBIDDEN = "ضریب اهمیت انتخابی برای این سیستم سازه ای مجاز نمی باشد.";

	static String text(CatagoryPage wizard, int id) {
		return ((TextView) Ui.on(wizard, id)).getText().toString();
	}

	/**
	 * The most recent AlertDialog, whether or not it is still shown.
	 */
	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	static void answer(int button) {
		// Clicks the button, then idles so that the page change or dialog that follows has run.
		dialog().getButton(button).performClick();
		Ui.idle();
	}

	/** Page 1 with a city, then page 5 with these systems: ends on page 2. */
	static CatagoryPage toPage2(int systemX, int systemY) {
		CatagoryPage wizard = Ui.wizard();
		Ui.select(wizard, R.id.BSpinner, Ui.city("تهران"));
		Ui.tap(wizard, R.id.button1);
		Ui.select(wizard, R.id.RSpinner01, systemX);
		Ui.select(wizard, R.id.BSpinner, systemY);
		// Next on page 5 moves to index 2, which is page 2.
		Ui.tap(wizard, R.id.button1);
		return wizard;
	}

	@Test
	public void page1CityGivesAAndItsHazardLevel() {
		CatagoryPage wizard = Ui.wizard();
		// Next stays disabled until a city or a value sets A.
		assertFalse(Ui.on(wizard, R.id.button1).isEnabled());
		Ui.select(wizard, R.id.BSpinner, Ui.city("تهران"));
		// Tehran selects hazard position 4, with A = 0.35.
		assertEquals(4, ((Spinner) Ui.on(wizard, R.id.BSpinner1)).getSelectedItemPosition());
		assertEquals("A= 0.35", text(wizard, R.id.AResult).trim());
		Ui.tap(wizard, R.id.button1);
		assertEquals(1, Ui.index());
		assertEquals(0.35f, Data.p1res, 0);
		assertEquals("تهران", Data.p1city);
		assertEquals("منطقه با خطر نسبی خیلی زیاد", Data.p1zaribekhatar);
	}

	@Test
	public void page1HazardLevelOrTypedValue() {
		CatagoryPage wizard = Ui.wizard();
		// Position 2 gives A = 0.25 directly; position 0 asks for a typed value instead.
		Ui.select(wizard, R.id.BSpinner1, 2);
		assertEquals("A= 0.25", text(wizard, R.id.AResult).trim());
		Ui.select(wizard, R.id.BSpinner1, 0);
		// An empty value, a lone dot and 1.5 are each refused by sabt; only values between 0 and 1
		// pass.
		Ui.tap(wizard, R.id.sabt);
		assertEquals("  مقدار ورودی قابل قبول نمیباشد  ", ShadowToast.getTextOfLatestToast());
		Ui.type(wizard, R.id.p1editText, ".");
		Ui.tap(wizard, R.id.sabt);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("بین 0 و 1"));
		Ui.type(wizard, R.id.p1editText, "1.5");
		Ui.tap(wizard, R.id.sabt);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("بین 0 و 1"));
		// After the refusals Next is still disabled.
		assertFalse(Ui.on(wizard, R.id.button1).isEnabled());
		Ui.type(wizard, R.id.p1editText, "0.3");
		Ui.tap(wizard, R.id.sabt);
		Ui.tap(wizard, R.id.button1);
		assertEquals(1, Ui.index());
		assertEquals(0.3f, Data.p1res, 0);
		// 0.3 gives a different hazard level text from Tehran's 0.35.
		assertEquals("منطقه با خطر نسبی زیاد", Data.p1zaribekhatar);
	}

	@Test
	public void page5SystemsGiveRAndTheHeightLimit() {
		CatagoryPage wizard = Ui.wizard();
		Ui.select(wizard, R.id.BSpinner, Ui.city("تهران"));
		Ui.tap(wizard, R.id.button1);
		// System 13 for X opens the page's help dialog, and Next stays disabled until Y is chosen.
		Ui.select(wizard, R.id.RSpinner01, 13);
		assertEquals(wizard.getString(R.string.HelpFragment5), message());
		assertFalse(Ui.on(wizard, R.id.button1).isEnabled());
		Ui.select(wizard, R.id.BSpinner, 3);
		assertEquals("Rx =  4.0  ,  Ry =  5.0", text(wizard, R.id.TextView02).trim());
		// With X 13 and Y 3, R is 4 and 5 and the height limit is 15 m.
		assertEquals("H =  15.0", text(wizard, R.id.AResult).trim());
		Ui.tap(wizard, R.id.button1);
		assertEquals(2, Ui.index());
		assertEquals(15, Data.p5h, 0);
		assertEquals(13, Data.p5sp1);
	}

	@Test
	public void page2HeightGivesThePeriods() {
		CatagoryPage wizard = toPage2(14, 10);
		// Systems 14 and 10 allow 50 m.
		assertEquals(50, Data.p5h, 0);
		assertFalse(Ui.on(wizard, R.id.RadioButton1).isEnabled());
		Ui.type(wizard, R.id.TEdittext, ".");
		// Leaving with the unparsable dot and coming back finds Next disabled.
		Ui.tap(wizard, R.id.pre);
		Ui.tap(wizard, R.id.button1);
		assertEquals(2, Ui.index());
		assertFalse(Ui.on(wizard, R.id.button1).isEnabled());
		Ui.type(wizard, R.id.TEdittext, "60");
		// 60 m is over the 50 m limit; the negative answer sends the user back to page 5 at index
		// 1.
		Ui.tap(wizard, R.id.button1);
		assertEquals(" مقدار ورودی ارتفاع بیشتر از حد مجاز است ", message());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, Ui.index());
		Ui.tap(wizard, R.id.button1);
		Ui.type(wizard, R.id.TEdittext, "9.6");
		// Tx = 0.08*9.6^0.75 ≈ 0.08*5.454 ≈ 0.436 and Ty = 0.05*5.454 ≈ 0.273.
		assertEquals("Tx =  0.436  ,  Ty =  0.273", text(wizard, R.id.TResult).trim());
		Ui.tap(wizard, R.id.TRadio1);
		// TRadio1 scales Tx by 0.8: 0.436*0.8 ≈ 0.349; Ty is unchanged.
		assertEquals("Tx =  0.349  ,  Ty =  0.273", text(wizard, R.id.TResult).trim());
		Ui.tap(wizard, R.id.help);
		assertEquals(wizard.getString(R.string.HelpFragment2), message());
		Ui.tap(wizard, R.id.button1);
		assertEquals(3, Ui.index());
		assertEquals(0.08 * 0.8 * Math.pow(9.6, 0.75), Data.p2Tx, 1e-6);
		assertEquals(0.05 * Math.pow(9.6, 0.75), Data.p2Ty, 1e-6);
		assertEquals(1, Data.p2isolationX);
	}

	@Test
	public void page3SoilGivesB() {
		CatagoryPage wizard = toPage2(14, 10);
		// A 30 m height gives long periods, so B falls below the 2.5 seen at 9.6 m.
		Ui.type(wizard, R.id.TEdittext, "30");
		Ui.tap(wizard, R.id.button1);
		assertFalse(Ui.on(wizard, R.id.button1).isEnabled());
		Ui.select(wizard, R.id.BSpinner, 2);
		assertTrue(text(wizard, R.id.formolX).endsWith("B = ( 1 + S ) ( Ts/T )^(2/3) "));
		// Tx ≈ 1.026 exceeds Ty ≈ 0.641, so through (Ts/T)^(2/3) Bx is the smaller.
		assertEquals("Bx =  1.549  ,  By =  2.119", text(wizard, R.id.AResult).trim());
		Ui.tap(wizard, R.id.help);
		assertEquals(wizard.getString(R.string.HelpFragment3), message());
		Ui.tap(wizard, R.id.button1);
		assertEquals(4, Ui.index());
		assertEquals(1.549, Data.p3Bx, 1e-3);
		assertEquals(2.119, Data.p3By, 1e-3);
	}

	@Test
	public void page4GroupGivesIWhereTheSystemAllowsIt() {
		CatagoryPage wizard = toPage2(13, 10);
		Ui.type(wizard, R.id.TEdittext, "9.6");
		Ui.tap(wizard, R.id.button1);
		Ui.select(wizard, R.id.BSpinner, 1);
		Ui.tap(wizard, R.id.button1);
		Ui.select(wizard, R.id.buildinggroups, 2);
		Ui.tap(wizard, R.id.button1);
		// System 13 in X restricts the groups: group 2 is refused and the page stays at index 4.
		assertEquals(FORBIDDEN, message());
		assertEquals(4, Ui.index());
		Ui.select(wizard, R.id.buildinggroups, 3);
		Ui.tap(wizard, R.id.button1);
		// Group 3 is refused with a message about the seismic zone, and the neutral answer goes
		// back to page 1 at index 0.
		assertTrue(message().contains("منطقه لرزه خیزی"));
		answer(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(0, Ui.index());
		// The pager jumps straight back to index 4.
		CatagoryPage.viewPager.setCurrentItem(4);
		Ui.idle();
		Ui.select(wizard, R.id.buildinggroups, 4);
		// Group 4 gives I = 0.8 and is allowed.
		assertEquals("I =  0.8", text(wizard, R.id.result).trim());
		Ui.tap(wizard, R.id.button1);
		assertEquals(5, Ui.index());
		assertEquals(0.8, Data.p4i, 0);
	}

	@Test
	public void page6ShowsTheCoefficients() {
		CatagoryPage wizard = Ui.toPage6("تهران", 14, 10, "9.6", true, 2, 3);
		assertEquals(5, Ui.index());
		Adapter grid = ((android.widget.GridView) Ui.on(wizard, R.id.listView1page6)).getAdapter();
		// Cx = 0.35*2.5*1/10 = 0.0875, shown as 0.087; Cy = 0.35*2.5/6 ≈ 0.146.
		String[] shown = { "A =0.35", "I =1", "Tx =0.349", "Ty =0.273", "Bx =2.5", "By =2.5", "Rx =10", "Ry =6",
				"Cx =0.087", "Cy =0.146" };
		for (int i = 0; i < shown.length; i++) {
			Result row = (Result) grid.getItem(i);
			assertEquals(shown[i], row.getKey() + row.getValue());
		}
		assertEquals(0.35 * 2.5 / 6, Data.p6Cy, 1e-6);
	}

	/**
	 * Runs with Persian resources, which the toasts below are compared against.
	 */
	@Test
	@Config(qualifiers = "fa")
	public void page7FloorsMustAddUpToTheHeight() {
		CatagoryPage wizard = Ui.toPage6("تهران", 14, 10, "9.6", true, 2, 3);
		Ui.tap(wizard, R.id.button1);
		// A lone dot for the weight and an empty height are refused with the same toast.
		Ui.floor(wizard, ".", "3.2");
		assertEquals("  مقادیر وارد شده قابل قبول نمیباشند  ", ShadowToast.getTextOfLatestToast());
		Ui.floor(wizard, "100", "");
		assertEquals("  مقادیر وارد شده قابل قبول نمیباشند  ", ShadowToast.getTextOfLatestToast());
		Ui.floor(wizard, "100", "3.2");
		Ui.floor(wizard, "100", "3.2");
		// Totals after two floors: 200.0 weight and 6.4 height.
		assertEquals("200.0", text(wizard, R.id.weight));
		assertEquals("6.4", text(wizard, R.id.height));
		Ui.tap(wizard, R.id.button1);
		// 6.4 m does not reach page 2's 9.6 m, so a dialog shows and the page stays at index 6.
		assertEquals(wizard.getString(R.string.AlertDilaogMessage), message());
		assertEquals(6, Ui.index());
		Ui.tap(wizard, R.id.virayesh);
		// virayesh clears the floors back to the single empty entry row.
		assertEquals(1, ((ListView) Ui.on(wizard, R.id.ListView1)).getAdapter().getCount());
		Ui.tap(wizard, R.id.p7help);
		assertEquals(wizard.getString(R.string.HelpFragment7), message());
		Ui.floor(wizard, "100", "3.2");
		Ui.floor(wizard, "100", "3.2");
		Ui.floor(wizard, "80", "3.2");
		// 3.2*3 = 9.6 matches the height, so Next passes with 280 total weight.
		assertEquals("9.6", text(wizard, R.id.height));
		Ui.tap(wizard, R.id.button1);
		assertEquals(7, Ui.index());
		assertEquals(280, Data.p7weightSum, 0);
	}

	@Test
	public void page8ShowsShearAndNeedsThePlanDimensions() {
		CatagoryPage wizard = Ui.toPage6("تهران", 14, 10, "9.6", true, 2, 3);
		Ui.tap(wizard, R.id.button1);
		Ui.floor(wizard, "100", "4.8");
		Ui.floor(wizard, "100", "4.8");
		Ui.tap(wizard, R.id.button1);
		// V = C*W: 200*0.35*2.5*1/10 = 17.5 and 200*0.875/6 ≈ 29.167.
		assertEquals("Vx =  17.5\nVy =  29.167", text(wizard, R.id.textView1));
		assertEquals("Vmin =  7", text(wizard, R.id.textView3));
		assertEquals("(Ft)x =  0\n(Ft)y =  0", text(wizard, R.id.textView5));
		Ui.type(wizard, R.id.editText1, "12");
		// With only X's length typed, Next shows a dialog and stays at index 7.
		Ui.tap(wizard, R.id.button1);
		assertEquals("لطفا مقادیر خواسته شده را با عدد مناسب پر کنید", message());
		assertEquals(7, Ui.index());
		Ui.type(wizard, R.id.editText2, ".");
		Ui.tap(wizard, R.id.button1);
		// An unparsable Y length is refused by a toast instead.
		assertEquals("لطفا مقادیر خواسته شده را با عدد مناسب پر کنید", ShadowToast.getTextOfLatestToast());
		assertEquals(7, Ui.index());
		Ui.type(wizard, R.id.editText2, "8");
		Ui.tap(wizard, R.id.button1);
		assertEquals(8, Ui.index());
		// Both plan lengths are kept for page 9's resisting moments.
		assertEquals(12, Data.p8Toolx, 0);
		assertEquals(8, Data.p8Tooly, 0);
	}
}
