/*
 * Lets a teacher grade one student's homework question by question, then hands the weighted total
 * to ClassTestGradeActivity. init reads the student, questions and answers from the launching
 * intent and builds one CheckHomeworkFragment per question inside a pager. Each fragment's
 * previous and next callbacks move the pager, and next also records that question's ScoreInfo. On
 * the last question the recorded scores are weighted by question grade and summed. Leaving early,
 * by the navigation icon or the back key, goes through a confirmation dialog.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseStudent;
import com.cj.bm.librarymanager.mvp.model.bean.HomeworkType;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfo;
import com.cj.bm.librarymanager.mvp.presenter.CheckHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.CheckHomeworkContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.MyFragmentPageAdapter;
import com.cj.bm.librarymanager.mvp.ui.fragment.CheckHomeworkFragment;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.bm.librarymanager.widget.CustomDialog;
import com.cj.bm.librarymanager.widget.CustomViewPager;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckHomeworkActivity extends JRxActivity<CheckHomeworkPresenter> implements CheckHomeworkContract.View {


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
    @BindView(R.id.textView_studentName)
    TextView textViewStudentName;
    @BindView(R.id.textView_studentGrade)
    TextView textViewStudentGrade;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.activity_class_test)
    LinearLayout activityClassTest;
    /**
     * Questions in pager order: the list index is the page index, and each question's grade serves
     * as its weight.
     */
    private List<HomeworkType.ExaminationBean> examination;
    private List<Fragment> lists;
    private List<HomeworkType.AnswerBeanX> answer;
    /**
     * Static reference set in init to the most recent instance; nothing in this class clears it.
     */
    public static CheckHomeworkActivity checkHomeworkActivity;
    /**
     * Scores collected from the fragments' next clicks; when a question is submitted again, the
     * entry with the same series number is replaced.
     */
    private List<ScoreInfo> scoreInfoList;
    private String title;
    /**
     * Sum of all question grades, used to turn each question's weight into a share of 100. It is
     * accumulated once in initViewPager, starting from 0.
     */
    private int weightSum;
    private String gradeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_homework;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // initIntent must run first, because initViewPager iterates over examination, which
        // initIntent sets.
        initIntent();
        initViewPager();
        checkHomeworkActivity = this;
    }

    private void initViewPager() {
        lists = new ArrayList<>();
        scoreInfoList = new ArrayList<>();
        // The sum is finished before any fragment is created, so every fragment receives the same
        // full weightSum. Example: grades "2", "3" and "" give 2 + 3 + 0 = 5.
        for (int i = 0; i < examination.size(); i++) {
            String questionGrade = examination.get(i).getQuestionGrade();
            weightSum += Integer.parseInt(TextUtils.isEmpty(questionGrade) ? "0" : questionGrade);
        }
        for (int i = 0; i < examination.size(); i++) {
            CheckHomeworkFragment fragment = new CheckHomeworkFragment();
            Bundle bundle = new Bundle();
            // The page index and the page count travel as strings; the callbacks parse the
            // returned position back with Integer.parseInt.
            bundle.putString("fragment", i + "");
            bundle.putString("fragments", examination.size() + "");
            bundle.putSerializable("examination", examination.get(i));
            // Each fragment gets the whole answer list but only its own question.
            bundle.putSerializable("answer", (Serializable) answer);
            bundle.putInt("weightSum", weightSum);
            fragment.setArguments(bundle);
            lists.add(fragment);

            fragment.setOnButtonLastClickListener(new CheckHomeworkFragment.OnButtonLastClickListener() {
                @Override
                public void onButtonLastClick(String currentPosition) {
                    int currPosition = Integer.parseInt(currentPosition);
                    // Moves back one page from the position the fragment reports.
                    viewPager.setCurrentItem(currPosition - 1);
                }
            });

            fragment.setOnButtonNextClickListener(new CheckHomeworkFragment.OnButtonNextClickListener() {
                @Override
                public void onButtonNextClick(String currentPosition, ScoreInfo scoreInfo) {
                    // Drops any earlier score with the same series number before adding the new
                    // one, so revisiting a question replaces its score instead of counting it
                    // twice.
                    for (int j = 0; j < scoreInfoList.size(); j++) {
                        if (TextUtils.equals(scoreInfoList.get(j).getSeriesNo(), scoreInfo.getSeriesNo())) {
                            scoreInfoList.remove(j);
                        }
                    }
                    scoreInfoList.add(scoreInfo);
                    int currPosition = Integer.parseInt(currentPosition);
                    // Only the last page finishes grading; earlier pages just advance by one.
                    if (currPosition == examination.size() - 1) {
                        double totalGrade = 0;
                        for (int j = 0; j < scoreInfoList.size(); j++) {
                            String score = scoreInfoList.get(j).getScore();

                            // A missing or empty question grade is weighted as 0 here, as in weightSum.
                            double weightEvery = Integer.parseInt(TextUtils.isEmpty(examination.get(j).getQuestionGrade()) ? "0" : examination.get(j).getQuestionGrade());
                            double gradeEvery = Double.parseDouble(score);
                            // Each question contributes its weight's share of 100, scaled by its
                            // score out of 10. Example: weightSum 5, weight 2, score "8" gives
                            // (100 / 5) * 2 * (8 / 10) = 32. A score of 10 on every question gives
                            // a total of 100.
                            double gradeEveryFinal = (100.0 / weightSum) * weightEvery * (gradeEvery / 10.0);
                            String gradeEveryText = String.valueOf(gradeEveryFinal);
                            totalGrade += gradeEveryFinal;

                        }
                        Intent intent = new Intent(mActivity, ClassTestGradeActivity.class);
                        // The total is passed as a string after Utils.saveDouble, and the score
                        // list rides inside a nested bundle under "list".
                        intent.putExtra("total_grade", String.valueOf(Utils.saveDouble(totalGrade)));
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("list", (Serializable) scoreInfoList);
                        intent.putExtra("bundle", bundle1);
                        intent.putExtra("from", title);
                        intent.putExtra("type", "check");
                        intent.putExtra("title", title);
                        intent.putExtra("gradeId", gradeId);
                        startActivity(intent);
                    } else {
                        viewPager.setCurrentItem(currPosition + 1);
                    }
                }
            });

        }
        // The adapter is set only after every fragment has its listeners, and in this class pages
        // change only through setCurrentItem in those callbacks.
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), lists));
        viewPager.setScanScroll(false);
    }

    private void initIntent() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        gradeId = intent.getStringExtra("gradeId");
        Bundle bundle = intent.getBundleExtra("bundle");
        // The intent must carry a "bundle" extra holding the answer and examination lists. Without
        // the bundle, this line fails; without the examination list, initViewPager fails.
        answer = (List<HomeworkType.AnswerBeanX>) bundle.getSerializable("answer");
        examination = (List<HomeworkType.ExaminationBean>) bundle.getSerializable("examination");
        ChooseStudent studentInfo = (ChooseStudent) bundle.getSerializable("studentInfo");
        // A missing studentInfo leaves the title empty and skips setting the name and the avatar.
        toolbarTitle.setText(studentInfo != null ? studentInfo.getName() : "");
        setToolBar(toolbar, "");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomDialog();
            }
        });
        if (studentInfo != null) {
            textViewStudentName.setText(studentInfo.getName());
            ImageUtil.setCircleImage(imageView, studentInfo.getUrl(), R.drawable.shape, false);
        }
    }

    private void showCustomDialog() {
        final CustomDialog customDialog = new CustomDialog(mActivity);
        // The left button abandons grading by finishing the activity. The right button only
        // dismisses the dialog, so the teacher stays on the current question.
        customDialog.setDoubleButton("确定放弃批改作业吗？", "放弃", "继续批改");
        customDialog.setLeftListener(new CustomDialog.LeftListener() {
            @Override
            public void onLeft(CustomDialog dialog) {
                CheckHomeworkActivity.this.finish();
            }
        });
        customDialog.setRightListener(new CustomDialog.RightListener() {
            @Override
            public void onRight(CustomDialog dialog) {
                customDialog.setDismiss();

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks for confirmation, as the navigation icon does; the dialog decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCustomDialog();
            return true;
        }
        // Any other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initInject() {
        // Dagger injection supplies mPresenter through the activity component.
        getActivityComponent().inject(this);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
