/*
 * Shows a confirmation screen after a submission and tidies the flow that led to it. init reads
 * two intent extras. "type" picks which earlier screens to close through their static references.
 * "from" sets the title and picks which list screens to refresh. For three "from" values,
 * setting() also reads the bundle, shows the total grade and reveals a button whose click calls
 * the presenter's addToStrong with a class id and a student id. The presenter answers through
 * addToStrong here, which refreshes StrongClassFragment and closes the screen. The
 * continue-to-scan button opens ScanActivity, and its result is turned into a phone number handed
 * to SearchActivity.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.presenter.SubmitSuccessPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.SubmitSuccessContract;
import com.cj.bm.librarymanager.mvp.ui.fragment.FrontDeskFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.SingleFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.StrongClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.TogetherFragment;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.base.BaseActivity;

import java.util.List;

/**
 * Implements SubmitSuccessContract.View so the presenter held in mPresenter can report back
 * through addToStrong.
 */
public class SubmitSuccessActivity extends JRxActivity<SubmitSuccessPresenter> implements SubmitSuccessContract.View {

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
    @BindView(R.id.button_back)
    Button buttonBack;
    @BindView(R.id.activity_submit_success)
    LinearLayout activitySubmitSuccess;
    @BindView(R.id.textView_submitSuccess)
    TextView textViewSubmitSuccess;
    @BindView(R.id.button_add_to_strong)
    Button buttonAddToStrong;
    @BindView(R.id.button_continue_to_scan)
    Button buttonContinueToScan;

    /**
     * These three are set only by setting(), from the "toPerson" and "together" bundle entries and
     * the "classId" extra. On other paths they stay null, and the add-to-strong click reads either
     * frontDesk or classId with studentInfoBean depending on from.
     */
    private HaveClassManage.StudentInfoBean studentInfoBean;
    private FrontDesk frontDesk;
    private String from;
    /**
     * Kept from init so setting() can read the remaining extras later.
     */
    private Intent intent;
    private String classId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Removes the toolbar navigation icon, leaving buttonBack as the on-screen way out.
        toolbar.setNavigationIcon(null);

        intent = getIntent();
        from = intent.getStringExtra("from");
        // type is switched on directly, so it must be non-null; a value matching no case closes
        // nothing.
        String fromAct = intent.getStringExtra("type");
        toolbarTitle.setText(from);
        switch (fromAct) {
            // Each case closes the screens of its flow through their static instance fields, so
            // Back from here does not land on a finished form. These references are dereferenced
            // without a check, so each must point at a live activity.
            case "evaluate":
                //班级评价入口
                ClassTestActivity.classTestActivity.finish();
                break;
            case "check":
                //批阅作业入口
                CheckHomeworkActivity.checkHomeworkActivity.finish();
                break;
            case "assign_homework":
                //布置作业入口
                textViewSubmitSuccess.setText(from + getString(R.string.success));
                LookHomeworkActivity.lookHomeworkActivity.finish();
                AddHomeworkContentActivity.addHomeworkContentActivity.finish();
                ChooseHomeworkTypeActivity.chooseHomeworkTypeActivity.finish();
                break;
            case "add_student":
                //添加学生入口
                textViewSubmitSuccess.setText(getString(R.string.add_success));
                buttonBack.setText(getString(R.string.back_student));
                AddStudentActivity.addStudentActivity.finish();
                break;
        }

        // from also picks which open screens reload their data; an empty or null from skips this,
        // and an unmatched label refreshes nothing. These references are null-checked because
        // those screens may already be gone.
        if (!TextUtils.isEmpty(from)) {
            switch (from) {
                case "前台过关":
                    if (FrontDeskFragment.frontDeskFragment != null)
                        FrontDeskFragment.frontDeskFragment.onRefresh();
                    // Only this label shows the continue-to-scan button, which leads into the scan
                    // flow in onViewClicked.
                    buttonContinueToScan.setVisibility(View.VISIBLE);
                    setting();
                    break;
                case "课后过关":
                case "课前过关":
                    //课后过关或者课前过关
                    if (BeforeOrAfterTestActivity.beforeOrAfterTestActivity != null)
                        BeforeOrAfterTestActivity.beforeOrAfterTestActivity.onRefresh();
                    setting();
                    break;
                // No setting() call here, so the grade text and the add button are left as the
                // layout defines them.
                case "相互打分项":
                    //相互打分项
                    if (TogetherFragment.togetherFragment != null)
                        TogetherFragment.togetherFragment.onRefresh();
                    if (SingleFragment.singleFragment != null)
                        SingleFragment.singleFragment.onRefresh();
                    break;
                case "添加学生":
                    if (NoClassManageActivity.noClassManageActivity != null)
                        NoClassManageActivity.noClassManageActivity.onRefresh();
                    break;
            }
        }
    }

    /**
     * Needs a "bundle" extra, since bundle is used without a null check; a missing "toPerson" or
     * "together" entry just leaves that field null. With total_grade "95" the message reads
     * "评价完成，得分95分。"; a missing extra puts "null" in its place through string concatenation.
     */
    private void setting() {
        Bundle bundle = intent.getBundleExtra("bundle");
        classId = intent.getStringExtra("classId");
        String totalGrade = intent.getStringExtra("total_grade");
        studentInfoBean = (HaveClassManage.StudentInfoBean) bundle.getSerializable("toPerson");
        frontDesk = (FrontDesk) bundle.getSerializable("together");

        textViewSubmitSuccess.setText("评价完成，得分" + totalGrade + "分。");

        buttonBack.setText(getString(R.string.back_student));
        buttonAddToStrong.setVisibility(View.VISIBLE);
        buttonAddToStrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When from equals the front_desk string, the class and student ids come from
                // frontDesk; any other from uses the classId extra and studentInfoBean. The
                // presenter's reply arrives in addToStrong.
                if (from.equals(getString(R.string.front_desk))) {
                    mPresenter.addToStrong(frontDesk.getClass_id(), frontDesk.getBaseBackUp3().getStudent_id());
                } else {
                    mPresenter.addToStrong(classId, studentInfoBean.getStudentId());
                }

            }
        });

    }


    /**
     * The loading and token-expiry callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void tokenExpire() {

    }

    /**
     * Handles the two buttons bound by Butter Knife; buttonAddToStrong gets its own listener in
     * setting().
     */
    @OnClick({R.id.button_back, R.id.button_continue_to_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_continue_to_scan:
                // From Android 6.0 on, camera access must be granted at run time, so the scan
                // opens only after checkPermission reports it granted; on older versions it opens
                // directly. Both paths use request code 300, which onActivityResult matches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission(new String[]{Manifest.permission.CAMERA}, new BaseActivity.PermissionListener() {
                        @Override
                        public void granted() {
                            Intent intent = new Intent(mActivity, ScanActivity.class);
                            intent.putExtra("title", "FrontDeskFragment");
                            startActivityForResult(intent, 300);
                        }

                        @Override
                        public void denied(List<String> deniedPerssion) {
                            deniedDialog();
                        }
                    });
                } else {
                    Intent intent = new Intent(mActivity, ScanActivity.class);
                    intent.putExtra("title", "FrontDeskFragment");
                    startActivityForResult(intent, 300);
                }
                break;
        }
    }

    /**
     * Key under which the scanned text is read from the returned extras.
     */
    private static final String DECODED_CONTENT_KEY = "result";

    /**
     * 处理二维码扫描结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理扫描结果
        if (requestCode == 300 && resultCode == 100) {
            // Reached only for request code 300 with result code 100, and data is used without a
            // null check; any other result goes no further than the superclass call.
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString(DECODED_CONTENT_KEY);

            // A scanned value starting with "http" is reduced to its "mobile" query parameter
            // through Utils; any other text, including empty, passes on unchanged as the phone.
            if (!TextUtils.isEmpty(scanResult) && scanResult.startsWith("http")) {
                scanResult = Utils.getQueryParameter(scanResult, "mobile");//去url里面解析手机号
            }

            Intent intent = new Intent(mActivity, SearchActivity.class);
            intent.putExtra("from", "FrontDeskFragment");
            intent.putExtra("phone", scanResult);
            startActivity(intent);
            // Finishing here removes this screen from the back stack, so Back from the search does
            // not return to it.
            finish();
        }
    }

    /**
     * This is the presenter's callback after an addToStrong request. It shows the message, reloads
     * StrongClassFragment if that fragment still exists, and closes this screen.
     */
    @Override
    public void addToStrong(String msg) {
        showMessage(msg);
        if (StrongClassFragment.strongClassFragment != null)
            StrongClassFragment.strongClassFragment.onRefresh();
        finish();
    }

    /**
     * Explains that camera access was denied and offers to open the app settings. A touch outside
     * cannot dismiss the dialog, so one of the two buttons must be chosen.
     */
    private void deniedDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.prompt)
                .setMessage(R.string.camera_deniey_prompt)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getAppDetailSettingIntent(mActivity);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The two version checks cover every SDK level, so exactly one branch runs. API 9 and up uses
     * the application-details settings action with a package URI for this app. Lower levels name
     * the settings activity directly and pass the package name as an extra.
     */
    private void getAppDetailSettingIntent(Activity context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }
}
