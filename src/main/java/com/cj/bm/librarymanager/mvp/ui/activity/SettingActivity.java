/*
 * Shows settings with an about entry and a log-off entry, and hides the log-off entry when no
 * token is stored. Clicks from both SettingBottom views come to onSettingClick. About opens
 * AboutUsActivity, while log-off asks for confirmation in a two-button dialog before calling the
 * presenter. The presenter answers in logout, which on success clears the stored session values,
 * posts a LogoffEvent on RxBus and starts LoginActivity in a fresh task.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.event.LogoffEvent;
import com.cj.bm.librarymanager.mvp.presenter.SettingPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.SettingContract;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.bm.librarymanager.widget.CustomDialog;
import com.cj.bm.librarymanager.widget.SettingBottom;
import com.cj.jcore.component.RxBus;

public class SettingActivity extends JRxActivity<SettingPresenter> implements SettingContract.View,
        SettingBottom.OnSettingClickListener {

    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.about_us)
    SettingBottom mAboutUs;
    @BindView(R.id.log_off)
    SettingBottom mLogOff;
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.setting));
        mAboutUs.setOnSettingClickListener(this);
        mLogOff.setOnSettingClickListener(this);
        // TextUtils.isEmpty treats both the null default and the empty string that logout saves as
        // no token, so the entry is hidden either way. INVISIBLE keeps its space in the layout.
        String token = SharedPreferenceTools.getString(mActivity, "tokenId", null);
        if (TextUtils.isEmpty(token)) {
            mLogOff.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }

    /**
     * Both setting rows share this listener and are told apart by view id; any other id does
     * nothing.
     */
    @Override
    public void onSettingClick(View view) {
        switch (view.getId()) {
            case R.id.about_us:
                Intent intent = new Intent();
                intent.setClass(mActivity, AboutUsActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
                } else {
                    startActivity(intent);
                }
                break;

            case R.id.log_off:
                // The left button cancels by only dismissing. The right button dismisses and then
                // calls the presenter, whose reply comes back through logout.
                final CustomDialog customDialog = new CustomDialog(mActivity);
                customDialog.setDoubleButton(getString(R.string.confirm_exit)
                        , getString(R.string.cancel), getString(R.string.confirm));
                customDialog.setLeftListener(new CustomDialog.LeftListener() {
                    @Override
                    public void onLeft(CustomDialog dialog) {
                        customDialog.setDismiss();
                    }
                });
                customDialog.setRightListener(new CustomDialog.RightListener() {
                    @Override
                    public void onRight(CustomDialog dialog) {
                        customDialog.setDismiss();
                        mPresenter.logout();
                    }
                });
                break;
        }
    }

    @Override
    public void logout(ResponseResult result) {
        // Non-zero codes are dropped here without any message.
        if (result.code == 0) {
            showMessage(result.message);
            // Overwrites the four session keys with empty strings, which init later reads as no
            // token.
            SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", "");
            SharedPreferenceTools.saveString(JApplication.getApplication(), "userRealName", "");
            SharedPreferenceTools.saveString(JApplication.getApplication(), "ownLibrary", "");
            SharedPreferenceTools.saveString(JApplication.getApplication(), "role", "");
            Intent intent = new Intent();
            intent.setClass(mActivity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK leaves the login screen alone in a new task, so back cannot
            // return to screens opened while logged in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Posted before the login screen starts, so other subscribers learn of the log-off.
            RxBus.getInstance().post(new LogoffEvent());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
            } else {
                startActivity(intent);
            }
        }
    }

    @Override
    public void tokenExpire() {

    }
}
