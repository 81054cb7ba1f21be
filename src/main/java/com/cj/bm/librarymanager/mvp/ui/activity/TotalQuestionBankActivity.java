/*
 * Shows a pull-to-refresh list of question banks and lets the user search them or open one bank.
 * On start it shows an animated placeholder, sets the title from the "type" extra and requests the
 * list from the presenter. The presenter answers through getQuestionBankList or internetError, and
 * both switch which of the list, the empty animation, the no-content image and the network-error
 * image is visible. The error image, pull-to-refresh and onRefresh all trigger the same presenter
 * request. The "type" value is forwarded to every screen this one opens.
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

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.TotalQuestionBank;
import com.cj.bm.librarymanager.mvp.presenter.TotalQuestionBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.TotalQuestionBankContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.TotalQuestionBankAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class TotalQuestionBankActivity extends JRxActivity<TotalQuestionBankPresenter> implements TotalQuestionBankContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener, View.OnClickListener {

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
    @BindView(R.id.linearLayout_search)
    LinearLayout linearLayoutSearch;    //搜索布局
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;      //题库列表
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.textView_delete)
    TextView textViewDelete;
    @BindView(R.id.activity_my_question_bank)
    LinearLayout activityMyQuestionBank;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    /**
     * Created in initRecyclerView, which must run before any presenter result reaches
     * getQuestionBankList.
     */
    private TotalQuestionBankAdapter adapter;
    /**
     * Read once in initToolBar and passed on unchanged to the search and detail screens.
     */
    private String type;
    /**
     * The same list object is given to the adapter and read by onItemClick when looking up a
     * tapped row.
     */
    private List<TotalQuestionBank> data;
    /**
     * The loading animation of imageEmpty; started in init and stopped when a list arrives.
     */
    private AnimationDrawable drawable;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_question_bank;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The cast requires the image_empty view to hold an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // The list is INVISIBLE rather than GONE, so it keeps its layout space while the
        // placeholder animation shows.
        recyclerView.setVisibility(View.INVISIBLE);
        // Tapping the error image retries the load: it swaps back to the loading image and
        // requests the list again.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getQuestionList();
            }
        });
        // The toolbar and list are set up before the first request, so a quick response finds the
        // adapter and swipe layout ready.
        initToolBar();
        initRecyclerView();
        mPresenter.getQuestionList();
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // Stops the pull-to-refresh spinner if this failure ended a refresh, so it does not keep
        // spinning.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);

    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new TotalQuestionBankAdapter(mActivity, R.layout.item_total_question_bank_recycler, data);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        linearLayoutSearch.setOnClickListener(this);
    }

    private void initToolBar() {
        // A null or unknown type leaves the title unset; TextUtils.equals accepts null, so a
        // missing extra does not throw. For example, "1" selects the total_evaluate title.
        type = getIntent().getStringExtra("type");
        if (TextUtils.equals(type, "0")) {
            toolbarTitle.setText(getString(R.string.total_question_bank1));
        } else if (TextUtils.equals(type, "1")) {
            toolbarTitle.setText(getString(R.string.total_evaluate));
        }
        setToolBar(toolbar, "");
    }

    @Override
    public void onClick(View view) {
        // Only the search layout is registered with this listener in initRecyclerView.
        switch (view.getId()) {
            case R.id.linearLayout_search:   //搜索
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.putExtra("from", "TotalQuestionBankActivity");
                // The fixed "total" bank name marks a search across all banks, unlike the per-user
                // name passed by onItemClick.
                intent.putExtra("bankName", "total");
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // Opens the tapped bank, identified by the row's user real name and base_reg_user, with
        // the same type.
        Intent intent = new Intent(mActivity, MyQuestionBankActivity.class);
        intent.putExtra("bankName", data.get(position).getUser_real_name());
        intent.putExtra("bankPhone", data.get(position).getBase_reg_user());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void getQuestionBankList(List<TotalQuestionBank> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // The animation is stopped on every result, including an empty one, because the loading
        // image is hidden either way.
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // An empty result shows the no-content image and leaves the adapter unchanged, so it is
        // not refreshed with an empty list.
        if (data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            adapter.refresh(data);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
        }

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

    /**
     * A pull-to-refresh reissues the request; the spinner is turned off by getQuestionBankList or
     * internetError.
     */
    @Override
    public void onRefresh() {
        mPresenter.getQuestionList();
    }
}
