/*
 * Runs a roll call for one class: it shows the class's students in a three-column grid, lets the
 * teacher mark who came, and submits present and absent lists. init reads the class from the
 * Intent, starts a loading animation and asks the presenter for the students. The answer arrives
 * in getStudentList, which resets the marks, sets the counters for an open ("0") or submitted
 * ("1") roll, pads the grid and refreshes the adapter. Marks collect in comeData, and submit()
 * turns them into present and absent records for the presenter before the list is fetched again.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.CallTheRoll;
import com.cj.bm.librarymanager.mvp.model.bean.CallTheRollSubmit;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.presenter.CallTheRollPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.CallTheRollContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.CallTheRollAdapter;
import com.cj.bm.librarymanager.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CallTheRollActivity extends JRxActivity<CallTheRollPresenter> implements CallTheRollContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_should_people_number)
    TextView textViewShouldPeopleNumber;
    @BindView(R.id.textView_fact_people_number)
    TextView textViewFactPeopleNumber;
    @BindView(R.id.textView_no_come_number)
    TextView textViewNoComeNumber;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linearLayout_submited)
    LinearLayout linearLayoutSubmited;
    @BindView(R.id.activity_call_the_roll)
    LinearLayout activityCallTheRoll;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.textView_classTime)
    TextView textViewClassTime;

    private HaveClass haveClass;
    /**
     * List handed to the adapter at creation. getStudentList's parameter of the same name shadows
     * it, so that method never reassigns this field.
     */
    private List<CallTheRoll> data;//全部数据
    private CallTheRollAdapter adapter;
    /**
     * Students marked present. A new list is created in each getStudentList call, so the
     * listeners, onRefresh and submit all work on the list from the latest load.
     */
    private List<CallTheRoll> comeData;//已签到的数据

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initIntent();
        initText();
        initRecyclerView();
        //开启动画
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();
        // Content stays hidden until a non-empty list arrives in getStudentList.
        linearLayout.setVisibility(View.GONE);
        mPresenter.getStudentList(String.valueOf(haveClass.getClass_id()));
        // Retry after a network error: fetch again and swap the error image back to the loading
        // animation.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getStudentList(String.valueOf(haveClass.getClass_id()));
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initText() {
        setToolBar(toolbar, "");
        toolbarTitle.setText(haveClass.getClass_name());
        toolbarTitle.getPaint().setFakeBoldText(true);
        textViewClassTime.setText(haveClass.getTime());
        textRight.setOnClickListener(this);

    }

    /**
     * Expects a "bundle" extra holding the HaveClass under "item". This must run before initText
     * and the first fetch, because both read haveClass.
     */
    private void initIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        haveClass = (HaveClass) bundle.getSerializable("item");
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new CallTheRollAdapter(mActivity, R.layout.item_call_the_roll_recycler, data);
        // Three columns, matching the padding in getStudentList that fills out the last row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Each mark adds the student to comeData and shows the new present count. Unmarking
        // removes the entry at that position in the field list.
        adapter.setOnAddChildClickListener(new CallTheRollAdapter.OnAddChildClickListener() {
            @Override
            public void onAddChildClickListener(CallTheRoll item, int position) {
                comeData.add(item);
                textViewFactPeopleNumber.setText(String.valueOf(comeData.size()));
            }
        });
        adapter.setOnRemoveChildClickListener(new CallTheRollAdapter.OnRemoveChildClickListener() {
            @Override
            public void onRemoveChildClickListener(CallTheRoll item, int position) {
                comeData.remove(data.get(position));
                textViewFactPeopleNumber.setText(String.valueOf(comeData.size()));
            }
        });
    }

    @Override
    public void tokenExpire() {

    }


    @Override
    public void onRefresh() {
        // Clears the marks before reloading; getStudentList then replaces comeData with a fresh
        // list.
        comeData.clear();
        mPresenter.getStudentList(String.valueOf(haveClass.getClass_id()));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_right:
                submit();
                break;
        }
    }

    private void submit() {
        // Whatever is left in data after the marked students are removed becomes the absent list.
        data.removeAll(comeData);
        //防止没有数据为空或者没有点击签到的数据为空
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getId() == 0 || data.get(i).getType().equals("1")) {
                data.remove(i);
            }
        }
        // Both lists carry the same class and teacher fields from haveClass and a start time taken
        // at submission. They differ only in type: "0" for present and "-1" for absent. teacher_id
        // fills both teacherphone and base_reg_user.
        List<CallTheRollSubmit> comeDataSubmit = new ArrayList<>();
        List<CallTheRollSubmit> noComeSubmit = new ArrayList<>();
        for (int i = 0; i < comeData.size(); i++) {
            CallTheRollSubmit callTheRollSubmit = new CallTheRollSubmit();
            CallTheRoll callTheRoll = comeData.get(i);
            callTheRollSubmit.setUrl(callTheRoll.getUrl());
            callTheRollSubmit.setStudentID(callTheRoll.getStudent_id());
            callTheRollSubmit.setStuphone(callTheRoll.getMobile_no());
            callTheRollSubmit.setStuname(callTheRoll.getName());
            callTheRollSubmit.setClassId(String.valueOf(callTheRoll.getClass_id()));
            callTheRollSubmit.setClassname(callTheRoll.getClass_name());
            callTheRollSubmit.setClasstime(haveClass.getTime());
            callTheRollSubmit.setTeacherphone(haveClass.getTeacher_id());
            callTheRollSubmit.setTeachername(haveClass.getTeacher_nm());
            callTheRollSubmit.setType("0");
            callTheRollSubmit.setBase_reg_user(haveClass.getTeacher_id());
            callTheRollSubmit.setStartime(TimeUtil.stampToDate(System.currentTimeMillis()));
            comeDataSubmit.add(callTheRollSubmit);
        }

        for (int i = 0; i < data.size(); i++) {
            CallTheRollSubmit callTheRollSubmit = new CallTheRollSubmit();
            CallTheRoll callTheRoll = data.get(i);
            callTheRollSubmit.setUrl(callTheRoll.getUrl());
            callTheRollSubmit.setStudentID(callTheRoll.getStudent_id());
            callTheRollSubmit.setStuphone(callTheRoll.getMobile_no());
            callTheRollSubmit.setStuname(callTheRoll.getName());
            callTheRollSubmit.setClassId(String.valueOf(callTheRoll.getClass_id()));
            callTheRollSubmit.setClassname(callTheRoll.getClass_name());
            callTheRollSubmit.setClasstime(haveClass.getTime());
            callTheRollSubmit.setTeacherphone(haveClass.getTeacher_id());
            callTheRollSubmit.setTeachername(haveClass.getTeacher_nm());
            callTheRollSubmit.setType("-1");
            callTheRollSubmit.setBase_reg_user(haveClass.getTeacher_id());
            callTheRollSubmit.setStartime(TimeUtil.stampToDate(System.currentTimeMillis()));
            noComeSubmit.add(callTheRollSubmit);
        }
        mPresenter.submit(comeDataSubmit, noComeSubmit);
    }

    /**
     * Shows the presenter's reply text, then reloads the list so the counters and buttons follow
     * the returned roll state.
     */
    @Override
    public void submit(String data) {
        showMessage(data);
        mPresenter.getStudentList(String.valueOf(haveClass.getClass_id()));
    }

    @Override
    public void getStudentList(List<CallTheRoll> data, String type) {
        comeData = new ArrayList<>();
        adapter.resetMap();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // Type "0" is an open roll: the submit action shows, the submitted panel hides and the
        // present count starts at 0. Type "1" does the reverse. Any other type leaves both as they
        // were. With null data the expected count shows "0" and the adapter is not refreshed.
        switch (type) {
            case "0":
                textRight.setVisibility(View.VISIBLE);
                linearLayoutSubmited.setVisibility(View.GONE);
                textViewShouldPeopleNumber.setText(data != null ? String.valueOf(data.size()) : "0");
                textViewFactPeopleNumber.setText("0");
                break;
            case "1":
                textRight.setVisibility(View.GONE);
                linearLayoutSubmited.setVisibility(View.VISIBLE);
                textViewShouldPeopleNumber.setText(data != null ? String.valueOf(data.size()) : "0");
                break;
            default:
                break;
        }
        if (data != null) {
            if (data.size() > 0) {
                linearLayout.setVisibility(View.VISIBLE);
                imageNoContent.setVisibility(View.GONE);
                int size = data.size();
                textViewShouldPeopleNumber.setText(String.valueOf(size));
                // For a submitted roll, entries of type "0" are removed and the rest are kept in
                // comeData. The present count is size minus comeData.size(), with size taken
                // before removal. For example, 10 students with 3 entries not of type "0" show 7,
                // and the panel shows (共3人).
                if (type.equals("1")) {
                    for (int i = data.size() - 1; i >= 0; i--) {
                        if (data.get(i).getType().equals("0")) {
                            data.remove(i);
                        } else {
                            comeData.add(data.get(i));
                        }
                        // The loop always ends at i == 0 for a non-empty list, so on that last
                        // pass the submit action is hidden and the count is set.
                        if (i == 0) {
                            textRight.setVisibility(View.GONE);
                            textViewFactPeopleNumber.setText(String.valueOf(size - comeData.size()));

                        }
                    }
                    if (textRight.getVisibility() == View.GONE) {
                        linearLayoutSubmited.setVisibility(View.VISIBLE);
                        textViewNoComeNumber.setText("(共" + comeData.size() + "人)");
                    }
                }
                // Pads with blank entries to fill the last grid row of three. For example, 4
                // entries become 6 with two added, 5 become 6 with one added, and 6 stay at 6.
                if (data.size() % 3 == 1) {
                    data.add(new CallTheRoll());
                    data.add(new CallTheRoll());
                } else if (data.size() % 3 == 2) {
                    data.add(new CallTheRoll());
                }
            } else {
                // An empty list shows the no-content image and hides the submit action.
                linearLayout.setVisibility(View.GONE);
                imageNoContent.setVisibility(View.VISIBLE);
                textRight.setVisibility(View.GONE);
            }
            adapter.refresh(data);
        }
    }

    @Override
    public void internetError(String msg) {
        // Beyond the base handling, this hides the content, the no-content image and the loading
        // animation, and shows the error image whose click retries.
        super.internetError(msg);
        imageNoContent.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_the_roll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are bound after the base onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
