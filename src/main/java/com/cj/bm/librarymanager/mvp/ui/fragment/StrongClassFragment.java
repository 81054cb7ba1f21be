/*
 * Shows the StrongClass list in a pull-to-refresh RecyclerView and switches among a loading
 * animation, an error image and a no-content image depending on the result. init starts the
 * animation, hides the other states, wires the list and asks the presenter for data. The presenter
 * answers through getStrongClassList or internetError, which set the visibilities. Tapping a row
 * opens the student list for that class with request code CLOSE_STRONG, and an OK result from it
 * reloads the list.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.app.Activity;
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

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClass;
import com.cj.bm.librarymanager.mvp.presenter.FragmentStrongClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentStrongClassContract;
import com.cj.bm.librarymanager.mvp.ui.activity.StrongClassStudentListSecondActivity;
import com.cj.bm.librarymanager.mvp.ui.adapter.StrongClassAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class StrongClassFragment extends JRxFragment<FragmentStrongClassPresenter> implements FragmentStrongClassContract.View, CommonAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code sent with the student-list screen; onActivityResult compares against it to
     * decide whether to reload.
     */
    public static final int CLOSE_STRONG=100;

    /**
     * Holds the most recently initialised instance. It is set in init and cleared when that
     * instance is destroyed.
     */
    public static StrongClassFragment strongClassFragment;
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

    private List<StrongClass> data;
    private StrongClassAdapter adapter;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The cast requires the image_empty view to hold an animation-list drawable; any other
        // drawable type throws ClassCastException here.
        AnimationDrawable animation = (AnimationDrawable) imageEmpty.getDrawable();
        animation.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // INVISIBLE hides the list but keeps its layout space until the first reply picks the
        // visible state.
        recyclerView.setVisibility(View.INVISIBLE);
        // Retrying from the error image puts the loading animation back before asking the
        // presenter again.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getStrongClassList();
            }
        });
        // The static reference is set before the first request, so it already points here when the
        // reply arrives.
        strongClassFragment = this;
        initRecyclerView();
        mPresenter.getStrongClassList();
    }

    @Override
    public void internetError(String s) {
        super.internetError(s);
        // A failed swipe reload must stop the spinner, or it keeps spinning until the next
        // successful reply.
        if(swipe.isRefreshing())swipe.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new StrongClassAdapter(_mActivity, R.layout.item_strong_class_recycler, data);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, View view, final int position, int viewType) {
        Intent intent = new Intent(_mActivity, StrongClassStudentListSecondActivity.class);
        // String.valueOf turns the id into text, so an id of 42 reaches the next screen as "42"
        // under the key classId.
        intent.putExtra("classId", String.valueOf(data.get(position).getId()));
        intent.putExtra("className", data.get(position).getClassName());
        startActivityForResult(intent, CLOSE_STRONG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for the CLOSE_STRONG request reloads. A cancelled return, or any other
        // request code, keeps the current rows.
        if (requestCode == CLOSE_STRONG && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void getStrongClassList(List<StrongClass> datas) {
        if(swipe.isRefreshing())swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (datas != null) {
            adapter.refresh(datas);
            if (datas.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imageNoContent.setVisibility(View.GONE);
            }else{
                recyclerView.setVisibility(View.GONE);
                imageNoContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Called both by the swipe gesture and by onActivityResult. It reloads without showing the
        // loading animation, so the rows stay visible until the reply arrives.
        mPresenter.getStrongClassList();
    }

    @Override
    public void tokenExpire() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_strong_class;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field is cleared only while it still points to this instance, so destroying
        // an older instance leaves a newer one's reference in place.
        if (strongClassFragment == this) {
            strongClassFragment = null;
        }
    }
}
