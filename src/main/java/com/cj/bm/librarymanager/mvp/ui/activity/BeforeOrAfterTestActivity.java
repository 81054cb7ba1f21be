/*
 * Shows the students of one class in a three-column grid and lets the user open a pass test for a
 * student, in either the before-class or the after-class mode. The class and the mode come from
 * the launching intent. init then fills the header, starts the loading animation, builds the grid
 * and asks the presenter for the student list. The presenter answers through getStudentList or
 * internetError, which switch between the loading, error, empty and list views; pull-to-refresh
 * and a tap on the error image repeat the same request. A click may raise a confirmation dialog
 * before ClassTestActivity is started.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.presenter.BeforeOrAfterTestPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BeforeOrAfterTestContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.BeforeOrAfterTestAdapter;
import com.cj.bm.librarymanager.widget.CustomDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class BeforeOrAfterTestActivity extends JRxActivity<BeforeOrAfterTestPresenter> implements BeforeOrAfterTestContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {
    @BindView(R.id.activity_before_or_after_test)
    LinearLayout activityBeforeOrAfterTest;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.textView_classTime)
    TextView textViewClassTime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Class passed in through the intent; its id drives every student-list request, and its name
     * and time fill the header.
     */
    private HaveClass haveClass;
    private List<HaveClassManage> data;
    /**
     * Mode string from the intent, matched against the two Chinese labels to choose which backup
     * field a click checks and which label is passed on.
     */
    private String from;
    private BeforeOrAfterTestAdapter adapter;

    /**
     * Static handle to the live instance, set in init and cleared in onDestroy.
     */
    public static BeforeOrAfterTestActivity beforeOrAfterTestActivity;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // initIntent has to run first, because initText, the adapter and the first request all
        // read haveClass or from.
        initIntent();
        initText();
        beforeOrAfterTestActivity = this;
        //启动加载动画
        AnimationDrawable animationEmpty = (AnimationDrawable) imageEmpty.getDrawable();
        // The image_empty drawable must be an AnimationDrawable for the cast above to succeed; the
        // animation runs while the first request is pending.
        animationEmpty.start();
        initRecyclerView();

        mPresenter.getStudentList(String.valueOf(haveClass.getClass_id()));
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击重新加载
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);

                // Same request as in init; getStudentList or internetError then hides the loading
                // image again.
                mPresenter.getStudentList(String.valueOf(haveClass.getClass_id()));
            }
        });
    }

    @Override
    public void internetError(String result) {
        // Hides the no-content and loading images so only the error image shows, and stops the
        // spinner if the failure came from a pull-to-refresh.
        super.internetError(result);
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    private void initRecyclerView() {
        data = new ArrayList<>();

        // The adapter receives the list that onItemClick later indexes, plus the mode string.
        adapter = new BeforeOrAfterTestAdapter(mActivity, R.layout.item_before_or_after_test_recycler, data, from);
        recyclerView.setHasFixedSize(true);
        // Three columns, which is why getStudentList pads each result to a multiple of three.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        swipe.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    private void initText() {
        // The toolbar title is passed empty and set separately on toolbarTitle, in bold, below.
        setToolBar(toolbar, "");
        toolbarTitle.setText(haveClass.getClass_name());
        toolbarTitle.getPaint().setFakeBoldText(true);
        textViewClassTime.setText(haveClass.getTime());
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Precondition: the launcher must supply a Bundle under "bundle" holding a Serializable
        // HaveClass under "item"; without it the next line fails on a null bundle.
        Bundle bundle = intent.getBundleExtra("bundle");
        haveClass = (HaveClass) bundle.getSerializable("item");
        from = intent.getStringExtra("from");
    }

    @Override
    public void onRefresh() {
        // Reissues the same request; the spinner is turned off by getStudentList or internetError.
        mPresenter.getStudentList(String.valueOf(haveClass.getClass_id()));
    }

    //获取学生列表
    @Override
    public void getStudentList(List<HaveClassManage> tag) {
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A null list and an empty list both lead to the no-content image.
        if (tag != null && tag.size() > 0) {
            // Pads with blank entries so the last grid row is full: 7 students leave remainder 1,
            // so two blanks make 9; 8 leave remainder 2, so one blank makes 9; 9 need none. The
            // list from the presenter is changed in place.
            if (tag.size() % 3 == 2) {
                tag.add(new HaveClassManage());
            } else if (tag.size() % 3 == 1) {
                tag.add(new HaveClassManage());
                tag.add(new HaveClassManage());
            }

            adapter.refresh(tag);
            imageNoContent.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            imageNoContent.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        // Entries whose series number is 0 do not respond to clicks.
        if (data.get(position).getSeriesNo() != 0) {
            switch (from) {
                case "课前过关":
                    // The dialog appears only when this mode's backup field is null and the sign
                    // status is anything but "0"; the return then leaves opening the test to the
                    // dialog's confirm button. In every other case the code falls through to
                    // toClassTest.
                    if (data.get(position).getBaseBackUp2() == null && !data.get(position).getSignStu().equals("0")) {
                        askIfContinue(data.get(position).getSignStu(), position);
                        return;
                    }
                    break;
                case "课后过关":
                    if (data.get(position).getBaseBackUp3() == null && !data.get(position).getSignStu().equals("0")) {
                        askIfContinue(data.get(position).getSignStu(), position);
                        return;
                    }
                    break;
            }
            toClassTest(position);
        }
    }

    private void toClassTest(int position) {
        Intent intent = new Intent(mActivity, ClassTestActivity.class);
        Bundle bundle = new Bundle();
        // The student info goes in a bundle under "toPerson" with the class id, and the Chinese
        // mode label is translated into a string resource before being passed to
        // ClassTestActivity.
        bundle.putSerializable("studentInfo", data.get(position).getStudentInfo());
        intent.putExtra("toPerson", bundle);
        intent.putExtra("classId", String.valueOf(haveClass.getClass_id()));
        switch (from) {
            case "课前过关":
                intent.putExtra("from", getString(R.string.before_class));
                break;
            case "课后过关":
                intent.putExtra("from", getString(R.string.after_class));
                break;
        }
        startActivity(intent);
    }

    private void askIfContinue(String tag, final int position) {
        final CustomDialog customDialog = new CustomDialog(mActivity);
        customDialog.setLeftText(getString(R.string.cancel));
        customDialog.setRightText(getString(R.string.sure));
        // Codes -1, 1, 2 and 3 each pick a title naming an attendance state and asking whether to
        // continue; any other code leaves the title unset.
        switch (tag) {
            case "-1":
                customDialog.setTitleText("该学生为未到状态，是否继续过关？");
                break;
            case "1":
                customDialog.setTitleText("该学生为请假状态，是否继续过关？");
                break;
            case "2":
                customDialog.setTitleText("该学生为迟到状态，是否继续过关？");
                break;
            case "3":
                customDialog.setTitleText("该学生为旷课状态，是否继续过关？");
                break;
        }
        customDialog.setLeftListener(new CustomDialog.LeftListener() {
            @Override
            public void onLeft(CustomDialog dialog) {
                // Cancel only closes the dialog; confirm closes it and then opens the test for the
                // position captured when the dialog was built.
                customDialog.setDismiss();
            }
        });
        customDialog.setRightListener(new CustomDialog.RightListener() {
            @Override
            public void onRight(CustomDialog dialog) {
                customDialog.setDismiss();
                toClassTest(position);
            }
        });
    }

    @Override
    protected void initInject() {
        // Supplies mPresenter through the activity component, as done by
        // BeforeOrAfterTestActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_before_or_after_test;
    }

    @Override
    public void tokenExpire() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points at this instance, so a newer instance that has
        // already stored itself keeps its reference.
        if (beforeOrAfterTestActivity == this) {
            beforeOrAfterTestActivity = null;
        }
    }
}
