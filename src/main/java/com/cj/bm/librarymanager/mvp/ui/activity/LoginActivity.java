/*
 * Shows the login screen, with a phone field capped at eleven characters, a password field, and a
 * login button that is enabled and turned blue only while both fields hold non-blank text. On
 * start the screen jumps to MainActivity when a stored token exists. Otherwise it pre-fills the
 * saved phone number and avatar. A login click hands the field text to the injected
 * LoginPresenter, which answers through login(). A zero result code there opens MainActivity and
 * posts LogSuccessEvent on RxBus.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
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
import butterknife.OnClick;

import com.cj.bm.librarymanager.MainActivity;
import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.event.LogSuccessEvent;
import com.cj.bm.librarymanager.mvp.presenter.LoginPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.LoginContract;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.bm.librarymanager.utils.SnackUtil;
import com.cj.bm.librarymanager.utils.StatusBarUtil;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.component.RxBus;

/**
 * Implements LoginContract.View so the injected presenter can call login(), responseAuthCode(),
 * showDialog() and the message methods back on this screen.
 */
public class LoginActivity extends JRxActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.login_logo)
    ImageView mLoginLogo;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.login)
    Button mLogin;
    @BindView(R.id.textView_wrongPhone)
    TextView textViewWrongPhone;
    @BindView(R.id.delete_phone)
    ImageView deletePhone;
    @BindView(R.id.look_password)
    ImageView lookPassword;
    @BindView(R.id.textView_forgetPassword)
    TextView textViewForgetPassword;


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        //5.0以上修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarColor(this, R.color.white);
            StatusBarUtil.StatusBarLightMode(this);
        }
        // A non-empty stored tokenId is treated as already logged in, so the screen opens
        // MainActivity and finishes itself. Any other value, including the empty default returned
        // for a missing key, keeps the login form.
        String token =
                SharedPreferenceTools.getString(mActivity, "tokenId", "");
        if(!TextUtils.isEmpty(token))
        {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        // The last saved phone number and avatar are restored. When a number is present, focus
        // moves to the password field so only that has to be typed.
        String mobileNo = SharedPreferenceTools.getString(mActivity, "mobileNo", "");
        String userImage = SharedPreferenceTools.getString(mActivity, "user_image", "");
        if(!TextUtils.isEmpty(mobileNo))
        {
            mPhone.setText(mobileNo);
            mPassword.requestFocus();
        }
        if(!TextUtils.isEmpty(userImage))
        {
            ImageUtil.setCircleImage(mLoginLogo,userImage);
        }
        // The button starts disabled and gray because both fields may be empty. Only the two
        // watchers below turn it on.
        mLogin.setBackgroundResource(R.drawable.shape_gray_fill_4);
        mLogin.setEnabled(false);
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 11) {
                    // Text beyond eleven characters is cut back and the limit toast is shown; the
                    // cut calls this watcher again with the shortened text.
                    editable.delete(11, editable.length());
                    Toast.makeText(mActivity, R.string.edie_limit, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A full eleven-character number moves focus to the password field. Any shorter
                // length resets the logo to the default shape drawable, so editing the number
                // drops a restored avatar.
                if (editable.length() == 11) {
                    mPassword.requestFocus();
                } else {
                    ImageUtil.setCircleImage(mLoginLogo, getResources().getDrawable(R.drawable.shape));
                }
                // Both watchers apply the same rule to trimmed text. For example, phone "138" with
                // password "   " trims the password to empty, so the button stays disabled and
                // gray.
                String pwd = mPassword.getText().toString().trim();
                String phone = mPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(phone)) {
                    mLogin.setEnabled(true);
                    mLogin.setBackgroundResource(R.drawable.shape_blue_fill_4);

                } else {
                    mLogin.setEnabled(false);
                    mLogin.setBackgroundResource(R.drawable.shape_gray_fill_4);
                }

            }
        });
        // Password changes re-run the same enable check, so the button reacts to edits in either
        // field.
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pwd = mPassword.getText().toString().trim();
                String phone = mPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(phone)) {
                    mLogin.setEnabled(true);
                    mLogin.setBackgroundResource(R.drawable.shape_blue_fill_4);

                } else {
                    mLogin.setEnabled(false);
                    mLogin.setBackgroundResource(R.drawable.shape_gray_fill_4);
                }
            }
        });
    }

    /**
     * The three secondary controls share one handler and are told apart by view id.
     */
    @OnClick({R.id.delete_phone, R.id.look_password, R.id.textView_forgetPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_phone:
                mPhone.setText("");
                break;
            case R.id.look_password:
                // The boolean returned by Utils.passwordAutoShow picks the icon: true shows
                // open_eyes, false shows close_eyes.
                boolean flag = Utils.passwordAutoShow(mPassword);
                if (flag) {
                    lookPassword.setImageResource(R.drawable.open_eyes);
                } else {
                    lookPassword.setImageResource(R.drawable.close_eyes);
                }
                break;
            case R.id.textView_forgetPassword:
                Intent intent1 = new Intent(this,ForgotPwdActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Lets the activity component supply the LoginPresenter that onLClick later calls through
     * mPresenter.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {


    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    /**
     * Any message from the presenter only makes the wrong-phone label visible. The message text
     * itself is never displayed here.
     */
    @Override
    public void showDialog(String message) {
        textViewWrongPhone.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.login})
    public void onLClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                String phoneNum = mPhone.getText().toString();
                String code = mPassword.getText().toString();
                // Only the password is checked here, and without trimming. A blank phone is
                // already excluded because the button stays disabled until both trimmed fields are
                // non-empty. The untrimmed text is what reaches the presenter, so surrounding
                // spaces are passed on as typed.
                if (TextUtils.isEmpty(code)) {
                    SnackUtil.show(mPhone,R.string.please_fill_in_the_confirmation_code);
                    break;
                }
                mPresenter.login(phoneNum, code);
                break;
        }
    }

    @Override
    public void login(ResponseResult responseResult) {
        // Code 0 is treated as success: the screen opens MainActivity, finishes, shows the server
        // message and posts LogSuccessEvent on RxBus for any subscribers. Any other code only
        // shows the message and leaves the form in place.
        if (responseResult.code == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            showMessage(responseResult.message);
            RxBus.getInstance().post(new LogSuccessEvent());
        } else {
            showMessage(responseResult.message);
        }
    }

    @Override
    public void responseAuthCode(ResponseResult responseResult) {
        showMessage(responseResult.message);
        if (responseResult.code == 0) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
