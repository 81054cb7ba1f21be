/*
 * JRxActivity whose init only starts MyQuestionBankActivity with the string extra "type" set to
 * "1" and then finishes. initInject asks the activity component to inject this screen, and the
 * contract view callbacks for loading and token expiry do nothing.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.presenter.MyEvaluateBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.MyEvaluateBankContract;

/**
 * 我的评价题库: the teacher's own evaluation bank, which MyQuestionBankActivity shows for type "1".
 * This screen hands over to it and closes.
 */
public class MyEvaluateBankActivity extends JRxActivity<MyEvaluateBankPresenter> implements MyEvaluateBankContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_bank;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Intent intent = new Intent(mActivity, MyQuestionBankActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
        // Finishing right after startActivity keeps this screen out of the back stack, so going
        // back from the bank list does not return here.
        finish();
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
}
