/*
 * Hosts five tab fragments in one frame and switches between them from a bottom bar. Every tab
 * except CLASS is loaded into the frame only when it is first selected. init either loads CLASS
 * or, on restore, takes back the fragments still in the frame and resets the load flags. initBar
 * then adds the tabs in the same order as the fragments array, so a tab position serves as an
 * array index and as one of the CLASS..ME constants. The tab listener shares those flags with init
 * and ends by showing the new fragment and hiding the previous one.
 */
package com.cj.bm.librarymanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.MainPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.MainContract;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxBookFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxClassManagerFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxMeFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxSchoolFragment;
import com.cj.bm.librarymanager.utils.SnackUtil;
import com.cj.bm.librarymanager.view.BottomBar;
import com.cj.bm.librarymanager.view.BottomBarTab;

import me.yokeyword.fragmentation.SupportFragment;

public class MainActivity extends JRxActivity<MainPresenter> implements MainContract.View {

	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.toolbar_back)
	TextView mToolbarBack;
	@BindView(R.id.toolbar_title)
	TextView mToolbarTitle;
	@BindView(R.id.bottomBar)
	BottomBar bottomBar;
	@BindView(R.id.frameLayout)
	FrameLayout frameLayout;

	/**
	 * The order here must match the addItem order in initBar and the CLASS..ME constants, because
	 * tab positions index straight into this array. On restore, init swaps each entry for the
	 * instance found in the fragment manager.
	 */
	private SupportFragment[] fragments = new SupportFragment[]{RxClassFragment.getInstance(),
			RxClassManagerFragment.getInstance(), RxSchoolFragment.getInstance(),
			RxBookFragment.getInstance(), RxMeFragment.getInstance()};
	/**
	 * A value of 1 means that tab's fragment has not been loaded yet. The first selection, or a
	 * restore that finds the fragment, raises it to 2, so the fragment is loaded only once. CLASS
	 * has no flag because init loads it.
	 */
	private int indexClassManger = 1;
	private int indexSchool = 1;
	private int indexBook = 1;
	private int indexMe = 1;
	/**
	 * Tab positions, which are also indexes into fragments.
	 */
	public static final int CLASS = 0;
	public static final int CLASSMANAGER = 1;
	public static final int SCHOOL = 2;
	public static final int BOOK = 3;
	public static final int ME = 4;

	@Override
	protected void init(@Nullable Bundle savedInstanceState) {
		mToolbar.setNavigationIcon(null);
		mToolbarTitle.setText(getString(R.string.Class));
		if (savedInstanceState == null) {
			// On a fresh start only CLASS enters the frame; the other tabs wait for their first
			// selection in the listener.
			loadRootFragment(R.id.frameLayout, fragments[CLASS]);
		} else {
			// Restored with the visited tabs still in the frame: take those back, count them as
			// loaded, and show CLASS again to match tab 0 in initBar.
			for (int i = 0; i < fragments.length; i++) {
				SupportFragment restored = findFragment(fragments[i].getClass());
				if (restored != null) {
					fragments[i] = restored;
					showHideFragment(fragments[CLASS], restored);
				}
			}
			// isAdded is read after the swap above, so only fragments that came back from the
			// frame count as loaded. For example, if just BOOK had been visited, indexBook becomes
			// 2 and the other three stay 1, to be loaded on first selection.
			indexClassManger = fragments[CLASSMANAGER].isAdded() ? 2 : 1;
			indexSchool = fragments[SCHOOL].isAdded() ? 2 : 1;
			indexBook = fragments[BOOK].isAdded() ? 2 : 1;
			indexMe = fragments[ME].isAdded() ? 2 : 1;
		}
		initBar();
		initRxBus();
	}

	private void initRxBus() {

	}

	private void initBar() {
		bottomBar.addItem(new BottomBarTab(this, R.drawable.image_main_class, getString(R.string.Class)))
				.addItem(new BottomBarTab(this, R.drawable.image_main_classmanager, getString(R.string.ClassManager)))
				.addItem(new BottomBarTab(this, R.drawable.image_main_school, getString(R.string.School)))
				.addItem(new BottomBarTab(this, R.drawable.image_main_book, getString(R.string.Book)))
				.addItem(new BottomBarTab(this, R.drawable.image_main_me, getString(R.string.Me)));
		// Tab 0 is selected to match CLASS, the fragment init put in the frame.
		bottomBar.setCurrentItem(0);
		bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
			@Override
			public void onTabSelected(int position, int prePosition) {
				// Example: on the first BOOK selection indexBook goes from 1 to 2 and BOOK is
				// loaded; on later selections the flag is 2, so only the title and the show/hide
				// step run.
				if (position == CLASSMANAGER) {
					if (indexClassManger == 1) {
						indexClassManger++;
						loadRootFragment(R.id.frameLayout, fragments[CLASSMANAGER]);
					}
					mToolbarTitle.setText(getString(R.string.ClassManager));
				} else if (position == SCHOOL) {
					if (indexSchool == 1) {
						indexSchool++;
						loadRootFragment(R.id.frameLayout, fragments[SCHOOL]);
					}
					mToolbarTitle.setText(getString(R.string.School));
				} else if (position == BOOK) {
					if (indexBook == 1) {
						indexBook++;
						loadRootFragment(R.id.frameLayout, fragments[BOOK]);
					}
					mToolbarTitle.setText(getString(R.string.Book));
				} else if (position == ME) {
					if (indexMe == 1) {
						indexMe++;
						loadRootFragment(R.id.frameLayout, fragments[ME]);
					}
					mToolbarTitle.setText(getString(R.string.Me));
				}else if (position == CLASS){
					mToolbarTitle.setText(getString(R.string.Class));
				}
				// prePosition indexes the same array, and the previous tab's fragment is already
				// in the frame because it was loaded when that tab was selected, or by init for
				// CLASS.
				showHideFragment(fragments[position], fragments[prePosition]);
			}

			@Override
			public void onTabUnselected(int position) {

			}

			@Override
			public void onTabReselected(int position) {

			}
		});
	}


	@Override
	protected void initInject() {
		// Builds the component from JRxActivity.getActivityComponent and injects this activity's
		// presenter.
		getActivityComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void hideLoading() {
	}

	/**
	 * Time of the last back press that did not exit. Starting at 0 makes the first press always
	 * show the hint.
	 */
	private long TOUCH_TIME = 0;
	private static final long WAIT_TIME = 2000L;

	@Override
	public void onBackPressedSupport() {
		// Example: with a first press at t, a second at t+1500 ms is under 2000, so the activity
		// finishes; a second at t+2500 resets the time and shows the hint again.
		if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
			finish();
		} else {
			TOUCH_TIME = System.currentTimeMillis();
			SnackUtil.show(getWindow().getDecorView(), R.string.press_again_exit);
		}
	}

	@Override
	public void logout(ResponseResult responseResult) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
