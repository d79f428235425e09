/*
 * Shows the shared Data.p7floors list through a JadvalAdapter in a single list view, with the
 * action bar hidden.
 */
package activity;

import adapter.JadvalAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.britetra.earthquake.R;

import database.Data;

public class Jadval extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.jadval);
		getActionBar().hide();

		ListView list =(ListView) findViewById(R.id.jadvallist);
		
		JadvalAdapter adapt =new JadvalAdapter(this, Data.p7floors);
		list.setAdapter(adapt);
	}
}
