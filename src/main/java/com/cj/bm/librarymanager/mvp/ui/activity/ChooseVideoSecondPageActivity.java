/*
 * Lists the items of one series, page by page, through ChooseVideoSecondPagePresenter, and opens
 * the tapped item in ChooseVideoThirdPageActivity. init reads the extras, builds toolbar and list,
 * then requests the first page. The presenter answers through getSecondPage or internetError,
 * which switch between the loading, error, no-content and list views. Scroll-to-end,
 * pull-to-refresh and tapping the error image send further requests. A successful result from the
 * third page is handed back to this screen's caller.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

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
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoSecondPage;
import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoSecondPagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseVideoSecondPageContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseVideoSecondPageAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频第二页面
 */
public class ChooseVideoSecondPageActivity extends JRxActivity<ChooseVideoSecondPagePresenter> implements ChooseVideoSecondPageContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {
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
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private ChooseVideoSecondPageAdapter adapter;
    private List<ChooseVideoSecondPage> data;
    /**
     * Becomes true once a page comes back with fewer than 10 items. While it is true, the scroll
     * listener asks for nothing more.
     */
    private boolean mIsAllLoaded;
    /**
     * Media kind from the "type" extra, checked in initToolBar and passed unchanged to the next
     * page.
     */
    private String type;
    private String seriesNo;
    @BindView(R.id.activity_choose_video_first_page)
    LinearLayout activityChooseVideoFirstPage;
    /**
     * Request code used both to start ChooseVideoThirdPageActivity and to recognise its answer in
     * onActivityResult.
     */
    public static final int CHOOSE_VIDEO = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_video_second_page;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The extras are read first because initToolBar switches on type and the request needs
        // seriesNo. The adapter is built before the request because the reply is written into it.
        initIntent();
        initToolBar();
        initRecyclerView();
        // The layout must give imageEmpty an AnimationDrawable, or this cast throws. The animation
        // serves as the loading indicator until a reply arrives.
        AnimationDrawable animationDrawable= (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();
        mPresenter.getSecondPage(seriesNo, "");
        mIsAllLoaded = false;
        // Tapping the error image goes back to the loading state and repeats the first-page
        // request, clearing mIsAllLoaded so paging can resume.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);
                imageNoContent.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                mPresenter.getSecondPage(seriesNo, "");
                mIsAllLoaded = false;
            }
        });
    }

    @Override
    public void internetError(String msg) {
        // Only the error image stays visible, and a running refresh spinner is stopped.
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageNoContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new ChooseVideoSecondPageAdapter(mActivity, R.layout.item_choose_video_first_page_recycler, data);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        setLoadMoreListener();
        swipe.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    private void setLoadMoreListener() {
        // Asks for the next page when scrolling stops with the last item in view. With 10 items, a
        // last visible position of 9 meets 9 >= 10 - 1. visibleItemCount > 0 skips an empty list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();// 每次滑动时，显示的条目个数
                int totalItemCount = layoutManager.getItemCount();// 显示的所有条目个数
                if ((!mIsAllLoaded) && (visibleItemCount > 0) && newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition >= totalItemCount - 1)) {
                    mPresenter.loadMoreSecondPage(seriesNo, "");
                }
            }
        });
    }

    @Override
    public void getSecondPage(int type, List<ChooseVideoSecondPage> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageInternetError.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.GONE);
        // The int type parameter shadows the field and chooses the reply kind: 1 replaces the list
        // with a first page, 3 appends another page.
        switch (type) {
            case 1:
                adapter.refresh(data);
                if (data.size() > 0) {
                    // A page under 10 items is taken as the last one: 7 items set mIsAllLoaded,
                    // while 10 leave paging open.
                    if (data.size() < 10) {
                        mIsAllLoaded = true;
                    } else {
                        mIsAllLoaded = false;
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    imageNoContent.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    imageNoContent.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // An appended page can only set mIsAllLoaded. It is cleared again by a first page
                // of 10 or more items or by the retry tap.
                if (data.size() < 10) {
                    mIsAllLoaded = true;
                }
                recyclerView.setVisibility(View.VISIBLE);
                adapter.addMore(data);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // mIsAllLoaded is left as is here; a non-empty type 1 reply recomputes it.
        mPresenter.getSecondPage(seriesNo, "");
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        Intent intent = new Intent(mActivity, ChooseVideoThirdPageActivity.class);
        intent.putExtra("type", type);
        // The third page receives this page's type and the tapped item's series number as a
        // string, read from the list the adapter was built with.
        intent.putExtra("seriesNo", String.valueOf(data.get(position).getSeriesNo()));
        startActivityForResult(intent,CHOOSE_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed pick is forwarded unchanged to this screen's caller and this screen closes,
        // so the choice unwinds through each level. A cancel leaves the user here.
        if (requestCode == CHOOSE_VIDEO && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void initToolBar() {
        // Switching on a null String throws NullPointerException, so the type extra must be
        // present. Values other than "0", "1" and "2" keep the layout's title and image.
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

    private void initIntent() {
        Intent intent = getIntent();
        seriesNo = intent.getStringExtra("seriesNo");
        type = intent.getStringExtra("type");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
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
