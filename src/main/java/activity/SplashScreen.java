/*
 * Splash screen that plays a frame animation while two things run in parallel. A timer thread
 * opens BritetraGroup after about five seconds. A background task records app_id in a text file at
 * the external storage root. When a network is connected, the task also downloads a banner image
 * to the path BritetraGroup decodes and then calls ServiceOnlineDB.GetUpdateApps. The thread and
 * the task are not joined, so BritetraGroup can open before the download has finished.
 */
package activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.britetra.earthquake.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import update.ServiceOnlineDB;

public class SplashScreen extends Activity {

	/**
	 * A two-character id. readFromFile splits the file into two-character chunks, so any id
	 * appended here must stay exactly two characters long.
	 */
	static String app_id = "02";
	/**
	 * Clearing _active ends the wait loop early, and the next activity then opens at once.
	 */
	protected boolean _active = true;
	/**
	 * Splash length in milliseconds, counted in 100 ms steps.
	 */
	protected int _splashTime = 5000;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getActionBar().hide();
		setContentView(R.layout.splashscreen);
		ImageView img = (ImageView) findViewById(R.id.imageView1);
		// The drawable is set as the background and read back with a cast to AnimationDrawable, so
		// R.drawable.animation must be a frame animation or the cast fails.
		img.setBackgroundResource(R.drawable.animation);
		AnimationDrawable frameAnimation = (AnimationDrawable) img
				.getBackground();

		frameAnimation.start();

		new AsyncCaller().execute();
		// thread for displaying the SplashScreen
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				// The loop polls every 100 ms until _splashTime is reached, which is about 50
				// steps for 5000 ms, or until _active is cleared. Whether sleep completes or
				// throws, the finally block always opens BritetraGroup and closes this screen.
				try {
					int waited = 0;
					while (_active && (waited < _splashTime)) {
						sleep(100);
						if (_active) {
							waited += 100;
						}
					}
				} catch (Exception e) {
					// do nothing
				} finally {

					// launch nxt activity
					startActivity(new Intent(SplashScreen.this,
							BritetraGroup.class));
					finish();
				}
			}
		};
		splashTread.start();
	}

	private class AsyncCaller extends AsyncTask<Void, Void, Void> {
		protected Void doInBackground(Void... params) {
			File file = new File(Environment.getExternalStorageDirectory(),
					"britetra.txt");
			// The file holds ids written one after another with no separator. app_id is appended
			// only when its number is not already listed, so repeated launches keep one copy.
			if (file.exists()) {
				Log.d("Exist", "ok");
				List<Integer> numbersOfList = readFromFile();
				// Comparison is numeric: "02" parses to 2, so a stored chunk "02" matches.
				if (numbersOfList.contains(Integer.parseInt(app_id))) {
					Log.d("Exist", "okk");
				} else {
					try {
						BufferedWriter buf = new BufferedWriter(
								new FileWriter(file, true));
						buf.append(app_id);

						buf.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} else {
				Log.d("not Exist", "Nok");
				try {
					// The file is created first and then opened in append mode, so the first write
					// is the same as in the branch above.
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedWriter buf = new BufferedWriter(new FileWriter(file,
							true));
					buf.append(app_id);

					buf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

			// The banner is only fetched when a network is connected. It is saved as 1.jpg, the
			// path that BritetraGroup decodes.
			if (isOnline()) {

				try {
					URL urlLink = new URL(
							"http://vendor.example/appmanager/images/banners/2.jpg");

					Log.d("imageId", urlLink + "");

					HttpURLConnection con;
					// The connection is opened and connected, while the bytes are read through
					// urlLink.openStream, which opens its own stream to the same URL.
					con = (HttpURLConnection) urlLink.openConnection();

					con.connect();

					InputStream is = new BufferedInputStream(
							urlLink.openStream());
					File folder = new File(
							Environment.getExternalStorageDirectory(),
							"/britetraEarthQuake/banners");
					// mkdirs creates the banners folder and any missing parent folder before the
					// output file is opened.
					if (!folder.exists()) {
						folder.mkdirs();
						Log.d(" make folder ", " folder created ");
					}
					// Any earlier 1.jpg is overwritten, so the banner always holds the latest
					// download.
					FileOutputStream myOutput = new FileOutputStream(
							Environment.getExternalStorageDirectory()
									+ "/britetraEarthQuake/banners/" + "1.jpg");

					byte[] buffer = new byte[1024];
					int count = 0;
					// Copies in 1024-byte chunks until read signals the end of the stream.
					while ((count = is.read(buffer)) > 0) {
						myOutput.write(buffer, 0, count);

					}
					myOutput.flush();
					myOutput.close();
					is.close();
					// GetUpdateApps runs only after the image has been fully written; an
					// IOException earlier in the try skips it.
					ServiceOnlineDB db = new ServiceOnlineDB();
					db.GetUpdateApps(getApplicationContext());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {
				Log.d("Connect", "Is Not Connected");
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		public boolean isOnline() {
			// Returns false when there is no active network; otherwise it returns whether that
			// network reports being connected.
			ConnectivityManager cm = (ConnectivityManager) SplashScreen.this
					.getApplication().getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo nInfo = cm.getActiveNetworkInfo();
			if (nInfo == null)
				return false;

			return nInfo.isConnected();

		}

		/**
		 * Joins all lines of the file with no separator, then parses each two-character chunk as
		 * an int, so "0205" gives [2, 5]. A missing or unreadable file is logged and gives an
		 * empty list.
		 */
		private List<Integer> readFromFile() {

			String ret = "";
			try {
				String path = Environment.getExternalStorageDirectory() + "/"
						+ "britetra.txt";
				Log.d("path", path);
				File file = new File(path);

				InputStream inputStream = new FileInputStream(file);

				if (inputStream != null) {
					InputStreamReader inputStreamReader = new InputStreamReader(
							inputStream);
					BufferedReader bufferedReader = new BufferedReader(
							inputStreamReader);
					String receiveString = "";
					StringBuilder stringBuilder = new StringBuilder();

					while ((receiveString = bufferedReader.readLine()) != null) {
						stringBuilder.append(receiveString);
					}

					inputStream.close();
					ret = stringBuilder.toString();
				}
			} catch (FileNotFoundException e) {
				Log.e("login activity", "File not found: " + e.toString());
			} catch (IOException e) {
				Log.e("login activity", "Can not read file: " + e.toString());
			}

			List<Integer> numbers = new ArrayList<>();
			for (int i = 0; i < ret.length(); i = i + 2) {
				int n = Integer.parseInt((String) ret.subSequence(i, i + 2));
				numbers.add(n);
				Log.d(" numbers ", n + " / " + i + " ** " + (i + 1));

			}
			Log.d(" numbersOfList ", numbers.size() + "");
			return numbers;

		}

	}

}
