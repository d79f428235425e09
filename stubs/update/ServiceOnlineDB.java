package update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the vendor's app-update library, which can't be had here. GetUpdateApps only logs
 * that the check was asked for; it finds no update and changes nothing.
 */
public class ServiceOnlineDB {

	public void GetUpdateApps(Context context) {
		Log.i("ServiceOnlineDB", "update check: stand-in, no updates");
	}
}
