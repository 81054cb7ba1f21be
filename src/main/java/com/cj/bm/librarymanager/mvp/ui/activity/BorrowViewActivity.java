/*
 * Shows a borrowing screen with three tabbed pages of book lists for one phone number, and lets
 * the user log out. init reads the phone and starting tab from the launching Intent, styles the
 * toolbar, makes the tab indicator and ViewPager follow each other, then builds the three
 * fragments and the pager adapter. Logging out goes through a confirm dialog to the presenter,
 * whose answer comes back in logout(ResponseResult); tokenExpire leaves through the back action.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.BorrowViewPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BorrowViewContract;
import com.cj.bm.librarymanager.mvp.ui.fragment.BookAlreadyTakenFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ExpiredFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ToBorrowFragment;
import com.cj.bm.librarymanager.widget.MyAlertDialog;
import com.cj.bm.librarymanager.widget.SimpleViewPagerIndicator;
import com.cj.bm.librarymanager.widget.StickyNavLayout;
import com.cj.jcore.utils.L;

import me.yokeyword.fragmentation.SupportFragment;

public class BorrowViewActivity extends JRxActivity<BorrowViewPresenter> implements BorrowViewContract.View {
    /**
     * Tab titles from the borrow_view_title array; their count sets both the fragment array size
     * and the pager's page count.
     */
    private String[] mTitles = null;
    private SupportFragment[] mFragments;
    /**
     * Replaced by the "phone" extra in initArgument, which gives null when that extra is absent.
     */
    private String phone = "";
    /**
     * Index of the page shown first. STATUS_STAY (0) and STATUS_ALREADY (1) are the first two page
     * indexes, and the default 0 opens the first page.
     */
    private int statusBorrow = 0;
    public static final int STATUS_ALREADY = 1;
    public static final int STATUS_STAY = 0;
    @BindView(R.id.id_stickynavlayout_indicator)
    SimpleViewPagerIndicator mIdStickynavlayoutIndicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager mIdStickynavlayoutViewpager;
    @BindView(R.id.stick_nav_layout)
    StickyNavLayout mStickNavLayout;
    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.logout)
    TextView mLogout;
    @BindView(R.id.id_stickynavlayout_topview)
    RelativeLayout mIdStickynavlayoutTopview;


    /**
     * Titles come from the application's resources because an activity has no context attached
     * while it is being constructed. initDatas fills slots 0 to 2, so the array must hold at least
     * three titles.
     */
    public BorrowViewActivity() {
        mTitles = JApplication.getApplication().getResources().getStringArray(R.array.borrow_view_title);
        mFragments = new SupportFragment[mTitles.length];
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // initArgument must run first: initDatas passes phone to each fragment and uses
        // statusBorrow as the starting page.
        initArgument();
        initTitle();
        initEvents();
        initDatas();
    }

    private void initArgument() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        statusBorrow = intent.getIntExtra("status_borrow", 0);
        L.d("BorrowViewActivity -- phone:" + phone);
    }

    private void initTitle() {
        mToolbar.setBackgroundResource(R.color.white);
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.borrow_view));
        mLogout.setTextColor(getResources().getColor(R.color.black));
        mLogout.setText(getString(R.string.logout));
        mStickNavLayout.setSupportNestedScroll(false);
    }


    private void initEvents() {
        // Keeps the indicator in step with the pager: scroll progress moves the indicator during a
        // swipe, and a settled page marks its tab as selected.
        mIdStickynavlayoutViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIdStickynavlayoutIndicator.scroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mIdStickynavlayoutIndicator.selected(position);
            }
        });

        // The reverse direction: tapping a tab switches the pager to that page, which in turn
        // fires onPageSelected above.
        mIdStickynavlayoutIndicator.setIndicatorClickItemListener(new SimpleViewPagerIndicator.IndicatorClickItemListener() {
            @Override
            public void onItemClick(int position) {
                mIdStickynavlayoutViewpager.setCurrentItem(position);
            }
        });
    }

    private void initDatas() {
        mIdStickynavlayoutIndicator.setTitles(mTitles);
        mFragments[0] = ToBorrowFragment.getInstance(phone);
        mFragments[1] = BookAlreadyTakenFragment.getInstance(phone);
        mFragments[2] = ExpiredFragment.getInstance(phone);
        // Pages are the prebuilt fragments rather than ones created on demand, so getItem returns
        // the same instance each time the fragment manager asks for a position.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }
        };
        mIdStickynavlayoutViewpager.setAdapter(mAdapter);
        // Example: launching with status_borrow 1 opens BookAlreadyTakenFragment, and a missing
        // extra opens ToBorrowFragment.
        mIdStickynavlayoutViewpager.setCurrentItem(statusBorrow);
        // With three pages, a limit of two keeps every fragment alive from any position. For
        // example, on page 0 pages 1 and 2 both stay loaded, so switching tabs does not rebuild
        // them.
        mIdStickynavlayoutViewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }

    @OnClick(R.id.logout)
    public void onBClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                // Logout is confirmed first. Only the sure button dismisses the dialog and asks
                // the presenter to log out, and the result arrives in logout below.
                final MyAlertDialog myAlertDialog = new MyAlertDialog(mActivity);
                myAlertDialog.setCustomInfo(mActivity.getString(R.string.confirm_exit));
                myAlertDialog.setSureListener(new MyAlertDialog.SureLintener() {
                    @Override
                    public void onSure(MyAlertDialog dialog) {
                        dialog.dismiss();
                        mPresenter.logout();
                    }
                });
                myAlertDialog.show();
                break;
        }
    }

    @Override
    public void logout(ResponseResult responseResult) {
        // Code 0 means the logout was accepted. Any other code shows the returned message and
        // stays on this screen.
        if (responseResult.code == 0) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            // makeSceneTransitionAnimation exists from API 21, so older devices start
            // LoginActivity without the transition. This activity is not finished here.
            if (Build.VERSION.SDK_INT >= 21) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
            } else {
                startActivity(intent);
            }
        } else {
            showMessage(responseResult.message);
        }

    }

    @Override
    public void tokenExpire() {
        // When the token expires, the screen leaves through the support back handling rather than
        // opening the login screen.
        super.onBackPressedSupport();
    }
}
