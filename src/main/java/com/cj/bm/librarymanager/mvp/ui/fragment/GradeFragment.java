/*
 * Shows a group's score summary and a per-member score table, both filled by presenter callbacks.
 * init and onRefresh ask the presenter for the group grade and the person grades. getGroupGrade
 * writes the name, the whole-number total and the count into the header views. getPersonGrade
 * turns the list of people into rows for a LockTableView with a locked name column and a locked
 * header row. Touching the table disables swipe refresh and touching the top area enables it
 * again, so scrolling inside the table does not start a refresh.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.GroupGrade;
import com.cj.bm.librarymanager.mvp.model.bean.PersonGrade;
import com.cj.bm.librarymanager.mvp.presenter.FragmentGradePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentGradeContract;
import com.rmondjone.locktableview.LockTableView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class GradeFragment extends JRxFragment<FragmentGradePresenter> implements FragmentGradeContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.textView_groupName)
    TextView textViewGroupName;
    @BindView(R.id.textView_totalGrade)
    TextView textViewTotalGrade;
    @BindView(R.id.textView_currentGrade)
    TextView textViewCurrentGrade;
    @BindView(R.id.linearLayout_excel)
    LinearLayout linearLayoutExcel;
    @BindView(R.id.linearLayout_bottom)
    LinearLayout linearLayoutBottom;
    /**
     * Table data for LockTableView: row 0 is secondList (the header), then one row per person.
     * Both lists are reused and cleared on each getPersonGrade call.
     */
    private ArrayList<ArrayList<String>> firstList;
    private ArrayList<String> secondList;
    @BindView(R.id.linearLayout_top)
    LinearLayout linearLayoutTop;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    Unbinder unbinder;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Both requests are issued on every start and every refresh. Each callback is handled on
        // its own and clears the spinner, so either may arrive first.
        mPresenter.getGroupGrade();
        mPresenter.getPersonGrade();
        secondList = new ArrayList<>();
        firstList = new ArrayList<>();
        swipeLayout.setOnRefreshListener(this);
        // Returning false leaves the touch unconsumed, so the top area still behaves normally
        // while turning back on the swipe gesture that the table's touch callback turns off.
        linearLayoutTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeLayout.setEnabled(true);
                return false;
            }
        });
    }

    @Override
    public void onRefresh() {
        mPresenter.getGroupGrade();
        mPresenter.getPersonGrade();
    }

    @Override
    public void getGroupGrade(GroupGrade groupGrade) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        textViewGroupName.setText(groupGrade.getGroupName());
        if(!TextUtils.isEmpty(groupGrade.getScores())){
            String scores = groupGrade.getScores();
            // Cuts the score at the first dot without rounding, so "87.9" shows as "87". A score
            // with no dot is shown as is, and a null or empty score shows "0".
            int dotIndex = scores.indexOf(".");
            textViewTotalGrade.setText(dotIndex >= 0 ? scores.substring(0, dotIndex) : scores);
        }else{
            textViewTotalGrade.setText("0");
        }

        DecimalFormat decimalFormat = new DecimalFormat("00");
        textViewCurrentGrade.setText(String.valueOf(groupGrade.getNum()));
    }

    @Override
    public void getPersonGrade(List<PersonGrade> data) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        secondList.clear();
        firstList.clear();
        // Header row: a localized name label, then each work name with the "(分)" suffix, collected
        // from every person's info list. People with a null list add no columns.
        secondList.add(getString(R.string.name));
        for (int i = 0; i < data.size(); i++) {
            List<PersonGrade.InfoBean> info = data.get(i).getInfo();
            if (info == null) {
                continue;
            }
            for (int j = 0; j < info.size(); j++) {
                secondList.add(info.get(j).getWorkName() + "(分)");
            }
        }
        // Removes later duplicates in place, keeping the first occurrence and its order. j runs
        // from the end so that removals do not shift indices still to be checked, e.g. [name,
        // A(分), B(分), A(分)] becomes [name, A(分), B(分)].
        for (int i = 0; i < secondList.size(); i++) {
            for (int j = secondList.size() - 1; j > i; j--) {
                if (secondList.get(i).equals(secondList.get(j))) {
                    secondList.remove(j);
                }
            }
        }
        // The header list itself, not a copy, becomes row 0.
        firstList.add(secondList);
        for (int i = 0; i < data.size(); i++) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(data.get(i).getUserRealName());
            List<PersonGrade.InfoBean> info = data.get(i).getInfo();
            if(info!=null){
                // For each header column j from 1, the person's score for that work is found by
                // stripping the suffix, and the first entry for each work name wins. If the name
                // is absent, the check at the last element appends "0", so the row stays aligned
                // with the header. A person with an empty info list gets no score cells, and one
                // with a null list gets only the name cell.
                ArrayList<PersonGrade.InfoBean> infoBeen = removeDuplicate(info);
                for (int j = 1; j < secondList.size(); j++) {
                    for (int k = 0; k < infoBeen.size(); k++) {
                        if (infoBeen.get(k).getWorkName().equals(secondList.get(j).replace("(分)",""))) {
                            arrayList.add(infoBeen.get(k).getScore());
                            break;
                        }else if(k==infoBeen.size()-1){
                            arrayList.add("0");
                        }
                    }
                }
            }
            firstList.add(arrayList);
        }
        // A new table is built from firstList on every call, inside linearLayoutExcel.
        LockTableView lockTableView = new LockTableView(_mActivity, linearLayoutExcel, firstList);
        lockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(100) //列最大宽度
                .setMinColumnWidth(60) //列最小宽度
                .setMaxRowHeight(40) //行最大高度
                .setMinRowHeight(20)//行最小高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.white) //表头背景色
                .setTableContentTextColor(R.color.textBlack_333333) //内容字体颜色
                .setTableHeadTextColor(R.color.textBlack_333333) //表头字体颜色
                .setNullableString("0") //空值替换值
                .setOnTouchEventListener(new LockTableView.OnTouchEventListener() {
                    @Override
                    public void onTouchEvent(View view, MotionEvent event) {
                        // Turns swipe refresh off while the table is touched, so table scrolling
                        // is not taken as a pull to refresh. The top area's touch listener turns
                        // it back on.
                        swipeLayout.setEnabled(false);
                    }
                })//表格触摸回调
                .show(); //显示表格
    }

    /**
     * Sorts entries by work name in a TreeSet, which keeps only the first entry added for each
     * name, e.g. [B:80, A:90, B:70] gives [A:90, B:80]. The result is a new list and the input
     * list is unchanged.
     */
    private static ArrayList<PersonGrade.InfoBean> removeDuplicate(List<PersonGrade.InfoBean> list) {
        Set<PersonGrade.InfoBean> set = new TreeSet<>(new Comparator<PersonGrade.InfoBean>() {
            @Override
            public int compare(PersonGrade.InfoBean o1, PersonGrade.InfoBean o2) {
                return o1.getWorkName().compareTo(o2.getWorkName());
            }
        });
        set.addAll(list);
        return new ArrayList<>(set);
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
     * Besides the base handling, stops the spinner so that a failed refresh does not stay in the
     * refreshing state.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initInject() {
        // The fragment component sets the injected members, including the mPresenter that init and
        // onRefresh call.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that GradeFragment_ViewBinding looks up, because each
        // of those lookups is required.
        return R.layout.fragment_grade;
    }
}
