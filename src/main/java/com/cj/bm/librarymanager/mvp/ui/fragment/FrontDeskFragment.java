/*
 * Shows a swipe-refreshable list of FrontDesk items loaded through the presenter, with placeholder
 * images for loading, network error and empty results. init starts the loading animation, sets up
 * the list and requests data; getQuestion and internetError then decide which of the list and the
 * three images is visible. Tapping the search bar opens SearchActivity, while the scan icon asks
 * for camera permission on API 23 and above before starting ScanActivity for a result. A decoded
 * scan is turned into a phone value and handed to SearchActivity. A public static field points at
 * the latest instance whose view is still alive.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.presenter.FragmentFrontDeskPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentFrontDeskContract;
import com.cj.bm.librarymanager.mvp.ui.activity.ScanActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SearchActivity;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentFrontDeskAdapter;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FrontDeskFragment extends JRxFragment<FragmentFrontDeskPresenter> implements FragmentFrontDeskContract.View
        , SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Key whose value is read from the scan result's extras in onActivityResult.
     */
    private static final String DECODED_CONTENT_KEY = "result";
    @BindView(R.id.linearLayout_search)
    LinearLayout linearLayoutSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.imageView_scan)
    ImageView imageViewScan;
    private FragmentFrontDeskAdapter adapter;
    private List<FrontDesk> data;
    Unbinder unbinder;
    /**
     * Loading animation taken from imageEmpty; kept as a field so getQuestion can stop it when
     * data arrives.
     */
    private AnimationDrawable drawable;
    /**
     * This is set to the most recent instance in init, and cleared when that instance's view is destroyed.
     */
    public static FrontDeskFragment frontDeskFragment;
    /**
     * Holds the bindings made in onCreateView; released in onDestroyView.
     */
    Unbinder unbinder1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_front_desk;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The layout must give imageEmpty an AnimationDrawable, or this cast throws
        // ClassCastException.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // INVISIBLE hides the list but keeps its layout space until data arrives.
        recyclerView.setVisibility(View.INVISIBLE);
        // Retry after a network error: swaps the error image back to the loading image and repeats
        // the request.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getQuestion();
            }
        });
        // The adapter must exist before the first request, because the response callback
        // getQuestion calls adapter.refresh.
        initRecyclerView();
        mPresenter.getQuestion();
        linearLayoutSearch.setOnClickListener(this);
        imageViewScan.setOnClickListener(this);
        // Assigned last, so the static reference only ever points at a fully set-up instance.
        frontDeskFragment = this;
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        data = new ArrayList<>();
        // The adapter is built around the same list object held in the data field.
        adapter = new FragmentFrontDeskAdapter(_mActivity, R.layout.item_fragment_front_desk_recycler, data, _mActivity, "fragment");
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
    }

    /**
     * Network failure callback: stops any refresh spinner and leaves only the error image visible,
     * which can be tapped to retry.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // GONE here, unlike the INVISIBLE used before the first load, so the error image takes the
        // list's place.
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_search: {
                Intent intent = new Intent(_mActivity, SearchActivity.class);
                intent.putExtra("from", "FrontDeskFragment");
                startActivity(intent);
                break;
            }
            case R.id.imageView_scan: {
                // Runtime permission checks only apply from API 23; below that the camera
                // permission is granted at install, so ScanActivity starts directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission(new String[]{Manifest.permission.CAMERA}, new BaseFragment.PermissionListener() {
                        @Override
                        public void granted() { //权限通过
                            Intent intent = new Intent(_mActivity, ScanActivity.class);
                            intent.putExtra("title", "FrontDeskFragment");
                            // Request code 300 is what onActivityResult matches to recognise the
                            // scan result.
                            startActivityForResult(intent, 300);
                        }

                        @Override
                        public void denied(List<String> list) {
                            //权限拒绝
                            deniedDialog();

                        }
                    });
                } else {
                    Intent intent = new Intent(_mActivity, ScanActivity.class);
                    intent.putExtra("title", "FrontDeskFragment");
                    startActivityForResult(intent, 300);
                }
                break;
            }
        }
    }

    /**
     * Only requestCode 300 with resultCode 100 is handled; any other result is ignored. data and
     * its extras are assumed non-null on that path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 300) {
            // 100 is a custom result code, not Activity.RESULT_OK, which is -1.
            if (resultCode == 100) {
                Bundle bundle = data.getExtras();
                String phone = bundle.getString(DECODED_CONTENT_KEY);
                if (!TextUtils.isEmpty(phone)) {
                    // Text starting with "http" is replaced by what Utils.getQueryParameter
                    // returns for "mobile"; other text is passed on as scanned, and null or empty
                    // values pass through unchanged.
                    if (phone.startsWith("http")) {
                        phone = Utils.getQueryParameter(phone, "mobile");
                    }
                }
                Intent intent = new Intent(_mActivity, SearchActivity.class);
                intent.putExtra("from", "FrontDeskFragment");
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        }
    }

    /**
     * Shown after camera permission is refused; the positive button opens this app's system
     * settings page so the permission can be granted there. Touching outside does not close it.
     */
    private void deniedDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(_mActivity)
                .setTitle(R.string.prompt)
                .setMessage(R.string.camera_deniey_prompt)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getAppDetailSettingIntent(_mActivity);
                    }
                }).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * No-op; the loading state is shown by the imageEmpty animation instead.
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
     * Pull-to-refresh repeats the initial request; the answer arrives in getQuestion.
     */
    @Override
    public void onRefresh() {
        mPresenter.getQuestion();
    }

    /**
     * Presenter's success callback. The parameter shadows the data field. An empty list hides the
     * list and shows the no-content image without calling refresh, so the adapter keeps its
     * previous rows; a null list would throw NullPointerException at size().
     */
    @Override
    public void getQuestion(List<FrontDesk> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            adapter.refresh(data);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds an intent for the app details settings screen. FLAG_ACTIVITY_NEW_TASK is added; API 9
     * and above use the details-settings action with a package URI, older levels name the settings
     * activity directly and pass the package as an extra. The two branches cover every SDK level.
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

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Binds the annotated view fields to the view the base class creates; the resulting Unbinder
     * is kept in unbinder1.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The static reference is cleared only when it still points at this instance, so a newer
     * instance's reference survives an older one's teardown. unbind sets the bound view fields to
     * null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (frontDeskFragment == this) {
            frontDeskFragment = null;
        }
        unbinder1.unbind();
    }
}
