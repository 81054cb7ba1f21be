/*
 * Shows two pages of NoFinishHomeworkFragment for one class, switched by a tab strip above a
 * ViewPager. init reads the classId extra and builds the first fragment with type "0" and the
 * second with type "1". Each fragment gets the same classId in its arguments, and both go to the
 * pager adapter. initMagicIndicator then builds a two-title navigator whose titles pair with pages
 * by index. It binds that navigator to the pager, so swipes and title taps stay in step.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.presenter.NoFinishHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.NoFinishHomeworkContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.NewsViewPagerAdapter;
import com.cj.bm.librarymanager.mvp.ui.fragment.NoFinishHomeworkFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class NoFinishHomeworkActivity extends JRxActivity<NoFinishHomeworkPresenter> implements NoFinishHomeworkContract.View {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_finish_homewrok;
    }

    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private List<Fragment> fragments;
    private List<String> titleData;
    @BindView(R.id.activity_no_finish_homewrok)
    LinearLayout activityNoFinishHomewrok;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.no_finish1));
        setToolBar(toolbar, "");
        // getStringExtra returns null if the launcher left out "classId", and that null goes to
        // both fragments unchanged.
        String classId = getIntent().getStringExtra("classId");
        fragments = new ArrayList<>();
        NoFinishHomeworkFragment questionBank = new NoFinishHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        bundle.putString("classId", classId);
        questionBank.setArguments(bundle);
        fragments.add(questionBank);
        NoFinishHomeworkFragment evaluateBank = new NoFinishHomeworkFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        bundle1.putString("classId", classId);
        evaluateBank.setArguments(bundle1);
        fragments.add(evaluateBank);
        // The order of the fragments list fixes the page order: page 0 is type "0" and page 1 is
        // type "1".
        NewsViewPagerAdapter mAdapter = new NewsViewPagerAdapter(getSupportFragmentManager(), mActivity, fragments);
        viewPager.setAdapter(mAdapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // Titles must stay in the same order as the fragments, because tapping title i selects
        // page i in the click handler below.
        titleData = new ArrayList<>();
        titleData.add(getString(R.string.daily_homework));
        titleData.add(getString(R.string.weekly_homework));
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles over the full width instead of letting them scroll. With
        // getTitleWeight at 1.0, each of the two titles gets half.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The null check covers calls made before titleData is filled. Here it is filled
                // before setAdapter, so the count is 2.
                return titleData == null ? 0 : titleData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The title blends from the normal color to the selected color as the pager
                // scrolls between pages.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#10A2F2"));
                colorTransitionPagerTitleView.setText(titleData.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                // index is captured as final, so each title's listener jumps to its own page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the title text rather than to the whole
                // tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#10A2F2"));
                // dip2px turns 1.5 dp into pixels, for example about 3 px on a screen with density
                // 2.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 1.5));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swipes
        // move the underline and recolor the titles.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public void tokenExpire() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
