/*
 * Lists grades page by page, optionally filtered by school, with swipe refresh, scroll-to-end
 * paging and placeholder images for loading, network error and empty results. schoolId is the
 * shared filter: the first load, refresh, retry and paging all pass it to the presenter, and
 * picking a school in the popup changes it and refreshes. The presenter answers through
 * getGradeList with type 1 for a replacing page and type 3 for an appended one, and a page shorter
 * than 10 sets mIsAllLoaded so paging stops. Tapping the school label fetches schools, which
 * getSchoolList prefixes with an "all" entry and shows in a popup over a dimmed list.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.Grade2;
import com.cj.bm.librarymanager.mvp.model.bean.SchoolList;
import com.cj.bm.librarymanager.mvp.presenter.FragmentGrade2Presenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentGrade2Contract;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentBusinessHallChooseAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentGrade2Adapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class Grade2Fragment extends JRxFragment<FragmentGrade2Presenter> implements FragmentGrade2Contract.View
        , SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.textView_chooseSchool)
    TextView textViewChooseSchool;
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
    Unbinder unbinder;
    @BindView(R.id.relativeLayout_title)
    RelativeLayout relativeLayoutTitle;
    private FragmentGrade2Adapter adapter;
    private List<Grade2> data;

    private String schoolId = "";//学校id    查询所有的年级则schoolid为空
    /**
     * True once a page shorter than 10 items arrives; while true the scroll listener requests no
     * more pages.
     */
    private boolean mIsAllLoaded;
    Unbinder unbinder1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grade2;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The layout must give imageEmpty an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        initRecyclerView();
        mPresenter.getGrade(schoolId);
        // Paging is allowed until the first page shows fewer than 10 items.
        mIsAllLoaded = false;
        // Retry after a network error: re-enables paging, swaps the error image for the loading
        // image and requests the first page again.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsAllLoaded = false;
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getGrade(schoolId);
            }
        });
    }

    /**
     * Network failure callback: stops any refresh spinner and leaves only the tappable error image
     * visible.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Sets up the list, pull-to-refresh and the scroll listener that drives paging.
     */
    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new FragmentGrade2Adapter(_mActivity, R.layout.item_fragment_grade2_recycler, data);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        setLoadMoreListener();
    }

    /**
     * Only the school label is bound; the school list arrives later in getSchoolList.
     */
    @OnClick({R.id.textView_chooseSchool})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_chooseSchool:
                mPresenter.getSchoolList("");
                break;
        }
    }

    /**
     * Inserts an entry named "全部" at index 0 of the received list, so the list must allow adding.
     * That entry has no id set; the popup's click handler recognises it by name and clears
     * schoolId.
     */
    @Override
    public void getSchoolList(List<SchoolList> data) {
        SchoolList schoolList = new SchoolList();
        schoolList.setSchool_nm("全部");
        data.add(0, schoolList);
        showPopup(data);
    }

    /**
     * Presenter's grade callback. A page of 10 or more keeps paging on and anything shorter stops
     * it: 10 items means more may follow, 7 means the end was reached. Type 1 replaces the rows
     * and shows the no-content image when empty; type 3 appends and leaves that image as it was.
     * Any other type only updates the flag and visibility.
     */
    @Override
    public void getGradeList(int type, List<Grade2> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (data.size() < 10) {
            mIsAllLoaded = true;
        } else {
            mIsAllLoaded = false;
        }
        switch (type) {
            case 1://刷新
                adapter.refresh(data);
                if (data.size() > 0) {
                    imageNoContent.setVisibility(View.GONE);
                } else {
                    imageNoContent.setVisibility(View.VISIBLE);
                }
                break;
            case 3://加载更多
                adapter.addMore(data);
                break;
        }
    }

    //下啦刷新
    @Override
    public void onRefresh() {
        mPresenter.getGrade(schoolId);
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


    /**
     * A page is requested only when scrolling stops, at least one row is on screen, the last
     * visible position reaches the last item and mIsAllLoaded is false. Example: 10 rows, last
     * visible index 9, and 9 >= 10 - 1 triggers loadMoreGrade. The cast relies on the
     * LinearLayoutManager set in initRecyclerView.
     */
    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                if (!mIsAllLoaded) {
                    if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItemPosition >= totalItemCount - 1) {
                        mPresenter.loadMoreGrade(schoolId);
                    }
                }
            }
        });
    }

    /**
     * Shows the schools in a drop-down below the title bar and dims the list behind it. Being
     * focusable and outside-touchable with a background drawable lets a touch outside close it.
     * More than 6 entries cap the list at half the display height, for example 960 pixels on a
     * 1920-pixel-tall display. Picking "全部" shows the all_school label and empties schoolId; any
     * other entry shows its name and uses its id as a string. Each pick closes the popup and
     * refreshes, and closing it clears the dim and deselects the label.
     */
    public void showPopup(final List<SchoolList> data) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null);
        WindowManager manger = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int height = manger.getDefaultDisplay().getHeight() / 2;
        // PopupWindow浮动下拉框布局
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点其他地方可以退下
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(relativeLayoutTitle);
        addDim(swipe);
        RecyclerView recyclerViewChoose = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerViewChoose.setItemAnimator(new DefaultItemAnimator());
        recyclerViewChoose.setNestedScrollingEnabled(false);
        recyclerViewChoose.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewChoose.setHasFixedSize(true);
        // The adapter is also given the label's current text.
        FragmentBusinessHallChooseAdapter chooseAdapter = new FragmentBusinessHallChooseAdapter(_mActivity, R.layout.item_gridview_popup, data, textViewChooseSchool.getText().toString());
        recyclerViewChoose.setAdapter(chooseAdapter);
        if (data.size() > 6) {
            recyclerViewChoose.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        chooseAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
                String name = data.get(position).getSchool_nm();
                if (TextUtils.equals("全部", name)) {
                    textViewChooseSchool.setText(getString(R.string.all_school));
                    schoolId = "";
                } else {
                    textViewChooseSchool.setText(name);
                    schoolId = String.valueOf(data.get(position).getSchool_id());
                }
                popupWindow.dismiss();
                onRefresh();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim(swipe);
                textViewChooseSchool.setSelected(false);
            }
        });
    }

    /**
     * Covers the view with black at alpha 178, since 255 * 0.7 = 178.5 is truncated, sized to the
     * view's current width and height. ViewGroup overlays exist only from API 18, so nothing is
     * dimmed below that.
     */
    private void addDim(ViewGroup view) {
        if (Build.VERSION.SDK_INT >= 18) {
            ViewGroup parent = view;
            Drawable dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            dim.setAlpha((int) (255 * 0.7f));

            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.add(dim);
        }
    }

    /**
     * overlay.clear removes every drawable in the overlay, not just the dim added by addDim.
     */
    private void clearDim(ViewGroup dimView) {
        if (Build.VERSION.SDK_INT >= 18) {
            ViewGroup parent = dimView;
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.clear();
        }
    }

    /**
     * Hands this fragment to the fragment component for injection, which is how mPresenter, used
     * from init onward, is expected to be filled.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
}
