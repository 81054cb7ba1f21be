/*
 * Shows the about screen. It sets up the toolbar and its title, reads the app's versionName from
 * the package manager into the version text view, and then loads the logo as a round image. The
 * presenter reaches the activity through the activity component in initInject. The loading
 * callbacks do nothing, and showMessage passes the text to the base class.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.common.ApiConstant;
import com.cj.bm.librarymanager.mvp.presenter.AboutUsPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.AboutUsContract;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

public class AboutUsActivity extends JRxActivity<AboutUsPresenter> implements AboutUsContract.View {


    @BindView(R.id.textVersion)
    TextView textViewVersion;
    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.logo)
    ImageView mLogo;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The toolbar gets an empty title; the visible title goes into the separate title text
        // view instead.
        setToolBar(mToolbar,"");
        mToolbarTitle.setText(getString(R.string.about_us));

        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(),0);

            //获取versionName
            String versionName = packageInfo.versionName;
            ApplicationInfo packageInfo1 = packageManager.getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
            String UMENG_CHANNEL = packageInfo1.metaData.getString("UMENG_CHANNEL");
            textViewVersion.setText(getResources().getString(R.string.version)+versionName+"_"+UMENG_CHANNEL);
            // This text, the version label plus versionName, stays on screen unless the test check
            // below replaces it.
            textViewVersion.setText(getResources().getString(R.string.version)+versionName);


            // When the base URL contains "neibu", a versionName of 1.0 shows as the label plus
            // 1.0-test.
            if (ApiConstant.sBaseUrl.contains("neibu")){
                textViewVersion.setText(getResources().getString(R.string.version)+versionName+"-test");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        initLogo();
    }

    private void initLogo() {
        ImageUtil.setRoundImage(mLogo, R.drawable.logo, R.drawable.logo);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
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



}
