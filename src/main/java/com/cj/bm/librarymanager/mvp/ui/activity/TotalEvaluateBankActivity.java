/*
 * JRxActivity whose init starts TotalQuestionBankActivity with the string extra "type" set to "1"
 * and then finishes. It uses the same activity_evaluate_bank layout as the personal bank screen,
 * and its contract view callbacks for loading and token expiry are empty.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.presenter.TotalEvaluateBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.TotalEvaluateBankContract;

/**
 * 评价总题库: all teachers' evaluation banks, which TotalQuestionBankActivity shows for type "1".
 * This screen hands over to it and closes.
 */
public class TotalEvaluateBankActivity extends JRxActivity<TotalEvaluateBankPresenter> implements TotalEvaluateBankContract.View {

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
        Intent intent = new Intent(mActivity, TotalQuestionBankActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
        // finish follows startActivity, so going back from the total bank list skips this screen
        // instead of opening the list again.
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
