/*
 * Checks the launch path from splash to main menu and what each menu button starts: the about
 * screens, the browser links, the wizard, the file chooser and exit. Launches run with the banner
 * server up, since the splash fetches a banner and records the app before opening the menu.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.AboutSoftware;
import activity.AboutUs;
import activity.BritetraGroup;
import activity.CatagoryPage;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import com.britetra.earthquake.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: splash to main menu, and what each menu button does. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void splashRecordsTheAppFetchesTheBannerAndOpensTheMenu() throws Exception {
		BritetraGroup menu = Ui.launch();
		File root = Environment.getExternalStorageDirectory();
		// The splash writes the app's id into britetra.txt on external storage.
		assertEquals("02", read(new File(root, "britetra.txt")));
		// Banner 2.jpg on the server is stored locally as banners/1.jpg.
		assertArrayEquals(Files.readAllBytes(new File("stubs/www/appmanager/images/banners/2.jpg").toPath()),
				Files.readAllBytes(new File(root, "britetraEarthQuake/banners/1.jpg").toPath()));
		// The splash leaves at least one log under ServiceOnlineDB.
		assertFalse(ShadowLog.getLogsForTag("ServiceOnlineDB").isEmpty());
		assertNotNull(menu.findViewById(R.id.banner));
	}

	@Test
	public void theAppIdIsAppendedOnceBesideOthers() throws Exception {
		File list = new File(Environment.getExternalStorageDirectory(), "britetra.txt");
		Files.write(list.toPath(), "05".getBytes());
		Ui.launch();
		Ui.launch();
		// The id goes after the ids already there and is not added twice across launches.
		assertEquals("0502", read(list));
	}

	@Test
	public void aboutScreensShowTheirTexts() {
		// Built directly, skipping the splash.
		BritetraGroup menu = Robolectric.buildActivity(BritetraGroup.class).setup().get();
		Intent us = Ui.menuClick(menu, R.id.main_aboutUs);
		WebView web = Robolectric.buildActivity(AboutUs.class, us).setup().get().findViewById(R.id.webView1);
		// About us loads R.string.about into the WebView it shares with About software, which
		// loads R.string.software.
		assertEquals(menu.getString(R.string.about), shadowOf(web).getLastLoadDataWithBaseURL().data);
		Intent software = Ui.menuClick(menu, R.id.main_aboutSoftware);
		web = Robolectric.buildActivity(AboutSoftware.class, software).setup().get().findViewById(R.id.webView1);
		assertEquals(menu.getString(R.string.software), shadowOf(web).getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void registrationAndBannerOpenTheBrowser() {
		BritetraGroup menu = Robolectric.buildActivity(BritetraGroup.class).setup().get();
		Intent register = Ui.menuClick(menu, R.id.main_sabtenam);
		assertEquals(Intent.ACTION_VIEW, register.getAction());
		assertEquals("http://www.publisher.example", register.getDataString());
		assertEquals("http://www.vendor.example", Ui.menuClick(menu, R.id.banner).getDataString());
	}

	@Test
	public void startOpensTheWizardAtPage1() {
		CatagoryPage wizard = Ui.wizard();
		// Start opens the wizard on page 1, whose view holds the hazard spinner.
		assertEquals(0, Ui.index());
		assertNotNull(Ui.page(wizard, 0).findViewById(R.id.BSpinner1));
	}

	@Test
	public void theMenuOpensAgainAfterAPage9ReportAndBack() throws Exception {
		CatagoryPage wizard = Ui.building();
		ProjectFileTest.named(wizard, R.id.pdf, "r9");
		// Leaving after a page 9 report must not keep the menu from opening on the next launch.
		wizard.onBackPressed();
		assertNotNull(Ui.launch().findViewById(R.id.mabhase6));
	}

	@Test
	public void loadOpensTheFileChooserAndExitCloses() {
		BritetraGroup menu = Robolectric.buildActivity(BritetraGroup.class).setup().get();
		Ui.click(menu.findViewById(R.id.import1));
		Intent chooser = shadowOf(menu).getNextStartedActivityForResult().intent;
		// Load wraps a GET_CONTENT request in a chooser.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		// Button01 closes the menu.
		Ui.click(menu.findViewById(R.id.Button01));
		assertTrue(menu.isFinishing());
	}
}
