/*
 * Saves, loads, shares and prints project files through the wizard's own name dialogs and checks
 * the files written under britetraEarthQuake on external storage. A file loads back at the page it
 * was saved on, with its inputs and results; loading goes through the main menu, which gets the
 * chosen file as the chooser's result.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.BritetraGroup;
import activity.CatagoryPage;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import com.britetra.earthquake.R;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import database.Data;
import fragment.Result;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** .dar project files (save, overwrite, load, share) and the PDF report. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFileTest {

	static File file(String path) {
		// Project files sit directly in this folder and reports in its pdf subfolder.
		return new File(Environment.getExternalStorageDirectory(), "britetraEarthQuake/" + path);
	}

	/** Taps a button of the current page and answers its name dialog. */
	static void named(CatagoryPage wizard, int button, String name) {
		// The name dialog's view is the EditText itself.
		Ui.tap(wizard, button);
		((EditText) shadowOf(WizardTest.dialog()).getView()).setText(name);
		WizardTest.answer(DialogInterface.BUTTON_POSITIVE);
	}

	/** Leaves the wizard, which clears Data, and loads the file from the main menu. */
	static Intent load(CatagoryPage wizard, File file) {
		wizard.onBackPressed();
		BritetraGroup menu = Ui.menu;
		Ui.click(menu.findViewById(R.id.import1));
		Intent chooser = shadowOf(menu).getNextStartedActivityForResult().intent;
		// The menu starts the chooser for a result; clearing the started list makes the last call
		// see only what the menu starts after that result.
		shadowOf(menu).clearNextStartedActivities();
		// Answers the chooser as the system would, with the file's URI.
		shadowOf(menu).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		// Null when the menu refuses the file.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void savedOnPage6LoadsBackAtPage6() {
		CatagoryPage wizard = Ui.toPage6("تهران", 14, 10, "9.6", true, 2, 4);
		named(wizard, R.id.save, "p6");
		assertTrue(ShadowToast.getTextOfLatestToast().contains("فایل با موفقیت ذخیره شد"));
		wizard = Ui.open(load(wizard, file("p6.dar")));
		assertEquals(5, Ui.index());
		assertEquals(0.8, Data.p4i, 0);
		assertEquals(9.6f, Data.p2h, 0);
		// Group 4 gave I = 0.8, so Cx = 0.35*2.5*0.8/10 = 0.07.
		Result c = (Result) ((GridView) Ui.on(wizard, R.id.listView1page6)).getAdapter().getItem(8);
		assertEquals("Cx =0.07", c.getKey() + c.getValue());
	}

	@Test
	public void savedOnPage9LoadsBackWithItsFloorsAtPage9() {
		CatagoryPage wizard = Ui.building();
		named(wizard, R.id.save, "p9");
		wizard = Ui.open(load(wizard, file("p9.dar")));
		assertEquals(8, Ui.index());
		// Four rows: the three floors plus page 7's empty entry row.
		assertEquals(4, Data.p7floors.size());
		// Heights load back as levels: the second floor stands at 3.2 + 3.2 = 6.4.
		assertEquals(6.4, Data.p7floors.get(1).GetCurrentHight(), 0);
		assertEquals(12, Data.p8Toolx, 0);
		assertEquals(9.4848, Data.p9ZaribEtminaneVajeguniX, 1e-4);
		assertEquals(32, ((android.widget.ListView) Ui.on(wizard, R.id.listView1page9)).getAdapter().getCount());
	}

	@Test
	public void anExistingNameIsOverwrittenOnlyOnContinue() throws Exception {
		CatagoryPage wizard = Ui.toPage6("تهران", 14, 10, "9.6", true, 2, 3);
		file("").mkdirs();
		Files.write(file("old.dar").toPath(), "old".getBytes());
		named(wizard, R.id.save, "old");
		// An existing name asks before overwriting; the negative answer leaves the old bytes.
		assertEquals("فایل با این نام موجود است", shadowOf(WizardTest.dialog()).getTitle().toString());
		WizardTest.answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("old", new String(Files.readAllBytes(file("old.dar").toPath())));
		named(wizard, R.id.save, "old");
		WizardTest.answer(DialogInterface.BUTTON_POSITIVE);
		// The new content holds the inputs as JSON, here the importance factor 1.
		assertTrue(new String(Files.readAllBytes(file("old.dar").toPath())).contains("\"p4i\":1"));
		// Writes to /dev/full fail for lack of space, so this save takes the error path.
		Files.createSymbolicLink(file("full.dar").toPath(), new File("/dev/full").toPath());
		named(wizard, R.id.save, "full");
		WizardTest.answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("   مشکل در ذخیره سازی فایل   ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anotherFileTypeOrABrokenFileIsRefused() throws Exception {
		CatagoryPage wizard = Ui.wizard();
		// A .pdf is refused with a toast and nothing opens.
		assertNull(load(wizard, new File("report.pdf")));
		assertEquals("  wrong file type  ", ShadowToast.getTextOfLatestToast());
		file("").mkdirs();
		Files.write(file("broken.dar").toPath(), "{\"p1sp1\":3}".getBytes());
		assertNull(load(Ui.wizard(), file("broken.dar")));
		assertEquals("   مشکل در خواندن فایل   ", ShadowToast.getTextOfLatestToast());
		// A file missing fields is refused and Data stays cleared, so p1sp1 is 0 rather than 3.
		assertEquals(0, Data.p1sp1);
	}

	@Test
	public void shareSavesAndSendsTheFile() {
		CatagoryPage wizard = Ui.toPage6("تهران", 14, 10, "9.6", true, 2, 3);
		// Share first saves under the typed name, then sends that file.
		named(wizard, R.id.share, "shared");
		Intent send = shadowOf(wizard).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(file("shared.dar")), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(file("shared.dar").exists());
	}

	@Test
	public void page6ReportHoldsTheCoefficientsAndOpensInAViewer() throws Exception {
		CatagoryPage wizard = Ui.toPage6("تهران", 14, 10, "9.6", true, 2, 3);
		assertTrue("the menu's report at its opening", file("pdf/.pdf").exists());
		// The subfolder no does not exist, so saving fails and the name prompt shows again.
		named(wizard, R.id.pdf, "no/such");
		assertEquals("   مشکل در ذخیره سازی فایل   ", ShadowToast.getTextOfLatestToast());
		assertEquals("نام فایل را وارد کنید :", WizardTest.message());
		named(wizard, R.id.pdf, "r6");
		// The neutral answer opens the report in a PDF viewer.
		WizardTest.answer(DialogInterface.BUTTON_NEUTRAL);
		Intent view = shadowOf(wizard).getNextStartedActivity();
		assertEquals("application/pdf", view.getType());
		assertEquals(Uri.fromFile(file("pdf/r6.pdf")), view.getData());
		AcroFields fields = new PdfReader(file("pdf/r6.pdf").getPath()).getAcroFields();
		// Name, A, height, X infill, Cx = 0.0875 shown as 0.087, Y infill, and Cy = 0.35*2.5/6 ≈
		// 0.146.
		assertEquals("r6 0.35 9.6 دارد 0.087 ندارد 0.146", fields.getField("TB1") + " " + fields.getField("TB3") + " "
				+ fields.getField("TB6") + " " + fields.getField("TB8") + " " + fields.getField("TB15") + " "
				+ fields.getField("TB10") + " " + fields.getField("TB20"));
	}

	@Test
	public void page9ReportHoldsTheFloorsAndTheCheck() throws Exception {
		CatagoryPage wizard = Ui.building();
		named(wizard, R.id.pdf, "r9");
		// Here the positive answer sends the report instead.
		WizardTest.answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_SEND, shadowOf(wizard).getNextStartedActivity().getAction());
		AcroFields fields = new PdfReader(file("pdf/r9.pdf").getPath()).getAcroFields();
		// Plan length X 12, ratio 9.485 with the stable word, then floor 1: height 3.2, weight
		// 100.0, FX 4.537, FY 7.562.
		assertEquals("12 9.485 پایدار 3.2 100.0 4.537 7.562", fields.getField("TB6") + " "
				+ fields.getField("TB33") + " " + fields.getField("TB34") + " " + fields.getField("T11") + " "
				+ fields.getField("T12") + " " + fields.getField("T13") + " " + fields.getField("T14"));
		// Only three floors are entered, so T41 stays blank.
		assertEquals("", fields.getField("T41"));
	}
}
