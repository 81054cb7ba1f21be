/*
 * Shows the students of one strong class, fetched by classId, in a pull-to-refresh list with
 * loading, network-error and empty-state images. From here the user can close the whole class or
 * end the course for a chosen set of students. init reads the intent, builds the list and asks the
 * presenter for students, and the Contract.View callbacks switch which image or the list is
 * visible. Row check events from the adapter and taps on the select-all row keep willCloseStudent,
 * the checkbox and the close button in step. A refresh and a successful partial close both reset
 * that selection.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClassStudentList;
import com.cj.bm.librarymanager.mvp.presenter.StrongClassStudentListPresneter;
import com.cj.bm.librarymanager.mvp.presenter.contract.StrongClassStudentListContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.StrongClassStudentListSecondAdapter;
import com.cj.bm.librarymanager.mvp.ui.fragment.StrongClassFragment;
import com.cj.bm.librarymanager.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StrongClassStudentListSecondActivity extends JRxActivity<StrongClassStudentListPresneter> implements StrongClassStudentListContract.View, SwipeRefreshLayout.OnRefreshListener {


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
    @BindView(R.id.activity_strong_class_student_list)
    LinearLayout activityStrongClassStudentList;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.linearLayout_checkBox)
    LinearLayout linearLayoutCheckBox;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.textView_close_class)
    TextView textViewCloseClass;
    /**
     * Filled from the intent extras "classId" and "className". classId goes into every list
     * request and into the close-whole-class request, while className only appears in the title
     * and the confirm dialog.
     */
    private String classId;
    private String className;
    /**
     * The same list instance is handed to the adapter, and both select-all and the all-selected
     * check count against it.
     */
    private List<StrongClassStudentList> data;
    private StrongClassStudentListSecondAdapter adapter;
    /**
     * Holds the augId of each selected row as a string, in the order the rows were checked. This
     * list is what the partial close sends.
     */
    private List<String> willCloseStudent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_strong_class_student_list_second;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        //载入页面
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        // The cast above needs imageEmpty's drawable to be an AnimationDrawable. It runs as the
        // loading indicator until a reply or an error hides it.
        animationDrawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.INVISIBLE);
        //无网络
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error image doubles as a retry button: it swaps back to the loading image
                // and repeats the request with the same classId.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getStrongClassStudentList(classId);
            }
        });
        // initIntent must run before the first request because it sets classId. initRecyclerView
        // must run before any reply because the callbacks use adapter.
        initIntent();
        initRecyclerView();
        mPresenter.getStrongClassStudentList(classId);

    }

    @Override
    public void internetError(String message) {
        // Also stops the pull-to-refresh spinner so a failed refresh does not keep spinning, then
        // leaves only the error image showing.
        super.internetError(message);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    /**
     * intent接收数据，初始化页面标题和工具栏
     */
    private void initIntent() {
        Intent intent = getIntent();
        // If the extra is missing, classId stays null and that null is passed on to the presenter
        // as is.
        classId = intent.getStringExtra("classId");
        className = intent.getStringExtra("className");
        setToolBar(toolbar, "");
        toolbarTitle.setText(className);
        // Together with the END ellipsize, this limits a long class name to about ten ems, ending
        // in an ellipsis.
        toolbarTitle.setMaxEms(10);
        toolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 初始化列表控件
     */
    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new StrongClassStudentListSecondAdapter(mActivity, R.layout.item_strong_class_student_list_second_recycler, data);
        //设置性能优化
        recyclerView.setHasFixedSize(true);
        //添加Item的增删动画的效果
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        // Created before the listeners below, which write to it.
        willCloseStudent = new ArrayList<>();
        adapter.setOnAddHomeworkListener(new StrongClassStudentListSecondAdapter.OnAddHomeworkListener() {
            @Override
            public void onAddHomework(int view, StrongClassStudentList data) {
                //改变selected
                textViewCloseClass.setSelected(true);
                textViewCloseClass.setClickable(true);
                willCloseStudent.add(String.valueOf(data.getAugId()));
                if (willCloseStudent.size() == StrongClassStudentListSecondActivity.this.data.size()) {
                    checkBox.setChecked(true);
                }
            }
        });
        adapter.setOnRemoveHomeworkListener(new StrongClassStudentListSecondAdapter.OnRemoveHomeworkListener() {
            @Override
            public void onRemoveHomework(int view, Map<Integer, Boolean> data1, StrongClassStudentList data2) {
                // remove(Object) drops the first matching string. Once none are left the close
                // button is disabled, and any size below the row count turns select-all off.
                willCloseStudent.remove(String.valueOf(data2.getAugId()));
                if (willCloseStudent.size() == 0) {
                    textViewCloseClass.setSelected(false);
                    textViewCloseClass.setClickable(false);
                }
                if (willCloseStudent.size() < StrongClassStudentListSecondActivity.this.data.size()) {
                    checkBox.setChecked(false);
                }
            }
        });
        linearLayoutCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row takes the tap because checkBox itself is made non-clickable below,
                // so the box only shows the state read here.
                boolean checked = checkBox.isChecked();
                if (checked) {
                    //全选变成不是状态
                    adapter.setMap(false);
                    checkBox.setChecked(false);
                    willCloseStudent.clear();
                    textViewCloseClass.setSelected(false);
                    textViewCloseClass.setClickable(false);
                } else {
                    //不是状态变成全选
                    textViewCloseClass.setSelected(true);
                    textViewCloseClass.setClickable(true);
                    adapter.setMap(true);
                    checkBox.setChecked(true);
                    // Clearing first stops ids that were already checked one by one from being
                    // added twice. For example, rows with augIds 5, 7 and 9 give ["5", "7", "9"].
                    willCloseStudent.clear();
                    for (int j = 0; j < data.size(); j++) {
                        willCloseStudent.add(String.valueOf(data.get(j).getAugId()));
                    }
                }
            }
        });
        // Stops the checkbox from toggling by itself, which would flip it before the row's handler
        // reads isChecked.
        checkBox.setClickable(false);
    }

    @Override
    public void onRefresh() {
        // The request goes out first, and the selection, checkbox and close button are reset
        // without waiting for the reply.
        mPresenter.getStrongClassStudentList(classId);
        willCloseStudent.clear();
        checkBox.setChecked(false);
        textViewCloseClass.setSelected(false);
        textViewCloseClass.setClickable(false);
    }

    @Override
    public void getStrongClassStudentList(List<StrongClassStudentList> list) {
        // Stops the spinner whether the reply came from a pull or from init. A null list only
        // hides the loading and error images and leaves everything else as it was. An empty list
        // shows the no-content image in place of the list.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (list != null) {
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
        showMessage(message);
        // RESULT_OK tells a screen that started this one for a result that the class was closed,
        // and then this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void closeStrongClassManyStudent(String message) {
        showMessage(message);
        //页面刷新和checkbox重置
        onRefresh();
        checkBox.setChecked(false);
        textViewCloseClass.setSelected(false);
        textViewCloseClass.setClickable(false);
        // Also reloads the class list through the static StrongClassFragment instance, when one
        // is still alive.
        if (StrongClassFragment.strongClassFragment != null)
            StrongClassFragment.strongClassFragment.onRefresh();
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

    @OnClick({R.id.text_right, R.id.textView_close_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_right://关闭整个强化班
                // In this confirm dialog the left button only dismisses. The right button
                // dismisses and asks the presenter to close the class identified by classId.
                final CustomDialog customDialog = new CustomDialog(mActivity);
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
            case R.id.textView_close_class://关闭一个或多个
                // With nothing selected, no dialog opens. This check is what guards the tap before
                // any selection, because setting a click listener on the view makes it clickable.
                if (willCloseStudent.size() == 0) {
                    return;
                }
                final CustomDialog customDialog1 = new CustomDialog(mActivity);
                customDialog1.setDoubleButton("请确认是否给当前选择的学生结课？", "取消", "确定");
                customDialog1.setLeftListener(new CustomDialog.LeftListener() {
                    @Override
                    public void onLeft(CustomDialog dialog) {
                        customDialog1.setDismiss();
                    }
                });
                customDialog1.setRightListener(new CustomDialog.RightListener() {
                    @Override
                    public void onRight(CustomDialog dialog) {
                        customDialog1.setDismiss();
                        // The live willCloseStudent list is passed as is. It is cleared later
                        // through onRefresh, either from closeStrongClassManyStudent or from a
                        // pull.
                        mPresenter.closeStrongClassManyStudent(willCloseStudent);
                    }
                });
                break;
        }
    }

    @Override
    protected void initInject() {
        // Sets mPresenter through the members injector for this class. This must happen before
        // init, which calls mPresenter.
        getActivityComponent().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires text_right and textView_close_class to
        // onViewClicked through StrongClassStudentListSecondActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
