/*
 * Runs the password-reset screen, where the user enters a phone number, requests a verification
 * code and types a new password twice. Four inputs share one text watcher, which enables the
 * confirm button only when all of them are filled. A code request goes through the injected
 * presenter, whose responseAuthCode callback shows the message and starts a 60-second countdown on
 * the request button. Confirming validates the inputs and stores them in fields. On the first
 * attempt it asks the presenter to check the password, and the checkPassword callback then sends
 * the reset; later attempts send the reset directly, and resetPassword either leaves the screen or
 * shows the server message.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.ForgotPwdPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ForgotPwdContract;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.bm.librarymanager.utils.SnackUtil;
import com.cj.bm.librarymanager.utils.StatusBarUtil;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ForgotPwdActivity extends JRxActivity<ForgotPwdPresenter> implements ForgotPwdContract.View, TextWatcher {

    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.verification_code)
    EditText mVerificationCode;
    @BindView(R.id.request_code)
    TextView mRequestCode;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.look)
    ImageView mLook;
    @BindView(R.id.password_again)
    EditText mPasswordAgain;
    @BindView(R.id.look_again)
    ImageView mLookAgain;
    @BindView(R.id.confirm)
    Button mConfirm;
    @BindView(R.id.look_phone)
    ImageView mLookPhone;
    @BindView(R.id.text_message)
    TextView textMessage;
    @BindView(R.id.login_logo)
    ImageView loginLogo;
    /**
     * Countdown length in seconds; countDown turns tick n into the label COUNT_DOWN - n, so the
     * first label reads 60.
     */
    private static final int COUNT_DOWN = 60;
    /**
     * Subscription of the running countdown, kept so onComplete, onError and onDestroy can cancel
     * it.
     */
    Disposable mDisposable;
    /**
     * Input captured by the confirm click; the later checkPassword callback sends these stored
     * values, not what the inputs hold when the callback arrives.
     */
    private String phone, code, pwd, confirmPwd;
    // the password strength check runs only on the first confirm
    private int index = 1;


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The status bar is set to white with light-mode icons only on Lollipop and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarColor(this, R.color.white);
            StatusBarUtil.StatusBarLightMode(this);
        }
        // One watcher serves all four inputs, since afterTextChanged rereads every field no matter
        // which one changed.
        mPhone.addTextChangedListener(this);
        mVerificationCode.addTextChangedListener(this);
        mPassword.addTextChangedListener(this);
        mPasswordAgain.addTextChangedListener(this);
        // A non-empty user_image preference is shown as a round logo; an empty or missing value
        // leaves the logo untouched.
        String userImage = SharedPreferenceTools.getString(mActivity, "user_image", "");
        if (!TextUtils.isEmpty(userImage)) {
            ImageUtil.setCircleImage(loginLogo, userImage);
        }
        // Watchers fire only on edits, so the empty-form state (disabled, gray) is set here to
        // match what afterTextChanged would choose.
        mConfirm.setEnabled(false);
        mConfirm.setBackgroundResource(R.drawable.shape_gray_fill_4);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through ForgotPwdActivity_MembersInjector; onFClick and checkPassword
        // call mPresenter, so injection has to happen before any click.
        getActivityComponent().inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the exact code-sent text goes to the base display. Any other message, including a
     * failed reset routed here from resetPassword, is shown as given in textMessage.
     */
    @Override
    public void showMessage(String msg) {

        if (TextUtils.equals(msg, "验证码发送成功")) {
            super.showMessage(msg);
        } else {
            textMessage.setVisibility(View.VISIBLE);
            textMessage.setText(msg);
        }
    }

    @Override
    public void resetPassword(ResponseResult result) {
        // A code of 0 counts as success: the toast shows the server message and the screen closes;
        // any other code keeps the user here with the message shown inline.
        if (result.code == 0) {
            Toast.makeText(mActivity, result.message, Toast.LENGTH_SHORT).show();
            onBackPressedSupport();
        } else {
            showMessage(result.message);
        }

    }

    @Override
    public void responseAuthCode(String msg) {
        // The countdown starts whatever msg says, and the request button stays disabled until it
        // ends.
        showMessage(msg);
        countDown();
    }

    @Override
    public void checkPassword(String msg) {
        // Reached after the presenter's password check; msg is not inspected, and the reset uses
        // the values stored by the confirm click.
        mPresenter.toResetPassword(phone, code, pwd, confirmPwd);
    }

    @OnClick({R.id.confirm, R.id.request_code, R.id.look, R.id.look_again, R.id.image_back, R.id.look_phone})
    public void onFClick(View view) {
        // All six clickable views are routed here by ForgotPwdActivity_ViewBinding and told apart
        // by id.
        switch (view.getId()) {
            case R.id.image_back:
                super.onBackPressedSupport();
                break;
            case R.id.look_phone:
                // Clearing the phone also triggers afterTextChanged, which disables confirm.
                mPhone.setText("");
                break;
            case R.id.request_code:
                String phoneNum = mPhone.getText().toString();
                // The phone text goes to the presenter as typed, untrimmed.
                mPresenter.getAuthCode(phoneNum);
                break;
            case R.id.look:
                // The icon follows the boolean returned by Utils.passwordAutoShow: true shows
                // open_eyes, false shows close_eyes.
                boolean flag = Utils.passwordAutoShow(mPassword);
                if (flag) {
                    mLook.setImageResource(R.drawable.open_eyes);
                } else {
                    mLook.setImageResource(R.drawable.close_eyes);
                }
                break;
            case R.id.look_again:
                boolean flag2 = Utils.passwordAutoShow(mPasswordAgain);
                if (flag2) {
                    mLookAgain.setImageResource(R.drawable.open_eyes);
                } else {
                    mLookAgain.setImageResource(R.drawable.close_eyes);
                }
                break;
            case R.id.confirm:
                phone = mPhone.getText().toString();
                code = mVerificationCode.getText().toString();
                // Checks run in the order code, password, repeat, match. The first failure shows a
                // snackbar anchored to mPhone and returns, leaving index untouched. The phone is
                // not checked here, because afterTextChanged enables the button only once all four
                // trimmed inputs are non-empty.
                if (TextUtils.isEmpty(code)) {
                    SnackUtil.show(mPhone, R.string.please_fill_in_the_confirmation_code1);
                    return;
                }
                pwd = mPassword.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    SnackUtil.show(mPhone, R.string.please_fill_in_the_password);
                    return;
                }
                confirmPwd = mPasswordAgain.getText().toString();
                if (TextUtils.isEmpty(confirmPwd)) {
                    SnackUtil.show(mPhone, R.string.please_fill_in_the_password);
                    return;
                }
                // TextUtils.equals is exact, so "abc" and "abc " differ, even though
                // afterTextChanged trims before its emptiness test.
                if (!TextUtils.equals(pwd, confirmPwd)) {
                    SnackUtil.show(mPhone, R.string.the_password_for_the_two_time_is_inconsistent);
                    return;
                }
                // index is bumped before the call, so a second tap while the check is pending goes
                // straight to toResetPassword.
                if (index == 1) {
                    index++;
                    mPresenter.checkPassword(pwd);
                } else {
                    mPresenter.toResetPassword(phone, code, pwd, confirmPwd);
                }
                break;
        }
    }

    private void countDown() {
        // interval(0, 1, SECONDS) emits tick 0 at once and then one tick per second; map turns
        // tick 0 into "60", tick 1 into "59" and so on.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN + 2)
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(@NonNull Long aLong) throws Exception {
                        return String.valueOf(COUNT_DOWN - aLong);
                    }
                }).compose(RxUtil.<String>defalutObservableSchedule())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Disabling the request view on subscribe stops a second tap from starting
                        // an overlapping countdown.
                        mRequestCode.setEnabled(false);
                    }
                }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(String s) {
                // Each tick shows the remaining seconds followed by the retrieve_after_seconds
                // text, in grey.
                mRequestCode.setText(s + mActivity.getString(R.string.retrieve_after_seconds));
                mRequestCode.setTextColor(getResources().getColor(R.color.textBlack_666666));
            }

            @Override
            public void onError(Throwable e) {
                // Error and completion both restore the request button and its label and release
                // the subscription.
                mRequestCode.setEnabled(true);
                mRequestCode.setText(getString(R.string.get_validation_code));
                Util.cancelDisposable(mDisposable);
            }

            @Override
            public void onComplete() {
                mRequestCode.setEnabled(true);
                mRequestCode.setText(getString(R.string.get_validation_code));
                Util.cancelDisposable(mDisposable);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops timer ticks from touching the views of a destroyed activity.
        Util.cancelDisposable(mDisposable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Every input is reread and trimmed, so whitespace-only input counts as empty; for
        // example, phone "  " keeps confirm gray.
        String phone = mPhone.getText().toString().trim();
        String verificationCode = mVerificationCode.getText().toString().trim();
        String pwd = mPassword.getText().toString().trim();
        String pwdAgain = mPasswordAgain.getText().toString().trim();

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verificationCode) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
            mConfirm.setEnabled(false);
            mConfirm.setBackgroundResource(R.drawable.shape_gray_fill_4);
        } else {
            mConfirm.setEnabled(true);
            mConfirm.setBackgroundResource(R.drawable.shape_blue_fill_4);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each binding is required, so the layout holding these ids must already be the content
        // view here; ButterKnife fills the fields and wires onFClick through
        // ForgotPwdActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
