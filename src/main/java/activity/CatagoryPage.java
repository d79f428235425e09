/*
 * Hosts the step pages in a pager that cannot be swiped. The pager and adapter are static, so
 * other classes can move between pages through setCurrent. On each page selection it asks the
 * matching fragment to refresh and records the index in Data.setFrag. onResume reads that value
 * back to choose the page to show, so other screens steer navigation by writing it. Leaving with
 * back calls Data.reset.
 */
package activity;

import adapter.MyFragmentPagerAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

import classes.NonSwipeableViewPager;

import com.britetra.earthquake.R;

import database.Data;

import fragment.Page2Fragment;
import fragment.Page3Fragment;
import fragment.Page6Fragment;
import fragment.Page7Fragment;
import fragment.Page8Fragment;
import fragment.Page9Fragment;

public class CatagoryPage extends FragmentActivity {
	public static NonSwipeableViewPager viewPager;
	public static MyFragmentPagerAdapter myFragmentAdapter;
	static TextView tv;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabtitle);
		getActionBar().hide();
		Log.d("onCreate", "onCreate");

		viewPager = (NonSwipeableViewPager) findViewById(R.id.pager);

		// Positions 2, 3, 5, 6, 7 and 8 refresh their fragment through a static update call, and
		// position 5 also passes this activity. Positions 0, 1 and 4 only update Data.setFrag.
		ViewPager.OnPageChangeListener PageListener = new ViewPager.SimpleOnPageChangeListener() {

			/**
			 * This method will be invoked when a new page becomes selected.
			 * Animation is not necessarily complete.
			 */
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);

				Log.d("onPage", "onPage");
				Log.d("Position", Integer.toString(position));

				if (position == 5) {
					Page6Fragment.Update(CatagoryPage.this);
				} else if (position == 6) {
					Page7Fragment.Update();
				}

				else if (position == 7) {
					Page8Fragment.Update();
				} else if (position == 8) {
					Log.d("page9", "ok");
					Page9Fragment.update();
				}

				else if (position == 2) {

					Page2Fragment.update();
				}

				else if (position == 3) {
					Page3Fragment.update();
				}

				// Recorded after the refresh, so returning from another screen brings back this
				// page unless that screen overwrote the value.
				Data.setFrag = position;

			}
		};

		viewPager.setOnPageChangeListener(PageListener);
		myFragmentAdapter = new MyFragmentPagerAdapter(
				getSupportFragmentManager());

		// A limit of 10 keeps up to ten pages on each side of the current one alive, instead of
		// destroying them when they leave the screen.
		viewPager.setOffscreenPageLimit(10);
		viewPager.setAdapter(myFragmentAdapter);

		tv = (TextView) findViewById(R.id.TextT);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		outState.putInt("pageIndex", viewPager.getCurrentItem());
		super.onSaveInstanceState(outState);

	}

	@Override
	public void onBackPressed() {
		// Data.reset runs after the default back handling has already started finishing this
		// activity.
		super.onBackPressed();
		Data.reset();
		finish();
	}

	/**
	 * Static, so it works only after onCreate has assigned viewPager; before that it throws a
	 * NullPointerException.
	 */
	public static void setCurrent(int pos) {
		viewPager.setCurrentItem(pos);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		Handler hand = new Handler();
		// The 100 ms delay lets the pager finish attaching its adapter before it jumps to
		// Data.setFrag, which Reveiw or BritetraGroup may have changed while this screen was hidden.
		hand.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				viewPager.setCurrentItem(Data.setFrag, true);
			}
		}, 100);
		
		Log.d("onResume", "onResume");
		
	}

}
