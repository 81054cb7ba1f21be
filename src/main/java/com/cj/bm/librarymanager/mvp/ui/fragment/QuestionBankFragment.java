/*
 * Builds a two-tab screen. init creates two QuestionBankSecondFragment pages that differ only in
 * their "type" argument ("0" for the first page, "1" for the second) and hands them to a pager
 * adapter. initMagicIndicator then builds a matching tab strip from two string resources. The
 * order of titleData must match the order of fragments, because a tab click moves the pager to the
 * same index and ViewPagerHelper.bind makes the strip follow pager swipes. The presenter is set
 * through initInject, and the view-contract callbacks are left empty.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.presenter.FragmentQueationBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentQueationBankContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.NewsViewPagerAdapter;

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

public class QuestionBankFragment extends JRxFragment<FragmentQueationBankPresenter> implements FragmentQueationBankContract.View {


    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The pager's pages: index 0 is the "0" page and index 1 is the "1" page. The adapter gets
     * this list by reference.
     */
    private List<Fragment> fragments;

    /**
     * The tab labels. getCount and getTitleView read this list when the navigator asks for them,
     * so it is filled before setAdapter is called.
     */
    private List<String> titleData;


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        QuestionBankSecondFragment questionBankSecondFragment = new QuestionBankSecondFragment();
        // Each page gets its own Bundle, and the child reads its type back through getArguments.
        // The arguments are set before the fragment is handed to the pager.
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        questionBankSecondFragment.setArguments(bundle);
        fragments.add(questionBankSecondFragment);

        QuestionBankSecondFragment questionBankSecondFragment1 = new QuestionBankSecondFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        questionBankSecondFragment1.setArguments(bundle1);
        fragments.add(questionBankSecondFragment1);

        // The child fragment manager nests the pages inside this fragment's lifecycle.
        NewsViewPagerAdapter newsViewPagerAdapter = new NewsViewPagerAdapter(getChildFragmentManager(), _mActivity, fragments);
        viewPager.setAdapter(newsViewPagerAdapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        titleData = new ArrayList<>();
        titleData.add(getString(R.string.question_bank1));
        titleData.add(getString(R.string.evaluate_bank));
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(_mActivity);
        // Adjust mode spreads the titles across the full width in proportion to getTitleWeight.
        // Both weights are 1.0, so there are two equal halves.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs if the navigator asks before titleData exists.
                // Here titleData is assigned first, so the count is 2.
                return titleData == null ? 0 : titleData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#B7C4CB"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#10A2F2"));
                // index comes from the navigator (0 or 1 here). It is final so that the click
                // listener selects the page with that same index.
                colorTransitionPagerTitleView.setText(titleData.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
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
                // With MODE_WRAP_CONTENT the underline is as wide as the title text rather than
                // the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#10A2F2"));
                // Converts 1.5 dp to pixels for the screen density, about 3 px at a density of
                // 2.0.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 1.5));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the title colors
        // and underline follow swipes. Clicks go the other way, through setCurrentItem.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    @Override
    protected void initInject() {
        // The fragment component sets the presenter through QuestionBankFragment_MembersInjector.
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_bank;
    }


    /**
     * Token expiry and loading states cause no UI change in this container.
     */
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
