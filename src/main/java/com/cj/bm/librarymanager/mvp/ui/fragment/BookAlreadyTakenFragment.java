/*
 * Lists books for one phone number, with pull-to-refresh and paging, and opens a detail screen
 * when a row is tapped. refresh clears the all-loaded flag and asks the presenter for the first
 * page, passing the phone and a fixed status. The presenter answers through showContent, which
 * replaces or appends rows and marks the list complete when a page has fewer than 10 books.
 * Scrolling to the end asks for more only while the list is not complete and no pull refresh is
 * running. Answers, messages and network errors all stop the refresh spinner.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.BookAlreadyTakenPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookAlreadyTakenContract;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.adapter.BooksAlreadyTakenAdapter;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

public class BookAlreadyTakenFragment extends JRxFragment<BookAlreadyTakenPresenter>
        implements BookAlreadyTakenContract.View,
        CommonAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Host activity injected by Dagger; it starts the detail screen in the shared-element path.
     */
    @Inject
    Activity mActivity;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    private List<Books> mList = new ArrayList<>();
    private BooksAlreadyTakenAdapter mTakenAdapter;
    /**
     * Sent unchanged, together with the phone, on every refresh and load-more call.
     */
    private String status = "2";
    /**
     * Stays empty when the fragment is built without arguments or without a "phone" entry.
     */
    private String phone = "";
    /**
     * True after a short page; it blocks further load-more calls until the next refresh clears it.
     */
    private boolean mIsAllLoaded;

    /**
     * The phone goes into the arguments under "phone", where initArgument reads it back, so it
     * survives the fragment being recreated.
     */
    public static SupportFragment getInstance(String phone) {
        BookAlreadyTakenFragment fragment = new BookAlreadyTakenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Arguments come first so refresh sends the right phone, and the adapter is built before
        // the first answer, since showContent ignores answers while there is no adapter.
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
        // Cleared before the request so a list that was complete can page again after a refresh.
        mIsAllLoaded = false;
        mPresenter.refresh(phone, status);
    }

    private void initRecycler() {
        mTakenAdapter = new BooksAlreadyTakenAdapter(_mActivity, R.layout.books_item, mList, mPresenter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mTakenAdapter);
        mSwipe.setOnRefreshListener(this);
        mTakenAdapter.setOnItemClickListener(this);
        setLoadMoreListener();
    }

    private void setLoadMoreListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Asks for the next page only when scrolling has stopped with the last row in
                // view, for example 25 rows with a last visible position of 24, and every earlier
                // page was full.
                if (!mIsAllLoaded && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition >= totalItemCount - 1) {
                    // No page is loaded during a pull refresh, so a new first page and an extra
                    // page never run at the same time.
                    if (swipeNoRefresh()) {
                        mPresenter.loadMore(phone, status);
                    }
                }
            }
        });
    }

    /**
     * Also false when the swipe view is not bound.
     */
    private boolean swipeNoRefresh() {
        return mSwipe != null && !mSwipe.isRefreshing();
    }

    @Override
    public void showContent(int type, List<Books> datas) {
        // Type 1 is a first page that replaces the rows; type 3 is a further page appended to
        // them.
        if (mTakenAdapter != null) {
            completeRefresh();
            switch (type) {
                case 1:
                    // Pages hold up to 10 books: a first page of 7 sets the flag, so scrolling to
                    // the bottom then asks for nothing more.
                    if (datas.size() < 10) {
                        mIsAllLoaded = true;
                    }
                    mTakenAdapter.refreshData(datas);
                    break;
                case 3:
                    if (datas.size() < 10) {
                        mIsAllLoaded = true;
                    }
                    mTakenAdapter.addMore(datas);
                    break;
            }
        }
    }

    @Override
    public void restoreBook(ResponseResult responseResult) {
        // Code 0 reloads from the first page; the message is shown whatever the code.
        if (responseResult.code == 0) {
            refresh();
        }
        showMessage(responseResult.message);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_already_taken;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void internetError(String msg) {
        // Also stops the spinner so that a failed pull refresh does not keep spinning.
        super.internetError(msg);
        completeRefresh();
    }

    @Override
    public void tokenExpire() {
        // getActivity is null once the fragment is detached, and then nothing happens.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // >= API 17
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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

    @Override
    public void showMessage(String msg) {
        // Every message, restoreBook's included, ends any pull refresh that is running.
        super.showMessage(msg);
        completeRefresh();
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        gotoDetailActivity(view, position);
    }

    private void gotoDetailActivity(View view, int position) {
        Intent intent = getIntent(position);
        // From API 21 the detail screen starts with a scene transition that names no shared views;
        // older devices start it plainly.
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(_mActivity).toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Pairs the row's image, title and date views with the detail screen's transition names so
     * they animate across on API 21 and up; older devices scale up from the row's centre, so a 300
     * by 100 row starts from point (150, 50) at zero size.
     */
    private void startActivity(View view, Intent intent) {
        ImageView books_image = view.findViewById(R.id.books_image);
        TextView books_title = view.findViewById(R.id.books_title);
        TextView books_date = view.findViewById(R.id.books_date);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Pair<View, String> pairPhotos = new Pair<>(books_image, getString(R.string.transition_detail_photos));
            Pair<View, String> pairName = new Pair<>(books_title, getString(R.string.transition_detail_name));
            Pair<View, String> pairDate = new Pair<>(books_date, getString(R.string.transition_detail_date));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(_mActivity, pairPhotos, pairName, pairDate);
            mActivity.startActivity(intent, options.toBundle());
        } else {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view,
                    view.getWidth() / 2,
                    view.getHeight() / 2, 0, 0);
            ActivityCompat.startActivity(_mActivity, intent, options.toBundle());
        }
    }

    private Intent getIntent(int position) {
        // Reads mList at the tapped position; putExtra accepts the book only because Books is
        // Serializable or Parcelable.
        Books homeBooks = mList.get(position);
        Intent intent = new Intent(_mActivity, BorrowDetailActivity.class);
        intent.putExtra("books", homeBooks);
        return intent;
    }

    private void completeRefresh() {
        // Turns the spinner off only when the swipe view is bound and the spinner is running.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
