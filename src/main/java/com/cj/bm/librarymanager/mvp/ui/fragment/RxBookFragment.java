/*
 * Shows three tappable rows that lead to borrowing or returning a book, scanning a book, or adding
 * a book, and routes scan results to list screens. Tapping the first row opens a bottom popup. Its
 * borrow and return choices record a mode in status and launch ScanActivity with request code 100.
 * onActivityResult then sends the decoded text, as a phone value, together with that mode to
 * BorrowListActivity. The second row launches ScanActivity with request code 200, and its decoded
 * text goes to BooksListActivity as an ISBN. On Android M and later both launches first request
 * the camera permission through checkPermission, and a refusal opens a dialog that leads to the
 * app's system settings page.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.presenter.BookFragmentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookFragmentContract;
import com.cj.bm.librarymanager.mvp.ui.activity.AddBookActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BooksListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ScanActivity;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.base.BaseFragment;

import java.util.List;

public class RxBookFragment extends JRxFragment<BookFragmentPresenter>
        implements BookFragmentContract.View, View.OnClickListener {


    /**
     * Values held in status and passed as the "status" extra to BorrowListActivity, so the list
     * screen learns whether the popup's borrow choice (1) or return choice (2) started the scan.
     */
    public static final int BORROW_SCAN = 1;
    public static final int RETURN_SCAN = 2;
    /**
     * 借还书标志
     */
    private int status;
    /**
     * Anchor for the popup in showPopup; only its window is used, because the popup is placed at
     * the bottom of that window rather than beside this view.
     */
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.imageView_right1)
    ImageView imageViewRight1;
    /**
     * init hides this first row for the teacher role, which also removes the only way to open the
     * borrow/return popup.
     */
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.imageView_right2)
    ImageView imageViewRight2;
    @BindView(R.id.relative2)
    RelativeLayout relative2;
    @BindView(R.id.imageView_right3)
    ImageView imageViewRight3;
    @BindView(R.id.relative3)
    RelativeLayout relative3;
    /**
     * A new popup is built on every showPopup call, and onClick dismisses whichever one was shown
     * last; onClick is only reached through that popup's options, so the field is set by then.
     */
    private PopupWindow popupWindow;
    Unbinder unbinder;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static RxBookFragment getInstance() {
        RxBookFragment fragment = new RxBookFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The role defaults to an empty string when none is stored; only the exact value "teacher"
        // hides the row.
        String role = SharedPreferenceTools.getString(_mActivity, "role", "");
        if(TextUtils.equals(role,"teacher")){
            relative1.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_book;
    }

    /**
     * The loading and token-expiry callbacks of the view contract are empty, so presenter calls to
     * them change nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void tokenExpire() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The first row opens the borrow/return popup, the second scans a book, and the third opens
     * AddBookActivity directly with no permission check.
     */
    @OnClick({R.id.relative1, R.id.relative2, R.id.relative3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative1:
                showPopup();
                break;
            case R.id.relative2:
                startBookScan();
                break;
            case R.id.relative3:
                Intent intent = new Intent(_mActivity, AddBookActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 开始扫描书
     */
    private void startBookScan() {
        // Runtime permission requests exist only from Android M; on older versions the permission
        // is granted at install, so ScanActivity starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String [] pers={Manifest.permission.CAMERA};
            checkPermission(pers, new BaseFragment.PermissionListener() {
                        @Override
                        public void granted() {
                            Intent intent = new Intent(_mActivity, ScanActivity.class);
                            // Request code 200 is what later selects the ISBN branch of
                            // onActivityResult.
                            intent.putExtra("title", _mActivity.getString(R.string.scan_book));
                            startActivityForResult(intent, 200);
                        }

                        @Override
                        public void denied(List<String> deniedPerssion) {
                            deniedDialog();
                        }
                    });
        } else {
            Intent intent = new Intent(_mActivity, ScanActivity.class);
            intent.putExtra("title", _mActivity.getString(R.string.scan_book));
            startActivityForResult(intent, 200);
        }
    }


    /**
     * Shows the popup across the full width at the bottom of the window and dims the activity to
     * 0.6 alpha until it is dismissed.
     */
    public void showPopup() {
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.item_popup_borrow, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a background set lets a touch outside or the back
        // key close the popup, which fires the dismiss listener that restores full opacity.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        setActivityAttr(0.6F);
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1F);
            }
        });
        TextView borrowBook = (TextView) view.findViewById(R.id.textView_borrow);
        TextView returnBook = (TextView) view.findViewById(R.id.textView_return);
        TextView cancel = (TextView) view.findViewById(R.id.textView_cancel);
        // All three options route to this fragment's onClick.
        borrowBook.setOnClickListener(this);
        returnBook.setOnClickListener(this);
        cancel.setOnClickListener(this);

    }


    /**
     * Each option dismisses the popup first, which restores the window alpha through its dismiss
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_borrow:
                popupWindow.dismiss();
                startScan();
                // status is read only when the scan result returns in onActivityResult.
                status = BORROW_SCAN;
                break;
            case R.id.textView_return:
                popupWindow.dismiss();
                startScan();
                status = RETURN_SCAN;
                break;
            case R.id.textView_cancel:
                popupWindow.dismiss();
                break;
        }

    }

    /**
     * Same permission flow as startBookScan, but the title uses scan_qrcode and request code 100,
     * which onActivityResult maps to the borrow list.
     */
    private void startScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String [] pers={Manifest.permission.CAMERA};
            checkPermission(pers, new BaseFragment.PermissionListener() {
                        @Override
                        public void granted() {
                            Intent intent = new Intent(_mActivity, ScanActivity.class);
                            intent.putExtra("title", _mActivity.getString(R.string.scan_qrcode));
                            startActivityForResult(intent, 100);
                        }

                        @Override
                        public void denied(List<String> deniedPerssion) {

                            deniedDialog();
                        }
                    });
        } else {
            Intent intent = new Intent(_mActivity, ScanActivity.class);
            intent.putExtra("title", _mActivity.getString(R.string.scan_qrcode));
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Only resultCode 100 counts as a finished scan; any other code starts nothing. Both branches
     * read the decoded text under DECODED_CONTENT_KEY.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 100) {
                Bundle extras = data.getExtras();
                String phone = extras.getString(DECODED_CONTENT_KEY);
                //如果能获取到手机号就不用获取url了,只有在扫面的情况这样处理
                if (!TextUtils.isEmpty(phone)) {
                    // Text starting with "http" is replaced by the value Utils.getQueryParameter
                    // returns for "mobile"; other non-empty text is used as the phone as is.
                    if (phone.startsWith("http")) {
                        phone = Utils.getQueryParameter(phone, "mobile");
                    }
                }
                // An empty or null phone still opens BorrowListActivity, together with the current
                // status.
                Intent intent = new Intent(_mActivity, BorrowListActivity.class);
                intent.putExtra("status", status);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        } else if (requestCode == 200) {
            if (resultCode == 100) {
                Bundle extras = data.getExtras();
                // The decoded text is passed on as the isbn extra without any check.
                String isbn = extras.getString(DECODED_CONTENT_KEY);
                Intent intent = new Intent(_mActivity, BooksListActivity.class);
                intent.putExtra("isbn", isbn);
                startActivity(intent);
            }
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param alphaf 0f到1.0f
     */
    public void setActivityAttr(float alphaf) {
        // Changes the alpha of the host activity's whole window: 0.6 dims it behind the popup, and
        // 1 restores it.
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = alphaf;
        _mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Extra key read from the scan result Intent in both branches of onActivityResult.
     */
    private static final String DECODED_CONTENT_KEY = "result";




    /**
     * Cancel only closes the dialog, and confirm opens the app's settings page, where the camera
     * permission can be granted. Touching outside does not close it.
     */
    private void deniedDialog() {

        AlertDialog dialog = new AlertDialog.Builder(_mActivity)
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
                        getAppDetailSettingIntent(_mActivity);

                    }
                }).create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /***
     * 跳转到权限设置界面
     */
    private void getAppDetailSettingIntent(Activity context) {
        Intent localIntent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a task of its own.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later use the application-details settings action with a package URI for this
        // app; older versions name the settings component directly and pass the package name as an
        // extra.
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
