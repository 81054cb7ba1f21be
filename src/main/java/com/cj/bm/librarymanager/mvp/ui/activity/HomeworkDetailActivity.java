/*
 * Shows one homework item in a HomeworkFragment and lets its owner open it for editing. init
 * builds the fragment from the "bundle" extra plus the "type" extra. It shows the edit button only
 * when the stored phone matches the item's base-up user. The edit button starts
 * EditQuestionActivity with request code 100. A RESULT_OK answer replaces the shown fragment with
 * one built from the returned bundle, which also becomes the bundle sent on the next edit.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.presenter.HomeworkDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.HomeworkDetailContract;
import com.cj.bm.librarymanager.mvp.ui.fragment.HomeworkFragment;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;

/**
 * 作业详情
 */
public class HomeworkDetailActivity extends JRxActivity<HomeworkDetailPresenter> implements HomeworkDetailContract.View, View.OnClickListener {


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
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.activity_homework_detail)
    LinearLayout activityHomeworkDetail;
    /**
     * Arguments shared by the fragment and the edit screen; replaced by the edit result's bundle.
     */
    private Bundle bundle;
    private String type;


    @Override
    public void tokenExpire() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_detail;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The toolbar is set up first, so the "total" check in initFragment can blank the edit
        // label after it has been filled in.
        initToolBar();
        initFragment();
    }

    private void initFragment() {
        HomeworkFragment homeworkFragment = new HomeworkFragment();
        Intent intent = getIntent();
        // The caller must supply a bundle holding a serialized AddHomeworkContent; the type is
        // copied into it so the fragment can read it as well.
        bundle = intent.getBundleExtra("bundle");
        type = intent.getStringExtra("type");
        bundle.putString("type", type);
        homeworkFragment.setArguments(bundle);
        // After a restore the shown fragment is still in the frame, so none is added on top.
        if (findFragment(HomeworkFragment.class) == null) {
            loadRootFragment(R.id.frameLayout, homeworkFragment);
        }

        // When opened from "total" the edit label is emptied, yet its visibility is still decided
        // by the ownership check below.
        if (TextUtils.equals(intent.getStringExtra("from"), "total")) {
            textRight.setText("");
        }
        //判断是不是自己的作业,自己的才能编辑
        AddHomeworkContent classTest = (AddHomeworkContent) bundle.getSerializable("AddHomeworkContent");
        String myPhone = SharedPreferenceTools.getString(mActivity, "phone", "");
        if (TextUtils.equals(myPhone, classTest.getBaseUpUser())) {
            textRight.setVisibility(View.VISIBLE);
        } else {
            textRight.setVisibility(View.GONE);
        }
    }

    private void initToolBar() {
        toolbarTitle.setText(getString(R.string.question_detail));
        setToolBar(toolbar, "");
        textRight.setText(getString(R.string.edit));
        textRight.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_right://编辑
                if (type.equals("0")) {
                    Intent intent = new Intent(mActivity, EditQuestionActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 100);

                } else if (type.equals("1")) {
                    Intent intent = new Intent(mActivity, EditQuestionActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the editor under code 100 rebuilds the fragment; a
        // cancelled edit keeps the current one.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //刷新homeworkFragment
            HomeworkFragment homeworkFragment = new HomeworkFragment();
            //接收编辑页面返回的QuestionBankListSecond
            bundle = data.getBundleExtra("bundle");
            QuestionBankListSecond questionBankListSecond = (QuestionBankListSecond) bundle.getSerializable("questionBankListSecond");
            bundle.putSerializable("questionBankListSecond", questionBankListSecond);
            homeworkFragment.setArguments(bundle);
            // The new fragment takes over the frame from the one loaded in initFragment.
            replaceLoadRootFragment(R.id.frameLayout, homeworkFragment, false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
