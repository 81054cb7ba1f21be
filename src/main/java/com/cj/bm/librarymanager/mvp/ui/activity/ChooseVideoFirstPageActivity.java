/*
 * Runs a paged list screen for videos, music or images, chosen by the "type" intent extra, which
 * sets the title and the empty-state picture. The presenter reports back through getFirstPage with
 * a mode: 1 replaces the rows and 3 appends a further page. mIsAllLoaded, kept by those results,
 * decides whether a scroll to the bottom asks for more. Tapping a row opens
 * ChooseVideoSecondPageActivity for a result, and a successful result is passed straight back to
 * this screen's caller before it closes.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoFitsrPage;
import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoFirstPagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseVideoFirstPageContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseVideoFirstPageAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseVideoFirstPageActivity extends JRxActivity<ChooseVideoFirstPagePresenter>
        implements ChooseVideoFirstPageContract.View, SwipeRefreshLayout.OnRefreshListener,
        CommonAdapter.OnItemClickListener {
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_choose_video_first_page)
    LinearLayout activityChooseVideoFirstPage;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;


    /**
     * Media kind from the intent: "0" video, "1" music, "2" image. It also goes with every
     * presenter request and is passed to the second page.
     */
    private String type;

    private ChooseVideoFirstPageAdapter adapter;
    private List<ChooseVideoFitsrPage> data;

    /**
     * Request code that links the second page's result to onActivityResult.
     */
    public static final int CHOOSE_VIDEO = 100;
    /**
     * True once a page of fewer than 10 rows has arrived; it blocks further load-more requests
     * until a refresh or retry resets it.
     */
    private boolean mIsAllLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_video_first_page;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        AnimationDrawable drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();

        initIntent();
        initToolBar();
        initRecyclerView();
        // initIntent must run before this request and before initToolBar, since both read type.
        mPresenter.getFirstPage("", type);
        mIsAllLoaded = false;

        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                // Clears the end-of-list flag so scrolling can request pages again after a
                // successful retry.
                mIsAllLoaded = false;
                mPresenter.getFirstPage("", type);
            }
        });
    }

    /**
     * Stops any pull-to-refresh spinner and leaves only the retry image visible.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new ChooseVideoFirstPageAdapter(mActivity, R.layout.item_choose_video_first_page_recycler, data);
        //布局管理
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        setLoadMoreListener();
        swipe.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Asks for more only when scrolling stops with the last row in view: with 10 rows and the last
     * visible position 9, 9 >= 10 - 1 holds and loadMoreFirstPage is called.
     */
    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                        .findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // visibleItemCount > 0 keeps an empty list from triggering a load-more on its own.
                if (!mIsAllLoaded && (visibleItemCount > 0) && (newState == RecyclerView.SCROLL_STATE_IDLE)
                        && (lastVisibleItemPosition >= totalItemCount - 1)) {
                    mPresenter.loadMoreFirstPage("", type);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void tokenExpire() {
    }

    @Override
    public void onRefresh() {
        mPresenter.getFirstPage("", type);
    }

    @Override
    public void getFirstPage(int type, List<ChooseVideoFitsrPage> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        switch (type) {
            //刷新
            case 1:
                adapter.refresh(data);
                if (data.size() > 0) {
                    // A full page of 10 keeps paging on; 7 rows mark the end, since fewer than 10
                    // means nothing further to fetch.
                    if (data.size() < 10) {
                        mIsAllLoaded = true;
                    } else {
                        mIsAllLoaded = false;
                    }
                    imageNoContent.setVisibility(View.GONE);
                } else {
                    imageNoContent.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // A short appended page, say 4 rows, sets the end flag, while a full page of 10
                // leaves it unchanged.
                if (data.size() < 10) {
                    mIsAllLoaded = true;
                }
                adapter.addMore(data);
                imageNoContent.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads only the media kind; it must run before initToolBar, because a switch on a null String
     * throws NullPointerException.
     */
    private void initIntent() {
        type = getIntent().getStringExtra("type");
    }

    private void initToolBar() {
        // A type other than "0", "1" or "2" keeps the layout's default title text and empty-state
        // picture.
        switch (type) {
            case "0":
                toolbarTitle.setText(getString(R.string.choose_video));
                imageNoContent.setImageResource(R.drawable.no_video);
                break;
            case "1":
                toolbarTitle.setText(getString(R.string.choose_music));
                imageNoContent.setImageResource(R.drawable.no_music);
                break;
            case "2":
                toolbarTitle.setText(getString(R.string.choose_image));
                imageNoContent.setImageResource(R.drawable.no_image);
                break;
        }
        setToolBar(toolbar, "");
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        Intent intent = new Intent(mActivity, ChooseVideoSecondPageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("seriesNo", String.valueOf(data.get(position).getSeriesNo()));
        startActivityForResult(intent, CHOOSE_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_VIDEO && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
