/*
 * Shows the students of the class chosen on the previous screen in a three-column grid, and opens
 * homework selection for a tapped student. The className, classId and from extras read in
 * initIntent drive everything that follows. They set the toolbar title, go with every
 * BeforeOrAfterTestPresenter.getStudentList request, are given to the adapter, and are passed on
 * to ChooseHomeworkActivity. Results arrive through getStudentList, which pads the list to whole
 * grid rows, or through internetError, which only stops the refresh spinner.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.presenter.BeforeOrAfterTestPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BeforeOrAfterTestContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.BeforeOrAfterTestAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 作业中心 - 班级的学生列表
 */
public class HomeworkStudentListActivity extends JRxActivity<BeforeOrAfterTestPresenter> implements BeforeOrAfterTestContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {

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
    @BindView(R.id.activity_homework_student_list)
    LinearLayout activityHomeworkStudentList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    private BeforeOrAfterTestAdapter adapter;
    private List<HaveClassManage> data;
    /**
     * Both come from extras set by HomeworkListChooseClassActivity, where the class id is already
     * turned into a String.
     */
    private String className;
    private String classId;
    //从哪进来的
    private String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_student_list;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // initIntent must run first: initToolBar reads className, and initRecyclerView hands from
        // to the adapter constructor.
        initIntent();
        initToolBar();
        // Requires an AnimationDrawable on the empty image, or the cast throws ClassCastException.
        AnimationDrawable animation = (AnimationDrawable) imageEmpty.getDrawable();
        animation.start();
        initRecyclerView();

        // classId is null if the extra was absent, and is passed to the presenter as is.
        mPresenter.getStudentList(classId);

        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings back the loading animation in place of the error image before requesting
                // again.
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);
                mPresenter.getStudentList(classId);
            }
        });
    }

    private void initToolBar() {
        toolbarTitle.setText(className);
        setToolBar(toolbar, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        // from is captured when the adapter is built, so it must already hold the value read in
        // initIntent.
        adapter = new BeforeOrAfterTestAdapter(mActivity, R.layout.item_before_or_after_test_recycler, data, from);
        recyclerView.setHasFixedSize(true);
        // Three columns; getStudentList pads to a multiple of this count, so changing one means
        // changing the other.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        // The activity is its own item-click listener, handled in onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.getStudentList(classId);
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
        // Only the refresh spinner is reset here; the visibility of the images and grid is left
        // unchanged.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * Opens homework selection for the clicked student and passes on from and classId. The blank
     * cells that pad the grid have no student and open nothing.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        if (data.get(position).getStudentInfo() == null) return;
        Intent intent = new Intent(mActivity, ChooseHomeworkActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("classId", classId);
        // position indexes data, the list the adapter was built with.
        intent.putExtra("studentId", data.get(position).getStudentInfo().getStudentId());
        startActivity(intent);
    }

    @Override
    protected void initInject() {
        // Asks the activity component to inject this activity, which goes through
        // HomeworkStudentListActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    public void getStudentList(List<HaveClassManage> studentList) {
        // Any response, even an empty one, ends the loading animation and hides the error image.
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (swipe.isRefreshing()) swipe.setRefreshing(false);
        // Null and empty lists both show the no-content image and hide the grid; a non-empty list
        // is padded in place, so it must accept add.
        if (studentList != null && studentList.size() > 0) {
            // pad with empty items so the last grid row of 3 is full
            if (studentList.size() % 3 == 2) {
                // Example: 5 students give 5 % 3 = 2, and one blank makes 6 items, two full rows.
                studentList.add(new HaveClassManage());
            } else if (studentList.size() % 3 == 1) {
                // Example: 7 students give 7 % 3 = 1, and two blanks make 9 items, three full
                // rows.
                studentList.add(new HaveClassManage());
                studentList.add(new HaveClassManage());
            }
            // The padded list, blanks included, goes to the adapter; a size that is already a
            // multiple of 3, such as 6, passes unchanged.
            adapter.refresh(studentList);
            imageNoContent.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            imageNoContent.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so an expired token causes no action on this screen.
     */
    @Override
    public void tokenExpire() {

    }

    private void initIntent() {
        // getStringExtra yields null for any of these keys the caller did not set.
        Intent intent = getIntent();
        className = intent.getStringExtra("className");
        classId = intent.getStringExtra("classId");
        from = intent.getStringExtra("from");
    }
}
