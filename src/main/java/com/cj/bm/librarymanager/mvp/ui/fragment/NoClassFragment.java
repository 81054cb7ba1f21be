/*
 * Shows a pull-to-refresh list of classes fetched through the injected presenter, and opens
 * NoClassManageActivity for the tapped class. init starts an animated placeholder, hides the error
 * image, the no-content image and the list, then asks the presenter for the list. The presenter
 * answers through getClassList or internetError, and each of these switches which of the four
 * views is visible. A pull to refresh and a tap on the error image both repeat the same request.
 * The most recently initialized instance is also exposed through a static field.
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
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.presenter.FragmentNoClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentNoClassContract;
import com.cj.bm.librarymanager.mvp.ui.activity.NoClassManageActivity;
import com.cj.bm.librarymanager.mvp.ui.adapter.NoClassAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class NoClassFragment extends JRxFragment<FragmentNoClassPresenter>
        implements FragmentNoClassContract.View, SwipeRefreshLayout.OnRefreshListener,
                CommonAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    Unbinder unbinder;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    /**
     * Shares one list with the adapter; initRecyclerView creates it, and init calls that before
     * the first request.
     */
    private NoClassAdapter noClassAdapter;
    private List<HaveClass> data;
    /**
     * The animation from imageEmpty, started in init and stopped only when a class list arrives.
     */
    private AnimationDrawable drawable;
    /**
     * Holds the most recently initialized instance; it is set in init and cleared in onDestroy.
     */
    public static NoClassFragment noClassFragment;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        noClassFragment = this;
        // The cast needs imageEmpty's drawable to be an AnimationDrawable; any other drawable type
        // throws ClassCastException here.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the placeholder
        // plays.
        recyclerView.setVisibility(View.INVISIBLE);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the error image back to the placeholder before retrying, so the retry
                // looks like the first load.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getClassList("0");
            }
        });
        // Must run before the request below, because getClassList uses noClassAdapter and the
        // swipe listener is set in there.
        initRecyclerView();
        mPresenter.getClassList("0");
    }

    @Override
    public void internetError(String msg) {
        // Ends any running refresh spinner, then leaves only the error image visible so that
        // tapping it can retry.
        super.internetError(msg);
        if (swipe.isRefreshing())
            swipe.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    /**
     *初始化Adapter
     */
    private void initRecyclerView() {
        data = new ArrayList<>();
        noClassAdapter = new NoClassAdapter(_mActivity, R.layout.item_fragment_no_class, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(noClassAdapter);
        swipe.setOnRefreshListener(this);
        noClassAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points to this instance, so destroying an older
        // fragment does not erase a newer one that its own init stored.
        if (noClassFragment == this) {
            noClassFragment = null;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void tokenExpire() {
    }

    @Override
    public void getClassList(List<HaveClass> data) {
        // Stops the placeholder animation on every answer, whether the list is empty or not.
        drawable.stop();
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // An empty answer does not call refresh, so the adapter keeps its earlier rows and only
        // hides them behind the no-content image. For example, a refresh that returns zero classes
        // leaves the previous rows in the adapter, unseen.
        if (data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            noClassAdapter.refresh(data);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRefresh() {
        mPresenter.getClassList("0");
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View v,
                            int position, int viewType) {
        Intent intent = new Intent(_mActivity, NoClassManageActivity.class);
        // position indexes the field list handed to the adapter in initRecyclerView, not the list
        // passed to getClassList. The class id is sent as a string under the key class_id.
        intent.putExtra("class_id", String.valueOf(data.get(position).getClass_id()));
        startActivity(intent);
    }
}
