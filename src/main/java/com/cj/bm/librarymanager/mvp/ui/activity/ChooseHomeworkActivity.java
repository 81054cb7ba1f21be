/*
 * Lists one student's homework gradings or evaluations for a class, chosen by the "from" extra, in
 * a RecyclerView with pull-to-refresh and load-more on scroll. init reads the extras, builds the
 * matching adapter and asks the presenter for the first page. The presenter answers through
 * getHomeworkList or getEvaluateList with a type code that says whether to replace (1) or append
 * (3). These callbacks also switch between four states shown in the same area: the animated
 * loading image, the error image, the no-content image and the list. Tapping an item stores its
 * position and requests its detail, and the detail callback reads that stored position to open the
 * matching detail screen.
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
import android.widget.Toast;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluate;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomework;
import com.cj.bm.librarymanager.mvp.model.bean.Evaluate;
import com.cj.bm.librarymanager.mvp.model.bean.Homework;
import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseHomeworkContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseHomeworkAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseHomeworkEvaluateAdapter;
import com.cj.bm.librarymanager.view.SwipeItemLayout;
import com.cj.bm.librarymanager.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one of the two list and adapter pairs is built per instance and the other stays null, so
 * every later branch on from must match the one chosen in init.
 */
public class ChooseHomeworkActivity extends JRxActivity<ChooseHomeworkPresenter> implements ChooseHomeworkContract.View, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_homework_student_list)
    LinearLayout activityHomeworkStudentList;

    /**
     * Backing list for the homework adapter, created only in "0" mode; getHomeworkDetail indexes
     * it with clickPosition.
     */
    private List<ChooseHomework> data;
    /**
     * Backing list for the evaluation adapter, created only in "1" mode; getEvaluateDetail indexes
     * it with clickPosition.
     */
    private List<ChooseEvaluate> evaluateData;
    private ChooseHomeworkAdapter adapter;
    private ChooseHomeworkEvaluateAdapter evaluateAdapter;

    private String classId;
    private String from;
    /**
     * Becomes true when a page of fewer than 10 items arrives; while it is true, the scroll
     * listener sends no load-more request.
     */
    private boolean mIsAllLoaded;

    /**
     * Adapter position of the last item whose look button was tapped, read back when that item's
     * detail response arrives.
     */
    private int clickPosition;
    private String studentId;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The empty image holds the loading animation, so its drawable must be an
        // AnimationDrawable or this cast fails.
        AnimationDrawable anim = (AnimationDrawable) imageEmpty.getDrawable();
        anim.start();
        // The extras must be read before initText and the switches below, since they all branch on
        // from; a null from makes the String switch throw NullPointerException.
        initIntent();
        initText();
        // Only "0" and "1" are handled; any other value builds no adapter and requests nothing.
        switch (from) {
            case "0":
                initRecyclerView();
                break;
            case "1":
                initEvaluateRecyclerView();
                break;
        }
        mIsAllLoaded = false;
        switch (from) {
            case "0":
                mPresenter.getHomeworkList(classId, studentId);
                break;
            case "1":
                mPresenter.getEvaluateList(classId, studentId);
                break;
        }
        // Retry from the error image: goes back to the loading state, clears the all-loaded flag
        // and requests the first page again, the same request init makes.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);
                imageNoContent.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                mIsAllLoaded = false;
                switch (from) {
                    case "0":
                        mPresenter.getHomeworkList(classId, studentId);
                        break;
                    case "1":
                        mPresenter.getEvaluateList(classId, studentId);
                        break;
                }
            }
        });
    }

    @Override
    public void internetError(String msg) {
        // After the base handling, stops any pull-to-refresh spinner and leaves only the error
        // image visible, so a tap on it runs the retry listener set in init.
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void tokenExpire() {

    }

    /**
     * Evaluation mode gets a look listener but, unlike initRecyclerView, no swipe-item touch
     * listener and no delete listener.
     */
    private void initEvaluateRecyclerView() {
        evaluateData = new ArrayList<>();
        evaluateAdapter = new ChooseHomeworkEvaluateAdapter(mActivity, R.layout.item_choose_homework_recycler_main, evaluateData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(evaluateAdapter);
        setLoadMoreListener();
        swipe.setOnRefreshListener(this);
        evaluateAdapter.setOnLookClickListener(new ChooseHomeworkEvaluateAdapter.OnLookClickListener() {
            @Override
            public void onLookClickListener(ChooseEvaluate item, int position) {
                clickPosition = position;
                // The detail request is keyed by the item's series number, and the response comes
                // back in getEvaluateDetail.
                mPresenter.getEvaluateDetail(String.valueOf(item.getSeries_no()));
            }
        });
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new ChooseHomeworkAdapter(mActivity, R.layout.item_choose_homework_recycler_main, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mActivity));
        setLoadMoreListener();
        swipe.setOnRefreshListener(this);
        adapter.setOnLookClickListener(new ChooseHomeworkAdapter.OnLookClickListener() {
            @Override
            public void onLookClickListener(ChooseHomework item, int position) {
                clickPosition = position;
                // The response arrives in getHomeworkDetail, which uses clickPosition to pick the
                // tapped row's grade name.
                mPresenter.getHomeworkDetail(String.valueOf(item.getSeries_no()));
            }
        });
        adapter.setOnDeleteClickListener(new ChooseHomeworkAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClickListener(final ChooseHomework item, int position) {
                // Deletion waits for the dialog: the left button only dismisses it, and the right
                // one dismisses it and asks the presenter to delete by series number, after which
                // deleteHomework reports the result.
                final CustomDialog customDialog = new CustomDialog(mActivity);
                customDialog.setDoubleButton("删除本次判分后请到“检查作业”中重新判分。", "取消", "知道了");
                customDialog.setLeftListener(new CustomDialog.LeftListener() {
                    @Override
                    public void onLeft(CustomDialog dialog) {
                        customDialog.setDismiss();
                    }
                });
                customDialog.setRightListener(new CustomDialog.RightListener() {
                    @Override
                    public void onRight(CustomDialog dialog) {
                        customDialog.setDismiss();
                        mPresenter.deleteHomework(String.valueOf(item.getSeries_no()));
                    }
                });
            }
        });
    }

    private void initText() {
        switch (from) {
            case "0":
                toolbarTitle.setText(getString(R.string.choose_homework));
                break;
            case "1":
                toolbarTitle.setText(getString(R.string.choose_evaluate));
                break;
        }
        // The title text is shown in toolbarTitle, so the toolbar itself gets an empty title.
        setToolBar(toolbar, "");
    }

    private void initIntent() {
        Intent intent = getIntent();
        classId = intent.getStringExtra("classId");
        // "0" lists homework, "1" lists evaluations
        from = intent.getStringExtra("from");
        studentId = intent.getStringExtra("studentId");
    }

    @Override
    public void getHomeworkList(int type, List<ChooseHomework> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        switch (type) {
            case 1:
                adapter.refresh(data);
                // Only a first page decides the no-content image; an empty appended page leaves it
                // as it was.
                if (data.size() > 0) {
                    imageNoContent.setVisibility(View.GONE);
                } else {
                    imageNoContent.setVisibility(View.VISIBLE);
                }
                // A full page is taken to be 10 items. For example, 7 returned items give 7 < 10,
                // so the list counts as complete, while exactly 10 allow another request when the
                // user scrolls to the end.
                if (data.size() < 10) {
                    mIsAllLoaded = true;
                } else {
                    mIsAllLoaded = false;
                }
                break;
            case 3:
                adapter.addMore(data);
                if (data.size() < 10) {
                    mIsAllLoaded = true;
                } else {
                    mIsAllLoaded = false;
                }
                break;
        }
    }

    @Override
    public void getEvaluateList(int type, List<ChooseEvaluate> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        switch (type) {
            case 1:
                evaluateAdapter.refresh(data);
                if (data.size() > 0) {
                    imageNoContent.setVisibility(View.GONE);
                } else {
                    imageNoContent.setVisibility(View.VISIBLE);
                }
                if (data.size() < 10) {
                    mIsAllLoaded = true;
                } else {
                    mIsAllLoaded = false;
                }
                break;
            case 3:
                evaluateAdapter.addMore(data);
                if (data.size() < 10) {
                    mIsAllLoaded = true;
                } else {
                    mIsAllLoaded = false;
                }
                break;
        }
    }

    @Override
    public void getHomeworkDetail(Homework homework) {
        // The homework object travels in a Bundle under "bundle". The grade name is read from the
        // field list at clickPosition, so that list must still hold the tapped item when the
        // response arrives.
        Intent intent = new Intent(mActivity, LookHomeworkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("homework", homework);
        intent.putExtra("bundle", bundle);
        intent.putExtra("homeworkTime", data.get(clickPosition).getGradeName());
        startActivity(intent);
    }

    @Override
    public void deleteHomework(String message) {
        // After the message, onRefresh reloads the first page so the deleted grading drops out of
        // the list.
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        onRefresh();
    }

    @Override
    public void getEvaluateDetail(List<Evaluate> data) {
        Intent intent = new Intent(mActivity, LookEvaluateDetailActivity.class);
        intent.putExtra("className", data.get(0).getBaseBackUp3().getClassNm());
        intent.putExtra("homeworkName", evaluateData.get(clickPosition).getAchievement_name());
        intent.putExtra("classId", classId);
        intent.putExtra("stuId", data.get(0).getBaseBackUp3().getStudent_id());
        Bundle bundle = new Bundle();
        bundle.putSerializable("homework", data.get(0));
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void setLoadMoreListener() {
        // Load-more fires when scrolling stops with the last item on screen. For example, with 10
        // items and lastVisibleItem 9, 9 >= 10 - 1 holds, so the next page is requested unless
        // mIsAllLoaded is set.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast holds because both init methods install a LinearLayoutManager before
                // this listener is added.
                int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // visibleItemCount > 0 keeps an empty list from counting as scrolled to the end:
                // there lastVisibleItem is -1 and totalItemCount - 1 is also -1, so the last test
                // alone would pass.
                if (!mIsAllLoaded && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 1) {
                    switch (from) {
                        case "0":
                            mPresenter.loadMoreHomeworkList(classId, studentId);
                            break;
                        case "1":
                            mPresenter.loadMoreEvaluateList(classId, studentId);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        switch (from) {
            case "0":
                mPresenter.getHomeworkList(classId, studentId);
                break;
            case "1":
                mPresenter.getEvaluateList(classId, studentId);
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_homework;
    }
}
