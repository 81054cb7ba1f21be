/*
 * Shows a summary of an assignment about to be sent to a class and, on confirmation, sends it
 * through the presenter. initIntent reads the class, times and chosen items from the intent and
 * turns the items into a list of series numbers, then initText fills the summary views. The from
 * extra selects the branch throughout: "0" takes the addHomework path and "1" the addEvaluate
 * path, both for the labels and for the presenter call. After the addHomewrok callback, this
 * screen and several earlier screens of the flow are finished through their static references.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;

public class ConfirmAssignActivity extends JRxActivity<AssginHomeworkPresenter>implements AssginHomeworkContract.View,View.OnClickListener{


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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView_time)
    TextView textViewTime;
    @BindView(R.id.textView_question_number)
    TextView textViewQuestionNumber;
    @BindView(R.id.activity_confirm_assign)
    LinearLayout activityConfirmAssign;
    @BindView(R.id.textView_assign_object)
    TextView textViewAssignObject;
    @BindView(R.id.textView_time_title)
    TextView textViewTimeTitle;
    @BindView(R.id.textView_question_title)
    TextView textViewQuestionTitle;
    private String classId;
    private String time;
    private List<AddHomeworkContent> totalContent;
    private List<String> homeworkList;
    /**
     * Read with a default of 0 when the extra is absent.
     */
    private int seriesNo;
    private Bundle bundle;
    private HaveClass haveClass;
    /**
     * Shown in the time row, while the separate time extra is what goes to the presenter.
     */
    private String preTime;
    private String from;
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initIntent();
        initText();
    }

    private void initText() {
        toolbarTitle.setText(getString(R.string.confirm_assign));
        setToolBar(toolbar,"");
        textViewAssignObject.setText(haveClass.getClass_name());
        textViewTime.setText(preTime);
        // The count is the number of items in totalContent; for example, three chosen items show
        // 3.
        textViewQuestionNumber.setText("共"+totalContent.size()+"题");
        textViewConfirmAssign.setOnClickListener(this);
        // Switching on a null from throws, and other values keep the layout's default titles.
        switch (from){
            case "0":
                textViewTimeTitle.setText("作业时间");
                textViewQuestionTitle.setText("作业题目");
                break;
            case "1":
                textViewTimeTitle.setText("过关时间");
                textViewQuestionTitle.setText("过关题目");
                break;
        }

    }

    private void initIntent() {
        Intent intent=getIntent();
        classId=intent.getStringExtra("classId");
        seriesNo=intent.getIntExtra("seriesNo",0);
        time=intent.getStringExtra("time");
        from=intent.getStringExtra("from");
        bundle=intent.getBundleExtra("bundle");
        preTime=intent.getStringExtra("preTime");
        // The bundle extra must exist and carry both Serializable entries; a missing bundle or
        // totalContent throws during setup.
        haveClass= (HaveClass) bundle.getSerializable("haveClass");
        totalContent= (List<AddHomeworkContent>) bundle.getSerializable("totalContent");
        homeworkList=new ArrayList<>();
        // Builds one string per item, in list order: items with series numbers 3 and 7 give ["3",
        // "7"].
        for(int i=0;i<totalContent.size();i++){
            homeworkList.add(String.valueOf(totalContent.get(i).getSeriesNo()));
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_assign;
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView_confirm_assign:
                switch (from){
                    case "0":
                        // The first argument is an empty string in both branches and the last flag
                        // matches from, so the two calls differ only in method and flag.
                        mPresenter.addHomework("",String.valueOf(seriesNo),time,homeworkList,"0");
                        break;
                    case "1":
                        mPresenter.addEvaluate("",String.valueOf(seriesNo),time,homeworkList,"1");
                        break;
                }

                break;
        }
    }

    @Override
    public void addHomewrok() {
        // Only the "1" branch also closes ChooseClassActivity.
        switch (from){
            case "0":
                Toast.makeText(mActivity,getString(R.string.assign_homework_success),Toast.LENGTH_SHORT).show();
                break;
            case "1":
                Toast.makeText(mActivity,getString(R.string.assign_evaluate_success),Toast.LENGTH_SHORT).show();
                ChooseClassActivity.chooseClassActivity.finish();
                break;
        }

        finish();
        // These static fields must already point at live activities; a null one throws here after
        // this screen has been finished.
        LookHomeworkActivity.lookHomeworkActivity.finish();
        AddEvaluateContentActivity.addEvaluateContentActivity.finish();
        ChooseHomeworkTypeAndTimeActivity.chooseHomeworkTypeAndTimeActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
