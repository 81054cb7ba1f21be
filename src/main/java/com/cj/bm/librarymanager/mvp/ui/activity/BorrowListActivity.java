/*
 * Lists the loan records the presenter fetches for a phone number and a status, both read from the
 * launching Intent, with pull-to-refresh. The status chooses the title and the success-dialog
 * text, and it is sent to getBorrowList as a string. The presenter answers through getBorrowList,
 * which stops the refresh spinner and passes the rows to the adapter; internetError also stops the
 * spinner. The list is fetched again on pull, after the success dialog's button, and on any
 * activity result.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.BorrowList;
import com.cj.bm.librarymanager.mvp.presenter.BorrowListPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BorrowListContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.BorrowListAdapter;
import com.cj.bm.librarymanager.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class BorrowListActivity extends JRxActivity<BorrowListPresenter> implements BorrowListContract.View, SwipeRefreshLayout.OnRefreshListener{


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
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_borrow_list)
    LinearLayout activityBorrowList;

    private BorrowListAdapter adapter;
    /**
     * Empty list given to the adapter at setup; fetched rows reach the adapter through
     * adapter.refresh.
     */
    private List<BorrowList> data;
    /**
     * Comes from the "status" extra and is 0 when that extra is absent; only 1 and 2 set a title
     * or a dialog message.
     */
    private int status;
    private String phone;
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar,"");
        Intent intent=getIntent();
        status=intent.getIntExtra("status",0);

        phone=intent.getStringExtra("phone");
        // Any other status leaves the title as the layout sets it.
        switch (status){
            case 1:
                toolbarTitle.setText(getString(R.string.borrow_list));
                break;
            case 2:
                toolbarTitle.setText(getString(R.string.return_list));
                break;
        }
        // The adapter must exist before the first fetch, because the result is delivered to
        // getBorrowList, which calls adapter.refresh.
        initRecyclerView();
        // Status goes out as text: for example, 2 becomes "2".
        mPresenter.getBorrowList(phone,String.valueOf(status));
    }

    private void initRecyclerView() {
        data=new ArrayList<>();
        adapter=new BorrowListAdapter(mActivity,R.layout.item_borrowlist_recyclerview,data,mPresenter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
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
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void getBorrowList(List<BorrowList> data) {
        if (swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
        adapter.refresh(data);
    }

    @Override
    public void onRefresh() {
        mPresenter.getBorrowList(phone,String.valueOf(status));
    }

    @Override
    public void tokenExpire() {

    }

    @Override
    public void restoreBook() {
        final CustomDialog customDialog=new CustomDialog(mActivity);
        customDialog.setCancelOnOutside(false);
        switch (status){
            case 1:
                customDialog.setSingleButton("借书成功","确定");
                break;
            case 2:
                customDialog.setSingleButton("还书成功","确定");
                break;
        }

        customDialog.setSingleListener(new CustomDialog.SingleListener() {
            @Override
            public void onSingle(CustomDialog dialog) {
                mPresenter.getBorrowList(phone,String.valueOf(status));
                customDialog.setDismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.getBorrowList(phone,String.valueOf(status));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_list;
    }
}
