/*
 * Shows a computed test grade with a face picture and submits it, with an optional comment,
 * through the presenter. The grading inputs arrive as intent extras in initIntent, which also
 * picks the mode from the type extra: evaluate hides the comment box and check shows it. The
 * submit click routes to one of two presenter calls by that same mode. The submitGrade view
 * callback then opens SubmitSuccessActivity with the carried data and closes this screen.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfo;
import com.cj.bm.librarymanager.mvp.presenter.ClassTestGradePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ClassTestGradeContract;

import java.util.List;

public class ClassTestGradeActivity extends JRxActivity<ClassTestGradePresenter>implements ClassTestGradeContract.View{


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
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;

    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.activity_class_test_grade)
    LinearLayout activityClassTestGrade;
    @BindView(R.id.editText)
    EditText editText;
    private String from;
    private String gradeId;
    private String totalGrade;
    private Bundle bundle;
    /**
     * Taken from the Serializable entry "list" of the bundle extra and sent unchanged to the
     * presenter on submit.
     */
    private List<ScoreInfo> scoreInfoList;
    private String classId;
    private String type;//是评价还是批改
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initIntent();
        setToolBar(toolbar,"");
    }

    private void initIntent() {
        Intent intent=getIntent();
        from=intent.getStringExtra("from");
        gradeId=intent.getStringExtra("gradeId");
        totalGrade=intent.getStringExtra("total_grade");
        bundle=intent.getBundleExtra("bundle");
        classId=intent.getStringExtra("classId");
        // The bundle extra is required: without it this line throws before any view is set up.
        scoreInfoList= (List<ScoreInfo>) bundle.getSerializable("list");
        type=intent.getStringExtra("type");
        // Switching on a null type throws, and any value other than the two cases leaves the
        // comment box at its layout visibility.
        switch (type){
            case "evaluate"://评价学生
                editText.setVisibility(View.GONE);
                break;
            case "check"://批改作业
                editText.setVisibility(View.VISIBLE);
                break;
        }




        toolbarTitle.setText(from);
        textViewGrade.setText(totalGrade);
        // totalGrade must parse as a number. Below 60 shows cry, above 80 shows smile, and the
        // closed range from 60 to 80 shows ping; for example, 60 and 80 both give ping, and 80.5
        // gives smile.
        if(Double.parseDouble(totalGrade)<60){
            imageView.setImageResource(R.drawable.cry);
        }else if(Double.parseDouble(totalGrade)>80){
            imageView.setImageResource(R.drawable.smile);
        }else{
            imageView.setImageResource(R.drawable.ping);
        }

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_test_grade;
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

    @OnClick(R.id.button_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                // The trimmed comment is read in both modes, but in evaluate mode the box is
                // hidden, so the user cannot have typed into it.
                String text=editText.getText().toString().trim();
                // A type outside the two cases makes the click do nothing.
                switch (type){
                    case "evaluate"://评价学生
                        mPresenter.submitGrade(gradeId,scoreInfoList,totalGrade, text);
                        break;
                    case "check"://批改作业
                        mPresenter.submitGrade2(gradeId,scoreInfoList,totalGrade, text);
                        break;
                }

                break;
        }
    }

    @Override
    public void submitGrade() {
        // Forwards from, type, grade, the original bundle and the class id. Finishing afterwards
        // keeps Back from returning to this grading screen.
        Intent intent=new Intent(mActivity,SubmitSuccessActivity.class);
        intent.putExtra("from",from);
        intent.putExtra("type",type);
        intent.putExtra("total_grade",totalGrade);
        intent.putExtra("bundle",bundle);
        intent.putExtra("classId",classId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
