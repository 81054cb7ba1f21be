/*
 * Shows a paged list of first-layer question bank or evaluation bank entries and lets the user
 * pick one to open its deeper layers. init reads classId and "from" from the arguments, builds the
 * list, subscribes to two RxBus streams and then asks the presenter for the first page. The
 * presenter answers through getQuestionBankListSecond, with type 1 to replace the list or type 3
 * to append to it. Counts reported back from the second layer are kept in map and reapplied after
 * every load, and a search event from the activity replaces secName and reloads. Tapping a row
 * posts an event to the activity, and both subscriptions are disposed in onDestroy.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.event.ActivityToFirstFragmentEvent;
import com.cj.bm.librarymanager.mvp.model.event.FirstFragmentToActivityEvent;
import com.cj.bm.librarymanager.mvp.model.event.SecondFragmentToActivityEvent;
import com.cj.bm.librarymanager.mvp.presenter.FragmentAddContentFirstPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentAddContentFirstContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.AddContentFirstAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建作业/评价-题库/范文中第一层，可以选择获取二、三层试题
 */

public class AddContentFirstFragment extends JRxFragment<FragmentAddContentFirstPresenter> implements
        FragmentAddContentFirstContract.View, CommonAdapter.OnItemClickListener {

    Unbinder unbinder;
    /**
     * type holds the "from" argument: "0" routes every request to the question bank calls and "1"
     * to the evaluation bank calls, while any other value makes no request at all. secName is the
     * search text, null until a status 2 event arrives.
     */
    private String classId, type, secName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter, and onItemClick, the count loops and the
     * bus handler all read rows from it by position.
     */
    private List<QuestionBankListSecond> data;
    private AddContentFirstAdapter adapter;
    /**
     * Becomes true when a page returns fewer than 10 rows, and while true the scroll listener
     * requests no further pages.
     */
    private boolean mIsAllLoaded;
    private Disposable secondFragmentToActivityDisposable, activityToFirstFragmentDisposable;
    /**
     * Maps an item id to the number of items chosen on the second layer. The counts are
     * re-applied after every load.
     */
    private Map<Integer, Integer> map;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initIntent();
        // imageEmpty's drawable must be an AnimationDrawable or this cast throws. It runs as the
        // loading indicator until a response or an error hides it. initIntent has to run first
        // because type and classId are read below.
        AnimationDrawable animation = (AnimationDrawable) imageEmpty.getDrawable();
        animation.start();
        // Retry after a network error: swap back to the loading image and request the first page
        // again.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                // Cleared so that paging can work again once the retried page arrives.
                mIsAllLoaded = false;
                switch (type) {
                    case "0":
                        mPresenter.getQuestionBankList(classId, secName);
                        break;
                    case "1":
                        mPresenter.getEvaluateBankList(classId, secName);
                        break;
                }
            }
        });
        // Order matters here. The bus handlers use data and adapter, which initRecyclerView
        // creates. The response handler reads map, which initRxBus creates. Both must therefore
        // exist before the first request is sent.
        initRecyclerView();
        initRxBus();
        mIsAllLoaded = false;
        switch (type) {
            case "0":
                mPresenter.getQuestionBankList(classId, secName);
                break;
            case "1":
                mPresenter.getEvaluateBankList(classId, secName);
                break;
        }
    }

    private void initRxBus() {
        map = new HashMap<>();
        secondFragmentToActivityDisposable = RxBus.getInstance().toFlowable(SecondFragmentToActivityEvent.class)
                .subscribe(new Consumer<SecondFragmentToActivityEvent>() {
                    @Override
                    public void accept(@NonNull SecondFragmentToActivityEvent secondFragmentToActivityEvent) throws
                            Exception {
                        // Only status 1 is handled; every other status is ignored.
                        int status = secondFragmentToActivityEvent.getStatus();
                        switch (status) {
                            case 1:
                                QuestionBankListSecond questionBankListSecond = secondFragmentToActivityEvent.getQuestionBankListSecond();
                                List<AddHomeworkContent> list = secondFragmentToActivityEvent.getList();
                                // Finds the row with the reported id and sets its number to the
                                // size of the chosen list. For example, 3 chosen items make the
                                // row show 3. The map is written only when a matching row is
                                // found, so later reloads keep the count.
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getId() == questionBankListSecond.getId()) {
                                        data.get(i).setNumber(list.size());
                                        map.put(questionBankListSecond.getId(), list.size());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                                break;
                        }
                    }
                });
        activityToFirstFragmentDisposable = RxBus.getInstance().toFlowable(ActivityToFirstFragmentEvent.class)
                .subscribe(new Consumer<ActivityToFirstFragmentEvent>() {
                    @Override
                    public void accept(@NonNull ActivityToFirstFragmentEvent activityToFirstFragmentEvent) throws Exception {
                        // Status 2 is a search: the new text replaces secName and the first page
                        // is requested again with it. Other statuses are ignored.
                        switch (activityToFirstFragmentEvent.getStatus()) {
                            case 2:
                                secName = activityToFirstFragmentEvent.getSearch();
                                switch (type) {
                                    case "0":
                                        mPresenter.getQuestionBankList(classId, secName);
                                        break;
                                    case "1":
                                        mPresenter.getEvaluateBankList(classId, secName);
                                        break;
                                }
                                break;
                        }
                    }
                });
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new AddContentFirstAdapter(_mActivity, R.layout.item_fragment_add_content_first_recycler, data);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());//条目添加和删除的动画
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Adds the scroll listener that requests the next page.
        setLoadMoreListener();
    }

    /**
     * On a network error only the retry image is shown over the list. The no-content and loading
     * images are hidden.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast relies on the LinearLayoutManager set in initRecyclerView.
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // The next page is requested only when scrolling stops with the last row visible.
                // For example, with 10 rows, last visible position 9 meets 9 >= 10 - 1 and
                // triggers a request. The visibleItemCount check stops requests while nothing is
                // shown.
                if (!mIsAllLoaded && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >=
                        totalItemCount - 1) {
                    switch (type) {
                        case "0":
                            mPresenter.loadMoreQuestionBankList(classId, secName);
                            break;
                        case "1":
                            mPresenter.loadMoreEvaluateBankList(classId, secName);
                            break;
                    }
                }
            }
        });
    }

    /**
     * getArguments() must carry "classId" and "from". A fragment created without arguments fails
     * on the first getString.
     */
    private void initIntent() {
        Bundle bundle = getArguments();
        classId = bundle.getString("classId");
        type = bundle.getString("from");
    }

    @Override
    protected void initInject() {
        // Fills mPresenter; this must happen before init issues any request.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_content_first;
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

    /**
     * type 1 replaces the rows and type 3 appends a page. Any other type only reapplies the stored
     * counts. A null list leaves the rows untouched, but the loading and error images are still
     * hidden.
     */
    @Override
    public void getQuestionBankListSecond(int type, List<QuestionBankListSecond> data) {
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (data != null) {
            switch (type) {
                case 1:
                    adapter.refresh(data);
                    // The page size is taken as 10. For example, 7 rows means this was the last
                    // page, while exactly 10 allows another request.
                    if (data.size() < 10) {
                        mIsAllLoaded = true;
                    } else {
                        mIsAllLoaded = false;
                    }
                    // An empty first page shows the no-content image in place of the list.
                    // Appended pages never change this visibility.
                    if (data.size() > 0) {
                        imageNoContent.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        imageNoContent.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (data.size() < 10) {
                        mIsAllLoaded = true;
                    } else {
                        mIsAllLoaded = false;
                    }
                    adapter.addMore(data);
                    break;
            }
            // Rows that were just loaded or appended get the second-layer counts recorded in map,
            // so a reload or search keeps each row's selection count.
            for (int i = 0; i < this.data.size(); i++) {
                int id = this.data.get(i).getId();
                if (map.containsKey(id)) {
                    this.data.get(i).setNumber(map.get(id));
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        // Posts status 0 with the tapped row so the activity can act on the choice.
        FirstFragmentToActivityEvent event = new FirstFragmentToActivityEvent(0);
        event.setQuestionBankListSecond(data.get(position));
        RxBus.getInstance().post(event);
    }

    @Override
    public void onDestroy() {
        // Disposing both subscriptions keeps their handlers from touching the adapter and
        // presenter after the fragment is gone.
        super.onDestroy();
        Util.cancelDisposable(secondFragmentToActivityDisposable);
        Util.cancelDisposable(activityToFirstFragmentDisposable);
    }
}
