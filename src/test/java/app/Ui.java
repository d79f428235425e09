package app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import activity.BritetraGroup;
import activity.CatagoryPage;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import classes.Cities;
import com.britetra.earthquake.R;
import com.sun.net.httpserver.HttpServer;
import database.Data;
import java.io.File;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import vendor.BannerServer;

/** Drives the app as a user does: the launcher, the menu and the wizard's pages. */
class Ui {

	static void idle() {
		// This runs posted and delayed main-looper work that falls due within 300 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	/** Starts the launcher activity with the banner stand-in online and returns the main menu. */
	static BritetraGroup launch() throws Exception {
		HttpServer server = BannerServer.start(new File("stubs/www"));
		try {
			Context context = RuntimeEnvironment.getApplication();
			Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			Activity splash = Robolectric.buildActivity(
					Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup().get();
			Intent next = null;
			// The loop waits up to 100 * 100 ms = 10 s of real time for the splash to start the
			// menu.
			for (int i = 0; i < 100 && next == null; i++) {
				// Real sleeps let work off the main looper finish. idle then runs what it posted.
				Thread.sleep(100);
				idle();
				next = shadowOf(splash).getNextStartedActivity();
			}
			assertNotNull("the splash opens the menu", next);
			return Robolectric.buildActivity(BritetraGroup.class, next).setup().get();
		} finally {
			// The server is stopped in finally, so a failed launch still frees it.
			server.stop(0);
		}
	}

	/** The main menu, and the activity that a click on one of its views starts. */
	static Intent menuClick(Activity menu, int id) {
		click(menu.findViewById(id));
		return shadowOf(menu).getNextStartedActivity();
	}

	static BritetraGroup menu;

	/** A fresh start's Data, then the main menu's Start. */
	static CatagoryPage wizard() {
		// Data is static and outlives each test, so every wizard starts from reset values.
		Data.reset();
		Data.whereReview = 0;
		Data.whereSave = 2;
		menu = Robolectric.buildActivity(BritetraGroup.class).setup().get();
		return open(menuClick(menu, R.id.mabhase6));
	}

	/**
	 * The controller is kept so that visit and back can pause and resume the same wizard.
	 */
	static ActivityController<CatagoryPage> wizard;

	static CatagoryPage open(Intent intent) {
		wizard = Robolectric.buildActivity(CatagoryPage.class, intent).setup();
		idle();
		return wizard.get();
	}

	/** The activity that the wizard started, run until it finishes; then the wizard is back. */
	static <T extends Activity> T visit(Class<T> type, Intent intent) {
		// Pausing and stopping mimics the wizard going behind the started activity.
		wizard.pause().stop();
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void back() {
		// This is the lifecycle the wizard sees when the other activity finishes.
		wizard.restart().start().resume();
		idle();
	}

	static int index() {
		// viewPager is static, so this reads the most recently created wizard.
		return CatagoryPage.viewPager.getCurrentItem();
	}

	/** The view of the pager's page at this index. */
	static View page(CatagoryPage wizard, int index) {
		return wizard.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + index).getView();
	}

	@SuppressWarnings("unchecked")
	static <T extends View> T on(CatagoryPage wizard, int id) {
		return (T) page(wizard, index()).findViewById(id);
	}

	/** A tap: a disabled view takes none. */
	static void click(View view) {
		// performClick runs the listener even on a disabled view, so the check stands in for a
		// real touch.
		if (view.isEnabled())
			view.performClick();
		idle();
	}

	static void tap(CatagoryPage wizard, int id) {
		click(on(wizard, id));
	}

	static void select(CatagoryPage wizard, int id, int position) {
		((Spinner) on(wizard, id)).setSelection(position);
		idle();
	}

	static void type(CatagoryPage wizard, int id, String text) {
		((EditText) on(wizard, id)).setText(text);
		idle();
	}

	static int city(String name) {
		// The search starts at 1, so index 0 is never returned.
		for (int i = 1; i < Cities.getList().size(); i++)
			if (Cities.getList().get(i).getCityName().equals(name))
				return i;
		throw new AssertionError(name);
	}

	/** Page 7: types a floor into the last row and submits it. */
	static void floor(CatagoryPage wizard, String weight, String height) {
		ListView list = on(wizard, R.id.ListView1);
		// The entry row is last, and getChildAt sees only visible rows, so it must be on screen.
		View row = list.getChildAt(list.getChildCount() - 1);
		((EditText) row.findViewById(R.id.weight)).setText(weight);
		((EditText) row.findViewById(R.id.height)).setText(height);
		click(row.findViewById(R.id.submit));
	}

	/**
	 * Pages 1 to 5 from the menu's Start: a city, systems X and Y, the height with the infill
	 * choice for X, the soil type and the importance group; ends on page 6.
	 */
	static CatagoryPage toPage6(String city, int systemX, int systemY, String height, boolean infillX,
			int soil, int group) {
		// Next walks pages 1, 5, 2, 3, 4 and 6, so the systems come before the height.
		CatagoryPage wizard = wizard();
		select(wizard, R.id.BSpinner, city(city));
		tap(wizard, R.id.button1);
		select(wizard, R.id.RSpinner01, systemX);
		select(wizard, R.id.BSpinner, systemY);
		tap(wizard, R.id.button1);
		type(wizard, R.id.TEdittext, height);
		if (infillX)
			tap(wizard, R.id.TRadio1);
		tap(wizard, R.id.button1);
		select(wizard, R.id.BSpinner, soil);
		tap(wizard, R.id.button1);
		select(wizard, R.id.buildinggroups, group);
		tap(wizard, R.id.button1);
		return wizard;
	}

	/** From page 6 through pages 7 and 8 (floors as weight, height pairs) to page 9. */
	static void toPage9(CatagoryPage wizard, String lengthX, String lengthY, String... floors) {
		// This goes to page 7. Each floor's submit appends a new empty entry row.
		tap(wizard, R.id.button1);
		for (int i = 0; i < floors.length; i += 2)
			floor(wizard, floors[i], floors[i + 1]);
		// The floor heights must add up to page 2's height, or Next stays on page 7.
		tap(wizard, R.id.button1);
		type(wizard, R.id.editText1, lengthX);
		type(wizard, R.id.editText2, lengthY);
		tap(wizard, R.id.button1);
	}

	/** The 3-floor, 9.6 m building in Tehran of the wizard's tests, on page 9. */
	static CatagoryPage building() {
		CatagoryPage wizard = toPage6("تهران", 14, 10, "9.6", true, 2, 3);
		// 3.2 * 3 = 9.6 matches the height, and the plan is 12 by 8.
		toPage9(wizard, "12", "8", "100", "3.2", "100", "3.2", "80", "3.2");
		return wizard;
	}
}
