/*
 * Lists the rows of one class, picked by the class_id extra, and lets the user act on each row.
 * init sets up the RecyclerView, adapter and pull-to-refresh, then asks the presenter for the
 * list. The presenter answers through getClassList, which fills the adapter and stops the refresh
 * spinner. A row button either calls agreeMoney, whose callback reloads the whole list, or, after
 * a confirmation dialog, calls closeApply, whose callback removes the tapped row using
 * clickPosition. The right toolbar text opens AddStudentActivity for the same class.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.NoClassManage;
import com.cj.bm.librarymanager.mvp.presenter.NoClassManagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.NoClassManageContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.NoClassManageAdapter;
import com.cj.bm.librarymanager.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class NoClassManageActivity extends JRxActivity<NoClassManagePresenter> implements NoClassManageContract.View, SwipeRefreshLayout.OnRefreshListener, NoClassManageAdapter.OnButtonClickListener, View.OnClickListener {


    /**
     * Holds the most recently initialised instance. It is assigned in init and cleared when that
     * instance is destroyed.
     */
    public static NoClassManageActivity noClassManageActivity;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NoClassManageAdapter adapter;
    private List<NoClassManage> data;
    /**
     * Class id from the launching intent, or null if the extra is absent. Every list request and
     * the add-student intent reuse it.
     */
    private String class_id;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Adapter position of the last row whose button was tapped. closeApply removes the row at this
     * position when the presenter reports success.
     */
    private int clickPosition;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.activity_no_class_manage)
    LinearLayout activityNoClassManage;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(R.string.class_manager));
        textRight.setText(getString(R.string.add_student));
        noClassManageActivity = this;
        class_id = getIntent().getStringExtra("class_id");
        // The adapter must exist before the first request, because getClassList hands its results
        // straight to it.
        initRecyclerView();
        mPresenter.getClassList(class_id);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new NoClassManageAdapter(mActivity, R.layout.item_no_class_manage, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        adapter.setOnButtonClickListener(this);
        textRight.setOnClickListener(this);
    }

    @Override
    public void onButtonClick(int position, RecyclerView.ViewHolder viewHolder, NoClassManage item) {
        this.clickPosition = position;
        String status = item.getStatus();
        // A switch on a String throws NullPointerException if status is null. Values other than
        // "0" and "1" fall through and do nothing.
        switch (status) {
            case "0":
                // Status "0" sends the item id straight to the presenter, and the agreeMoney
                // callback then reloads the list.
                mPresenter.agreeMoney(String.valueOf(item.getId()));
                break;
            case "1":
                // Status "1" closes only after the right-hand (R.string.sure) button is pressed.
                // The left-hand (R.string.cancel) button just dismisses the dialog.
                final CustomDialog customDialog = new CustomDialog(mActivity);
                customDialog.setDoubleButton("确定要关闭报名吗？", getString(R.string.cancel), getString(R.string.sure));
                customDialog.setLeftListener(new CustomDialog.LeftListener() {
                    @Override
                    public void onLeft(CustomDialog dialog) {
                        customDialog.setDismiss();
                    }
                });
                customDialog.setRightListener(new CustomDialog.RightListener() {
                    @Override
                    public void onRight(CustomDialog dialog) {
                        mPresenter.closeApply(String.valueOf(item.getId()));
                        customDialog.setDismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_right:
                Intent intent = new Intent(mActivity, AddStudentActivity.class);
                intent.putExtra("class_id", class_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void closeApply() {
        // Removes the row locally instead of reloading, so it relies on clickPosition still
        // pointing at the closed item.
        adapter.deleteItem(clickPosition);
    }

    @Override
    public void agreeMoney() {
        mPresenter.getClassList(class_id);
    }

    @Override
    public void onRefresh() {
        mPresenter.getClassList(class_id);
    }

    @Override
    public void getClassList(List<NoClassManage> data) {
        // The spinner runs only after a swipe, so the first load in init reaches this method
        // without it.
        if (swipe.isRefreshing())
            swipe.setRefreshing(false);
        adapter.refresh(data);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_class_manage;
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
    public void internetError(String msg) {
        // Also stops the spinner, so a failed refresh does not leave it running.
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points here. This way, destroying an
        // older instance does not erase the reference set by a newer instance's init.
        if (noClassManageActivity == this) {
            noClassManageActivity = null;
        }
        super.onDestroy();
    }
}
