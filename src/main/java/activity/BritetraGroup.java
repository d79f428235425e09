/*
 * Main menu screen. At start it runs a FirstPdf2 step, then shows a banner movie decoded from a
 * file in external storage. Its buttons lead to other screens, two browser pages, file import or
 * exit. Before it opens CatagoryPage it writes Data.setFrag, the page index that CatagoryPage's
 * onResume jumps to: 0 from the menu button, or 5 or 8 after an import, depending on
 * Data.whereSave. Import has two parts: the button hands off to ImportExport.openFile, and
 * onActivityResult accepts a result with request code 0.
 */
package activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Movie;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import classes.FirstPdf2;
import classes.GifMovieView;
import classes.ImportExport;

import com.britetra.earthquake.R;
import com.lowagie.text.DocumentException;

import database.Data;

import java.io.FileNotFoundException;
import java.io.IOException;

public class BritetraGroup extends Activity implements View.OnClickListener {

	Button aboutUs, aboutSoftware, completeSabtenam, exit, mabhase6, load;

	ImportExport loadData;

	/**
	 * Path of the banner image that SplashScreen's background task writes when a network is
	 * connected.
	 */
	String pathName = Environment.getExternalStorageDirectory()
			+ "/britetraEarthQuake/banners/" + "1.jpg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getActionBar().hide();
		setContentView(R.layout.activity_britetra_group1);

		FirstPdf2 pdf = new FirstPdf2(this, "");
		// The three checked exceptions of generateAshwinFriends are only printed, so a failure
		// there does not stop the menu from being built.
		try {
			pdf.generateAshwinFriends();
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} catch (DocumentException e) {

			e.printStackTrace();
		}

		InitializeView();
		String pathName = Environment.getExternalStorageDirectory()
				+ "/britetraEarthQuake/banners/" + "1.jpg";
		Log.d("path", pathName);
		final GifMovieView banner = (GifMovieView) findViewById(R.id.banner);

		// Movie.decodeFile returns null when the file is absent or cannot be decoded, for example
		// when no banner has been downloaded yet, so bm may be null here.
		final Movie bm = Movie.decodeFile(pathName);

		banner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intentt = new Intent();
				intentt.setAction(Intent.ACTION_VIEW);
				intentt.addCategory(Intent.CATEGORY_BROWSABLE);
				intentt.setData(Uri.parse("http://www.vendor.example"));
				startActivity(intentt);
			}
		});

		Handler h = new Handler();
		// The same decoded movie is handed to the banner twice: once right away below, and again
		// after 1000 ms.
		h.postDelayed(new Runnable() {

			@Override
			public void run() {
				banner.setMovie(bm);

			}
		}, 1000);
		banner.setMovie(bm);

	}

	/**
	 * Looks up the six menu buttons and routes all their clicks to this activity's onClick; it
	 * must run after setContentView, or the lookups return null.
	 */
	private void InitializeView() {

		aboutUs = (Button) findViewById(R.id.main_aboutUs);
		aboutSoftware = (Button) findViewById(R.id.main_aboutSoftware);
		completeSabtenam = (Button) findViewById(R.id.main_sabtenam);
		exit = (Button) findViewById(R.id.Button01);
		mabhase6 = (Button) findViewById(R.id.mabhase6);
		load = (Button) findViewById(R.id.import1);

		aboutUs.setOnClickListener(this);
		aboutSoftware.setOnClickListener(this);
		completeSabtenam.setOnClickListener(this);
		mabhase6.setOnClickListener(this);
		load.setOnClickListener(this);
		exit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intentt;
		Intent intent;
		// Dispatches on view id. The two web entries open the system browser through an
		// ACTION_VIEW intent with the browsable category.
		switch (v.getId()) {
		case R.id.main_aboutUs:
			intent = new Intent(this, AboutUs.class);
			startActivity(intent);

			break;
		case R.id.main_aboutSoftware:
			intent = new Intent(this, AboutSoftware.class);
			startActivity(intent);

			break;
		case R.id.main_sabtenam:
			intentt = new Intent();
			intentt.setAction(Intent.ACTION_VIEW);
			intentt.addCategory(Intent.CATEGORY_BROWSABLE);
			intentt.setData(Uri.parse("http://www.publisher.example"));
			startActivity(intentt);
			break;

		case R.id.import1:
			// A new ImportExport is made on each press. The picked file comes back through
			// onActivityResult, not here.
			loadData = new ImportExport("", this);
			loadData.openFile(v);
			break;

		case R.id.mabhase6:

			intent = new Intent(this, CatagoryPage.class);
			// Setting 0 before starting CatagoryPage makes its delayed onResume jump show the
			// first page.
			Data.setFrag = 0;
			startActivity(intent);

			break;

		case R.id.Button01:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent result) {

		// Only request code 0 with RESULT_OK is handled; any other result returns without a
		// message.
		if (resultCode == Activity.RESULT_OK && requestCode == 0) {
			Uri data = result.getData();

			String ext = data.getLastPathSegment();
			// The test runs on the last path segment: plan.dar goes on to load, while plan.txt
			// shows the wrong-type toast.
			if (ext.endsWith("dar")) {

				String path = data.getPath();

				Toast t = Toast.makeText(this, path, Toast.LENGTH_LONG);
				t.show();
				ImportExport n = new ImportExport("", this);
				// When load returns false, an error toast is shown and CatagoryPage is not opened.
				if (!n.load(path)) {
					Toast.makeText(this, "   مشکل در خواندن فایل   ", Toast.LENGTH_LONG).show();
					return;
				}
				// Data.whereSave picks the page shown after import: 0 gives page 5 and 1 gives
				// page 8. Any other value leaves Data.setFrag unchanged.
				if (Data.whereSave == 0)
					Data.setFrag = 5;
				else if (Data.whereSave == 1)
					Data.setFrag = 8;

				Intent i = new Intent(this, CatagoryPage.class);
				startActivity(i);

			} else {
				Toast t = Toast.makeText(this, "  wrong file type  ",
						Toast.LENGTH_LONG);
				t.show();
			}
		}
	}
}
