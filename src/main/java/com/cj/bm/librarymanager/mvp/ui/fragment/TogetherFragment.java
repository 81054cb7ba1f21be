/*
 * Shows a list of Together items loaded through the injected presenter and switches among four
 * screen states: a loading animation (imageEmpty), a network-error image, a no-content image and
 * the list itself. init shows the loading state, builds the list, wires listeners and requests
 * "0". The same request is repeated by pull-to-refresh and by tapping the error image. The
 * presenter answers through getQuestion or internetError, and only those two calls leave the
 * loading state. The search bar opens SearchActivity directly, while the scan icon opens
 * ScanActivity and forwards its result to SearchActivity.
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

/**
 * Acts as the presenter's view and also as the listener for swipe refreshes and for clicks on the
 * search bar and scan icon.
 */
public class TogetherFragment extends JRxFragment<FragmentTogetherPresenter> implements FragmentTogetherContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * These view fields are filled by TogetherFragment_ViewBinding and set back to null by its
     * unbind, so they are only usable while the layout is bound.
     */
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
    Unbinder unbinder;
    Unbinder unbinder1;

    private FragmentTogetherAdapter adapter;
    /**
     * The same list instance is handed to the adapter when it is built; later results reach the
     * adapter through adapter.refresh rather than through this field.
     */
    private List<Together> data;

    /**
     * Taken from imageEmpty in init and stopped in getQuestion; internetError hides the image but
     * does not stop the animation.
     */
    private AnimationDrawable drawable;

    /**
     * Extra key under which the scan activity's result string is read in onActivityResult.
     */
    private static final String DECODED_CONTENT_KEY = "result";


    /**
     * Assigned in init and cleared when that instance is destroyed.
     */
    public static TogetherFragment togetherFragment;


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        // The cast needs imageEmpty's drawable to be an AnimationDrawable, otherwise init throws
        // ClassCastException.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while it is hidden.
        recyclerView.setVisibility(View.INVISIBLE);


        // Retry path: swaps the error image for the loading image and repeats the initial request.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getQuestion("0");
            }
        });

        // Must come before getQuestion is requested, because the presenter's answer calls
        // adapter.refresh and the adapter is created here.
        initRecyclerView();

        linearLayoutSearch.setOnClickListener(this);
        imageViewScan.setOnClickListener(this);

        togetherFragment = this;
        mPresenter.getQuestion("0");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this instance, so a newer
        // fragment that replaced it stays registered.
        if (togetherFragment == this) {
            togetherFragment = null;
        }
    }

    private void initRecyclerView() {
        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        data = new ArrayList<>();
        adapter = new FragmentTogetherAdapter(_mActivity, R.layout.item_fragment_together_recycler, data);

        recyclerView.setAdapter(adapter);

        swipe.setOnRefreshListener(this);
    }

    /**
     * Left empty; loading is shown by imageEmpty and the swipe indicator instead.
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
     * Stops any running pull-to-refresh and leaves the error image as the only visible state; the
     * list is set GONE here but INVISIBLE elsewhere.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);

        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_together;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; any other id falls through without action.
        switch (v.getId()) {
            case R.id.linearLayout_search:
                Intent searchIntent = new Intent(_mActivity, SearchActivity.class);
                searchIntent.putExtra("from", "TogetherFragment");
                searchIntent.putExtra("type", "0");
                startActivity(searchIntent);
                break;
            case R.id.imageView_scan:

                // Runtime camera permission is checked only on API 23 and above; older versions
                // launch the scanner directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission(new String[]{Manifest.permission.CAMERA}, new BaseFragment.PermissionListener() {
                        @Override
                        public void granted() {
                            Intent intent = new Intent(_mActivity, ScanActivity.class);
                            intent.putExtra("title", "TogetherFragment");
                            // Request code 300 is matched in onActivityResult to recognise the
                            // scanner's answer.
                            startActivityForResult(intent, 300);
                        }

                        @Override
                        public void denied(List<String> deniedPerssion) {
                            deniedDialog();
                        }
                    });
                } else {
                    Intent intent = new Intent(_mActivity, ScanActivity.class);
                    intent.putExtra("title", "TogetherFragment");
                    startActivityForResult(intent, 300);
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code 300 and the result code 100 must match; any other result,
        // including a cancelled scan, is ignored.
        if (requestCode == 300 && resultCode == 100) {
            String s = data.getExtras().getString(DECODED_CONTENT_KEY);
            // A result starting with "http" is replaced by the value Utils.getQueryParameter
            // returns for "mobile"; other strings, and empty or null results, are forwarded
            // unchanged as the phone extra.
            if (!TextUtils.isEmpty(s)) {
                if(s.startsWith("http"))
                    s = Utils.getQueryParameter(s, "mobile");
            }

            Intent intent = new Intent(_mActivity, SearchActivity.class);
            intent.putExtra("from", "TogetherFragment");
            intent.putExtra("phone", s);
            intent.putExtra("type", "0");
            startActivity(intent);
        }
    }

    /**
     * Pull-to-refresh issues the same "0" request as init; the indicator is cleared in getQuestion
     * or internetError.
     */
    @Override
    public void onRefresh() {
        mPresenter.getQuestion("0");
    }

    /**
     * Ends every loading state, then picks the list or the no-content image by result size.
     */
    @Override
    public void getQuestion(List<Together> data) {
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
     * Shown when the camera permission is refused; the positive button sends the user to the app's
     * system settings page.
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
        // Touching outside does not close the dialog, so the user must choose one of the two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * 引导用户到设置中去进行设置
     */
    private void getAppDetailSettingIntent(Activity context) {
        Intent localIntent = new Intent();
        // Added so the settings screen can be started as a new task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two branches together cover every SDK level: API 9 and up use the
        // application-details action with a package URI, and older levels name the settings
        // component directly.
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
