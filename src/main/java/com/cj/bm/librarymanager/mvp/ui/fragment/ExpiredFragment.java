/*
 * Lists the books for one phone number under status "3" in a paged, pull-to-refresh RecyclerView,
 * and builds a DialogBorrowView for a tapped book. init reads the phone argument, sets up the
 * list, then asks the presenter for the first page. The presenter answers through showContent,
 * with type 1 to replace the list and type 3 to append a page. Stopping the scroll on the last row
 * requests the next page until a short page marks the list complete. Errors and messages stop the
 * refresh spinner, and a token expiry is passed on to the hosting activity while it is still
 * alive.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.presenter.ExpiredPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ExpiredContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ExpiredAdapter;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.bm.librarymanager.widget.DialogBorrowView;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class ExpiredFragment extends JRxFragment<ExpiredPresenter> implements ExpiredContract.View, CommonAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    //全部数据是否已加载
    private boolean mIsAllLoaded;
    /**
     * Passed to the adapter when it is constructed; onItemClick reads the tapped book from this
     * list by position.
     */
    private List<Books> mList = new ArrayList<>();
    private ExpiredAdapter mExpiredAdapter;
    /**
     * Sent with every refresh and loadMore request, and never changed in this fragment.
     */
    private String status = "3";
    /**
     * Stays empty when there are no arguments or they hold no "phone" key.
     */
    private String phone = "";

    /**
     * Stores the phone in the arguments bundle, so it is still available when the fragment is
     * re-created and is read back by initArgument.
     */
    public static SupportFragment getInstance(String phone) {
        ExpiredFragment fragment = new ExpiredFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The order matters: phone must be set before refresh sends it, and the adapter must exist
        // or showContent discards the first page.
        initArgument();
        initRecycler();
        refresh();
    }

    private void initArgument() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            phone = arguments.getString("phone", "");
        }
    }

    private void refresh() {
        // Reset before asking for page one, so a list that was complete can page again after a
        // refresh.
        mIsAllLoaded = false;
        mPresenter.refresh(phone, status);
    }

    private void initRecycler() {
        mExpiredAdapter = new ExpiredAdapter(_mActivity, R.layout.books_item, mList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mExpiredAdapter);
        mSwipe.setOnRefreshListener(this);
        mExpiredAdapter.setOnItemClickListener(this);
        setLoadMoreListener();
    }

    private void setLoadMoreListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast relies on the LinearLayoutManager that initRecycler installs.
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                if (!mIsAllLoaded) {
                    //滑动停止在最后一行时加载更多
                    if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 1) {
                        // No page is requested while a pull-to-refresh is running, so the two
                        // requests do not overlap.
                        if (swipeNoRefresh()) {
                            mPresenter.loadMore(phone, status);
                        }
                    }
                }
            }
        });
    }

    private boolean swipeNoRefresh() {
        return mSwipe != null && !mSwipe.isRefreshing();
    }

    @Override
    public void showContent(int type, List<Books> datas) {
        // Data that arrives before initRecycler has created the adapter is dropped.
        if (mExpiredAdapter != null) {
            completeRefresh();
            switch (type) {
                case 1:
                    // A page of fewer than 10 items counts as the last one. With 7 rows, further
                    // loadMore calls stop; with exactly 10, paging stays on until a later short or
                    // empty page ends it.
                    if (datas.size() < 10) {
                        mIsAllLoaded = true;
                    }
                    mExpiredAdapter.refreshData(datas);
                    break;
                case 3:
                    if (datas.size() < 10) {
                        mIsAllLoaded = true;
                    }
                    mExpiredAdapter.addMore(datas);
                    break;
                // Other types change no data, but completeRefresh above has still stopped the
                // spinner.
                default:
                    break;
            }
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expired;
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
        // Stops the spinner after the base class reports the error, so a failed pull-to-refresh
        // does not keep spinning.
        completeRefresh();
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        completeRefresh();
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {

        // The position indexes mList, so this relies on mList matching the rows the adapter shows.
        final Books books = mList.get(position);

        final DialogBorrowView borrowView = new DialogBorrowView(_mActivity);
        borrowView.invalidBottom();
        borrowView.setDate(books);
        // The callback only dismisses the dialog; a tap changes no data here.
        borrowView.setCallback(new DialogBorrowView.Callback() {
            @Override
            public void call() {
                borrowView.dismiss();
            }
        });
    }

    private void completeRefresh() {
        // Checks isRefreshing first, so a spinner that is not running is left alone.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads page one, like the first load.
        refresh();
    }


    @Override
    public void tokenExpire() {
        // Forwards only when the host implements TokenView and is still usable. isDestroyed exists
        // from API 17, so older versions check isFinishing instead.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= 17) {
                if (!activity.isDestroyed() && activity instanceof TokenView) {
                    ((TokenView) activity).tokenExpire();
                }
            } else {
                if (!activity.isFinishing() && activity instanceof TokenView) {
                    ((TokenView) activity).tokenExpire();
                }
            }
        }
    }
}
