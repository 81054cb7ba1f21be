/*
 * Lets the user pick a homework or evaluation type for a class, then a time for it, and passes
 * both to AddEvaluateContentActivity. The "from" extra ("0" for homework, "1" for evaluation)
 * decides which presenter request runs, which grid list and grouping map are filled, and which
 * bundle key goes out. Presenter results arrive in getHomeworkType or getEvaluateType, which group
 * records by name and show the distinct names in a two-column grid. A grid tap stores
 * preClickPosition. The time row then opens a date picker, a week popup or a month popup, chosen
 * by the type code of the first record with that name. A chosen time fills preTimeDate, which the
 * Next button needs before it starts the next screen.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluateType;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomeworkType;
import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkTypePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseHomeworkTypeContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseEvaluateAdapter;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseHomeworkTypeAndTimeActivity extends JRxActivity<ChooseHomeworkTypePresenter> implements ChooseHomeworkTypeContract.View, CommonAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Holds the instance most recently passed through init; it is assigned there and never cleared
     * within this class.
     */
    public static ChooseHomeworkTypeAndTimeActivity chooseHomeworkTypeAndTimeActivity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView_time)
    TextView textViewTime;
    @BindView(R.id.relativeLayout_time)
    RelativeLayout relativeLayoutTime;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.activity_choose_homework_type)
    LinearLayout activityChooseHomeworkType;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    /**
     * Backing list given to the homework adapter; preClickPosition is used as an index into it to
     * get back the selected type name.
     */
    private List<String> data;
    private ChooseEvaluateAdapter adapter;
    /**
     * Backing list given to the evaluation adapter; it plays the role of data when from is "1".
     */
    private List<String> typeList;
    private ChooseEvaluateAdapter evaluateAdapter;
    /**
     * Read from the launching intent in init and switched on throughout; each switch on it needs a
     * non-null value, because a switch on a null String throws NullPointerException.
     */
    private String from;
    private PopupWindow popupWindow;
    /**
     * preTextView and preImageView remember the label and tick image of the last tapped grid cell,
     * so the next tap can clear that highlight before it sets a new one.
     */
    private TextView preTextView = null;
    private ImageView preImageView = null;
    /**
     * -1 means no type is selected yet; the time row checks this before it opens any time chooser.
     */
    private int preClickPosition = -1;
    private TimePickerView timePickerView;
    private Intent intent;
    private String classId;
    private String className;
    /**
     * Reassigned each time a popup opens, so these always point at the buttons of the most
     * recently shown popup.
     */
    private Button button1, button2, button3, button4, button5;
    private int intentSeriesNo;
    private String intentName;
    /**
     * Display text for the chosen time; the confirm button copies it into textViewTime, whose text
     * is forwarded as "preTime".
     */
    private String preTime;
    /**
     * Start date of the committed time, formatted yyyy-MM-dd by the picker or taken from the
     * TimeUtil values for popups; it is null until a time is chosen.
     */
    private String preTimeDate;
    /**
     * Start date of the range picked in the open popup; it becomes preTimeDate on confirm.
     */
    private String pendingTimeDate;
    /**
     * Start dates of the five popup options; whichever popup opened last (week or month)
     * overwrites all five.
     */
    private String button1FirstDay;
    private String secondWeekFirstDayDate;
    private String thirdWeekFirstDayDate;
    private String fourthWeekFirstDayDate;
    private String fifthWeekFirstDayDate;
    /**
     * Currently highlighted popup button; every popup open resets it to button1, so the button
     * handlers can always unselect it.
     */
    private Button preClickButton;
    private ChooseEvaluateType chooseEvaluateType;
    private ChooseHomeworkType chooseHomeworkType;
    /**
     * Maps each workName to every homework record with that name; rebuilt from scratch on each
     * getHomeworkType call.
     */
    private Map<String, List<ChooseHomeworkType>> homeworkMap;
    private Map<String, List<ChooseEvaluateType>> evaluateMap;
    /**
     * Loading animation taken from imageEmpty; started in init and stopped when either data
     * callback runs.
     */
    private AnimationDrawable drawable;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        chooseHomeworkTypeAndTimeActivity = this;
        // The drawable on imageEmpty must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // Content stays INVISIBLE rather than GONE, so the layout keeps its space until a data
        // callback decides between content and the no-content image.
        recyclerView.setVisibility(View.INVISIBLE);
        linearLayout.setVisibility(View.INVISIBLE);
        relativeLayoutTime.setVisibility(View.INVISIBLE);
        view.setVisibility(View.INVISIBLE);
        buttonNext.setVisibility(View.INVISIBLE);
        relativeLayoutTime.setOnClickListener(this);
        // Tapping the error image swaps it back to the loading image and repeats the request for
        // the current flow; from and classId are read later in init, but they are set before any
        // tap can happen.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                switch (from) {
                    case "0":
                        mPresenter.getChooseHomeworkType(classId);
                        break;
                    case "1":
                        mPresenter.getChooseEcaluateType(classId);
                        break;
                }
            }
        });
        intent = getIntent();
        // initDatePicker switches on from to pick its title, so from has to be read before the
        // picker is built.
        from = intent.getStringExtra("from");
        initDatePicker();

        // The grid has to be set up before the request is sent, so the adapter exists when results
        // come back; only the homework flow reads className, which is forwarded only in that flow.
        switch (from) {
            case "0":
                classId = intent.getStringExtra("classId");
                className = intent.getStringExtra("className");
                initRecyclerView();
                mPresenter.getChooseHomeworkType(classId);
                toolbarTitle.setText(getString(R.string.homework_type_time));
                textView1.setText("作业时间");
                break;
            case "1":
                initEvaluateRecyclerView();
                classId = intent.getStringExtra("classId");
                mPresenter.getChooseEcaluateType(classId);
                toolbarTitle.setText(getString(R.string.type_time));
                textView1.setText("过关时间");
                break;
        }

    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        recyclerView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        relativeLayoutTime.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        buttonNext.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    /**
     * Builds the same two-column grid as initRecyclerView over typeList. It uses an inline
     * listener that updates the same shared selection fields, so the time row and Next work the
     * same way for both flows.
     */
    private void initEvaluateRecyclerView() {

        typeList = new ArrayList<>();
        evaluateAdapter = new ChooseEvaluateAdapter(mActivity, R.layout.item_choose_homework_type, typeList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
                if (preTextView != null) {
                    preTextView.setSelected(false);
                }
                if (preImageView != null) {
                    preImageView.setVisibility(View.GONE);
                }
                TextView textViewType = view.findViewById(R.id.button);
                ImageView imageView = view.findViewById(R.id.imageView);
                textViewType.setSelected(true);
                imageView.setVisibility(View.VISIBLE);
                preTextView = textViewType;
                preImageView =  imageView;
                buttonNext.setBackgroundResource(R.drawable.shape_blue_fill_4);
                buttonNext.setEnabled(true);
                preClickPosition=position;
            }
        });
        buttonNext.setOnClickListener(this);
    }

    /**
     * Grid setup for the homework flow, backed by data; the activity itself handles item clicks
     * through onItemClick.
     */
    private void initRecyclerView() {
        data = new ArrayList<>();

        adapter = new ChooseEvaluateAdapter(mActivity, R.layout.item_choose_homework_type, data);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        buttonNext.setOnClickListener(this);

    }

    @Override
    public void getHomeworkType(List<ChooseHomeworkType> data) {
        homeworkMap = new HashMap<>();
        List<String> keyList = new ArrayList<>();
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);

        if (data.size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            relativeLayoutTime.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            buttonNext.setVisibility(View.VISIBLE);

            int i = 0;
            // First pass puts every name in with a null placeholder; duplicate names collapse into
            // one key.
            for (i = 0; i < data.size(); i++) {
                homeworkMap.put(data.get(i).getWorkName(), null);
            }
            // Second pass fills each key with all of its matching records. Replacing the value of
            // a key that already exists is not a structural change to the HashMap, so doing it
            // during the entrySet loop does not throw ConcurrentModificationException.
            for (Map.Entry<String, List<ChooseHomeworkType>> stringListEntry : homeworkMap.entrySet()) {
                List<ChooseHomeworkType> list = new ArrayList<>();
                keyList.add(stringListEntry.getKey());
                for (i = 0; i < data.size(); i++) {
                    if (stringListEntry.getKey().equals(data.get(i).getWorkName())) {
                        list.add(data.get(i));
                    }
                }
                homeworkMap.put(stringListEntry.getKey(), list);
            }
            // keyList follows HashMap iteration order, not server order, so grid positions relate
            // to names only through the adapter's list.
            adapter.refresh(keyList);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
            relativeLayoutTime.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
            view.setVisibility(View.INVISIBLE);
            buttonNext.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void getEvaluateType(List<ChooseEvaluateType> data) {
        evaluateMap = new HashMap<>();
        List<String> keyList = new ArrayList<>();
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayoutTime.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            buttonNext.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            int i = 0;
            for (i = 0; i < data.size(); i++) {
                evaluateMap.put(data.get(i).getAchievementName(), null);
            }

            for (Map.Entry<String, List<ChooseEvaluateType>> stringListEntry : evaluateMap.entrySet()) {
                List<ChooseEvaluateType> list = new ArrayList<>();

                keyList.add(stringListEntry.getKey());

                // Compares every record with every key, so the work grows with distinct names
                // times records.
                for (i = 0; i < data.size(); i++) {
                    if (stringListEntry.getKey().equals(data.get(i).getAchievementName())) {
                        list.add(data.get(i));
                    }

                }
                evaluateMap.put(stringListEntry.getKey(), list);
            }

            evaluateAdapter.refresh(keyList);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
            relativeLayoutTime.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
            buttonNext.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        if (preTextView != null) {
            preTextView.setSelected(false);
        }
        if (preImageView != null) {
            preImageView.setVisibility(View.GONE);
        }
        // Each grid item layout has to contain R.id.button and R.id.imageView, or these lookups
        // return null and the calls below throw.
        TextView textViewType = view.findViewById(R.id.button);
        ImageView imageView = view.findViewById(R.id.imageView);

        textViewType.setSelected(true);
        imageView.setVisibility(View.VISIBLE);
        preTextView = textViewType;
        preImageView =  imageView;
        buttonNext.setBackgroundResource(R.drawable.shape_blue_fill_4);
        buttonNext.setEnabled(true);
        preClickPosition=position;

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm commits the popup's pending start date into preTimeDate and shows preTime;
            // closing the popup by its close icon or by an outside touch leaves the committed time
            // as it was.
            case R.id.textView_sure:
                popupWindow.dismiss();
                textViewTime.setText(preTime);
                preTimeDate = pendingTimeDate;
                break;
            case R.id.relativeLayout_time:
                // A type must be picked first, because the lookups below index the grid list with
                // preClickPosition.
                if(preClickPosition==-1){
                    Toast.makeText(this, "请先选择类型", Toast.LENGTH_SHORT).show();
                    break;
                }


                switch (from) {
                    case "0":
                        // Finds the entry whose key matches the selected name and takes its first
                        // record. Every record under a key shares the same name, so the first one
                        // supplies the series number, the name and the type code.
                        for (Map.Entry<String, List<ChooseHomeworkType>> stringListEntry : homeworkMap.entrySet()) {
                            if (TextUtils.equals(stringListEntry.getKey(), data.get(preClickPosition))) {
                                intentSeriesNo = stringListEntry.getValue().get(0).getSeriesNo();
                                intentName = stringListEntry.getValue().get(0).getWorkName();

                                chooseHomeworkType = stringListEntry.getValue().get(0);

                            }


                        }
                        // Work type "0" opens the calendar date picker and "1" opens the week
                        // popup; any other code opens nothing.
                        switch (chooseHomeworkType.getWorkType()) {
                            case "0":
                                timePickerView.show();
                                break;
                            case "1":
                                showWeekPopup();
                                break;
                        }
                        break;
                    case "1":
                        for (Map.Entry<String, List<ChooseEvaluateType>> stringListEntry : evaluateMap.entrySet()) {
                            if (TextUtils.equals(stringListEntry.getKey(), typeList.get(preClickPosition))) {
                                intentSeriesNo = stringListEntry.getValue().get(0).getSeriesNo();
                                intentName = stringListEntry.getValue().get(0).getAchievementName();
                                chooseEvaluateType = stringListEntry.getValue().get(0);
                            }


                        }
                        // Achievement type "0" opens the date picker, "1" the week popup and "2"
                        // the month popup; any other code opens nothing.
                        switch (chooseEvaluateType.getAchievementType()) {
                            case "0":
                                timePickerView.show();
                                break;
                            case "1":
                                showWeekPopup();
                                break;
                            case "2":
                                showMonthPopup();
                                break;
                        }
                        break;
                }
                break;
            case R.id.button_next:
                // preTimeDate stays null until the date picker or a confirmed popup supplies a
                // start date, so Next is blocked until then.
                if(preTimeDate==null){
                    Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Builds the next screen's extras. The homework flow puts the selected name string
                // from data under "chooseHomeworkType" and adds className. The evaluation flow
                // puts the whole record list for the name under "chooseEvaluateType".
                Intent intent = new Intent(mActivity, AddEvaluateContentActivity.class);
                Bundle bundle = new Bundle();
                switch (from) {
                    case "0":
                        for (Map.Entry<String, List<ChooseHomeworkType>> stringListEntry : homeworkMap.entrySet()) {
                            if (TextUtils.equals(stringListEntry.getKey(), data.get(preClickPosition))) {
                                bundle.putSerializable("chooseHomeworkType", data.get(preClickPosition));
                                intentSeriesNo = stringListEntry.getValue().get(0).getSeriesNo();
                                intentName = stringListEntry.getValue().get(0).getWorkName();
                                intent.putExtra("className", className);
                            }


                        }
                        break;
                    case "1":
                        for (Map.Entry<String, List<ChooseEvaluateType>> stringListEntry : evaluateMap.entrySet()) {
                            if (TextUtils.equals(stringListEntry.getKey(), typeList.get(preClickPosition))) {
                                intentSeriesNo = stringListEntry.getValue().get(0).getSeriesNo();
                                intentName = stringListEntry.getValue().get(0).getAchievementName();
                                // The list was created as an ArrayList in getEvaluateType, and
                                // ArrayList implements Serializable, so this cast succeeds.
                                bundle.putSerializable("chooseEvaluateType", (Serializable) stringListEntry.getValue());
                            }


                        }
                        break;
                }


                intent.putExtra("classId", classId);
                // Forwards the incoming "bundle" extra unchanged as "haveClass"; getBundleExtra
                // returns null when the launching intent has no such extra.
                intent.putExtra("haveClass", this.intent.getBundleExtra("bundle"));
                intent.putExtra("seriesNo", intentSeriesNo);
                intent.putExtra("name", intentName);
                intent.putExtra("from", from);
                intent.putExtra("bundle", bundle);
                // "time" carries the start date string, while "preTime" carries the visible label,
                // such as a week range with its dates.
                intent.putExtra("time", preTimeDate);
                intent.putExtra("preTime", textViewTime.getText().toString());

                startActivity(intent);

                break;
            case R.id.imageView_close:
                popupWindow.dismiss();
                break;
            case R.id.button1:
                // Moves the highlight to the first option. In its label, the this-week prefix is
                // rewritten to the first-week form, which matches what showWeekPopup sets at
                // first. Month labels start with the this-month prefix and pass through unchanged.
                preClickButton.setSelected(false);
                button1.setSelected(true);
                preClickButton = button1;
                preTime = button1.getText().toString();
                preTime = preTime.replace("本周", "第一周");
                pendingTimeDate = button1FirstDay;
                break;
            case R.id.button2:
                // Buttons two to five keep their label text as shown and stage their start date;
                // nothing is committed until confirm is tapped.
                preClickButton.setSelected(false);
                button2.setSelected(true);
                preClickButton = button2;
                preTime = button2.getText().toString();
                pendingTimeDate = secondWeekFirstDayDate;
                break;
            case R.id.button3:
                preClickButton.setSelected(false);
                button3.setSelected(true);
                preClickButton = button3;
                preTime = button3.getText().toString();
                pendingTimeDate = thirdWeekFirstDayDate;
                break;
            case R.id.button4:
                preClickButton.setSelected(false);
                button4.setSelected(true);
                preClickButton = button4;
                preTime = button4.getText().toString();
                pendingTimeDate = fourthWeekFirstDayDate;
                break;
            case R.id.button5:
                preClickButton.setSelected(false);
                button5.setSelected(true);
                preClickButton = button5;
                preTime = button5.getText().toString();
                pendingTimeDate = fifthWeekFirstDayDate;
                break;
        }
    }

    private void initDatePicker() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Calendar endCalendar = Calendar.getInstance();
        int year2 = calendar.get(Calendar.YEAR);
        endCalendar.set(Calendar.YEAR, year2 + 1);//加一年
        endCalendar.set(Calendar.MONTH, 11);

        // The default title is replaced for both known flow values.
        String text = "选择作业时间";
        switch (from) {
            case "0":
                text = getString(R.string.choose_homework_time);
                break;
            case "1":
                text = getString(R.string.choose_evaluate_time);
                break;
        }
        //时间选择器
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a date commits right away, with no confirm step: the display,
                // preTimeDate and preTime all get the same yyyy-MM-dd string.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                textViewTime.setText(format);
                preTimeDate = format;
                preTime = format;
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("×")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(16)
                .setTitleText(text)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.blue))
                .setSubCalSize(20)
                .setCancelColor(getResources().getColor(R.color.textBlack_666666))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorOut(getResources().getColor(R.color.textBlack_666666))
                .setLabel("年", "月", "日", null, null, null)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isDialog(false)
                .setRangDate(calendar, endCalendar)
                .build();


    }


    /**
     * Shows the shared popup layout as five month choices built from
     * TimeUtil.getYearMonthFirstDay(0 to 5). Each end date is the next start date minus one day.
     * button1 and its start date are staged in advance, so confirming without a tap commits the
     * first month. The activity is dimmed to 0.6 while the popup is open and restored on dismiss.
     */
    private void showMonthPopup() {
        final View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_homework_time_popup, null);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        setActivityAttr(0.6f);
        popupWindow.showAtLocation(activityChooseHomeworkType, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1.0f);
            }
        });
        // Rebinds the shared button fields to this popup's views, replacing those from any earlier
        // popup, so the onClick cases act on the visible buttons.
        button1 = popupView.findViewById(R.id.button1);
        button2 = popupView.findViewById(R.id.button2);
        button3 = popupView.findViewById(R.id.button3);
        button4 = popupView.findViewById(R.id.button4);
        button5 = popupView.findViewById(R.id.button5);
        button1.setSelected(true);
        preClickButton = button1;

        TextView textViewChooseTime = popupView.findViewById(R.id.textView_choose_time);

        switch (from) {
            case "0":
                textViewChooseTime.setText(getString(R.string.choose_homework_time));
                break;
            case "1":
                textViewChooseTime.setText(getString(R.string.choose_evaluate_time));
                break;
        }


        TextView textViewSure = popupView.findViewById(R.id.textView_sure);
        ImageView imageViewClose = popupView.findViewById(R.id.imageView_close);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        textViewSure.setOnClickListener(this);
        imageViewClose.setOnClickListener(this);


        // Six start dates are fetched; the sixth is used only to work out the fifth option's end
        // date.
        button1FirstDay = TimeUtil.getYearMonthFirstDay(0);
        secondWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(1);
        thirdWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(2);
        fourthWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(3);
        fifthWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(4);
        String sixthWeekDirstDayDate = TimeUtil.getYearMonthFirstDay(5);

        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in an int. Subtracting it from
        // the next start gives the day before, which becomes this range's end.
        long button1EndDay = TimeUtil.dateToStampLong(secondWeekFirstDayDate) - 24 * 60 * 60 * 1000;
        button1.setText("本月(" + button1FirstDay + "至" + TimeUtil.stampToDate(button1EndDay) + ")");
        preTime = button1.getText().toString();
        pendingTimeDate = button1FirstDay;
        long secondWeekFirstDay = TimeUtil.dateToStampLong(thirdWeekFirstDayDate) - 24 * 60 * 60 * 1000;
        button2.setText("第二月(" + secondWeekFirstDayDate + "至" + TimeUtil.stampToDate(secondWeekFirstDay) + ")");
        long thirdWeekFirstDay = TimeUtil.dateToStampLong(fourthWeekFirstDayDate) - 24 * 60 * 60 * 1000;
        button3.setText("第三月(" + thirdWeekFirstDayDate + "至" + TimeUtil.stampToDate(thirdWeekFirstDay) + ")");
        long fourthWeekFirstDay = TimeUtil.dateToStampLong(fifthWeekFirstDayDate) - 24 * 60 * 60 * 1000;
        button4.setText("第四月(" + fourthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fourthWeekFirstDay) + ")");
        long fifthWeekFirstDay = TimeUtil.dateToStampLong(sixthWeekDirstDayDate) - 24 * 60 * 60 * 1000;
        button5.setText("第五月(" + fifthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fifthWeekFirstDay) + ")");    }

    /**
     * Shows the same popup layout as five consecutive Monday-based weeks, starting with the
     * current one. The first range comes from TimeUtil for the computed year and week, and the
     * other four are made by adding whole weeks in milliseconds. button1 is staged in advance as
     * in showMonthPopup.
     */
    private void showWeekPopup() {
        final View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_homework_time_popup, null);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        setActivityAttr(0.6f);
        popupWindow.showAtLocation(activityChooseHomeworkType, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1.0f);
            }
        });
        TextView textViewChooseTime = popupView.findViewById(R.id.textView_choose_time);
        switch (from) {
            case "0":
                textViewChooseTime.setText(getString(R.string.choose_homework_time));
                break;
            case "1":
                textViewChooseTime.setText(getString(R.string.choose_evaluate_time));
                break;
        }
        button1 = popupView.findViewById(R.id.button1);
        button2 = popupView.findViewById(R.id.button2);
        button3 = popupView.findViewById(R.id.button3);
        button4 = popupView.findViewById(R.id.button4);
        button5 = popupView.findViewById(R.id.button5);
        button1.setSelected(true);
        preClickButton = button1;
        TextView textViewSure = popupView.findViewById(R.id.textView_sure);
        ImageView imageViewClose = popupView.findViewById(R.id.imageView_close);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        textViewSure.setOnClickListener(this);
        imageViewClose.setOnClickListener(this);


        // Week numbering uses Monday as the first day, and with a minimum of 7 days, week 1 is the
        // first full Monday-to-Sunday week of the year.
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);//设置周一为一周开始的第一天
        cal.setMinimalDaysInFirstWeek(7);
        cal.setTime(new Date());
        int year = cal.get(Calendar.YEAR);
        int week = cal.get(Calendar.WEEK_OF_YEAR);


        // The same calendar setup, moved back seven days, tells whether today's week number
        // belongs to the previous year.
        Calendar cl_old = Calendar.getInstance();
        cl_old.setFirstDayOfWeek(Calendar.MONDAY);
        cl_old.setMinimalDaysInFirstWeek(7);
        cl_old.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);//设置周一为一周开始的第一天
        cl_old.setTime(new Date());
        cl_old.add(Calendar.DATE, -7);
        int year_old = cl_old.get(Calendar.YEAR);
        int week_old = cl_old.get(Calendar.WEEK_OF_YEAR);

        // Days in early January before the first Monday still count as the last week of the
        // previous year. For example, today might report year Y and week 52 while a week earlier
        // reports year Y-1 and week 51. Both checks hold, so the year becomes Y-1 and (Y-1, 52)
        // names the right week.
        if (year > year_old) {
            if (week > week_old) {
                year = year_old;
            }
        }

        button1FirstDay = TimeUtil.getYearWeekFirstDay1(year, week);

        String button1EndDay = TimeUtil.getYearWeekEndDay1(year, week);
        button1.setText("本周(" + button1FirstDay + "至" + button1EndDay + ")");
        // Stages the first week with its label already in the first-week form, the same result a
        // tap on button1 gives.
        preTime = button1.getText().toString().replace("本周", "第一周");
        pendingTimeDate = button1FirstDay;


        // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, one week, which fits in an int. Each week
        // starts seven days after the previous start and ends six days after its own start.
        long secondWeekFirstDay = TimeUtil.dateToStampLong(button1FirstDay) + 7 * 24 * 60 * 60 * 1000;
        long secondWeekEndDay = secondWeekFirstDay + 6 * 24 * 60 * 60 * 1000;
        secondWeekFirstDayDate = TimeUtil.stampToDate(secondWeekFirstDay);
        button2.setText("第二周(" + secondWeekFirstDayDate + "至" + TimeUtil.stampToDate(secondWeekEndDay) + ")");


        long thirdWeekFirstDay = secondWeekFirstDay + 7 * 24 * 60 * 60 * 1000;
        long thirdWeekEndDay = thirdWeekFirstDay + 6 * 24 * 60 * 60 * 1000;
        thirdWeekFirstDayDate = TimeUtil.stampToDate(thirdWeekFirstDay);
        button3.setText("第三周(" + thirdWeekFirstDayDate + "至" + TimeUtil.stampToDate(thirdWeekEndDay) + ")");

        long fourthWeekFirstDay = thirdWeekFirstDay + 7 * 24 * 60 * 60 * 1000;
        long fourthWeekEndDay = fourthWeekFirstDay + 6 * 24 * 60 * 60 * 1000;
        fourthWeekFirstDayDate = TimeUtil.stampToDate(fourthWeekFirstDay);
        button4.setText("第四周(" + fourthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fourthWeekEndDay) + ")");

        long fifthWeekFirstDay = fourthWeekFirstDay + 7 * 24 * 60 * 60 * 1000;
        long fifthWeekEndDay = fifthWeekFirstDay + 6 * 24 * 60 * 60 * 1000;
        fifthWeekFirstDayDate = TimeUtil.stampToDate(fifthWeekFirstDay);
        button5.setText("第五周(" + fifthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fifthWeekEndDay) + ")");

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_homework_type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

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
}
