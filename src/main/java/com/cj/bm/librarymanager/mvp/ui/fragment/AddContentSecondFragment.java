/*
 * Shows a pickable list loaded for one questionBankListSecond entry and keeps the host activity
 * told which rows are picked. The host posts an ActivityToSecondFragmentEvent over RxBus carrying
 * the entry and the rows picked before. The fragment then asks the presenter for homework or
 * evaluate content, chosen by the "from" argument, and the presenter calls getHomeworkList back to
 * fill or extend the adapter. Rows whose seriesNo matches an earlier pick are checked again and
 * kept in addList, and every add or remove in the adapter posts the whole addList back to the
 * activity. Scrolling to the bottom asks for the next page with the same key and entry.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.event.ActivityToSecondFragmentEvent;
import com.cj.bm.librarymanager.mvp.model.event.SecondFragmentToActivityEvent;
import com.cj.bm.librarymanager.mvp.presenter.FragmentAddContentSecondPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentAddContentSecondContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.AddContentSecondAdapter;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AddContentSecondFragment extends JRxFragment<FragmentAddContentSecondPresenter> implements FragmentAddContentSecondContract.View {
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    /**
     * Rows picked for the current entry; cleared when a new entry arrives, and sent whole, as this
     * same list object, in each event posted to the activity.
     */
    private List<AddHomeworkContent> addList;
    private AddContentSecondAdapter adapter;
    /**
     * Empty list handed to the adapter when it is built.
     */
    private List<AddHomeworkContent> data;
    /**
     * Earlier picks from the latest activity event; while it is null, no row is re-checked after a
     * load.
     */
    private List<AddHomeworkContent> fromFirstFragmentList;
    /**
     * Read from the "from" argument: "0" routes every load to the homework calls and "1" to the
     * evaluate calls; any other value, or null, loads nothing.
     */
    private String type;
    /**
     * Entry from the activity event; its id is the second argument of every presenter call, and it
     * rides along in each event posted back.
     */
    private QuestionBankListSecond questionBankListSecond;
    /**
     * Search text from a status 2 event; null until one arrives, then reused for later entry
     * changes and page loads.
     */
    private String key;
    private Disposable activityToSecondFragmentDisposable;
    Unbinder unbinder;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Arguments are read first so type is set before any event or retry chooses a load.
        initIntent();
        initRxbus();
        // The empty image holds an AnimationDrawable used as the loading animation; it is hidden
        // once getHomeworkList answers.
        AnimationDrawable drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while nothing is loaded.
        recyclerView.setVisibility(View.INVISIBLE);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the error image shows the loading image again and retries the first
                // page with the current key and entry.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"0")) {
                    mPresenter.getHomeworkList(key, String.valueOf(questionBankListSecond.getId()));
                }else if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"1")){
                    mPresenter.getEvaluateList(key, String.valueOf(questionBankListSecond.getId()));
                }
            }
        });
        initRecyclerView();
    }

    private void initRxbus() {
        // The subscription lasts for the life of the fragment; onDestroy cancels it.
        activityToSecondFragmentDisposable = RxBus.getInstance().toFlowable(ActivityToSecondFragmentEvent.class).subscribe(new Consumer<ActivityToSecondFragmentEvent>() {
            @Override
            public void accept(@NonNull ActivityToSecondFragmentEvent activityToSecondFragmentEvent) throws Exception {
                switch (activityToSecondFragmentEvent.getStatus()) {
                    // Status 0 switches to a new entry: picks are reset, and the earlier picks are
                    // kept so that matching rows get checked once the list arrives.
                    case 0:
                        fromFirstFragmentList = activityToSecondFragmentEvent.getList();
                        addList.clear();
                        questionBankListSecond = activityToSecondFragmentEvent.getQuestionBankListSecond();
                        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) {

                            mPresenter.getHomeworkList(key, String.valueOf(questionBankListSecond.getId()));
                        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {

                            mPresenter.getEvaluateList(key, String.valueOf(questionBankListSecond.getId()));
                        }
                        break;

                    // Status 2 starts a search within the current entry: the key changes, the
                    // picks already in addList stay, and the first page is reloaded.
                    case 2:
                        key = activityToSecondFragmentEvent.getSearch();
                        fromFirstFragmentList = activityToSecondFragmentEvent.getList();
                        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) {
                            mPresenter.getHomeworkList(key, String.valueOf(questionBankListSecond.getId()));
                        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {
                            mPresenter.getEvaluateList(key, String.valueOf(questionBankListSecond.getId()));
                        }
                        break;
                }
            }
        });
    }

    private void initRecyclerView() {
        addList = new ArrayList<>();
        data = new ArrayList<>();
        // The adapter gets questionBankListSecond as it stands when init runs.
        adapter = new AddContentSecondAdapter(_mActivity, R.layout.item_my_question_bank_recycler, data, questionBankListSecond);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Both listeners change addList and then post it whole, with status 1 and the current
        // entry, so the activity always receives the full set of picks rather than a single
        // change.
        adapter.setOnAddHomeworkListener(new AddContentSecondAdapter.OnAddHomeworkListener() {
            @Override
            public void onAddHomework(int position, AddHomeworkContent item) {
                addList.add(item);
                SecondFragmentToActivityEvent secondFragmentToActivityEvent = new SecondFragmentToActivityEvent(1);
                secondFragmentToActivityEvent.setList(addList);
                secondFragmentToActivityEvent.setQuestionBankListSecond(questionBankListSecond);
                RxBus.getInstance().post(secondFragmentToActivityEvent);
            }
        });
        adapter.setOnRemoveHomeworkListener1(new AddContentSecondAdapter.OnRemoveHomeworkListener1() {
            @Override
            public void onRemoveHomework(int position, AddHomeworkContent item) {
                addList.remove(item);
                SecondFragmentToActivityEvent secondFragmentToActivityEvent = new SecondFragmentToActivityEvent(1);
                secondFragmentToActivityEvent.setList(addList);
                secondFragmentToActivityEvent.setQuestionBankListSecond(questionBankListSecond);
                RxBus.getInstance().post(secondFragmentToActivityEvent);
            }
        });
        setLoadMoreListener();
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
                // Loads the next page once scrolling stops with the last row in view: with 20
                // rows, a last visible position of 19 meets 19 >= 19.
                if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 1) {
                    if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"0")) {
                        mPresenter.loadMoreHomeworkList(key, String.valueOf(questionBankListSecond.getId()));
                    }else if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"1")){
                        mPresenter.loadMoreEvaluateList(key, String.valueOf(questionBankListSecond.getId()));
                    }
                }
            }

        });
    }

    private void initIntent() {
        // getArguments must be non-null here; a missing "from" key leaves type null, so no load
        // runs.
        type = getArguments().getString("from");
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_content_second;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void tokenExpire() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getHomeworkList(int type, List<AddHomeworkContent> data) {
        // Any answer ends both the loading state and the error state.
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        switch (type) {
            case 1:
                // An empty first page shows the no-content image in place of the list.
                if (data.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imageNoContent.setVisibility(View.GONE);
                    adapter.refresh(data);
                    if (fromFirstFragmentList != null) {
                        // Every row is compared by seriesNo against every earlier pick, so a page
                        // of 10 rows against 3 picks makes 30 comparisons; a match is checked in
                        // the adapter at its list position.
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < fromFirstFragmentList.size(); j++) {
                                if (data.get(i).getSeriesNo() == (fromFirstFragmentList.get(j).getSeriesNo())) {
                                    adapter.setAnyCheck(i, true);
                                    keepPick(data.get(i));
                                }
                            }
                        }
                    }
                } else {
                    recyclerView.setVisibility(View.INVISIBLE);
                    imageNoContent.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                recyclerView.setVisibility(View.VISIBLE);
                adapter.addMore(data);//将新数据添加
                if (fromFirstFragmentList != null) {
                    // New rows sit after the old ones, so each one's adapter position is offset
                    // plus its page index: 10 rows before and a page of 5 make the count 15 and
                    // the offset 10, which puts page row 2 at position 12.
                    int offset = adapter.getItemCount() - data.size();
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < fromFirstFragmentList.size(); j++) {
                            if (data.get(i).getSeriesNo() == (fromFirstFragmentList.get(j).getSeriesNo())) {
                                adapter.setAnyCheck(offset + i, true);
                                keepPick(data.get(i));
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * An earlier pick shown again joins the picks this chapter reports, as the row now shown, so
     * the next add or remove keeps it.
     */
    private void keepPick(AddHomeworkContent item) {
        // Walks backward so that removing by index does not skip the entry that slides into the
        // freed slot; every entry with the same seriesNo is dropped.
        for (int k = addList.size() - 1; k >= 0; k--) {
            if (addList.get(k).getSeriesNo() == item.getSeriesNo()) {
                addList.remove(k);
            }
        }
        // The item goes in last, so afterwards addList holds exactly one entry with that seriesNo.
        addList.add(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery so no later event reaches this fragment's views or presenter.
        Util.cancelDisposable(activityToSecondFragmentDisposable);
    }
}
