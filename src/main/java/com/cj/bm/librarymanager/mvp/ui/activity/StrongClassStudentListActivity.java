/*
 * Lists the students of one class and lets the user close that class. init starts the loading
 * animation, hides the error and no-content images, reads classId and className from the Intent
 * and requests the list. The presenter answers through getStrongClassStudentList, which switches
 * between the list and the no-content image. Pull-to-refresh and a tap on the error image request
 * the list again. The right toolbar text opens a confirm dialog whose confirm button asks the
 * presenter to close the class, and a successful close returns RESULT_OK and finishes.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClassStudentList;
import com.cj.bm.librarymanager.mvp.presenter.StrongClassStudentListPresneter;
import com.cj.bm.librarymanager.mvp.presenter.contract.StrongClassStudentListContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.StrongClassStudentListAdapter;
import com.cj.bm.librarymanager.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view for list and close results, and as the swipe layout's refresh
 * listener.
 */
public class StrongClassStudentListActivity extends JRxActivity<StrongClassStudentListPresneter>
        implements StrongClassStudentListContract.View, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_strong_class_student_list)
    LinearLayout activityStrongClassStudentList;


    /**
     * Read in initIntent. className becomes the title and appears in the close confirmation, and
     * classId is sent with every presenter request.
     */
    private String classId;
    private String className;
    private StrongClassStudentListAdapter adapter;
    private List<StrongClassStudentList> data;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The loading image's drawable must be an AnimationDrawable or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // INVISIBLE keeps the list's layout space while it loads, unlike the GONE used for the
        // overlay images.
        recyclerView.setVisibility(View.INVISIBLE);
        // This listener is set before initIntent runs, which works because classId is read when
        // the image is tapped, not when the listener is created.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getStrongClassStudentList(classId);
            }
        });
        initIntent();
        initRecyclerView();
        // The first request comes after initIntent and initRecyclerView, because its callback
        // needs classId and the adapter.
        mPresenter.getStrongClassStudentList(classId);
    }

    @Override
    public void internetError(String error) {
        super.internetError(error);
        // Stops any refresh spinner and leaves only the error image visible, hiding the list.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    private void initIntent() {
        Intent intent = getIntent();
        classId = intent.getStringExtra("classId");
        className = intent.getStringExtra("className");
        setToolBar(toolbar, "");
        toolbarTitle.setText(className);
        // Caps the title at ten ems and cuts a longer class name with an ellipsis at the end.
        toolbarTitle.setMaxEms(10);
        toolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
        // The right toolbar text becomes the close-class action handled in onViewClicked.
        textRight.setText(getString(R.string.close_class));
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new StrongClassStudentListAdapter(mActivity, R.layout.item_strong_class_student_list_recycler, data);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.getStrongClassStudentList(classId);
    }

    @Override
    public void getStrongClassStudentList(List<StrongClassStudentList> list) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // A null list only hides the loading and error images: no-content stays hidden and the
        // list keeps its previous visibility, which just after init is INVISIBLE.
        if (list != null) {
            // The adapter is refreshed before visibility is chosen, so an empty result clears old
            // rows even while the list is hidden.
            adapter.refresh(list);
            if (list.size() > 0) {
                imageNoContent.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                imageNoContent.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void closeStrongClass(String message) {
        // Success callback of the close request: it shows the presenter's message, reports
        // RESULT_OK to the caller and finishes the activity.
        showMessage(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void closeStrongClassManyStudent(String message) {

    }

    @Override
    protected void initInject() {
        // Injects this activity through the activity component, which fills mPresenter by way of
        // StrongClassStudentListActivity_MembersInjector.
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_strong_class_student_list;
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
     * Builds a two-button confirmation that names the class. Cancel only dismisses it; confirm
     * dismisses it and then calls the presenter's closeStrongClass, whose success ends in
     * closeStrongClass above.
     */
    @OnClick({R.id.text_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_right:
                CustomDialog customDialog = new CustomDialog(mActivity);
                // The left button is cancel and the right is confirm, matching the left and right
                // listeners set below.
                customDialog.setDoubleButton("确定要关闭“" + className + "”吗？", "取消", "确定");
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
                        mPresenter.closeStrongClass(classId);
                    }
                });
                break;
        }
    }
}
