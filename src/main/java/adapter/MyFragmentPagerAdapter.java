/*
 * Supplies nine pager pages, creating a new page fragment each time the pager asks for a position.
 * Positions are not in numeric page order: position 1 yields Page5Fragment, positions 2 to 4 yield
 * Page2 to Page4, and positions 5 to 8 yield Page6 to Page9.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import fragment.Page1Fragment;
import fragment.Page2Fragment;
import fragment.Page3Fragment;
import fragment.Page4Fragment;
import fragment.Page5Fragment;
import fragment.Page6Fragment;
import fragment.Page7Fragment;
import fragment.Page8Fragment;
import fragment.Page9Fragment;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

	public MyFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
		Log.d("in adapter constructor item", "123");
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		Log.d("in get item", "123");
		switch (position) {
		case 0:
			fragment = new Page1Fragment();
			break;
		case 1:
			fragment = new Page5Fragment();
			break;
		case 2:
			fragment = new Page2Fragment();
			break;
		case 3:
			fragment = new Page3Fragment();
			break;
		case 4:
			fragment = new Page4Fragment();
			break;
		case 5:
			fragment = new Page6Fragment();
			break;
		case 6:
			fragment = new Page7Fragment();
			break;
		case 7:
			fragment = new Page8Fragment();
			break;
		case 8:
			fragment = new Page9Fragment();
			break;
		// Any position outside 0 to 8 falls back to Page1Fragment. A getCount of 9 keeps the pager
		// itself inside that range.
		default:
			fragment = new Page1Fragment();
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 9;
	}

}
