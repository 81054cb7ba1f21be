/*
 * Lets a user file a leave request for one student of a class. The class arrives in the launching
 * intent, the user picks a time and a student, and submit hands both to the presenter. How the
 * time is picked depends on the class type: type "0" opens a one-day date wheel, and type "1"
 * opens a popup of five consecutive weeks starting with the current one. The student list is
 * fetched by the presenter and returned through getStudentList, which opens a bottom popup. Submit
 * is enabled by whichever of the two choices completes the pair. The askForLeave callback shows
 * the returned message and closes the activity.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.presenter.AskForLeavePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.AskForLeaveContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.AskForLeaveAdapter;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is the single click listener for the time and name rows, the submit button and
 * every control in the week popup, so onClick dispatches by view id; the presenter type parameter
 * decides which presenter is injected into mPresenter.
 */
public class AskForLeaveActivity extends JRxActivity<AskForLeavePresenter> implements AskForLeaveContract.View, View.OnClickListener {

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
    @BindView(R.id.textView_time)
    TextView textViewTime;
    @BindView(R.id.relativeLayout_time)
    RelativeLayout relativeLayoutTime;
    @BindView(R.id.textView_name)
    TextView textViewName;
    @BindView(R.id.relativeLayout_name)
    RelativeLayout relativeLayoutName;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.activity_ask_for_leave)
    LinearLayout activityAskForLeave;
    /**
     * The class being handled; its clasType selects the time picker, and its class_id is sent with
     * both the student-list request and the leave request.
     */
    private HaveClass haveClass;
    /**
     * The current week popup; each showWeekPopup call replaces it with a new instance, so the
     * close and confirm handlers act on the latest one.
     */
    private PopupWindow popupWindow;
    private Button button1, button2, button3, button4, button5;
    /**
     * The week button currently shown as selected; it is set to button1 when the popup is built,
     * so the first week-button click always has a button to deselect.
     */
    private Button preClickButton;
    /**
     * Label of the chosen time: either a week button's text, which the confirm handler slices into
     * a day range, or the yyyy-MM-dd string from the date wheel.
     */
    private String preTime;
    /**
     * Date sent as the leave time on submit; only the date wheel or confirming the week popup sets
     * it, and picking a student enables submit only once it is non-null.
     */
    private String preTimeDate;
    /**
     * First-day strings of weeks one to five, kept so that a button click can copy its week's
     * start into weekTimeDate.
     */
    private String button1FirstDay;
    private String secondWeekFirstDayDate;
    private String thirdWeekFirstDayDate;
    private String fourthWeekFirstDayDate;
    private String fifthWeekFirstDayDate;
    /**
     * Start date of the week highlighted in the popup but not yet confirmed; closing the popup
     * leaves preTimeDate unchanged.
     */
    private String weekTimeDate;
    /**
     * Student picked in the people popup; null until then, and submit reads its id and name.
     */
    private HaveClassManage clickStudent;
    /**
     * One-day picker built once in init and reused each time it is opened.
     */
    private TimePickerView timePickerView;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initIntent();
        initText();
        initDatePicker();
    }

    private void initText() {
        toolbarTitle.setText(getString(R.string.ask_for_leave));
        setToolBar(toolbar, "");
        // All three rows route to onClick below.
        relativeLayoutTime.setOnClickListener(this);
        relativeLayoutName.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
    }

    private void initIntent() {
        // getBundleExtra returns null when the intent has no "bundle" extra, and the next line
        // then throws NullPointerException; the cast fails if "item" is not a HaveClass.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        haveClass = (HaveClass) bundle.getSerializable("item");
    }
    /**
     * Token expiry and the two loading hooks are empty, so these presenter signals have no visible
     * effect on this screen.
     */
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
    protected int getLayoutId() {
        return R.layout.activity_ask_for_leave;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        // Handles clicks on this screen and in the week popup by view id; the people popup's
        // controls use their own listeners instead.
        switch (v.getId()) {
            case R.id.relativeLayout_time:
                String clasType = haveClass.getClasType();
                int type;
                // Maps clasType to a picker: "0" shows the one-day date wheel, "1" builds the week
                // popup, and any other value leaves type at -1, so the tap does nothing.
                switch (clasType) {
                    case "0":
                        type = 0;
                        break;
                    case "1":
                        type = 1;
                        break;
                    default:
                        type = -1;
                }
                switch (type) {
                    case 0:
                        timePickerView.show();
                        break;
                    case 1:
                        showWeekPopup();
                        break;
                }
                break;
            case R.id.relativeLayout_name:
                // Only starts the request; the list comes back through getStudentList, which opens
                // the people popup.
                mPresenter.getStudentList(String.valueOf(haveClass.getClass_id()));
                break;
            case R.id.button_submit:
                // Reads clickStudent and preTimeDate with no null check; each path that enables
                // this button does so only when the other choice is already set.
                mPresenter.askForLeave(String.valueOf(clickStudent.getStudentInfo().getStudentId()), preTimeDate,
                        clickStudent.getStudentInfo().getStudentName(), String.valueOf(haveClass.getClass_id()));
                break;
            case R.id.imageView_close:
                // Dismissing runs the listener set in showWeekPopup, which undoes the dimming; the
                // highlighted week is dropped because preTimeDate is not touched.
                popupWindow.dismiss();
                break;
            case R.id.button1:
                // Each week button deselects the previous one, selects itself, and stores its
                // label and first-day date as the pending choice; nothing is committed until
                // textView_sure.
                preClickButton.setSelected(false);
                button1.setSelected(true);
                preClickButton = button1;
                preTime = button1.getText().toString();
                preTime.replace("本周", "第一周");
                weekTimeDate = button1FirstDay;
                break;
            case R.id.button2:
                preClickButton.setSelected(false);
                button2.setSelected(true);
                preClickButton = button2;
                preTime = button2.getText().toString();
                weekTimeDate = secondWeekFirstDayDate;
                break;
            case R.id.button3:
                preClickButton.setSelected(false);
                button3.setSelected(true);
                preClickButton = button3;
                preTime = button3.getText().toString();
                weekTimeDate = thirdWeekFirstDayDate;
                break;
            case R.id.button4:
                preClickButton.setSelected(false);
                button4.setSelected(true);
                preClickButton = button4;
                preTime = button4.getText().toString();
                weekTimeDate = fourthWeekFirstDayDate;
                break;
            case R.id.button5:
                preClickButton.setSelected(false);
                button5.setSelected(true);
                preClickButton = button5;
                preTime = button5.getText().toString();
                weekTimeDate = fifthWeekFirstDayDate;
                break;
            case R.id.textView_sure:
                popupWindow.dismiss();
                // Commits the pending week as the date that submit sends.
                preTimeDate = weekTimeDate;
                // Slices the two dates out of the label: the five characters after the first '-',
                // then the text from two characters before the last '-' up to, but not including,
                // the closing bracket.
                String preTimeSubString = preTime.substring(preTime.indexOf("-") + 1, preTime.indexOf("-") + 6) + "-" + preTime.substring(preTime.lastIndexOf("-") - 2, preTime.length() - 1);
                // For a label whose dates are written as year-MM-dd, the slice is MM-dd-MM-dd.
                // This line makes it MM月dd月MM月dd, and the next line makes it MM月dd日-MM月dd日; the
                // fixed offsets 5 and 6 work only with two-digit months and days.
                preTimeSubString = preTimeSubString.replace("-", "月");
                preTimeSubString = preTimeSubString.substring(0, 5) + "日" + "-" + preTimeSubString.substring(6, preTimeSubString.length()) + "日";
                // The week path also switches the time text to the chosen-value colour.
                textViewTime.setTextColor(getResources().getColor(R.color.text_gray8));
                textViewTime.setText(preTimeSubString);
                // Submit is enabled only if a student has already been picked; the people popup
                // handles the opposite order.
                if (clickStudent != null) {
                    buttonSubmit.setBackgroundResource(R.drawable.shape_blue_fill_2);
                    buttonSubmit.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void getStudentList(List<HaveClassManage> data) {
        // Presenter callback with the class's students; each call builds a new popup.
        showPeoplePopup(data);
    }

    @Override
    public void askForLeave(String message) {
        // Shows the presenter's message and then closes the screen, whatever the message says.
        showMessage(message);
        finish();
    }

    private void showPeoplePopup(final List<HaveClassManage> data) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ask_for_leave_pepople_popup_recycler, null);
        //弹出框的高度为屏幕高度的2/3
        WindowManager manger = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Popup height is two thirds of the display height in pixels, using integer math: a
        // 1920-pixel-tall display gives 1280.
        int height = manger.getDefaultDisplay().getHeight() * 2 / 3;

        // The popup is a local captured by the listeners below, so unlike the week popup it is not
        // kept in a field.
        final PopupWindow peoplePopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, height);
        peoplePopupWindow.setFocusable(true);
        peoplePopupWindow.setOutsideTouchable(true);
        peoplePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置popupWindow弹出窗体动画效果
        peoplePopupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        //设置背景透明度
        setActivityAttr(0.6f);
        peoplePopupWindow.showAtLocation(activityAskForLeave, Gravity.BOTTOM, 0, 0);
        peoplePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件
                setActivityAttr(1f);
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView textViewCancel = (TextView) view.findViewById(R.id.textView_cancel);
        //设置recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        // The adapter renders the same list that item clicks index into, so a position maps
        // directly to an entry in data.
        AskForLeaveAdapter adapter = new AskForLeaveAdapter(mActivity, R.layout.item_ask_for_leave_recycler, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int id) {
                peoplePopupWindow.dismiss();
                // Picking closes the popup, records the student, and shows the name in the
                // chosen-value colour.
                clickStudent = data.get(position);
                textViewName.setText(clickStudent.getStudentInfo().getStudentName());
                textViewName.setTextColor(getResources().getColor(R.color.text_gray8));
                // Submit turns on here only if a time was already chosen; otherwise the time
                // handlers enable it later.
                if (preTimeDate != null) {
                    buttonSubmit.setBackgroundResource(R.drawable.shape_blue_fill_2);
                    buttonSubmit.setEnabled(true);
                }
            }
        });

        // Cancel only closes the popup and keeps any earlier student choice.
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                peoplePopupWindow.dismiss();
            }
        });
    }

    /**
     * The popup is rebuilt on every open. Button 1 is reselected, and preTime and the pending
     * week date are reset to the current week each time.
     */
    private void showWeekPopup() {
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_homework_time_popup, null);
        popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置popupWindow弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        //设置背景透明度
        setActivityAttr(0.6f);
        popupWindow.showAtLocation(activityAskForLeave, Gravity.BOTTOM, 0, 0);
        // The dimming set just before is undone here; this runs for the close icon, the confirm
        // button and outside taps alike.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件
                setActivityAttr(1f);
            }
        });
        TextView textViewChooseTime = (TextView) popupView.findViewById(R.id.textView_choose_time);
        textViewChooseTime.setText(getString(R.string.choose_leave_time));
        button1 = (Button) popupView.findViewById(R.id.button1);
        button2 = (Button) popupView.findViewById(R.id.button2);
        button3 = (Button) popupView.findViewById(R.id.button3);
        button4 = (Button) popupView.findViewById(R.id.button4);
        button5 = (Button) popupView.findViewById(R.id.button5);
        // button1 starts selected and becomes preClickButton before any listener is attached.
        button1.setSelected(true);
        preClickButton = button1;
        TextView textViewSure = (TextView) popupView.findViewById(R.id.textView_sure);
        ImageView imageViewClose = (ImageView) popupView.findViewById(R.id.imageView_close);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        textViewSure.setOnClickListener(this);
        imageViewClose.setOnClickListener(this);

        //获取当前时间
        Calendar cal = Calendar.getInstance();
        // Both calendars count weeks from Monday and need seven days in week 1, so days in early
        // January before the first Monday still fall in the last week of the previous year.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(7);
        cal.setTime(new Date());

        Calendar cl_old = Calendar.getInstance();
        cl_old.setFirstDayOfWeek(Calendar.MONDAY);
        cl_old.setMinimalDaysInFirstWeek(7);
        cl_old.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cl_old.setTime(new Date());
        // cl_old is the same moment one week earlier, used only to detect that year boundary.
        cl_old.add(Calendar.DATE, -7);

        int year_old = cl_old.get(Calendar.YEAR);
        int week_old = cl_old.get(Calendar.WEEK_OF_YEAR);
        int year = cal.get(Calendar.YEAR);
        int week = cal.get(Calendar.WEEK_OF_YEAR);

        // On a day in early January before the first Monday, YEAR is the new year but WEEK_OF_YEAR
        // is 52 or 53, while a week earlier the year is the old one and the week is one lower; the
        // condition holds, and the old year is paired with that week. In the first Monday's week,
        // week is 1, which is not above the old week, so the new year stays.
        if ((year > year_old) && (week > week_old)) {
            year = year_old;
        }
        // button1FirstDay is TimeUtil's string for that year and week. Every later week is counted
        // from it, and weekTimeDate defaults to it, so confirming without a click submits the
        // current week.
        button1FirstDay = TimeUtil.getYearWeekFirstDay1(year, week);
        String button1EndDay = TimeUtil.getYearWeekEndDay1(year, week);
        button1.setText("本周" + "(" + button1FirstDay + "至" + button1EndDay + ")");
        preTime = button1.getText().toString();
        weekTimeDate = button1FirstDay;

        // Each later week adds 7 days, 7*24*3600*1000 = 604,800,000 ms, to the previous first day,
        // and its last day is 6 days, or 518,400,000 ms, further on; both products stay below
        // Integer.MAX_VALUE (2,147,483,647), so the int arithmetic does not overflow before being
        // added to the long.
        long secondWeekFirstDay = TimeUtil.dateToStampLong(button1FirstDay) + 7*24 * 3600  * 1000;
        long secondWeekEndDay = secondWeekFirstDay + 6 * 24 * 3600 * 1000;
        secondWeekFirstDayDate = TimeUtil.stampToDate(secondWeekFirstDay);
        button2.setText("第二周" + "(" + secondWeekFirstDayDate + "至" + TimeUtil.stampToDate(secondWeekEndDay) + ")");

        long thirdWeekFirstDay = secondWeekFirstDay + 7 * 24 * 3600 * 1000;
        long thirdWeekEndDay = thirdWeekFirstDay + 6 * 24 * 3600 * 1000;
        thirdWeekFirstDayDate = TimeUtil.stampToDate(thirdWeekFirstDay);
        button3.setText("第三周" + "(" + thirdWeekFirstDayDate + "至" + TimeUtil.stampToDate(thirdWeekEndDay) + ")");

        long fourthWeekFirstDay = thirdWeekFirstDay + 7 * 24 * 3600 * 1000;
        long fourthWeekEndDay = fourthWeekFirstDay + 6 * 24 * 3600 * 1000;
        fourthWeekFirstDayDate = TimeUtil.stampToDate(fourthWeekFirstDay);
        button4.setText("第四周" + "(" + fourthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fourthWeekEndDay) + ")");

        long fifthWeekFirstDay = fourthWeekFirstDay + 7 * 24 * 3600 * 1000;
        long fifthWeekEndDay = fifthWeekFirstDay + 6 * 24 * 3600 * 1000;
        fifthWeekFirstDayDate = TimeUtil.stampToDate(fifthWeekFirstDay);
        button5.setText("第五周" + "(" + fifthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fifthWeekEndDay) + ")");
    }

    private void initDatePicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The range runs from now to the same day number in December of next year; Calendar months
        // count from 0, so 11 is December.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        endCalendar.set(Calendar.MONTH, 11);

        String text = "选择请假时间";
        //时间选择器
        timePickerView = new
                TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // setType shows only the year, month and day wheels; the chosen day is stored in
                // yyyy-MM-dd form as both preTime and preTimeDate, so a single day becomes the
                // submitted leave time.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                textViewTime.setText(format);
                preTimeDate = format;
                preTime = format;
                // As with the week confirm, submit waits until a student has been picked.
                if (clickStudent != null) {
                    buttonSubmit.setBackgroundResource(R.drawable.shape_blue_fill_2);
                    buttonSubmit.setEnabled(true);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("×")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText(text)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setSubCalSize(20)//确定按钮文字大小
                .setCancelColor(getResources().getColor(R.color.textBlack_666666))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setTextColorOut(getResources().getColor(R.color.textBlack_666666))
                .setLabel("年", "月", "日", null, null, null)
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .setRangDate(calendar, endCalendar)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields declared above to this activity's views.
        ButterKnife.bind(this);
    }
}
