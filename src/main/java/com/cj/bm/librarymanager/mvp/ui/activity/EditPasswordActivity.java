/*
 * Lets the user change their password from three fields: the current one, the new one, and the new
 * one again. Tapping a field's row focuses that field and opens the keyboard. The confirm button
 * checks the input locally, looks up a stored user id and passes everything to the injected
 * presenter. The presenter answers through editPassword.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.presenter.EditPasswordPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.EditPasswordContract;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;

/**
 * 修改密码: the current password and the new one twice.
 */
public class EditPasswordActivity extends JRxActivity<EditPasswordPresenter> implements EditPasswordContract.View {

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
    @BindView(R.id.editText_oldPassword)
    EditText editTextOldPassword;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.editText_newPassword)
    EditText editTextNewPassword;
    @BindView(R.id.relative2)
    RelativeLayout relative2;
    @BindView(R.id.editText_confirmPassword)
    EditText editTextConfirmPassword;
    @BindView(R.id.relative3)
    RelativeLayout relative3;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.activity_edit_password)
    LinearLayout activityEditPassword;

    /**
     * Must run before the presenter is used, because injection is what sets mPresenter (see
     * EditPasswordActivity_MembersInjector).
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_password;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText("修改密码");
    }

    /**
     * Each row is larger than its EditText, so tapping anywhere on the row reaches the field. Only
     * button_confirm validates and submits.
     */
    @OnClick({R.id.relative1, R.id.relative2, R.id.relative3, R.id.button_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative1:
                showKeyboard(editTextOldPassword);
                break;
            case R.id.relative2:
                showKeyboard(editTextNewPassword);
                break;
            case R.id.relative3:
                showKeyboard(editTextConfirmPassword);
                break;
            case R.id.button_confirm:
                // Values are trimmed, so a field of spaces counts as empty, and " abc" and "abc "
                // match as new and confirmed passwords.
                String oldPwd = editTextOldPassword.getText().toString().trim();
                String newPwd = editTextNewPassword.getText().toString().trim();
                String confirmPwd = editTextConfirmPassword.getText().toString().trim();
                if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
                    showMessage("请填写完整");
                } else if (!TextUtils.equals(newPwd, confirmPwd)) {
                    showMessage("两次输入的新密码不一致");
                } else {
                    // The account id is the "mobileNo" preference, or "phone" when that is empty.
                    // If both are empty, an empty id is still sent.
                    String userId = SharedPreferenceTools.getString(mActivity, "mobileNo", "");
                    if (TextUtils.isEmpty(userId)) {
                        userId = SharedPreferenceTools.getString(mActivity, "phone", "");
                    }
                    // The confirmation is sent along with the new password even though it was
                    // already checked to be equal.
                    mPresenter.editPassword(userId, oldPwd, newPwd, confirmPwd);
                }
                break;
        }
    }

    /**
     * The field gets focus first because the input method attaches to the focused view; flag 0
     * asks for the keyboard with no special mode.
     */
    private void showKeyboard(EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    /**
     * The presenter hands over the reply's message only, so every reply shows it and closes.
     */
    @Override
    public void editPassword(String msg) {
        showMessage(msg);
        finish();
    }

    /**
     * The contract requires this callback and the two below, but this screen takes no action on
     * them.
     */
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
