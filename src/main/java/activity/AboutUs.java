package activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.britetra.earthquake.R;

/**
 * The About us screen: the About software page, showing R.string.about instead.
 */
public class AboutUs extends AboutSoftware {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView web = (WebView) findViewById(R.id.webView1);
		// This runs after the parent's onCreate, so this text is the last load into webView1 and
		// is what the screen shows.
		web.loadDataWithBaseURL("", getResources().getString(R.string.about), "text/html", "UTF-8", "");
	}
}
