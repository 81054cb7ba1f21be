/*
 * Lists the students returned for the class id passed in the "classId" extra, and lets the user
 * set a per-day sign on a student or open ClassTestActivity for them. init requests the list
 * through the presenter, which answers through getStudentList or internetError. Those callbacks
 * switch between the loading animation, the list, the no-content image and the retry image.
 * Tapping a row's more icon opens a bottom popup and stores the row in haveClassManage;
 * onClick(View) then reads that row to send editSign, and the editSign callback reloads the list.
 * Pull-to-refresh repeats the same request.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.presenter.HaveClassManagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.HaveClassManageContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.HaveClassManageAdapter;
import com.cj.bm.librarymanager.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HaveClassManageActivity extends JRxActivity<HaveClassManagePresenter> implements HaveClassManageContract.View, SwipeRefreshLayout.OnRefreshListener, HaveClassManageAdapter.OnImageViewMoreClickListener, View.OnClickListener {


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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_have_class_manage)
    LinearLayout activityHaveClassManage;

    /**
     * Empty list the adapter starts with; later results are passed to adapter.refresh instead of
     * being assigned here.
     */
    private List<HaveClassManage> data;
    private HaveClassManageAdapter adapter;
    /**
     * Replaced each time a row's more icon is tapped, so the cancel, status and test handlers
     * always dismiss the popup opened last.
     */
    private PopupWindow popupWindow;
    /**
     * Read from the intent in init and sent with every list request and with both test launches.
     */
    private String classId;
    /**
     * Assigned at the end of init, so it points at the most recently created instance of this
     * screen until that instance is destroyed.
     */
    public static HaveClassManageActivity haveClassManageActivity;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    /**
     * Row whose popup was opened last; onClick(View) sends its series number, so it must be set
     * before any status view can be clicked.
     */
    private HaveClassManage haveClassManage;
    /**
     * Frame animation taken from the empty-state image; it starts in init and stops when a list
     * arrives.
     */
    private AnimationDrawable drawable;


    @Override
    public void tokenExpire() {
    }

    @Override
    protected void initInject() {
        // Hands this activity to the component, which fills mPresenter from its provider through
        // HaveClassManageActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_have_class_manage;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(R.string.class_manager));
        // The cast requires the empty-state image to hold an AnimationDrawable; its animation runs
        // until getStudentList stops it.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // INVISIBLE keeps the list's space in the layout while the loading animation shows.
        recyclerView.setVisibility(View.INVISIBLE);
        // The retry handler reads classId only when tapped, so it sees the value assigned a few
        // lines below.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getStudentList(classId);
            }
        });
        classId = getIntent().getStringExtra("classId");
        // The adapter must exist before the request below, because a successful answer goes
        // straight to adapter.refresh.
        initRecyclerView();
        mPresenter.getStudentList(classId);
        haveClassManageActivity = HaveClassManageActivity.this;
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new HaveClassManageAdapter(mActivity, R.layout.item_have_class_manage, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        adapter.setOnImageViewMoreClickListener(this);
    }

    /**
     * Stops any refresh spinner and leaves only the retry image visible; tapping that image brings
     * back the loading image and asks again.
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
    public void onImageViewMoreClick(int position, RecyclerView.ViewHolder holder, final HaveClassManage item) {
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_popup_student_manage, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        setActivityAttr(0.6f);
        popupWindow.showAtLocation(activityHaveClassManage, Gravity.BOTTOM, 0, 0);
        // Every dismissal, whichever button or action causes it, returns the window alpha to 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1f);
            }
        });
        TextView textViewOnTime = (TextView) popupView.findViewById(R.id.textView_onTime);
        TextView textViewNoCome = (TextView) popupView.findViewById(R.id.textView_noCome);
        TextView textViewDelay = (TextView) popupView.findViewById(R.id.textView_delay);
        TextView textViewCancel = (TextView) popupView.findViewById(R.id.textView_cancel);
        TextView textViewBeforeClass = (TextView) popupView.findViewById(R.id.textView_beforeClass);
        TextView textViewAfterClass = (TextView) popupView.findViewById(R.id.textView_afterClass);
        TimeUtil.whatDay();
        String sign = item.getSign();
        // The status view matching the current sign is marked selected and gets no click listener,
        // so only a different status can be sent. Sign "0" selects none and wires all three, and
        // any other value wires none. For example, sign "2" selects the delay view and lets
        // on-time send "1" or no-come send "3".
        switch (sign) {
            case "0":
                textViewNoCome.setOnClickListener(this);
                textViewDelay.setOnClickListener(this);
                textViewOnTime.setOnClickListener(this);
                break;
            case "1":
                textViewOnTime.setSelected(true);
                textViewDelay.setSelected(false);
                textViewNoCome.setSelected(false);
                textViewNoCome.setOnClickListener(this);
                textViewDelay.setOnClickListener(this);
                break;
            case "2":
                textViewOnTime.setSelected(false);
                textViewDelay.setSelected(true);
                textViewNoCome.setSelected(false);
                textViewOnTime.setOnClickListener(this);
                textViewNoCome.setOnClickListener(this);
                break;
            case "3":
                textViewOnTime.setSelected(false);
                textViewDelay.setSelected(false);
                textViewNoCome.setSelected(true);
                textViewOnTime.setOnClickListener(this);
                textViewDelay.setOnClickListener(this);
                break;
            default:
                break;
        }
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Saved for onClick(View), which receives only the clicked view and not the row.
        haveClassManage = item;
        // Both test views start ClassTestActivity with the same extras, differing only in the
        // "from" string, and then close the popup.
        textViewAfterClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ClassTestActivity.class);
                intent.putExtra("from", getString(R.string.after_class));
                Bundle bundle = new Bundle();
                bundle.putSerializable("studentInfo", item.getStudentInfo());
                intent.putExtra("toPerson", bundle);
                intent.putExtra("classId", classId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        textViewBeforeClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ClassTestActivity.class);
                intent.putExtra("from", getString(R.string.before_class));
                Bundle bundle = new Bundle();
                bundle.putSerializable("studentInfo", item.getStudentInfo());
                intent.putExtra("toPerson", bundle);
                intent.putExtra("classId", classId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public void setActivityAttr(float alpha) {
        //对当前界面的透明度设置
        // 1表示完全不透明
        // 0表示完全透明
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;

        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {

        // Stays "0" for any view id not listed below.
        String sign = "0";
        switch (view.getId()) {
            case R.id.textView_onTime:
                sign = "1";
                break;
            case R.id.textView_noCome:
                sign = "3";
                break;
            case R.id.textView_delay:
                sign = "2";
                break;
        }
        // Today's Calendar weekday becomes day1 for Monday through day7 for Sunday; for example
        // Calendar.WEDNESDAY (4) gives "day3". A value outside the seven constants leaves the key
        // empty.
        int nowDay = TimeUtil.whatDay();
        String day = "";
        switch (nowDay) {
            case Calendar.MONDAY:
                day = "day1";
                break;
            case Calendar.TUESDAY:
                day = "day2";
                break;
            case Calendar.WEDNESDAY:
                day = "day3";
                break;
            case Calendar.THURSDAY:
                day = "day4";
                break;
            case Calendar.FRIDAY:
                day = "day5";
                break;
            case Calendar.SATURDAY:
                day = "day6";
                break;
            case Calendar.SUNDAY:
                day = "day7";
                break;
        }
        // haveClassManage was set when this popup opened, so the sign goes to that row.
        mPresenter.editSign(String.valueOf(haveClassManage.getSeriesNo()), day, sign);
        popupWindow.dismiss();
    }

    @Override
    public void editSign() {
        //刷新页面
        mPresenter.getStudentList(classId);
    }

    @Override
    public void getStudentList(List<HaveClassManage> data) {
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

    @Override
    public void onRefresh() {
        mPresenter.getStudentList(classId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points here, so destroying an older instance cannot wipe the
        // reference to a newer one.
        if (haveClassManageActivity == this) {
            haveClassManageActivity = null;
        }
        super.onDestroy();
    }
}
