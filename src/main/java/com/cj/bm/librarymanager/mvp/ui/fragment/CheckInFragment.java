/*
 * Shows a pull-to-refresh list of check-in records, filtered by a school picked from a popup, and
 * lets the user mark a record as ask-for-leave, no-come or late after confirming in a dialog. init
 * shows a loading animation and starts the first load through the presenter. The presenter answers
 * through getCheckList, getSchoolList, showSuccess and internetError, and each of these decides
 * which one of the loading image, error image, no-content image or list is visible. schoolId is
 * the shared filter: the popup sets it, and every reload passes it, including the reload after a
 * status change. A scan returns through onActivityResult and opens the search screen with the
 * scanned phone and the current school.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.view.ViewGroupOverlay;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.CheckIn;
import com.cj.bm.librarymanager.mvp.model.bean.SchoolList;
import com.cj.bm.librarymanager.mvp.presenter.FragmentCheckInPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentCheckInContract;
import com.cj.bm.librarymanager.mvp.ui.activity.ScanActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SearchActivity;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentBusinessHallChooseAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentCheckInAdapter;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.bm.librarymanager.widget.CustomDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own refresh and click listener, so onRefresh and onClick below handle the swipe
 * layout and the three header views.
 */
public class CheckInFragment extends JRxFragment<FragmentCheckInPresenter> implements FragmentCheckInContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.linearLayout_search)
    LinearLayout linearLayoutSearch;
    @BindView(R.id.imageView_scan)
    ImageView imageViewScan;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.textView_chooseSchool)
    TextView textViewChooseSchool;

    private FragmentCheckInAdapter adapter;
    /**
     * Loading animation taken from imageEmpty's drawable; init casts it, so that drawable has to
     * be an AnimationDrawable.
     */
    private AnimationDrawable drawable;
    private List<CheckIn> data;
    /**
     * Extra key under which the scan screen's result string is read in onActivityResult.
     */
    private static final String DECODED_CONTENT_KEY = "result";
    /**
     * Current school filter; empty means no school is chosen, which is also the state the
     * prepended first popup entry restores.
     */
    private String schoolId = "";
    /**
     * Action codes for showDialog; each one picks the dialog title and the presenter call that the
     * confirm button makes.
     */
    public static final int ASK_FOR_LEAVE = 0;
    public static final int NO_COME = 1;
    public static final int LATE = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_in;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        // Starts with only the loading animation showing. The list is INVISIBLE rather than GONE,
        // so it keeps its layout space until getCheckList decides what to show.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.INVISIBLE);
        // Tapping the error image goes back to the loading state and retries the load with the
        // current filter.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getCheckList(schoolId, "");
            }
        });

        // The adapter has to exist before the first load, because getCheckList calls
        // adapter.refresh on the result.
        initRecyclerView();

        mPresenter.getCheckList(schoolId,"");

        List<String> test = new ArrayList<>();
        test.add("1");
        test.add("2");

        Gson gson = new Gson();
        gson.toJson(test);



        linearLayoutSearch.setOnClickListener(this);
        imageViewScan.setOnClickListener(this);
        textViewChooseSchool.setOnClickListener(this);
    }

    @Override
    public void tokenExpire() {

    }

    @Override
    public void internetError(String errorInfo) {
        super.internetError(errorInfo);
        // Stops the spinner if a pull started this load, then shows only the error image; its tap
        // handler set in init retries the load.
        if (swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
        imageNoContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        // The adapter is built on this list, and later results reach it through adapter.refresh.
        data = new ArrayList<CheckIn>();
        // 设置adapter
        adapter = new FragmentCheckInAdapter(_mActivity, R.layout.item_check_in_recycler, data);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);

        swipe.setOnRefreshListener(this);

        // Each of the three row actions goes into showDialog with its own code, the row's CheckIn
        // and its position.
        adapter.setOnAskForLeaveClickListener(new FragmentCheckInAdapter.OnAskForLeaveClickListener() {
            @Override
            public void onAskForLeaveClickListener(CheckIn checkIn, int position) {
                showDialog(ASK_FOR_LEAVE, checkIn, position);
            }
        });

        adapter.setOnNoComeClickListener(new FragmentCheckInAdapter.OnNoComeClickListener() {
            @Override
            public void onNoComeClickListener(CheckIn checkIn, int position) {
                showDialog(NO_COME, checkIn, position);
            }
        });

        adapter.setOnLateClickListener(new FragmentCheckInAdapter.OnLateClickListener() {
            @Override
            public void onLateClickListener(CheckIn checkIn, int position) {
                showDialog(LATE, checkIn, position);
            }
        });

    }

    /**
     * Sets up a two-button confirm dialog whose title depends on type; a type other than the three
     * codes sets no buttons or title. Cancel only dismisses. Confirm dismisses and sends the
     * item's id, as a string, to the matching presenter call, and a success comes back through
     * showSuccess.
     */
    private void showDialog(final int type, final CheckIn item, final int position) {
        final CustomDialog customDialog = new CustomDialog(_mActivity);
        switch (type){
            case ASK_FOR_LEAVE:
                customDialog.setDoubleButton(getString(R.string.title_ask_for_leave), getString(R.string.cancel), getString(R.string.sure));
                break;
            case NO_COME:
                customDialog.setDoubleButton(getString(R.string.title_no_come), getString(R.string.cancel), getString(R.string.sure));
                break;
            case LATE:
                customDialog.setDoubleButton(getString(R.string.title_late), getString(R.string.cancel), getString(R.string.sure));
                break;
        }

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

                switch (type){
                    case ASK_FOR_LEAVE:
                        mPresenter.askForLeave(String.valueOf(item.getId()));
                        break;
                    case NO_COME:
                        mPresenter.noCome(String.valueOf(item.getId()));
                        break;
                    case LATE:
                        mPresenter.late(String.valueOf(item.getId()));
                        break;
                }
            }
        });
    }

    @Override
    public void getSchoolList(List<SchoolList> data) {
        // Prepends an entry carrying only the name 全部 and no id, so row 0 of the popup is the
        // unfiltered choice. The entry is added to the list passed in, so that list grows by one.
        SchoolList sl = new SchoolList();
        sl.setSchool_nm("全部");
        data.add(0, sl);
        showPopup(data);
    }

    public void showPopup(final List<SchoolList> data){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null);
        WindowManager manger = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Half of the default display height, used below to cap the list's height.
        int height = manger.getDefaultDisplay().getHeight()/2;
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // With focusable and outside-touchable set, a background drawable lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(textViewChooseSchool);
        // Dims the swipe layout while the popup is open; the dismiss listener below removes the
        // dim.
        addDim(swipe);
        RecyclerView recyclerViewChoose = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerViewChoose.setItemAnimator(new DefaultItemAnimator());
        recyclerViewChoose.setNestedScrollingEnabled(false);
        recyclerViewChoose.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewChoose.setHasFixedSize(true);
        // Besides the schools, the adapter receives the label currently shown on
        // textViewChooseSchool.
        final FragmentBusinessHallChooseAdapter chooseAdapter = new FragmentBusinessHallChooseAdapter(_mActivity, R.layout.item_gridview_popup, data, textViewChooseSchool.getText().toString());
        recyclerViewChoose.setAdapter(chooseAdapter);

        // With more than six schools the list is capped at half the screen height, for example 960
        // px on a 1920 px tall display. With six or fewer schools the list wraps its content.
        if (data.size()> 6){
            recyclerViewChoose.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        chooseAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
                // The name 全部 marks the prepended entry: picking it sets the label to the
                // all-schools string and clears schoolId. Any other row sets its name as the label
                // and stores its school id as the filter. In both cases the list reloads under the
                // new filter and the popup closes.
                String name = data.get(position).getSchool_nm();
                if (TextUtils.equals("全部", name)){
                    textViewChooseSchool.setText(getString(R.string.all_school));
                    schoolId = "";
                }else{
                    textViewChooseSchool.setText(name);
                    schoolId = String.valueOf(data.get(position).getSchool_id());
                }
                onRefresh();
                popupWindow.dismiss();
            }
        });

        // Runs on any dismissal, whether by a selection or an outside touch, so the dim and the
        // label's selected state are reset here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim(swipe);
                textViewChooseSchool.setSelected(false);
            }
        });
    }

    /**
     * Reloads with the current filter; it is also called directly after a school is picked in the
     * popup.
     */
    @Override
    public void onRefresh() {
        mPresenter.getCheckList(schoolId, "");
    }

    @Override
    public void getCheckList(List<CheckIn> data) {
        // Ends the spinner and hides the loading and error images. A non-empty result shows the
        // list, and an empty one shows the no-content image. A null result leaves the list and the
        // no-content image as they were.
        if (swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (data != null) {
            adapter.refresh(data);
            if (data.size() > 0) {
                imageNoContent.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                imageNoContent.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after a status change succeeds. It shows the message and reloads under the same filter
     * so the changed row is refreshed; type is not read here.
     */
    @Override
    public void showSuccess(int type, String message) {
        showMessage(message);
        mPresenter.getCheckList(schoolId, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 300, the scan started in onClick, and only when the result
        // code is 100.
        if (requestCode == 300 && resultCode == 100){
            String phone = data.getExtras().getString(DECODED_CONTENT_KEY);
            // If the scanned text starts with http, the mobile query parameter is taken as the
            // phone; any other text is used as it is.
            if (!TextUtils.isEmpty(phone) && phone.startsWith("http")){
                phone = Utils.getQueryParameter(phone, "mobile");
            }
            // Opens search with the source tag, the current school, the phone and type "0"; the
            // plain search button passes only the source tag.
            Intent intent = new Intent(_mActivity, SearchActivity.class);
            intent.putExtra("from", "CheckInFragment");
            intent.putExtra("schoolId", schoolId);
            intent.putExtra("phone", phone);
            intent.putExtra("type", "0");
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View view) {
        // On Android 6.0 and later, scan first asks for camera permission and opens the scanner
        // for result 300 once it is granted; a denial shows a dialog that leads to app settings.
        // Below 6.0 the scanner opens at once. The school label asks the presenter for the school
        // list, which comes back through getSchoolList.
        switch (view.getId()){
            case R.id.imageView_scan:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    checkPermission(new String[]{"android.permission.CAMERA"}, new BaseFragment.PermissionListener() {
                        @Override
                        public void granted() {
                            Intent intent = new Intent(_mActivity, ScanActivity.class);
                            intent.putExtra("title", "CheckInFragment");
                            startActivityForResult(intent, 300);
                        }

                        @Override
                        public void denied(List<String> deniedPerssion) {
                            deniedDialog();
                        }
                    });
                }else{
                    Intent intent = new Intent(_mActivity, ScanActivity.class);
                    intent.putExtra("title", "CheckInFragment");
                    startActivityForResult(intent, 300);
                }
                break;
            case R.id.linearLayout_search:
                Intent intent = new Intent(_mActivity, SearchActivity.class);
                intent.putExtra("from", "CheckInFragment");
                startActivity(intent);
                break;
            case R.id.textView_chooseSchool:
                mPresenter.getSchoolList("");
                break;
        }
    }

    /**
     * 弹出提示对话框前去设置
     */
    private void deniedDialog(){
        // The dialog cannot be closed by touching outside it, so the user has to choose cancel or
        // go to settings.
        AlertDialog dialog = new AlertDialog.Builder(_mActivity)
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
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 打开本应用的详情设置页
     */
    private void getAppDetailSettingIntent(Activity context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 the application-details settings action is used with a package URI; the other
        // branch names the settings component directly. Together the two conditions cover every
        // SDK level, so one of them sets up the intent.
        if(Build.VERSION.SDK_INT >= 9){
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if(Build.VERSION.SDK_INT <= 8){
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }

    /**
     * On API 18 and up, where ViewGroupOverlay exists, overlays a black drawable sized to the
     * view's current bounds with alpha 255 * 0.7, which the cast turns into 178. Older devices get
     * no dim.
     */
    @TargetApi(18)
    private void addDim(ViewGroup view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewGroup parent = view;
            Drawable dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            dim.setAlpha((int) (255 * 0.7f));
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.add(dim);
        }
    }

    /**
     * Clears every drawable in the overlay, not only the one addDim added.
     */
    @TargetApi(18)
    private void clearDim(ViewGroup dimView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewGroup parent = dimView;
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.clear();
        }
    }

    /**
     * Kept from onCreateView so that onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view that the base class returns.
        unbinder= ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so nothing that runs later may touch them.
        unbinder.unbind();
    }
}
