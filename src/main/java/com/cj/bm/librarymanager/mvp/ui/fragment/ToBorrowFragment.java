/*
 * Shows a paged list of books for the phone number passed in the arguments, with pull-to-refresh
 * and load-more on scroll. init reads the phone, builds the list and calls refresh. The presenter
 * replies through showContent, where type 1 replaces the rows and type 3 appends them, and a page
 * shorter than ten items marks the end. The mIsAllLoaded flag is shared by refresh, the scroll
 * listener and showContent. Tapping a row opens BorrowDetailActivity with that book, and
 * restoreBook reloads from the first page when it succeeds.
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
import com.cj.bm.librarymanager.mvp.presenter.ToBorrowPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ToBorrowContract;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.adapter.ToBorrowAdapter;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

public class ToBorrowFragment extends JRxFragment<ToBorrowPresenter>
        implements ToBorrowContract.View, CommonAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    @Inject
    Activity mActivity;

    private ToBorrowAdapter mToBorrowAdapter;
    private List<Books> mList = new ArrayList<>();
    /**
     * Sent with every refresh and loadMore request. Nothing here changes it, so both always pass
     * "1".
     */
    private String status="1";

    /**
     * Stays empty unless the arguments carry a phone; getString's default keeps it non-null when
     * the key is absent.
     */
    private String phone="";

    /**
     * Set to true when a page comes back short, which stops the scroll listener from requesting
     * more. refresh sets it back to false.
     */
    private boolean mIsAllLoaded = false;


    /**
     * The phone travels in the arguments Bundle, which lets initArgument read it back when init
     * runs.
     */
    public static SupportFragment getInstance(String phone) {
        ToBorrowFragment fragment = new ToBorrowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initArgument();
        initRecycler();
        refresh();
    }

    private void initArgument(){
        Bundle bundle = getArguments();
        if(bundle != null){
            phone = bundle.getString("phone", "");
        }
    }

    /**
     * The end flag is reset first, so a new first page can turn load-more back on even after an
     * earlier short page ended paging.
     */
    private void refresh(){
        mIsAllLoaded = false;
        mPresenter.refresh(phone, status);
    }

    private void initRecycler() {
        // The adapter receives the same mList instance and the presenter.
        mToBorrowAdapter = new ToBorrowAdapter(_mActivity, R.layout.books_item, mList, mPresenter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mToBorrowAdapter);
        mSwipe.setOnRefreshListener(this);
        mToBorrowAdapter.setOnItemClickListener(this);
        setLoadMoreListener();
    }

    private void setLoadMoreListener(){
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast depends on the LinearLayoutManager set in initRecycler; any other
                // layout manager would throw here.
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // For example, with 10 rows totalItemCount is 10. Load-more fires only when
                // scrolling settles with position 9 or later visible, at least one child on
                // screen, and paging not yet ended.
                if (!mIsAllLoaded && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition >= totalItemCount - 1) {
                    // No page is requested while a swipe reload is running, so an append and a
                    // reload are never in flight together from this path.
                    if(swipeNoRefresh()) mPresenter.loadMore(phone, status);
                }
            }
        });
    }

    /**
     * Returns false both when the swipe view is not bound and when it is already spinning.
     */
    private boolean swipeNoRefresh(){
        return mSwipe != null && !mSwipe.isRefreshing();
    }


    @Override
    public void showContent(int type, List<Books> data) {
        // A reply that arrives before the adapter exists is dropped, and the spinner is left
        // untouched.
        if(mToBorrowAdapter != null){
            completeRefresh();
            switch (type){
                // Type 1 is a first page. For example, 7 items sets mIsAllLoaded, so no load-more
                // follows, while exactly 10 keeps paging open.
                case 1:
                    if(data.size() < 10) mIsAllLoaded = true;
                    mToBorrowAdapter.refreshData(data);
                    break;
                // Type 3 appends a page. The same under-ten rule ends paging, so 10 then 4 items
                // gives 14 rows and no further requests.
                case 3:
                    if(data.size() < 10) mIsAllLoaded = true;
                    mToBorrowAdapter.addMore(data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void restoreBook(ResponseResult result) {
        // Code 0 reloads from the first page. The message is shown in every case, and showMessage
        // also stops the spinner.
        if(result.code == 0) refresh();
        showMessage(result.message);
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_to_borrow;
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
        completeRefresh();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        completeRefresh();
    }


    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, View view, int position,
                            int viewType) {
        gotoDetailActivity(view, position);
    }

    /**
     * Builds the intent from the tapped row's book and chooses the launch style by API level. The
     * scene transition is made from the host activity without shared elements.
     */
    private void gotoDetailActivity(View view, int position){
        Intent intent = getIntent(position);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  // 5.0+版本过度动画
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(_mActivity).toBundle());
        }else {                     // 5.0以下版本过度动画
            startActivity(intent);
        }
    }


    private void startActivity(View view,Intent intent) {

        ImageView book_image = (ImageView) view.findViewById(R.id.books_image);
        TextView book_name = (TextView) view.findViewById(R.id.books_title);
        TextView book_date = (TextView) view.findViewById(R.id.books_date);
        //创建多个按钮的共享
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Pair<View, String> pairPhotos = new Pair<>(book_image, getString(R.string.transition_detail_photos));
            Pair<View, String> pairName = new Pair<>(book_name, getString(R.string.transition_detail_name));
            Pair<View, String> pairDate = new Pair<>(book_date, getString(R.string.transition_detail_date));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(mActivity, pairPhotos, pairName, pairDate);
            mActivity.startActivity(intent, options.toBundle());
        } else {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                    view, view.getWidth()/2, view.getHeight()/2, 0, 0);
            ActivityCompat.startActivity(_mActivity, intent, options.toBundle());
        }
    }

    /**
     * The position indexes mList directly. The Books object goes in as an extra, so it must be a
     * type that putExtra accepts, which means Serializable or Parcelable.
     */
    private Intent getIntent(int position){
        Books homeBooks = mList.get(position);
        Intent intent = new Intent(_mActivity, BorrowDetailActivity.class);
        intent.putExtra("books", homeBooks);
        return intent;
    }

    /**
     * The null check covers calls made when the swipe view is not bound.
     */
    private void completeRefresh(){
        if(mSwipe != null && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);
    }


    @Override
    public void onRefresh() {
        // The swipe gesture reuses refresh, so it also resets the end-of-list flag.
        refresh();
    }


    /**
     * Expiry is forwarded to the host only when the host is attached, still alive and implements
     * TokenView. Activity.isDestroyed exists from API 17, so older versions check isFinishing
     * instead.
     */
    @Override
    public void tokenExpire() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isDestroyed()) {
                    if(activity instanceof TokenView)
                        ((TokenView) activity).tokenExpire();
                }
            } else {
                if (!activity.isFinishing()) {
                    if(activity instanceof TokenView)
                        ((TokenView) activity).tokenExpire();
                }
            }

        }
    }

}
