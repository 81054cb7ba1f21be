/*
 * Shows a paged, pull-to-refresh list of Books that the presenter loads with a fixed status and
 * phone value, with a logout action in the toolbar. init sets up the toolbar and the list, then
 * asks the presenter for the first page. The presenter answers through showContent, which either
 * replaces or appends the adapter's rows and sets mIsAllLoaded when a page holds fewer than ten
 * books. A scroll listener asks for the next page when the list comes to rest on its last row.
 * Pull-to-refresh clears the flag and reloads, and tapping a row opens the detail screen for that
 * book.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.ReturnedPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ReturnedContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.TakeAndReturnAdapter;
import com.cj.bm.librarymanager.widget.MyAlertDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReturnedActivity extends JRxActivity<ReturnedPresenter>
        implements ReturnedContract.View, CommonAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.logout)
    TextView mLogout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Created in initRecycler over mList; showContent skips every update while this is still null.
     */
    TakeAndReturnAdapter mTakeAndReturnAdapter;
    /**
     * List handed to the adapter. getIntent reads the tapped book from it by position, so it
     * relies on the adapter showing this same list.
     */
    List<Books> mList = new ArrayList<>();
    /**
     * Both status and phone are passed unchanged to every refresh and loadMore call.
     */
    String status = "4";
    String phone = "";
    /**
     * Set once a page arrives with fewer than ten books. While set, the scroll listener stops
     * requesting pages until onRefresh clears it.
     */
    private boolean mIsAllLoaded;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The title and the adapter are both set up before the first request, so the first
        // showContent has an adapter to fill.
        initTitle();
        initRecycler();
        mPresenter.refresh(phone, status);
    }

    private void initRecycler() {
        mTakeAndReturnAdapter = new TakeAndReturnAdapter(mActivity,
                R.layout.take_and_return_item, mList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mTakeAndReturnAdapter);
        mSwipe.setOnRefreshListener(this);
        mTakeAndReturnAdapter.setOnItemClickListener(this);
        setLoadMoreListener();
    }

    private void setLoadMoreListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast holds because initRecycler installs a LinearLayoutManager.
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                        .findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Loads more only when scrolling has stopped, at least one row is on screen and
                // the last row is visible. With 10 items, last visible position 9 meets 9 >= 10 -
                // 1 and triggers a load, while position 8 does not.
                if (!mIsAllLoaded && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition >= totalItemCount - 1) {
                    // Skipped while a pull-to-refresh is running, so a page load does not overlap
                    // the refresh.
                    if (swipeNoRefresh()) {
                        mPresenter.loadMore(phone, status);
                    }
                }
            }
        });
    }

    /**
     * False when the swipe view is null, as after bindings are cleared, and also while it is
     * refreshing.
     */
    private boolean swipeNoRefresh() {
        return mSwipe != null && !mSwipe.isRefreshing();
    }

    /**
     * 刷新成功
     */
    private void completeRefresh() {
        // Called on both content and network errors, so the spinner stops whatever the outcome.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }


    /**
     * Type 1 is a refresh that replaces the rows, and type 3 is a further page that is appended.
     * Any other type is ignored once the spinner stops. A page of 7 books (under 10) marks the
     * list as fully loaded, while a full page of 10 leaves the flag as it was.
     */
    @Override
    public void showContent(int type, List<Books> datas) {
        if (mTakeAndReturnAdapter != null) {
            completeRefresh();
            switch (type) {
                case 1:
                    if (datas.size() < 10) {
                        mIsAllLoaded = true;
                    }
                    mTakeAndReturnAdapter.refreshData(datas);
                    break;

                case 3:
                    if (datas.size() < 10) {
                        mIsAllLoaded = true;
                    }
                    mTakeAndReturnAdapter.addMore(datas);
                    break;
            }
        }
    }

    /**
     * On code 0 opens the login screen, with a scene transition on API 21 and later. Any other
     * code only shows the returned message.
     */
    @Override
    public void logout(ResponseResult responseResult) {
        if (responseResult.code == 0) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
            } else {
                startActivity(intent);
            }
        } else {
            showMessage(responseResult.message);
        }
    }

    /**
     * The toolbar gets an empty title so the text shows in the custom title view instead. The
     * logout text is set to black against the white toolbar.
     */
    private void initTitle() {
        mToolbar.setBackgroundResource(R.color.white);
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.returned));
        mLogout.setTextColor(getResources().getColor(R.color.black));
        mLogout.setText(getString(R.string.logout));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returned;
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Stops the spinner after the base class reports the error, so a failed refresh does not keep
     * spinning.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        completeRefresh();
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }


    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        gotoDetailActivity(view, position);
    }

    /**
     * Confirming the dialog dismisses it and asks the presenter to log out; the reply arrives in
     * logout(ResponseResult).
     */
    @OnClick(R.id.logout)
    public void onTClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                MyAlertDialog myAlertDialog = new MyAlertDialog(mActivity);
                myAlertDialog.setCustomInfo(mActivity.getString(R.string.confirm_exit));
                myAlertDialog.setSureListener(new MyAlertDialog.SureLintener() {
                    @Override
                    public void onSure(MyAlertDialog dialog) {
                        dialog.dismiss();
                        mPresenter.logout();
                    }
                });
                break;
        }
    }

    /**
     * Builds the detail intent for the tapped row and starts it, with a plain scene transition on
     * API 21 and later.
     */
    private void gotoDetailActivity(View view, int position) {
        final Intent intent = getIntent(position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * On API 21 and later, pairs the row's image, title and date views with named shared-element
     * transitions. On older versions it scales up from the row's centre, so a 300-pixel-wide row
     * starts at x 150.
     */
    private void startActivity(View view, Intent intent) {
        ImageView books_image = (ImageView) view.findViewById(R.id.books_image);
        TextView books_title = (TextView) view.findViewById(R.id.books_title);
        TextView books_date = (TextView) view.findViewById(R.id.books_date);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Pair<View, String> pairPhotos = new Pair<>(books_image,
                    getString(R.string.transition_detail_photos));
            Pair<View, String> pairName = new Pair<>(books_title,
                    getString(R.string.transition_detail_name));
            Pair<View, String> pairDate = new Pair<>(books_date,
                    getString(R.string.transition_detail_date));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(mActivity,
                    pairPhotos, pairName, pairDate);
            startActivity(intent, options.toBundle());
        } else {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view,
                    view.getWidth() / 2, view.getHeight() / 2, 0, 0);
            ActivityCompat.startActivity(mActivity, intent, options.toBundle());
        }
    }

    /**
     * Passes the book at this position plus a flag of 1. Because putExtra accepts Books, Books is
     * Serializable or Parcelable. An out-of-range position throws from the list.
     */
    private Intent getIntent(int position) {
        Books homeBooks = mList.get(position);
        Intent intent = new Intent(mActivity, TakedReturnDetailActivity.class);
        intent.putExtra("taked_and_returned", 1);
        intent.putExtra("books", homeBooks);
        return intent;
    }

    @Override
    public void tokenExpire() {
        super.onBackPressedSupport();
    }

    /**
     * Clearing the flag first lets the scroll listener load further pages again after an earlier
     * short page stopped it.
     */
    @Override
    public void onRefresh() {
        mIsAllLoaded = false;
        mPresenter.refresh(phone, status);
    }

}
