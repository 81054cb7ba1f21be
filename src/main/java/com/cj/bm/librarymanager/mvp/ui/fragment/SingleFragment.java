/*
 * Shows a list of Together items fetched through the presenter with the argument "1", with
 * pull-to-refresh, a search entry and a camera scan entry. It starts with an animated placeholder
 * and hides the list until a reply arrives. It then shows the list, an empty-content image, or, on
 * a network failure, an error image that retries when tapped. A scan result returns through
 * onActivityResult and is forwarded to the search screen. The latest instance is also published in
 * a static field until it is destroyed.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.presenter.FragmentTogetherPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentTogetherContract;
import com.cj.bm.librarymanager.mvp.ui.activity.ScanActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SearchActivity;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentTogetherAdapter;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SingleFragment extends JRxFragment<FragmentTogetherPresenter> implements FragmentTogetherContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Extra key under which the scan screen returns the decoded text.
     */
    private static final String DECODED_CONTENT_KEY = "result";
    @BindView(R.id.linearLayout_search)
    LinearLayout linearLayoutSearch;
    @BindView(R.id.imageView_scan)
    ImageView imageViewScan;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Static reference to the most recent instance, assigned at the end of init and cleared when
     * that instance is destroyed.
     */
    public static SingleFragment singleFragment;
    /**
     * The list first handed to the adapter; later replies go through adapter.refresh rather than
     * this field.
     */
    private List<Together> data;
    private FragmentTogetherAdapter adapter;
    /**
     * Placeholder animation taken from imageEmpty; it is started in init and stopped by
     * getQuestion.
     */
    private AnimationDrawable drawable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_together;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The cast needs the image_empty view's drawable to be an AnimationDrawable, or it throws
        // ClassCastException.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the placeholder
        // shows.
        recyclerView.setVisibility(View.INVISIBLE);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry swaps the error image for the loading placeholder before asking again.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getQuestion("1");
            }
        });
        initRecyclerView();
        // The adapter is built just above, before this request, because the reply goes straight to
        // adapter.refresh.
        mPresenter.getQuestion("1");
        linearLayoutSearch.setOnClickListener(this);
        imageViewScan.setOnClickListener(this);
        // Set last, so the static reference only points at an instance whose views and listeners
        // are ready.
        singleFragment = this;
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        //设置item动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        data = new ArrayList<>();
        adapter = new FragmentTogetherAdapter(_mActivity, R.layout.item_fragment_together_recycler, data);
        recyclerView.setAdapter(adapter);

        swipe.setOnRefreshListener(this);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // Any refresh spinner is stopped, and the error image replaces the list, the placeholder
        // and the empty image, leaving one state view shown.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_search:
                Intent intent = new Intent(_mActivity, SearchActivity.class);
                // Same from and type extras as the scan path below, so both entries open the
                // search screen the same way.
                intent.putExtra("from", "TogetherFragment");
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.imageView_scan:
                // From API level M the camera is a runtime permission, so it is requested first;
                // on older levels the scan screen opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission(new String[]{Manifest.permission.CAMERA}, new BaseFragment.PermissionListener() {
                        @Override
                        public void granted() {
                            Intent intent = new Intent(_mActivity, ScanActivity.class);
                            intent.putExtra("title", "TogetherFragment");
                            // Request code 300 is the one onActivityResult checks for.
                            startActivityForResult(intent, 300);
                        }

                        @Override
                        public void denied(List<String> deniedPerssion) {
                            // A denial shows a dialog that can lead to the app's settings page,
                            // where the permission can be granted by hand.
                            deniedDialog();
                        }
                    });
                } else {
                    Intent intent1 = new Intent(_mActivity, ScanActivity.class);
                    intent1.putExtra("title", "TogetherFragment");
                    startActivityForResult(intent1, 300);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 300 with result code 100 is handled; any other result is
        // ignored.
        if (requestCode == 300 && resultCode == 100) {
            Bundle bd = data.getExtras();
            String phone = bd.getString(DECODED_CONTENT_KEY);
            // Scanned text that starts with http is reduced to its mobile query parameter; any
            // other text is passed on unchanged as the phone extra.
            if (!TextUtils.isEmpty(phone) && phone.startsWith("http")) {
                phone = Utils.getQueryParameter(phone, "mobile");
            }
            Intent intent = new Intent(_mActivity, SearchActivity.class);
            intent.putExtra("from", "TogetherFragment");
            intent.putExtra("phone", phone);
            intent.putExtra("type","1");
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Same request as the first load; the reply clears the spinner in getQuestion or
        // internetError.
        mPresenter.getQuestion("1");
    }

    @Override
    public void getQuestion(List<Together> data) {
        // Each reply ends the spinner and the placeholder, whether the list is empty or not.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // An empty list shows the no-content image and hides the list, but leaves the adapter's
        // earlier rows in place.
        if (data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            adapter.refresh(data);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
        }
    }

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
                })
                .create();
        // Outside touches do not close it, so the user has to choose cancel or the settings
        // button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 跳转到权限设置界面
     */
    private void getAppDetailSettingIntent(Activity context) {
        Intent localIntent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK opens the settings screen in a task of its own.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and up use the app-details settings action with a package URI; the other branch
        // names the settings activity and passes the package as an extra.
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

    @Override
    public void tokenExpire() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points at this instance, so a newer instance's reference
        // survives an older one's destruction.
        if (singleFragment == this) {
            singleFragment = null;
        }
    }
}
