/*
 * Shows a confirmation screen for assigning homework or an evaluation to classes, then submits it
 * through the presenter. init calls initIntent first because initText and initRecyclerView read
 * the fields it fills: from, bundle and totalContent. The nested bundle feeds three lists: target
 * classes, evaluation types and times. Tapping the confirm text calls addHomework or addEvaluate,
 * chosen by from. The presenter's success callback addHomewrok shows a toast and finishes this
 * screen and several earlier screens through their static instance fields.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.presenter.AssginHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.AssginHomeworkContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ConfirmEvaluateObjectAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.ConfirmEvaluateTypeAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view: the injected mPresenter is called from onClick, and the
 * presenter reports success back through addHomewrok.
 */
public class ConfirmAssignEvaluateActivity extends JRxActivity<AssginHomeworkPresenter> implements AssginHomeworkContract.View, View.OnClickListener {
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
    @BindView(R.id.textView_confirm_assign)
    TextView textViewConfirmAssign;
    @BindView(R.id.textView_question_number)
    TextView textViewQuestionNumber;
    @BindView(R.id.activity_confirm_assign)
    LinearLayout activityConfirmAssign;
    @BindView(R.id.textView_time_title)
    TextView textViewTimeTitle;
    @BindView(R.id.textView_question_title)
    TextView textViewQuestionTitle;
    @BindView(R.id.recyclerViewObject)
    RecyclerView recyclerViewObject;
    @BindView(R.id.recyclerView_evaluate_type)
    RecyclerView recyclerViewEvaluateType;
    @BindView(R.id.recyclerView_evaluate_time)
    RecyclerView recyclerViewEvaluateTime;
    /**
     * Holds the series number of each question in totalContent, as text and in the same order; it
     * is sent as the question list in both modes.
     */
    private List<String> homeworkList;
    private HaveClass haveClass;
    @BindView(R.id.textView_front_desk)
    TextView textViewFrontDesk;
    @BindView(R.id.textView_beforeClass)
    TextView textViewBeforeClass;
    @BindView(R.id.textView_afterClass)
    TextView textViewAfterClass;
    @BindView(R.id.linearLayout_evaluate)
    LinearLayout linearLayoutEvaluate;
    /**
     * Nested bundle from the Intent extra "bundle", read by initIntent, initRecyclerView and
     * onClick; it must be non-null before init runs, or the first getSerializable call throws.
     */
    private Bundle bundle;
    private List<AddHomeworkContent> totalContent;
    private String classId;
    /**
     * Defaults to 0 when the Intent lacks the extra; it is sent only in the homework branch.
     */
    private int seriesNo;
    private String time;
    /**
     * Mode switch: "0" means homework and "1" evaluation. Any other value keeps the default labels
     * and makes the confirm tap do nothing, and a null value throws in each string switch.
     */
    private String from;
    private String preTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_assign_evaluate;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initIntent();
        initText();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Class list from bundle key "haveClass", shown two per row; this local shadows the
        // haveClass field.
        List<HaveClass> haveClass = (List<HaveClass>) bundle.getSerializable("haveClass");
        ConfirmEvaluateObjectAdapter objectAdapter = new ConfirmEvaluateObjectAdapter(mActivity, R.layout.item_confirm_evaluate_object_recycler, haveClass);
        recyclerViewObject.setItemAnimator(new DefaultItemAnimator());
        recyclerViewObject.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // With nested scrolling off, these lists do not scroll on their own inside the parent
        // layout.
        recyclerViewObject.setNestedScrollingEnabled(false);
        recyclerViewObject.setHasFixedSize(true);
        recyclerViewObject.setAdapter(objectAdapter);
        // Evaluation type names from key "name", shown three per row.
        List<String> name = (List<String>) bundle.getSerializable("name");
        ConfirmEvaluateTypeAdapter typeAdapter = new ConfirmEvaluateTypeAdapter(mActivity, R.layout.item_confirm_evaluate_type_recycler, name);
        recyclerViewEvaluateType.setItemAnimator(new DefaultItemAnimator());
        recyclerViewEvaluateType.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerViewEvaluateType.setNestedScrollingEnabled(false);
        recyclerViewEvaluateType.setHasFixedSize(true);
        recyclerViewEvaluateType.setAdapter(typeAdapter);
        // Each name that equals one of three string resources reveals the matching label. A name
        // matching none reveals nothing, and a duplicate sets the same view visible again, so
        // names equal to the before-class and after-class strings show only those two labels.
        for (int i = 0; i < name.size(); i++) {
            if (name.get(i).equals(getString(R.string.front_desk))) {
                textViewFrontDesk.setVisibility(View.VISIBLE);
            } else if (name.get(i).equals(getString(R.string.before_class))) {
                textViewBeforeClass.setVisibility(View.VISIBLE);
            } else if (name.get(i).equals(getString(R.string.after_class))) {
                textViewAfterClass.setVisibility(View.VISIBLE);
            }
        }
        // Times reuse the type adapter with a different item layout, one per row; this local
        // shadows the time field.
        List<String> time = (List<String>) bundle.getSerializable("time");
        ConfirmEvaluateTypeAdapter timeAdapter = new ConfirmEvaluateTypeAdapter(mActivity, R.layout.item_confirm_evaluate_time_recycler, time);
        recyclerViewEvaluateTime.setItemAnimator(new DefaultItemAnimator());
        recyclerViewEvaluateTime.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewEvaluateTime.setNestedScrollingEnabled(false);
        recyclerViewEvaluateTime.setHasFixedSize(true);
        recyclerViewEvaluateTime.setAdapter(timeAdapter);

    }


    private void initText() {
        toolbarTitle.setText(getString(R.string.confirm_assign));
        setToolBar(toolbar, "");
        // The count is the size of totalContent, so five items give "共5题".
        textViewQuestionNumber.setText("共" + totalContent.size() + "题");
        textViewConfirmAssign.setOnClickListener(this);
        // Mode "0" titles the sections for homework and "1" for evaluation; other values keep the
        // layout's default titles.
        switch (from) {
            case "0":
                textViewTimeTitle.setText("作业时间");
                textViewQuestionTitle.setText("作业题目");
                break;
            case "1":
                textViewTimeTitle.setText("过关时间");
                textViewQuestionTitle.setText("过关题目");
                break;
            default:
                break;

        }


    }

    /**
     * Reads every launch extra. totalContent must be in the bundle, or the size loop below throws.
     */
    private void initIntent() {
        Intent intent = getIntent();
        classId = intent.getStringExtra("classId");
        seriesNo = intent.getIntExtra("seriesNo", 0);
        time = intent.getStringExtra("time");
        from = intent.getStringExtra("from");
        bundle = intent.getBundleExtra("bundle");
        preTime = intent.getStringExtra("preTime");
        totalContent = (List<AddHomeworkContent>) bundle.getSerializable("totalContent");
        homeworkList = new ArrayList<>();
        // Turns each item's seriesNo into text, so items with seriesNo 3 and 7 give ["3","7"].
        for (int i = 0; i < totalContent.size(); i++) {
            homeworkList.add(String.valueOf(totalContent.get(i).getSeriesNo()));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's layout.
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_confirm_assign:
                switch (from) {
                    case "0":
                        // Homework sends the single seriesNo and time from the Intent along with
                        // the question numbers, passing an empty first argument and the mode text
                        // "0".
                        mPresenter.addHomework("", String.valueOf(seriesNo), time, homeworkList, "0");
                        break;
                    case "1":
                        // Evaluation reads the time list and the series number list from the
                        // bundle. Gson serializes each to a JSON array string, so ["1","2"]
                        // becomes the text ["1","2"], and both are sent with the question numbers.
                        List<String> timeLists = (List<String>) bundle.getSerializable("timeData");
                        List<String> seriesNoLists = (List<String>) bundle.getSerializable("seriesNo");
                        Gson gson = new Gson();
                        String timeGson = gson.toJson(timeLists);
                        String seriesGson = gson.toJson(seriesNoLists);
                        mPresenter.addEvaluate("", seriesGson, timeGson, homeworkList, "1");
                        break;

                }
                break;
        }
    }

    @Override
    public void tokenExpire() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Presenter's success callback. It shows a toast for the mode, then closes this screen and
     * earlier ones through their static references, each of which must be non-null here or the
     * call throws.
     */
    @Override
    public void addHomewrok() {
        switch (from) {
            case "0":
                Toast.makeText(mActivity, getString(R.string.assign_homework_success), Toast.LENGTH_SHORT).show();
                break;
            case "1":
                Toast.makeText(mActivity, getString(R.string.assign_evaluate_success), Toast.LENGTH_SHORT).show();
                // Only the evaluation path also closes the class chooser screen.
                ChooseClassActivity.chooseClassActivity.finish();
                break;
        }
        finish();
        LookHomeworkActivity.lookHomeworkActivity.finish();
        AddEvaluateContentActivity.addEvaluateContentActivity.finish();
        ChooseEvaluateTypeAndTimeActivity.chooseEvaluateTypeAndTimeActivity.finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
