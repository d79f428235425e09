/*
 * Launches the app as the device would, waits for the splash to hand over to the main menu, and
 * prints the menu's title and each item of the Start button's parent layout.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import activity.BritetraGroup;
import com.britetra.earthquake.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (README): launches the app, waits out the splash and prints the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		BritetraGroup menu = Ui.launch();
		System.out.println("== " + menu.getString(R.string.app_name) + ": main menu ==");
		ViewGroup root = (ViewGroup) menu.findViewById(R.id.mabhase6).getParent();
		for (int i = 0; i < root.getChildCount(); i++) {
			View v = root.getChildAt(i);
			// Text items print their label; any other child, such as the banner, prints its size.
			System.out.println(v instanceof TextView ? "[ " + ((TextView) v).getText() + " ]"
					: "(banner " + v.getWidth() + "x" + v.getHeight() + ")");
		}
	}
}
