/*
 * Shows one list of question-bank or evaluation-bank entries, chosen by the "type" argument ("0"
 * or "1") that QuestionBankFragment sets. init reads type before the first request, because every
 * load, refresh, retry and load-more switches on it to pick a presenter method. The presenter
 * answers through getQuestionBankList with a mode: 1 replaces the list and 3 appends a page. A
 * page with fewer than 10 items sets mIsAllLoaded, which stops load-more until a refresh or retry
 * clears it. The four image views and the recycler view are toggled to show loading, empty,
 * network-error or content states.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.FragmentQuestionBankSecond;
import com.cj.bm.librarymanager.mvp.presenter.FragmentQuestionBankSecondPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentQuestionBankSecondContract;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankListSecondActivity;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentQuestionBankSecondAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankSecondFragment extends JRxFragment<FragmentQuestionBankSecondPresenter>
        implements FragmentQuestionBankSecondContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {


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

    /**
     * True once a page of fewer than 10 items has arrived. The scroll listener checks it, and
     * every full reload resets it to false first.
     */
    private boolean mIsAllLoaded;
    Unbinder unbinder;
    private FragmentQuestionBankSecondAdapter adapter;
    private List<FragmentQuestionBankSecond> data;

    /**
     * Either "0" or "1", read from the arguments. With any other value every switch on it does
     * nothing, so no request is made.
     */
    private String type;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The empty image's drawable is cast to AnimationDrawable, so the layout has to supply an
        // animation drawable for it.
        AnimationDrawable drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        // Runs before the request switch below and before any listener can fire, since all of them
        // read type.
        initIntent();
        initRecyclerView();
        mIsAllLoaded = false;
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides the error image, shows the loading animation and clears mIsAllLoaded
                // so paging restarts with the reloaded list.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mIsAllLoaded = false;
                switch (type) {
                    case "0":
                        mPresenter.getQuestionBankList("");
                        break;
                    case "1":
                        mPresenter.getEvaluateBankList("");
                        break;
                }
            }
        });
        switch (type) {
            case "0":
                mPresenter.getQuestionBankList("");
                break;
            case "1":
                mPresenter.getEvaluateBankList("");
                break;
        }
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // After the base handling, stops the spinner and shows only the error image. The recycler
        // stays visible, so items already loaded remain on screen.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        // The adapter is built over the data list, and onItemClick reads the tapped entry from
        // that same list by position.
        adapter = new FragmentQuestionBankSecondAdapter(_mActivity, R.layout.item_fragment_question_bank_second_recycler, data);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        setLoadMoreListener();
        swipe.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    private void initIntent() {
        // Both pages that QuestionBankFragment creates carry a bundle with "type", so getArguments
        // is set for them.
        type = getArguments().getString("type");
    }

    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast relies on the LinearLayoutManager that initRecyclerView installs.
                int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // load the next page once scrolling stops on the last item
                if (!mIsAllLoaded && visibleItemCount > 0) {
                    // Example: with 10 items, totalItemCount is 10, so the next page is requested
                    // when scrolling stops with position 9 or later visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem >= totalItemCount - 1)) {
                        switch (type) {
                            case "0":
                                mPresenter.loadMoreQuestionBankList("");
                                break;
                            case "1":
                                mPresenter.loadMoreEvaluateBankList("");
                                break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getQuestionBankList(int type, List<FragmentQuestionBankSecond> data) {
        // Both modes end loading: the spinner is stopped and the loading and error images are
        // hidden before the data is applied.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        switch (type) {
            case 1://刷新
                // A null refresh result leaves the list, the flag and the content image unchanged.
                if (data != null) {
                    adapter.refresh(data);
                    // Example: a refresh of 7 items marks everything loaded. Exactly 10 items
                    // keeps paging on, so scrolling to the end makes one more load-more request.
                    if (data.size() < 10) {
                        mIsAllLoaded = true;
                    } else {
                        mIsAllLoaded = false;
                    }
                    // An empty refresh hides the list and shows the no-content image in its place.
                    if (data.size() > 0) {
                        imageNoContent.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        imageNoContent.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                // An appended page of fewer than 10 items stops paging. This branch never sets the
                // flag back to false; only a refresh or retry does.
                if (data.size() < 10) {
                    mIsAllLoaded = true;
                }
                adapter.addMore(data);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_bank_second;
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

    @Override
    public void onRefresh() {
        // Swipe-to-refresh re-enables paging and repeats the first-page request for this type.
        mIsAllLoaded = false;
        switch (type) {
            case "0":
                mPresenter.getQuestionBankList("");
                break;
            case "1":
                mPresenter.getEvaluateBankList("");
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        Intent intent = new Intent(_mActivity, QuestionBankListSecondActivity.class);
        Bundle bundle = new Bundle();
        // The tapped entry goes as a Serializable inside a nested bundle, and the type goes
        // alongside it, so the detail screen knows which list the entry came from.
        bundle.putSerializable("FragmentQuestionBankSecond", data.get(position));
        intent.putExtra("type", type);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }
}
