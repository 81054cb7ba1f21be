/*
 * Shows a list of books fetched through TakedBookPresenter, with pull-to-refresh and scroll-to-end
 * paging, and opens TakedReturnDetailActivity for a tapped row. init builds the toolbar and the
 * list and then asks the presenter to refresh. The presenter answers through showContent, which
 * replaces the rows for type 1 and appends them for type 3. mIsAllLoaded is set when a page holds
 * fewer than 10 books and cleared by onRefresh, and it gates further loadMore calls from the
 * scroll listener. The logout view asks for confirmation and calls the presenter, and
 * logout(ResponseResult) then either moves to LoginActivity or shows the returned message.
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
import com.cj.bm.librarymanager.mvp.presenter.TakedBookPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.TakedBookContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.TakeAndReturnAdapter;
import com.cj.bm.librarymanager.widget.MyAlertDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own presenter view, row-click listener and swipe-refresh listener, so
 * results, taps and pulls all arrive as methods of this class.
 */
public class TakedBookActivity extends JRxActivity<TakedBookPresenter> implements TakedBookContract.View
        , CommonAdapter.OnItemClickListener,SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Built in initRecycler over mList; showContent does nothing while this is still null.
     */
    TakeAndReturnAdapter mTakeAndReturnAdapter;
    /**
     * Handed to the adapter when the adapter is built; getIntent indexes it by the clicked
     * position, so it must line up with the adapter's rows.
     */
    List<Books> mList = new ArrayList<>();
    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.logout)
    TextView mLogout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Sent unchanged, together with phone, on every refresh and loadMore call to the presenter.
     */
    String status = "2";
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    String phone = "";
    /**
     * True once a page shorter than 10 books has arrived; while true the scroll listener requests
     * no more pages, and only onRefresh clears it.
     */
    private boolean mIsAllLoaded;

    /**
     * Order matters: the toolbar and the list must exist before the first refresh, so that
     * showContent finds a non-null adapter.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initTitle();
        initRecycler();
        mPresenter.refresh(phone, status);
    }

    private void initRecycler() {
        mTakeAndReturnAdapter = new TakeAndReturnAdapter(mActivity, R.layout.take_and_return_item, mList);
        mRecyclerView.setHasFixedSize(true);//固定大小
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mTakeAndReturnAdapter);
        mSwipe.setOnRefreshListener(this);
        //添加点击事件
        mTakeAndReturnAdapter.setOnItemClickListener(this);
        // Paging is attached after the layout manager is set, because the scroll callback casts
        // the layout manager to LinearLayoutManager.
        setLoadMoreListener();
    }

    private void setLoadMoreListener() {
        //添加滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Acts only when scrolling settles to idle, so one fling to the end asks for a single
            // page rather than one per scroll step.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Example: with 10 rows loaded, totalItemCount is 10 and the request fires once
                // position 9 is visible. visibleItemCount above zero keeps an empty list from
                // paging, and swipeNoRefresh keeps a load from overlapping a pull refresh.
                if (!mIsAllLoaded && visibleItemCount > 0
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem >= totalItemCount - 1
                        && swipeNoRefresh()) {
                    mPresenter.loadMore(phone, status);
                }
            }

        });
    }

    /**
     * 判断是否在刷新中，在刷新中不能进行加载更多
     */
    private boolean swipeNoRefresh() {
        // A missing SwipeRefreshLayout counts as refreshing, so no load-more starts in that case.
        return mSwipe != null && !mSwipe.isRefreshing();
    }

    /**
     * 刷新完成
     */
    private void completeRefresh() {
        // Called after content, network errors and messages so the spinner stops whatever the
        // outcome; it does nothing when no refresh is showing.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * Type 1 answers refresh and replaces the rows; type 3 answers loadMore and appends them. Any
     * other type only stops the spinner.
     */
    @Override
    public void showContent(int type, List<Books> datas) {
        if (mTakeAndReturnAdapter != null) {

            //停止刷新动画
            completeRefresh();
            switch (type) {

                case 1:
                    // A page under 10 is taken as the last one. For example, 7 books sets
                    // mIsAllLoaded; exactly 10 leaves it false so one more loadMore runs, and if
                    // that returns 0 books the flag is set then.
                    if (datas.size() < 10) {
                        mIsAllLoaded = true;
                    }
                    //刷新数据
                    mTakeAndReturnAdapter.refreshData(datas);
                    break;

                case 3:
                    if (datas.size() < 10) {
                        mIsAllLoaded = true;
                    }
                    //添加更多数据
                    mTakeAndReturnAdapter.addMore(datas);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void logout(ResponseResult responseResult) {
        // Code 0 counts as a successful logout and opens LoginActivity, with a scene transition on
        // Lollipop and above. Any other code shows the returned message, which also stops the
        // refresh spinner through showMessage.
        if (responseResult.code == 0) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            /* 启动另一个Activity */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                startActivity(intent, ActivityOptions
                        .makeSceneTransitionAnimation(mActivity)
                        .toBundle());
            } else {
                startActivity(intent);
            }


        } else {

            showMessage(responseResult.message);
        }
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taked_book;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // Besides the base handling, this stops the spinner so a failed refresh does not leave it
        // running.
        completeRefresh();
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        //停止刷新动画
        completeRefresh();
    }

    /**
     * The toolbar's own title is set empty and the separate title view carries the text; the
     * logout view is restyled as black text.
     */
    private void initTitle() {
        mToolbar.setBackgroundResource(R.color.white);
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.book_already_taken));
        mLogout.setTextColor(getResources().getColor(R.color.black));
        mLogout.setText(getString(R.string.logout));
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        gotoDetailActivity(view, position);
    }

    @OnClick(R.id.logout)
    public void onTClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                // The presenter is called only from the dialog's confirm action, after the dialog
                // is dismissed; its answer arrives in logout(ResponseResult).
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
     * Starts the detail screen for the tapped row, using the activity-level scene transition on
     * Lollipop and above and a plain start otherwise.
     */
    private void gotoDetailActivity(View view, int position) {
        Intent intent = getIntent(position);
        /* 启动另一个Activity */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(mActivity)
                    .toBundle());
        } else {
            startActivity(intent);
        }
    }

    private void startActivity(View view, Intent intent) {
        ImageView books_image = (ImageView) view.findViewById(R.id.books_image);
        TextView books_title = (TextView) view.findViewById(R.id.books_title);
        TextView books_date = (TextView) view.findViewById(R.id.books_date);
        /* 启动另一个Activity */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Pair<View, String> pairPhotos = new Pair<>((View) books_image, getString(R.string.transition_detail_photos));
            Pair<View, String> pairName = new Pair<>((View) books_title, getString(R.string.transition_detail_name));
            Pair<View, String> pairDate = new Pair<>((View) books_date, getString(R.string.transition_detail_date));

            ActivityOptions options = ActivityOptions
                    .makeSceneTransitionAnimation(mActivity, pairPhotos, pairName, pairDate);
            startActivity(intent, options.toBundle());

        } else {

            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
            ActivityCompat.startActivity(mActivity, intent, options.toBundle());

        }
    }

    /**
     * Reads mList at the adapter position, so the position must be within mList's current size.
     */
    private Intent getIntent(int position) {
        Books homeBooks = mList.get(position);
        Intent intent = new Intent(mActivity, TakedReturnDetailActivity.class);
        // 0 is read by TakedReturnDetailActivity as TYPE_TAKED; the Books row travels as a
        // Serializable extra under books.
        intent.putExtra("taked_and_returned", 0);
        intent.putExtra("books", homeBooks);
        return intent;
    }

    /**
     * An expired token closes this screen through the base back handling.
     */
    @Override
    public void tokenExpire() {
        super.onBackPressedSupport();
    }

    @Override
    public void onRefresh() {
        // Clearing the flag first lets paging resume after a refresh, even if the last page had
        // been reached.
        mIsAllLoaded = false;
        mPresenter.refresh(phone, status);
    }
}
