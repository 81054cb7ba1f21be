/*
 * Drives the screen that assigns a homework (the "from" extra is "0") or an evaluation task
 * ("from" is "1") for content items received through the intent bundle. The user picks a time from
 * a day picker or from a week or month popup. In evaluation mode the user also picks a target,
 * either school plus class or school only, and then an evaluator. Popups write to pending fields
 * and copy them into committed fields only on their finish or sure view. The confirm button checks
 * the text views and passes the committed values to mPresenter.addHomework. init must run
 * initIntent before initText, because initText switches on "from" and reads addHomeworkContent.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluateType;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomeworkType;
import com.cj.bm.librarymanager.mvp.presenter.AssginHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.AssginHomeworkContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.EvaluateAdapter;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.google.android.flexbox.FlexboxLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The activity is its own click listener. onClick dispatches on view id for the bound views and
 * for the views inside the week and month popups, so those popup layouts must keep the ids button1
 * to button5, textView_sure and imageView_close.
 */
public class AssginHomeworkActivity extends JRxActivity<AssginHomeworkPresenter> implements AssginHomeworkContract.View, View.OnClickListener {


    /**
     * initText makes this evaluator row visible only in evaluation mode.
     */
    @BindView(R.id.linearLayout_evaluate_people)
    LinearLayout linearLayoutEvaluatePeople;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.textView_homeworkTimeTitle)
    TextView textViewHomeworkTimeTitle;
    @BindView(R.id.View)
    View View;
    @BindView(R.id.textView_className)
    TextView textViewClassName;
    @BindView(R.id.textView_homeworkPeople)
    TextView textViewHomeworkPeople;
    /**
     * Built once in initDatePicker and shown from onClick when the chosen type has day
     * granularity.
     */
    private TimePickerView timePickerView;
    @BindView(R.id.textView_homeworkTime)
    TextView textViewHomeworkTime;
    @BindView(R.id.activity_assgin_homework)
    LinearLayout activityAssginHomework;
    /**
     * Holds only the most recently opened week or month popup, so the sure and close cases in
     * onClick act on that one. The school, class and evaluator popups use local PopupWindow
     * variables instead.
     */
    private PopupWindow popupWindow;
    /**
     * These five button fields are rebound every time a week or month popup opens, so they always
     * refer to the buttons of the newest popup.
     */
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    /**
     * The currently highlighted time button. Each button case deselects it before selecting
     * itself, so only one button stays highlighted.
     */
    private Button preClickButton;
    /**
     * The label text of the highlighted time button. It is copied into textViewHomeworkTime only
     * when the sure view is clicked.
     */
    private String preTime;
    /**
     * The committed start date passed to addHomework. It is set either by the sure view or
     * directly by the day picker.
     */
    private String preTimeDate;
    /**
     * The start date of the highlighted button, held back until the sure view commits it into
     * preTimeDate.
     */
    private String pendingTimeDate;
    private ChooseHomeworkType chooseHomeworkType;
    /**
     * Each start-date string is computed when a week or month popup opens and is read by the
     * matching button case in onClick. The fields are named after weeks but also hold month
     * starts.
     */
    private String button1FirstDay;
    private String secondWeekFirstDayDate;
    private String fifthWeekFirstDayDate;
    private String fourthWeekFirstDayDate;
    private String thirdWeekFirstDayDate;
    /**
     * Shared by all three selection popups. Each popup reassigns it to its first item, so it
     * tracks the highlight of the popup that is currently open.
     */
    private TextView preTextView;
    /**
     * Pending school choice. The dismiss listeners of the school and category popups clear it to
     * "".
     */
    private String schoolName;
    private String courseName;
    /**
     * Evaluation records from the intent. The time granularity and the kind of target are read
     * from the first record only.
     */
    private List<ChooseEvaluateType> chooseEvaluateType;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Groups the classes of the evaluation records under each school. initIntent builds it and
     * both target popups read it.
     */
    private Map<ChooseEvaluateType.SchoolInfoBean, List<ChooseEvaluateType.ClassInfoBean>> schoolMap;
    /**
     * Pending school id, cleared on popup dismiss just like schoolName.
     */
    private String schoolSeriesNo;
    private String courseSeriesNo;
    /**
     * Committed copies that the finish views fill from the pending fields before the popup is
     * dismissed.
     */
    private String finalSchoolName;
    private String finalCourseName;
    private String finalSchoolSeriesNo;
    private String finalCourseSeriesNo;
    /**
     * Mode flag read from the intent. "0" means homework and "1" means evaluation, and every mode
     * switch in this class handles only these two values.
     */
    private String from;
    /**
     * Label text of the pending evaluator, shown in textViewHomeworkPeople when the evaluator
     * popup's finish view is clicked.
     */
    private String evaluatePeople;
    /**
     * Series number sent as the second addHomework argument in evaluation mode. It is set by the
     * evaluator popup and may be overwritten by the lookup in the confirm case.
     */
    private String fianlSeriesNo;
    /**
     * Series numbers of the content items, as strings, built in initText.
     */
    private List<String> homeworkList;
    private String className;
    private List<AddHomeworkContent> addHomeworkContent;
    /**
     * Last clicked school row in the category popup, deselected on the next row click.
     */
    private View preView;
    /**
     * Evaluator codes for the chosen target, kept index-aligned with seriesNoList so that a chip's
     * position gives both values.
     */
    private List<String> peopleList;
    private List<String> seriesNoList;
    /**
     * Committed evaluator code, matched against getAchievementJudge when the confirm button is
     * clicked.
     */
    private String finalPeople;
    /**
     * Series number and code of the highlighted evaluator chip. They become fianlSeriesNo and
     * finalPeople only when finish is clicked.
     */
    private String pendingSeriesNo;
    private String pendingPeople;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The default title is set first so that initText can replace it in evaluation mode.
        toolbarTitle.setText(getString(R.string.assign_homework));
        setToolBar(toolbar,"");
        // initIntent must come first: initText reads "from" and addHomeworkContent, and the picker
        // must exist before any time click.
        initIntent();
        initDatePicker();
        initText();

    }

    private void initText() {
        // A switch on a null String throws NullPointerException, so the "from" extra must be
        // present. Values other than "0" and "1" skip both branches but still wire the time and
        // confirm listeners.
        switch (from) {
            case "0":
                textViewClassName.setText(className);
                break;
            case "1":
                toolbarTitle.setText(getString(R.string.assign_evaluate));
                linearLayoutEvaluatePeople.setVisibility(View.VISIBLE);
                textViewHomeworkTimeTitle.setText(getString(R.string.evaluate_time));
                // Only evaluation mode makes the target and evaluator fields clickable. In
                // homework mode the class name is fixed from the intent.
                textViewClassName.setOnClickListener(this);
                textViewHomeworkPeople.setOnClickListener(this);
                break;
        }
        textViewHomeworkTime.setOnClickListener(this);
        buttonConfirm.setOnClickListener(this);
        homeworkList = new ArrayList<>();
        // Each content item adds one string entry. For example, items with series numbers 7 and 9
        // give ["7", "9"]. An empty content list sends an empty list.
        for (int i = 0; i < addHomeworkContent.size(); i++) {
            homeworkList.add(String.valueOf(addHomeworkContent.get(i).getSeriesNo()));
        }
    }

    @Override
    public void addHomewrok() {
        // Runs as a View callback. It opens the success screen with a label that depends on the
        // mode.
        Intent intent = new Intent(mActivity, SubmitSuccessActivity.class);
        switch (from){
            case "0":
                intent.putExtra("from", getString(R.string.assign_homework));
                break;
            case "1":
                intent.putExtra("from", getString(R.string.assign_evaluate));
                break;
        }
        intent.putExtra("type", "assign_homework");
        startActivity(intent);
        // finish removes this screen from the back stack, so pressing back on the success screen
        // does not return to the submitted form.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Commits the highlighted week or month choice: the label goes to the time field and
            // its start date into preTimeDate. Closing the popup without clicking sure keeps the
            // previous values.
            case R.id.textView_sure:
                popupWindow.dismiss();
                textViewHomeworkTime.setText(preTime);
                preTimeDate = pendingTimeDate;
                break;
            case R.id.button_confirm:
                // Validation works on the displayed text, so the time counts as chosen once either
                // the day picker or the sure view has filled the field. Each failed check shows a
                // toast and returns without calling the presenter.
                if (TextUtils.isEmpty(textViewHomeworkTime.getText().toString())) {
                    Toast.makeText(mActivity, "\u8bf7\u9009\u62e9\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (from.equals("1")){
                    if (TextUtils.isEmpty(textViewClassName.getText().toString())){
                        Toast.makeText(mActivity, "\u8bf7\u9009\u62e9\u5e03\u7f6e\u5bf9\u8c61", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(textViewHomeworkPeople.getText().toString())){
                        Toast.makeText(mActivity, "\u8bf7\u9009\u62e9\u8bc4\u5224\u4eba", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                switch (from) {
                    case "0":
                        // Homework mode sends an empty first argument, the series number of the
                        // chosen homework type, the committed date, the content list and the mode
                        // "0".
                        mPresenter.addHomework("", String.valueOf(chooseHomeworkType.getSeriesNo()), preTimeDate, homeworkList, "0");
                        break;
                    case "1":
                        // Takes the series number of the first record whose class id equals the
                        // committed class id and whose judge equals the committed evaluator code.
                        // If no record matches, fianlSeriesNo keeps the value set by the evaluator
                        // popup.
                        for (int i = 0; i < chooseEvaluateType.size(); i++) {
                            if (chooseEvaluateType.get(i).getClassInfo().getClassId().equals(finalCourseSeriesNo) && chooseEvaluateType.get(i).getAchievementJudge().equals(finalPeople)) {
                                fianlSeriesNo = String.valueOf(chooseEvaluateType.get(i).getSeriesNo());
                                break;
                            }
                        }
                        mPresenter.addHomework("", fianlSeriesNo, preTimeDate, homeworkList, "1");
                        break;
                }

                break;
            case R.id.textView_className:
                // The local named achievementJudge actually holds the first record's
                // getAchievementTo. "0" opens the two-level school-and-class popup, and any other
                // value opens the school-only chip popup.
                String achievementJudge = chooseEvaluateType.get(0).getAchievementTo();
                switch (achievementJudge) {
                    case "0":
                        showCategoryPopup(schoolMap);
                        break;
                    default:
                        showFlexLayoutPopup(schoolMap.entrySet());
                        break;
                }
                break;
            case R.id.textView_homeworkPeople:
                // The evaluator choices depend on the chosen target, so peopleList exists only
                // after a target popup's finish view has built it.
                if (TextUtils.isEmpty(textViewClassName.getText().toString())){
                    Toast.makeText(mActivity, "\u8bf7\u5148\u9009\u62e9\u5e03\u7f6e\u5bf9\u8c61", Toast.LENGTH_SHORT).show();
                    return;
                }
                showEvaluatePopup(peopleList,seriesNoList);
                break;
            case R.id.textView_homeworkTime:
                // Granularity codes: "0" opens the day picker, "1" the week popup and "2"
                // (evaluation only) the month popup. Unlisted codes do nothing. Evaluation mode
                // reads the first record only.
                switch (from) {
                    case "0":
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
                        switch (chooseEvaluateType.get(0).getAchievementType()) {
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
            case R.id.imageView_close:
                popupWindow.dismiss();
                break;
            // The five button cases share one pattern: move the highlight, remember the label, and
            // stage that option's start date in pendingTimeDate without committing it.
            case R.id.button1:
                preClickButton.setSelected(false);
                button1.setSelected(true);
                preClickButton = button1;
                preTime = button1.getText().toString();
                preTime.replace("\u672c\u5468", "\u7b2c\u4e00\u5468");
                pendingTimeDate = button1FirstDay;
                break;
            case R.id.button2:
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

    /**
     * Shows the evaluator codes of the chosen target as chips. The first chip is preselected, so
     * finish always has a pending value even without a tap.
     */
    private void showEvaluatePopup(List<String> peopleList, List<String> seriesNoList) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_evaluate_popup, null);
        WindowManager manger = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The popup is half the display height and is anchored to the bottom of the root layout.
        int height = manger.getDefaultDisplay().getHeight() / 2;
        final PopupWindow categoryPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);

        categoryPopup.setFocusable(true);
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setBackgroundDrawable(new BitmapDrawable());
        categoryPopup.setAnimationStyle(R.style.popupWindow_anim_style);
        // The activity window is dimmed to 0.6 alpha while the popup shows, and the dismiss
        // listener restores it to 1.0.
        setActivityAttr(0.6f);
        categoryPopup.showAtLocation(activityAssginHomework, Gravity.BOTTOM, 0, 0);

        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1.0f);
            }
        });
        FlexboxLayout flowLayout = (FlexboxLayout) view.findViewById(R.id.flexBoxLayout);
        TextView textViewCancel = (TextView) view.findViewById(R.id.textView_cancel);
        TextView textViewFinish = (TextView) view.findViewById(R.id.textView_finish);
        TextView textViewTitle = (TextView) view.findViewById(R.id.textView_title);
        textViewTitle.setText(getString(R.string.choose_people));

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryPopup.dismiss();
            }
        });

        textViewFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the pending values into the committed fields and then shows the chosen
                // label in the evaluator field.
                finalSchoolName = schoolName;
                finalSchoolSeriesNo = schoolSeriesNo;
                fianlSeriesNo = pendingSeriesNo;
                finalPeople = pendingPeople;
                categoryPopup.dismiss();
                textViewHomeworkPeople.setText(evaluatePeople);
            }
        });
        // Codes "1" to "4" get fixed labels. Any other code leaves the chip text as the layout
        // provides it.
        for (int i = 0; i < peopleList.size(); i++) {
            View view1 = LayoutInflater.from(mActivity).inflate(R.layout.item_textview_select, null);
            TextView textView = (TextView) view1.findViewById(R.id.textview_category);
            switch (peopleList.get(i)){
                case "1":
                    textView.setText("\u6388\u8bfe\u8001\u5e08");
                    break;
                case "2":
                    textView.setText("\u5168\u4f53\u8001\u5e08");
                    break;
                case "3":
                    textView.setText("\u6821\u533a\u6559\u52a1");
                    break;
                case "4":
                    textView.setText("\u603b\u6559\u52a1");
                    break;
            }

            flowLayout.addView(view1);

            // The loop index is copied into an effectively final local so that the anonymous
            // listener can capture it.
            int finalI = i;
            // Preselecting chip 0 seeds every pending field, so finish without a tap commits the
            // first evaluator.
            if (i==0) {
                textView.setSelected(true);
                preTextView = textView;
                evaluatePeople = textView.getText().toString();
                textView.setText(evaluatePeople);
                pendingSeriesNo = seriesNoList.get(0);
                pendingPeople = peopleList.get(0);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    evaluatePeople = textView.getText().toString();
                    // The chip position indexes both parallel lists, which is why deduplication
                    // has to remove from both at the same index.
                    pendingSeriesNo = seriesNoList.get(finalI);
                    pendingPeople=peopleList.get(finalI);
                    preTextView.setSelected(false);
                    textView.setSelected(true);
                    preTextView = textView;
                }
            });
        }


    }

    /**
     * Offers schools only, as chips. Finish commits the school and rebuilds the evaluator lists
     * from the records of that school.
     */
    private void showFlexLayoutPopup(Set<Map.Entry<ChooseEvaluateType.SchoolInfoBean, List<ChooseEvaluateType.ClassInfoBean>>> entries) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_evaluate_popup, null);
        WindowManager manger = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int height = manger.getDefaultDisplay().getHeight() / 2;
        final PopupWindow categoryPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);

        categoryPopup.setFocusable(true);
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setBackgroundDrawable(new BitmapDrawable());
        categoryPopup.setAnimationStyle(R.style.popupWindow_anim_style);
        setActivityAttr(0.6f);
        categoryPopup.showAtLocation(activityAssginHomework, Gravity.BOTTOM, 0, 0);

        // Dismissal clears the pending school. The finish handler therefore copies these fields
        // before it calls dismiss.
        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1.0f);
                schoolName = "";
                schoolSeriesNo = "";
            }
        });
        FlexboxLayout flowLayout = (FlexboxLayout) view.findViewById(R.id.flexBoxLayout);
        TextView textViewCancel = (TextView) view.findViewById(R.id.textView_cancel);
        TextView textViewFinish = (TextView) view.findViewById(R.id.textView_finish);
        TextView textViewTitle = (TextView) view.findViewById(R.id.textView_title);
        textViewTitle.setText(getString(R.string.choose_evaluate_people));

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryPopup.dismiss();
            }
        });

        textViewFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalSchoolName = schoolName;
                finalSchoolSeriesNo = schoolSeriesNo;
                textViewClassName.setText(finalSchoolName);
                // Clears the previously chosen evaluator, because it may not apply to the new
                // target.
                textViewHomeworkPeople.setText("");
                categoryPopup.dismiss();
                 // New lists replace the old ones, so evaluators from an earlier target never
                 // remain.
                 peopleList = new ArrayList<>();
                 seriesNoList=new ArrayList<>();
                for (int i = 0; i < chooseEvaluateType.size(); i++) {
                    if (chooseEvaluateType.get(i).getSchoolInfo().getSchoolNm().equals(finalSchoolName)){
                        peopleList.add(chooseEvaluateType.get(i).getAchievementJudge());
                        seriesNoList.add(String.valueOf(chooseEvaluateType.get(i).getSeriesNo()));
                        
                    }
                }
                // Removes later duplicates of each code and keeps the first occurrence together
                // with its series number. For example, codes ["1","2","1"] with numbers
                // ["5","6","7"] become ["1","2"] and ["5","6"].
                for(int i=0;i<peopleList.size()-1;i++){
                    for(int j=peopleList.size()-1;j>i;j--){
                        if(peopleList.get(j).equals(peopleList.get(i))){
                            peopleList.remove(j);
                            seriesNoList.remove(j);
                        }
                    }
                }

            }
        });
        // School order follows HashMap iteration and is not sorted, unlike the category popup.
        List<ChooseEvaluateType.SchoolInfoBean> schoolList = new ArrayList<>();
        for (Map.Entry<ChooseEvaluateType.SchoolInfoBean, List<ChooseEvaluateType.ClassInfoBean>> schoolInfoBeanListEntry : entries) {
            schoolList.add(schoolInfoBeanListEntry.getKey());

        }
        for (int i = 0; i < schoolList.size(); i++) {
            View view1 = LayoutInflater.from(mActivity).inflate(R.layout.item_textview_select, null);
            TextView textView = (TextView) view1.findViewById(R.id.textview_category);
            textView.setText(schoolList.get(i).getSchoolNm());
            flowLayout.addView(view1);

            int finalI = i;
            // Preselecting the first school seeds schoolName and schoolSeriesNo for an immediate
            // finish. This needs at least one school.
            if (i == 0) {
                textView.setSelected(true);
                preTextView = textView;
                schoolName = schoolList.get(finalI).getSchoolNm();
                schoolSeriesNo = schoolList.get(finalI).getSchoolId();
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    schoolName = schoolList.get(finalI).getSchoolNm();
                    schoolSeriesNo = schoolList.get(finalI).getSchoolId();
                    preTextView.setSelected(false);
                    textView.setSelected(true);
                    preTextView = textView;
                }
            });
        }


    }

    /**
     * Offers five consecutive month ranges, built from the start strings of
     * TimeUtil.getYearMonthFirstDay with offsets 0 to 5.
     */
    private void showMonthPopup() {
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_homework_time_popup, null);
        // Overwrites the shared field so that the sure and close cases in onClick target this
        // popup.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow可触摸补充Dialog
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        setActivityAttr(0.6f);
        popupWindow.showAtLocation(activityAssginHomework, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1.0f);
            }
        });

        button1 = (Button) popupView.findViewById(R.id.button1);
        button2 = (Button) popupView.findViewById(R.id.button2);
        button3 = (Button) popupView.findViewById(R.id.button3);
        button4 = (Button) popupView.findViewById(R.id.button4);
        button5 = (Button) popupView.findViewById(R.id.button5);

        // Button 1 starts highlighted, and pendingTimeDate and preTime are seeded below, so sure
        // without a tap commits the first range.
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
        button1FirstDay = TimeUtil.getYearMonthFirstDay(0);
        secondWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(1);
        thirdWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(2);
        fourthWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(3);
        fifthWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(4);
        // The sixth start is used only to find where the fifth range ends.
        String sixthWeekDirstDayDate = TimeUtil.getYearMonthFirstDay(5);

        // Each range ends one day before the next range starts: 86400000 ms is 24×60×60×1000, one
        // day.
        long button1EndDay = TimeUtil.dateToStampLong(secondWeekFirstDayDate) - (long) 86400000;

        button1.setText("\u672c\u6708(" + button1FirstDay + "\u81f3" + TimeUtil.stampToDate(button1EndDay) + ")");

        preTime = button1.getText().toString();
        pendingTimeDate = button1FirstDay;
        long secondWeekFirstDay = TimeUtil.dateToStampLong(thirdWeekFirstDayDate) - (long) 86400000;

        button2.setText("\u7b2c\u4e8c\u6708(" + secondWeekFirstDayDate + "\u81f3" + TimeUtil.stampToDate(secondWeekFirstDay) + ")");

        long thirdWeekFirstDay = TimeUtil.dateToStampLong(fourthWeekFirstDayDate) - (long) 86400000;

        button3.setText("\u7b2c\u4e09\u6708(" + thirdWeekFirstDayDate + "\u81f3" + TimeUtil.stampToDate(thirdWeekFirstDay) + ")");

        long fourthWeekFirstDay = TimeUtil.dateToStampLong(fifthWeekFirstDayDate) - (long) 86400000;
        button4.setText("\u7b2c\u56db\u6708(" + fourthWeekFirstDayDate + "\u81f3" + TimeUtil.stampToDate(fourthWeekFirstDay) + ")");
        long fifthWeekFirstDay = TimeUtil.dateToStampLong(sixthWeekDirstDayDate) - (long) 86400000;
        button5.setText("\u7b2c\u4e94\u6708(" + fifthWeekFirstDayDate + "\u81f3" + TimeUtil.stampToDate(fifthWeekFirstDay) + ")");
    }

    /**
     * Offers the current week and the four following weeks, each as a start-to-end range, and
     * reuses the month popup's layout and ids.
     */
    private void showWeekPopup() {
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_homework_time_popup, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow可触摸补充Dialog
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        setActivityAttr(0.6f);
        popupWindow.showAtLocation(activityAssginHomework, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1.0f);
            }
        });

        button1 = (Button) popupView.findViewById(R.id.button1);
        button2 = (Button) popupView.findViewById(R.id.button2);
        button3 = (Button) popupView.findViewById(R.id.button3);
        button4 = (Button) popupView.findViewById(R.id.button4);
        button5 = (Button) popupView.findViewById(R.id.button5);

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

        // With Monday as the first day and 7 minimal days, week 1 is the first full
        // Monday-to-Sunday week. Days before it in January count as the last week of the previous
        // year.
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(7);
        cal.setTime(new Date());
        int year = cal.get(Calendar.YEAR);
        int week = cal.get(Calendar.WEEK_OF_YEAR);

        //一周前
        Calendar cl_old = Calendar.getInstance();
        cl_old.setFirstDayOfWeek(Calendar.MONDAY);
        cl_old.setMinimalDaysInFirstWeek(7);
        cl_old.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cl_old.setTime(new Date());
        cl_old.add(Calendar.DATE,-7);
        int year_old = cl_old.get(Calendar.YEAR);
        int week_old = cl_old.get(Calendar.WEEK_OF_YEAR);

        // A second calendar set seven days back gives the previous week's year and week number. If
        // the year went up while the week number also went up, today's week still belongs to the
        // previous year, so that year is used. For example, when a week numbered 53 follows week
        // 52 across January 1, the pair becomes (previous year, 53).
        if (year>year_old&&week>week_old){
            year=year_old;
        }
        // TimeUtil turns the year and week pair into the first and last day strings of that week.
        button1FirstDay = TimeUtil.getYearWeekFirstDay1(year, week);

        String button1EndDay = TimeUtil.getYearWeekEndDay1(year, week);

        button1.setText("\u672c\u5468(" + button1FirstDay + "\u81f3" + button1EndDay + ")");

        preTime = button1.getText().toString();
        pendingTimeDate = button1FirstDay;
        // 604800000 ms is 7 days and 518400000 ms is 6 days. For a start S, week two spans S+7
        // days to S+13 days, and each later week adds another 7 days.
        long secondWeekFirstDay = TimeUtil.dateToStampLong(button1FirstDay) + (long) 604800000;
        long secondWeekEndDay = secondWeekFirstDay + (long) 518400000;
        secondWeekFirstDayDate = TimeUtil.stampToDate(secondWeekFirstDay);
        button2.setText("\u7b2c\u4e8c\u5468(" + secondWeekFirstDayDate + "\u81f3" + TimeUtil.stampToDate(secondWeekEndDay) + ")");
        long thirdWeekFirstDay = secondWeekFirstDay + (long) 604800000;
        long thirdWeekEndDay = thirdWeekFirstDay + (long) 518400000;
        thirdWeekFirstDayDate = TimeUtil.stampToDate(thirdWeekFirstDay);
        button3.setText("\u7b2c\u4e09\u5468(" + thirdWeekFirstDayDate + "\u81f3" + TimeUtil.stampToDate(thirdWeekEndDay) + ")");

        long fourthWeekFirstDay = thirdWeekFirstDay + (long) 604800000;
        long fourthWeekEndDay = fourthWeekFirstDay + (long) 518400000;
        fourthWeekFirstDayDate = TimeUtil.stampToDate(fourthWeekFirstDay);
        button4.setText("\u7b2c\u56db\u5468(" + fourthWeekFirstDayDate + "\u81f3" + TimeUtil.stampToDate(fourthWeekEndDay) + ")");

        long fifthWeekFirstDay = fourthWeekFirstDay + (long) 604800000;
        long fifthWeekEndDay = fifthWeekFirstDay + (long) 518400000;
        fifthWeekFirstDayDate = TimeUtil.stampToDate(fifthWeekFirstDay);
        button5.setText("\u7b2c\u4e94\u5468(" + fifthWeekFirstDayDate + "\u81f3" + TimeUtil.stampToDate(fifthWeekEndDay) + ")");

    }

    /**
     * Two-level target picker: a list of schools on one side and chips for the classes of the
     * highlighted school. Finish commits the school and the class and rebuilds the evaluator lists
     * from the records with that class name.
     */
    private void showCategoryPopup(Map<ChooseEvaluateType.SchoolInfoBean, List<ChooseEvaluateType.ClassInfoBean>> schoolMap) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_bookcategory_popup, null);
        WindowManager manger = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int height = manger.getDefaultDisplay().getHeight() / 2;
        final PopupWindow categoryPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);

        categoryPopup.setFocusable(true);

        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setBackgroundDrawable(new BitmapDrawable());
        categoryPopup.setAnimationStyle(R.style.popupWindow_anim_style);
        setActivityAttr(0.6f);
        categoryPopup.showAtLocation(activityAssginHomework, Gravity.BOTTOM, 0, 0);


        // Dismissal clears all four pending fields. Finish copies them to the final fields before
        // it dismisses.
        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1.0f);
                schoolName = "";
                courseName = "";
                schoolSeriesNo = "";
                courseSeriesNo = "";
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        FlexboxLayout flowLayout = (FlexboxLayout) view.findViewById(R.id.flexBoxLayout);
        TextView textViewCancel = (TextView) view.findViewById(R.id.textView_cancel);
        TextView textViewFinish = (TextView) view.findViewById(R.id.textView_finish);
        TextView textViewTitle = (TextView) view.findViewById(R.id.textView_title);
        textViewTitle.setText(getString(R.string.choose_evaluate_people));

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryPopup.dismiss();
            }
        });

        textViewFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalSchoolName = schoolName;
                finalCourseName = courseName;
                finalSchoolSeriesNo = schoolSeriesNo;
                finalCourseSeriesNo = courseSeriesNo;
                textViewClassName.setText(finalCourseName);
                textViewHomeworkPeople.setText("");
                categoryPopup.dismiss();
                peopleList = new ArrayList<>();
                seriesNoList=new ArrayList<>();
                // Records are matched by class name here and by class id in the confirm case.
                for (int i = 0; i < chooseEvaluateType.size(); i++) {
                    if (chooseEvaluateType.get(i).getClassInfo().getClassNm().equals(finalCourseName)){
                        peopleList.add(chooseEvaluateType.get(i).getAchievementJudge());
                        seriesNoList.add(String.valueOf(chooseEvaluateType.get(i).getSeriesNo()));
                    }
                }
                // Same deduplication as in the school popup: the first occurrence of each code
                // survives in both lists.
                for(int i=0;i<peopleList.size()-1;i++){
                    for(int j=peopleList.size()-1;j>i;j--){
                        if(peopleList.get(j).equals(peopleList.get(i))){
                            peopleList.remove(j);
                            seriesNoList.remove(j);
                        }
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(true);

        final List<ChooseEvaluateType.SchoolInfoBean> schoolInfoBeen = new ArrayList<>();
        for (Map.Entry<ChooseEvaluateType.SchoolInfoBean, List<ChooseEvaluateType.ClassInfoBean>> schoolInfoBeanListEntry : schoolMap.entrySet()) {
            schoolInfoBeen.add(schoolInfoBeanListEntry.getKey());

        }
        // The school list is sorted by name with one entry per name. Its beans came from schoolMap
        // keys, so schoolMap.get on them finds their class lists.
        List<ChooseEvaluateType.SchoolInfoBean> schoolInfoBeen1 = removeDuplicateSchoolName(schoolInfoBeen);
        final EvaluateAdapter evaluateAdapter = new EvaluateAdapter(mActivity, R.layout.item_category_recycler, schoolInfoBeen1);
        recyclerView.setAdapter(evaluateAdapter);
        // A one-element array gives the anonymous listener a mutable counter. It is zero until the
        // first row click, which prevents deselecting preView before any row has been assigned to
        // it.
        final int[] index = {0};
        // Defaults to the first school and its first class. This requires at least one school with
        // at least one class, otherwise get(0) throws.
        schoolName = schoolInfoBeen1.get(0).getSchoolNm();
        courseName = schoolMap.get(schoolInfoBeen1.get(0)).get(0).getClassNm();
        schoolSeriesNo = schoolInfoBeen1.get(0).getSchoolId();
        courseSeriesNo = schoolMap.get(schoolInfoBeen1.get(0)).get(0).getClassId();

        // The class chips initially show the first school. Their listeners read that school by
        // index 0.
        for (int i = 0; i < schoolMap.get(schoolInfoBeen1.get(0)).size(); i++) {
            View view1 = LayoutInflater.from(mActivity).inflate(R.layout.item_textview_select, null);
            TextView textView = (TextView) view1.findViewById(R.id.textview_category);
            textView.setText(schoolMap.get(schoolInfoBeen1.get(0)).get(i).getClassNm());
            flowLayout.addView(view1);

            int finalI = i;
            if (i == 0) {
                textView.setSelected(true);
                preTextView = textView;
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    courseName = schoolMap.get(schoolInfoBeen1.get(0)).get(finalI).getClassNm();
                    courseSeriesNo = schoolMap.get(schoolInfoBeen1.get(0)).get(finalI).getClassId();
                    preTextView.setSelected(false);
                    textView.setSelected(true);
                    preTextView = textView;
                }
            });

        }

        evaluateAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, final int position, int viewType) {

                // Removes the previous school's chips before the class chips of the clicked school
                // are added.
                flowLayout.removeAllViews();
                if (index[0] != 0) {
                    preView.setSelected(false);
                }
                index[0]++;
                view.setSelected(true);
                preView = view;

                schoolName = schoolInfoBeen1.get(position).getSchoolNm();
                schoolSeriesNo = schoolInfoBeen1.get(position).getSchoolId();
                // A school without classes leaves the pending class empty, so finish would show an
                // empty target.
                if (schoolMap.get(schoolInfoBeen1.get(position)).size() > 0) {
                    courseName = schoolMap.get(schoolInfoBeen1.get(position)).get(0).getClassNm();
                    courseSeriesNo = schoolMap.get(schoolInfoBeen1.get(position)).get(0).getClassId();
                } else {
                    courseName = "";
                    courseSeriesNo = "";
                }
                for (int i = 0; i < schoolMap.get(schoolInfoBeen1.get(position)).size(); i++) {
                    View view1 = LayoutInflater.from(mActivity).inflate(R.layout.item_textview_select, null);
                    TextView textView = (TextView) view1.findViewById(R.id.textview_category);
                    textView.setText(schoolMap.get(schoolInfoBeen1.get(position)).get(i).getClassNm());
                    flowLayout.addView(view1);

                    final int finalI = i;
                    if (i == 0) {
                        textView.setSelected(true);
                        preTextView = textView;
                    }
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            courseName = schoolMap.get(schoolInfoBeen1.get(position)).get(finalI).getClassNm();
                            courseSeriesNo = schoolMap.get(schoolInfoBeen1.get(position)).get(finalI).getClassId();
                            preTextView.setSelected(false);
                            textView.setSelected(true);
                            preTextView = textView;
                        }
                    });

                }
            }
        });
    }

    /**
     * Collapses beans that share a school name, keeping the first one added because TreeSet does
     * not replace an equal element. The result is sorted by name, so [B, A, B'] becomes [A, B].
     */
    private List<ChooseEvaluateType.SchoolInfoBean> removeDuplicateSchoolName(List<ChooseEvaluateType.SchoolInfoBean> list) {
        Set<ChooseEvaluateType.SchoolInfoBean> set = new TreeSet<ChooseEvaluateType.SchoolInfoBean>(new Comparator<ChooseEvaluateType.SchoolInfoBean>() {
            @Override
            public int compare(ChooseEvaluateType.SchoolInfoBean schoolInfoBean, ChooseEvaluateType.SchoolInfoBean t1) {
                return schoolInfoBean.getSchoolNm().compareTo(t1.getSchoolNm());
            }
        });
        set.addAll(list);
        return new ArrayList<ChooseEvaluateType.SchoolInfoBean>(set);
    }

    /**
     * Day picker showing year, month and day only. It is limited to dates from now through
     * December of next year, with the day of month carried over from the current date.
     */
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        endCalendar.set(Calendar.MONTH, 11);

        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The selection is committed immediately as a yyyy-MM-dd string, with no separate
                // sure step.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                textViewHomeworkTime.setText(format);
                preTimeDate = format;
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("\u00d7")
                .setSubmitText("\u786e\u5b9a")
                .setContentSize(18)
                .setTitleSize(16)
                .setTitleText("\u9009\u62e9\u4f5c\u4e1a\u65f6\u95f4")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.blue))
                .setSubCalSize(20)
                .setCancelColor(getResources().getColor(R.color.textBlack_666666))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorOut(getResources().getColor(R.color.textBlack_666666))
                .setLabel("\u5e74", "\u6708", "\u65e5", null, null, null)
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .setRangDate(calendar, endCalendar)
                .build();
    }


    /**
     * Reads the mode, the bundle and the mode's records. The bundle must be present because both
     * modes read from it.
     */
    private void initIntent() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        Bundle bundle = intent.getBundleExtra("bundle");

        switch (from) {
            case "0":
                className = intent.getStringExtra("className");
                chooseHomeworkType = (ChooseHomeworkType) bundle.getSerializable("chooseHomeworkType");
                break;
            case "1":
                chooseEvaluateType = (List<ChooseEvaluateType>) bundle.getSerializable("chooseEvaluateType");
                // Groups records by school: keys first, each with a null placeholder, then each
                // key gets a list of class beans.
                schoolMap = new HashMap<>();
                for (int i = 0; i < chooseEvaluateType.size(); i++) {
                    schoolMap.put(chooseEvaluateType.get(i).getSchoolInfo(), null);
                }
                // Putting under a key that is already present only replaces the value, which does
                // not count as a structural change, so updating during this entrySet loop does not
                // throw ConcurrentModificationException.
                for (Map.Entry<ChooseEvaluateType.SchoolInfoBean, List<ChooseEvaluateType.ClassInfoBean>> schoolInfoBeanListEntry : schoolMap.entrySet()) {
                    List<ChooseEvaluateType.ClassInfoBean> courseList = new ArrayList<>();
                    for (int i = 0; i < chooseEvaluateType.size(); i++) {
                        // Classes are collected by matching school name, so every key with the
                        // same name gets the same full list.
                        if (schoolInfoBeanListEntry.getKey().getSchoolNm().equals(chooseEvaluateType.get(i).getSchoolInfo().getSchoolNm())) {
                            courseList.add(chooseEvaluateType.get(i).getClassInfo());
                        }
                    }
                    schoolMap.put(schoolInfoBeanListEntry.getKey(), courseList);
                }
                break;
        }
        // Read in both modes and used by initText to build homeworkList.
        addHomeworkContent = (List<AddHomeworkContent>) bundle.getSerializable("addHomeworkContent");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assgin_homework;
    }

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
     * Sets the whole activity window's alpha: 0.6 to dim the screen behind a popup and 1.0 to
     * restore it when the popup is dismissed.
     */
    @Override
    public void setActivityAttr(float alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }
}
