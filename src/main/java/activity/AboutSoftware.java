/*
 * Displays a fixed HTML string resource in a full-screen web view with the action bar hidden;
 * BritetraGroup opens it from the main menu.
 */
package activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import com.britetra.earthquake.R;

public class AboutSoftware extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		getActionBar().hide();
		WebView web =(WebView) findViewById(R.id.webView1);
		
		String text = this.getResources().getString(R.string.software);
		
		
		// The HTML is inline resource text, so it is loaded with an empty base URL instead of
		// being fetched.
		web.loadDataWithBaseURL("", text, "text/html", "UTF-8", "");
		// A transparent page lets the layout background show through.
		web.setBackgroundColor(Color.TRANSPARENT);
	}
}
