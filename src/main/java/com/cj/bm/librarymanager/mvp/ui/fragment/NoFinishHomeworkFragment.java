/*
 * Shows a class's unfinished homework of one work type as an expandable list grouped by time. The
 * class id and the type come from the fragment arguments, and init asks the presenter for the
 * list. The presenter answers through getHomeworkList or internetError. getHomeworkList filters
 * the list in place, builds one group per distinct time with an array of BaseBackUp3 children per
 * group, and installs a new MyExpandAdapter on each answer. Only one group can be open at a time,
 * tracked by preExpandPosition.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.BaseBackUp3;
import com.cj.bm.librarymanager.mvp.model.bean.NoFinishHomework;
import com.cj.bm.librarymanager.mvp.presenter.FragmentNoFinishHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentNoFinishHomeworkContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.MyExpandAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class NoFinishHomeworkFragment extends JRxFragment<FragmentNoFinishHomeworkPresenter>
    implements FragmentNoFinishHomeworkContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.expandListView)
    ExpandableListView expandListView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Parallel arrays: childList[i] holds the children of groupList[i], and both are rebuilt on
     * every answer.
     */
    private NoFinishHomework[] groupList;
    private BaseBackUp3[][] childList;
    /**
     * Index of the open group, or -1 when none is open.
     */
    private int preExpandPosition = -1;
    private String type;
    private String classId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_finish_homework;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The arguments must be read first, since the request below needs classId.
        initIntent();
        AnimationDrawable drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        swipe.setOnRefreshListener(this);
        mPresenter.getHomeworkList(classId);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);
                imageNoContent.setVisibility(View.GONE);
                expandListView.setVisibility(View.GONE);
                mPresenter.getHomeworkList(classId);
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getHomeworkList(List<NoFinishHomework> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // initExpandListView keeps only this tab's type in data, so the check below sees what is left.
        if (data != null) initExpandListView(data);
        // A null list skips the rebuild, so the previous adapter stays set but hidden behind the
        // no-content image.
        if (data != null && data.size() > 0) {
            imageNoContent.setVisibility(View.GONE);
            expandListView.setVisibility(View.VISIBLE);
        } else {
            imageNoContent.setVisibility(View.VISIBLE);
            expandListView.setVisibility(View.GONE);
        }


    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        expandListView.setVisibility(View.GONE);
    }

    /**
     *处理数据
     */
    private void initExpandListView(List<NoFinishHomework> data) {
        // Walks from the end so that removing an item does not shift the indices still to visit.
        // TextUtils.equals counts two nulls as equal, so a null type keeps only items without a
        // work type.
        for (int i = data.size() - 1; i >= 0; i--) {
            String work_type = data.get(i).getWork_type();
            if (!TextUtils.equals(work_type, type)) {
                data.remove(i);
            }
        }
        //将对象里的时间不一样的过滤出来
        List<NoFinishHomework> needsRemoveLists = new ArrayList<>();
        // The copy is deduplicated so that data still holds every item for the child pass below.
        needsRemoveLists.addAll(data);
        needsRemoveLists = removeDuplicateMode(needsRemoveLists);
        //初始化一级列表数据
        groupList = new NoFinishHomework[needsRemoveLists.size()];
        // groupList follows the TreeSet's order, so groups are sorted by ascending time.
        for (int i = 0; i < needsRemoveLists.size(); i++) {
            groupList[i] = needsRemoveLists.get(i);
        }
        //初始化二级列表数据
        childList = new BaseBackUp3[groupList.length][];
        // Each group gathers the BaseBackUp3 of every item whose time equals the group's, in the
        // order of data. Example: items at times t1, t2, t1 give groups [t1, t2] with children
        // [item0, item2] and [item1].
        for (int i = 0; i < groupList.length; i++) {
            List<BaseBackUp3> nowGroupChildList = new ArrayList<>();
            for (int j = 0; j < data.size(); j++) {
                if ((groupList[i].getTime()).equals(data.get(j).getTime())) {
                    nowGroupChildList.add(data.get(j).getBase_back_up3());
                }
            }
            childList[i] = new BaseBackUp3[nowGroupChildList.size()];
            for (int j = 0; j < nowGroupChildList.size(); j++) {
                childList[i][j] = nowGroupChildList.get(j);
            }
        }
        // A new adapter replaces the old one on every answer.
        MyExpandAdapter myExpandAdapter = new MyExpandAdapter(_mActivity, groupList, childList,R.layout.item_no_finish_group,R.layout.item_no_finish_child);
        expandListView.setAdapter(myExpandAdapter);
        //一次只能展开一个二级列表
        expandListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // collapseGroup fires onGroupCollapse, which sets preExpandPosition to -1; the
                // assignment after it then records the new group, so these two steps must stay in
                // this order.
                if (preExpandPosition != -1) {
                    expandListView.collapseGroup(preExpandPosition);
                }
                preExpandPosition = groupPosition;
            }
        });
        expandListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Any collapse, by the user or by the expand listener above, resets the tracker,
                // so the next expand has nothing to close.
                preExpandPosition = -1;
            }
        });
    }

    private void initIntent() {
        // getArguments must be non-null, so this fragment has to be created with a Bundle; a
        // missing type or classId key reads as null.
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        classId = bundle.getString("classId");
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
    public void onRefresh() {
        // Repeats the first request, and its answer rebuilds the groups and the adapter from
        // scratch.
        mPresenter.getHomeworkList(classId);
    }

    /**
     * 过滤掉重复的时间
     */
    private List<NoFinishHomework> removeDuplicateMode(List<NoFinishHomework> lists) {
        // A TreeSet that compares only times keeps the first item added for each distinct time,
        // drops later ones, and iterates in ascending time order. Example: items with times B, A,
        // B become the A item, then the first B item. A null time makes compareTo throw
        // NullPointerException.
        Set<NoFinishHomework> set = new TreeSet<>(new Comparator<NoFinishHomework>() {
            @Override
            public int compare(NoFinishHomework o1, NoFinishHomework o2) {
                return o1.getTime().compareTo(o2.getTime());
            }
        });
        set.addAll(lists);
        return new ArrayList<NoFinishHomework>(set);
    }
}
