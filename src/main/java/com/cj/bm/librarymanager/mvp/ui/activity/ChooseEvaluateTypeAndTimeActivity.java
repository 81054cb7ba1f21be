/*
 * Screen that lets the user pick homework or evaluation types and a time period, then hands the
 * choice to AddEvaluateContentActivity. The intent extra "from" sets the mode. "0" loads one
 * class's types and allows a single selection. "1" requests types for every class in the passed
 * haveClass list, merges the replies by name into evaluateMap and allows several selections. The
 * chosen type's workType or achievementType decides whether the time row opens the date picker,
 * the week popup or the month popup. Each of these writes the chosen label and start date into
 * intentTimeList and intentTimeDataList, which the next button forwards with the selected series
 * numbers and names.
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
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkTypePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseHomeworkTypeContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseEvaluateAdapter;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.bm.librarymanager.widget.CustomDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Description：选择评价时间
 */

public class ChooseEvaluateTypeAndTimeActivity extends JRxActivity<ChooseHomeworkTypePresenter> implements
        ChooseHomeworkTypeContract.View, CommonAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Assigned the running instance in init so other code can reach this screen; nothing in this
     * class resets it, so it keeps pointing at the last created instance.
     */
    public static ChooseEvaluateTypeAndTimeActivity chooseEvaluateTypeAndTimeActivity;
    /**
     * Root layout of the screen; both period popups are shown anchored to it at the bottom.
     */
    @BindView(R.id.activity_choose_homework_type)
    LinearLayout activityChooseHomeworkType;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.relativeLayout_time)
    RelativeLayout relativeLayoutTime;
    @BindView(R.id.textView_time)
    TextView textViewTime;
    @BindView(R.id.view)
    View view;
    /**
     * Its drawable must be an AnimationDrawable, which init starts and every presenter reply
     * stops.
     */
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;

    /**
     * Label and check-mark of the last tapped homework cell, kept so onItemClick can unhighlight
     * them and leave one cell selected in mode "0".
     */
    private TextView preTextView = null;
    private ImageView preImageView = null;

    /**
     * The five period buttons are looked up again each time a popup opens; preClickButton is the
     * highlighted one, which the confirm handler clicks again to reload preTime and preTimeDate.
     */
    private Button button1, button2, button3, button4, button5, preClickButton;
    private PopupWindow popupWindow;
    private String className;
    private TimePickerView timePickerView;
    private Intent intent;
    private String from;
    private ChooseHomeworkType chooseHomeworkType;
    private ChooseEvaluateType chooseEvaluateType;
    /**
     * Start dates of the second to fifth periods of the last popup opened; the week popup and the
     * month popup both write these same fields, so their meaning depends on which popup was shown
     * last.
     */
    private String fourthWeekFirstDayDate;
    private String fifthWeekFirstDayDate;
    private String thirdWeekFirstDayDate;
    private String secondWeekFirstDayDate;
    private String button1FirstDay;
    /**
     * Label of the highlighted period as shown on its button; together with preTimeDate it is what
     * a confirm copies into intentTimeList and intentTimeDataList.
     */
    private String preTime;
    /**
     * Adapter position of the selected homework cell; -1 means nothing has been chosen yet, and
     * the time row refuses to open a picker in that state.
     */
    private int preClickPosition = -1;
    /**
     * Homework items grouped by workName, rebuilt from scratch by each getHomeworkType call.
     */
    private Map<String, List<ChooseHomeworkType>> homeworkMap;
    /**
     * intentName and intentSeriesNo come from the first item of the selected group and are sent as
     * the extras "name" and "seriesNo" in mode "0".
     */
    private String intentName;
    private int intentSeriesNo;
    /**
     * Start date of the highlighted period, or the yyyy-MM-dd string from the date picker.
     */
    private String preTimeDate;
    private ChooseEvaluateAdapter adapter;
    /**
     * Backing list given to the homework adapter; onClick reads data.get(preClickPosition) to find
     * the selected group's key in homeworkMap.
     */
    private List<String> data;
    /**
     * Evaluation items of all classes merged by achievementName. Keys come only from the first
     * non-empty reply after the map was empty; later replies only add items to keys that already
     * exist.
     */
    private Map<String, List<ChooseEvaluateType>> evaluateMap;
    private ChooseEvaluateAdapter evaluateAdapter;
    /**
     * Backing list of the evaluation adapter; item clicks match typeList.get(position) against
     * evaluateMap keys.
     */
    private List<String> typeList;
    /**
     * Series numbers and names of every item in each selected evaluation group, in the order they
     * were added; deselecting removes one occurrence per item.
     */
    private List<String> intentSeriesList;
    private List<String> intentNameList;
    /**
     * After a time is chosen each list holds one entry: intentTimeDataList the date string and
     * intentTimeList the shown label.
     */
    private List<String> intentTimeDataList;
    private List<String> intentTimeList;
    //班级id
    private String classId;
    /**
     * Classes passed through the "bundle" extra in mode "1"; one evaluation-type request is sent
     * per class.
     */
    private List<HaveClass> haveClass;
    //加载动画
    private AnimationDrawable drawable;

    /**
     * Starts the loading animation and hides the content until a reply arrives. The "from" extra
     * must be read before initDatePicker, because that method switches on it for the picker title.
     * A missing "from" makes the String switch throw NullPointerException. Any value other than
     * "0" or "1" sends no request, leaving the loading image showing.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        chooseEvaluateTypeAndTimeActivity = this;
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        //默认状态
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.INVISIBLE);
        linearLayout.setVisibility(View.INVISIBLE);
        relativeLayoutTime.setVisibility(View.INVISIBLE);
        view.setVisibility(View.INVISIBLE);
        buttonNext.setVisibility(View.INVISIBLE);
        // Time-row taps go to the relativeLayout_time case of onClick, which first checks that a
        // type has been selected.
        relativeLayoutTime.setOnClickListener(this);
        //网络错误
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                // Retry repeats the same requests that init made for the current mode.
                switch (from) {
                    case "0":
                        mPresenter.getChooseHomeworkType(classId);
                        break;
                    case "1":
                        // For evaluation, evaluateMap is emptied and requests are sent again for
                        // every class.
                        evaluateMap.clear();
                        // The clear is needed because getEvaluateType keeps existing keys and
                        // prepends new items to the stored ones; repeating the requests without it
                        // would hold every item twice.
                        for (int i = 0; i < haveClass.size(); i++) {
                            mPresenter.getChooseEcaluateType(String.valueOf(haveClass.get(i).getClass_id()));
                        }
                        break;
                }
            }
        });

        // Kept as a field because the next button forwards this intent's "bundle" extra in mode
        // "0".
        intent = getIntent();
        from = intent.getStringExtra("from");
        initDatePicker();
        switch (from) {
            //布置作业
            case "0":
                classId = intent.getStringExtra("classId");
                className = intent.getStringExtra("className");
                // initRecyclerView runs before the request so the adapter and time lists exist
                // when getHomeworkType or the date picker callback use them.
                initRecyclerView();
                mPresenter.getChooseHomeworkType(classId);
                toolbarTitle.setText(getString(R.string.homework_type_time));
                textView1.setText("作业时间");
                break;
            //布置评价
            case "1":
                // Same ordering: evaluateMap and the selection lists are created in
                // initEvaluateRecyclerView and are used as soon as the first reply arrives.
                initEvaluateRecyclerView();
                Bundle bundle = intent.getBundleExtra("bundle");
                // Unchecked cast; the bundle must hold a list under "haveClass". An empty list
                // sends no request, so the loading image keeps showing.
                haveClass = (List<HaveClass>) bundle.getSerializable("haveClass");
                // Each class gets its own request, and each reply arrives as a separate
                // getEvaluateType call that is merged into evaluateMap.
                for (int i = 0; i < haveClass.size(); i++) {
                    mPresenter.getChooseEcaluateType(String.valueOf(haveClass.get(i).getClass_id()));
                }
                toolbarTitle.setText(getString(R.string.type_time));
                textView1.setText("过关时间");
                break;
        }

    }

    /**
     * After the base handling, hides every content view and the loading image and shows the error
     * image, whose click listener set in init repeats the requests.
     */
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
     * Sets up the two-column evaluation grid with multi-select and creates evaluateMap and the
     * selection lists. The map and lists are created after the listener is attached; the listener
     * only reads them on a later tap.
     */
    private void initEvaluateRecyclerView() {
        typeList = new ArrayList<>();
        evaluateAdapter = new ChooseEvaluateAdapter(mActivity, R.layout.item_choose_homework_type, typeList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //默认RecyclerView每次数据有更改时，都会执行requestLayout()，可以通过以下语句禁止
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
                //如果选择的类型不一样，提示用户重新选择
                Collection<List<ChooseEvaluateType>> values = evaluateMap.values();
                // Only the first group in evaluateMap's iteration order is checked. Its items may
                // come from several classes; if two neighbouring items differ in achievementType,
                // the dialog is shown and confirming it finishes this activity.
                List<ChooseEvaluateType> next = values.iterator().next();
                for (int i = 0; i < next.size() - 1; i++) {
                    if (!next.get(i).getAchievementType().equals(next.get(i + 1).getAchievementType())) {
                        final CustomDialog customDialog = new CustomDialog(mActivity);
                        customDialog.setSingleButton("日评班与周评班无法同时布置过关，请单击确认后，重新选择班级。", "确认");
                        customDialog.setSingleListener(new CustomDialog.SingleListener() {
                            @Override
                            public void onSingle(CustomDialog dialog) {
                                customDialog.setDismiss();
                                finish();
                            }
                        });
                        return;
                    }
                }

                // Selection state lives on the cell's button view, so a tap toggles it; selected
                // holds the state before this tap and decides below whether the group's items are
                // removed or added.
                TextView button = (TextView) view.findViewById(R.id.button);
                final ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                boolean selected = button.isSelected();
                if (selected) {
                    button.setSelected(false);
                    imageView.setVisibility(View.GONE);
                } else {
                    button.setSelected(true);
                    imageView.setVisibility(View.VISIBLE);
                }
                // Adds or removes every item of the group named by the tapped label. For example,
                // a group merged from two classes adds two series numbers and two copies of its
                // name; removeDuplicateName later collapses the names.
                for (Map.Entry<String, List<ChooseEvaluateType>> listEntry : evaluateMap.entrySet()) {

                    String key = listEntry.getKey();
                    //equals可自动判空
                    if (TextUtils.equals(key, typeList.get(position))) {
                        List<ChooseEvaluateType> chooseEvaluateTypeList = listEntry.getValue();
                        for (int i = 0; i < chooseEvaluateTypeList.size(); i++) {
                            if (selected) {
                                // List.remove(Object) drops only the first equal string, so each
                                // removal undoes exactly one earlier add.
                                intentSeriesList.remove(String.valueOf(chooseEvaluateTypeList.get(i).getSeriesNo()));
                                intentNameList.remove(chooseEvaluateTypeList.get(i).getAchievementName());
                            } else {
                                intentSeriesList.add(String.valueOf(chooseEvaluateTypeList.get(i).getSeriesNo()));
                                intentNameList.add(chooseEvaluateTypeList.get(i).getAchievementName());
                            }
                        }

                    }
                }

                // The next button is enabled exactly while at least one evaluation group is
                // selected.
                if (intentNameList.size() > 0) {
                    buttonNext.setBackgroundResource(R.drawable.shape_blue_fill_4);
                    buttonNext.setEnabled(true);
                } else {
                    buttonNext.setBackgroundResource(R.drawable.shape_gray_fill_4);
                    buttonNext.setEnabled(false);
                }
            }
        });

        buttonNext.setOnClickListener(this);

        evaluateMap = new HashMap<>();
        intentSeriesList = new ArrayList<>();
        intentNameList = new ArrayList<>();
        intentTimeDataList = new ArrayList<>();
        intentTimeList = new ArrayList<>();
    }

    /**
     * Sets up the two-column homework grid, whose taps go to this activity's onItemClick. Only the
     * time lists are created here. The selection is kept in preClickPosition, and the ternary
     * guard in onClick never reads intentSeriesList in this mode, so that list can stay null.
     */
    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new ChooseEvaluateAdapter(mActivity, R.layout.item_choose_homework_type, data);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //默认RecyclerView每次数据有更改时，都会执行requestLayout()，可以通过以下语句禁止
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        buttonNext.setOnClickListener(this);
        intentTimeDataList = new ArrayList<>();
        intentTimeList = new ArrayList<>();
    }

    /**
     * Groups the reply by workName: first every distinct name becomes a key with a null value,
     * then each key's value is replaced by the items carrying that name. dataList is built in the
     * map's iteration order, so the grid shows labels in HashMap order, not reply order. An empty
     * reply shows the no-content image instead.
     */
    @Override
    public void getHomeworkType(List<ChooseHomeworkType> chooseHomeworkTypeList) {
        homeworkMap = new HashMap<>();
        List<String> dataList = new ArrayList<>();
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (chooseHomeworkTypeList.size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            relativeLayoutTime.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            buttonNext.setVisibility(View.VISIBLE);
            for (int i = 0; i < chooseHomeworkTypeList.size(); i++) {
                homeworkMap.put(chooseHomeworkTypeList.get(i).getWorkName(), null);
            }
            // Example: a reply [A1, B1, A2] named A, B, A gives A → [A1, A2] and B → [B1]. Putting
            // to an existing key while iterating entrySet is not a structural change, so no
            // ConcurrentModificationException is thrown.
            for (Map.Entry<String, List<ChooseHomeworkType>> listEntry : homeworkMap.entrySet()) {
                List<ChooseHomeworkType> chooseHomeworkTypeList1 = new ArrayList<>();
                dataList.add(listEntry.getKey());
                for (int i = 0; i < chooseHomeworkTypeList.size(); i++) {
                    if (listEntry.getKey().equals(chooseHomeworkTypeList.get(i).getWorkName())) {
                        chooseHomeworkTypeList1.add(chooseHomeworkTypeList.get(i));
                    }
                }
                homeworkMap.put(listEntry.getKey(), chooseHomeworkTypeList1);
            }

            adapter.refresh(dataList);

        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
            relativeLayoutTime.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
            view.setVisibility(View.INVISIBLE);
            buttonNext.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called once per class; merges that class's reply into evaluateMap and refreshes the grid
     * with all keys. With several classes the first reply already stops the loading animation.
     */
    @Override
    public void getEvaluateType(List<ChooseEvaluateType> chooseEvaluateTypeList) {
        List<String> dataList = new ArrayList<>();
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (chooseEvaluateTypeList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayoutTime.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            buttonNext.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            // Keys are seeded only while the map is empty, so a name that appears only in a later
            // class's reply gets no group and is not shown.
            if (evaluateMap.size() == 0) {
                for (int i = 0; i < chooseEvaluateTypeList.size(); i++) {
                    evaluateMap.put(chooseEvaluateTypeList.get(i).getAchievementName(), null);
                }
            }
            // Each key's new list is this reply's items with that name followed by the previously
            // stored ones. For example, two classes each with one item named A end with A →
            // [second class's item, first class's item].
            for (Map.Entry<String, List<ChooseEvaluateType>> listEntry : evaluateMap.entrySet()) {
                List<ChooseEvaluateType> chooseEvaluateTypeList1 = new ArrayList<>();
                dataList.add(listEntry.getKey());
                for (int i = 0; i < chooseEvaluateTypeList.size(); i++) {
                    if (listEntry.getKey().equals(chooseEvaluateTypeList.get(i).getAchievementName())) {
                        chooseEvaluateTypeList1.add(chooseEvaluateTypeList.get(i));
                    }
                }
                List<ChooseEvaluateType> value = listEntry.getValue();
                if (value != null) {
                    chooseEvaluateTypeList1.addAll(value);
                }
                evaluateMap.put(listEntry.getKey(), chooseEvaluateTypeList1);
            }

            evaluateAdapter.refresh(dataList);

        } else {
            // An empty reply from any class hides the grid, even if earlier classes filled it;
            // evaluateMap keeps its groups.
            recyclerView.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
            relativeLayoutTime.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
            buttonNext.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void tokenExpire() {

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
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * Homework grid tap: removes the previous cell's highlight and marks the tapped one, so at
     * most one cell is selected. Tapping the same cell again keeps it selected. The position is
     * stored for the time row and the next button, and the next button is enabled from the first
     * tap on.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        if (preTextView != null) {
            preTextView.setSelected(false);
        }
        if (preImageView != null) {
            preImageView.setVisibility(View.GONE);
        }
        TextView button = (TextView) view.findViewById(R.id.button);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        button.setSelected(true);
        imageView.setVisibility(View.VISIBLE);

        preTextView = button;
        preImageView = imageView;
        buttonNext.setBackgroundResource(R.drawable.shape_blue_fill_4);
        buttonNext.setEnabled(true);

        preClickPosition = position;

    }

    /**
     * Shared handler for the time row, the next button and the popup's period buttons, confirm and
     * close views, all of which register this activity as their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭弹窗
            case R.id.imageView_close:
                popupWindow.dismiss();
                break;
            case R.id.relativeLayout_time:
                //用户没有选择类型
                if ("0".equals(from) ? preClickPosition == -1 : intentSeriesList.size() == 0) {
                    Toast.makeText(ChooseEvaluateTypeAndTimeActivity.this, "请先选择类型", Toast.LENGTH_SHORT).show();
                } else {
                    switch (from) {
                        //布置作业
                        case "0":
                            // Keeps the first item of the selected label's group. Its workType
                            // picks the picker: "0" opens the date picker, "1" opens the week
                            // popup, and any other value opens nothing.
                            for (Map.Entry<String, List<ChooseHomeworkType>> listEntry : homeworkMap.entrySet()) {
                                String key = listEntry.getKey();
                                //equals可自动判空
                                if (TextUtils.equals(key, data.get(preClickPosition))) {
                                    intentSeriesNo = listEntry.getValue().get(0).getSeriesNo();
                                    intentName = listEntry.getValue().get(0).getWorkName();
                                    chooseHomeworkType = listEntry.getValue().get(0);
                                }
                            }
                            switch (chooseHomeworkType.getWorkType()) {
                                case "0":
                                    //每日作业
                                    timePickerView.show();
                                    break;
                                case "1":
                                    //每周作业
                                    showWeekPopup();
                                    break;
                            }
                            break;
                        //布置评价
                        case "1":
                            // Unlike mode "0", the group comes from the first label in typeList
                            // rather than a tapped one. achievementType "0", "1" or "2" opens the
                            // date picker, week popup or month popup; any other value opens
                            // nothing.
                            for (Map.Entry<String, List<ChooseEvaluateType>> listEntry : evaluateMap.entrySet()) {
                                String key = listEntry.getKey();
                                //equals可自动判空
                                if (TextUtils.equals(key, typeList.get(0))) {
                                    intentSeriesNo = listEntry.getValue().get(0).getSeriesNo();
                                    intentName = listEntry.getValue().get(0).getAchievementName();
                                    chooseEvaluateType = listEntry.getValue().get(0);
                                }
                            }
                            switch (chooseEvaluateType.getAchievementType()) {
                                case "0":
                                    //每日班级评价
                                    timePickerView.show();
                                    break;
                                case "1":
                                    //每周班级评价
                                    showWeekPopup();
                                    break;
                                case "2":
                                    //每月班级评价
                                    showMonthPopup();
                                    break;
                            }
                            break;
                    }
                }
                break;
            case R.id.button_next:
                //没有选择时间
                if (intentTimeDataList.size() == 0) {
                    Toast.makeText(ChooseEvaluateTypeAndTimeActivity.this, "请选择时间", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mActivity, AddEvaluateContentActivity.class);
                    Bundle bundle = null;
                    switch (from) {
                        case "0":
                            //布置作业
                            bundle = new Bundle();
                            // Under "chooseHomeworkType" the bundle carries the selected label
                            // string, not a ChooseHomeworkType object. The outgoing "haveClass"
                            // extra is the incoming "bundle" extra forwarded as is.
                            for (Map.Entry<String, List<ChooseHomeworkType>> listEntry : homeworkMap.entrySet()) {

                                String key = listEntry.getKey();
                                //equals可自动判空
                                if (TextUtils.equals(key, data.get(preClickPosition))) {
                                    bundle.putSerializable("chooseHomeworkType", data.get(preClickPosition));
                                    intentSeriesNo = listEntry.getValue().get(0).getSeriesNo();
                                    intentName = listEntry.getValue().get(0).getWorkName();
                                    intent.putExtra("className", className);
                                }
                            }
                            intent.putExtra("classId", classId);
                            intent.putExtra("haveClass", this.intent.getBundleExtra("bundle"));
                            intent.putExtra("seriesNo", intentSeriesNo);
                            intent.putExtra("name", intentName);
                            intent.putExtra("from", from);
                            intent.putExtra("bundle", bundle);
                            // get(0) is the single chosen time: the date string goes under "time"
                            // and the shown label under "preTime".
                            intent.putExtra("time", intentTimeDataList.get(0));
                            intent.putExtra("preTime", intentTimeList.get(0));
                            startActivity(intent);
                            break;
                        case "1":
                            //布置评价
                            bundle = new Bundle();
                            // The series list is sent with one number per selected item, while the
                            // name list is deduplicated and sorted first, so the two lists can
                            // differ in length and order.
                            bundle.putSerializable("haveClass", (Serializable) haveClass);
                            bundle.putSerializable("seriesNo", (Serializable) intentSeriesList);
                            //去掉重复的名字
                            intentNameList = removeDuplicateName(intentNameList);
                            bundle.putSerializable("name", (Serializable) intentNameList);
                            bundle.putSerializable("time", (Serializable) intentTimeList);
                            bundle.putSerializable("timeData", (Serializable) intentTimeDataList);
                            intent.putExtra("from", from);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                            break;
                    }

                }
                break;
            //提交
            case R.id.textView_sure:
                // Confirms the highlighted period (the first one if none was tapped), so the shown
                // time is the one sent on.
                popupWindow.dismiss();
                preClickButton.performClick();
                textViewTime.setText(preTime);
                // Every confirmed time clears both lists and adds one entry, so each list holds
                // at most one time. An empty intentTimeDataList therefore means no time has been
                // chosen.
                intentTimeList.clear();
                intentTimeDataList.clear();
                intentTimeDataList.add(preTimeDate);
                intentTimeList.add(preTime);
                break;
            case R.id.button1:
                // The week popup's first label starts with "本周"; it is stored with "第一周" instead,
                // so it reads like the ordinal labels of buttons 2 to 5. A month label starts with
                // "本月" and passes through unchanged.
                preTime = button1.getText().toString();
                preTime = preTime.replace("本周", "第一周");
                preTimeDate = button1FirstDay;
                if (preClickButton != null) {
                    preClickButton.setSelected(false);
                }
                button1.setSelected(true);
                preClickButton = button1;
                break;
            // Buttons 2 to 5 follow the same pattern: copy the label and the matching start date,
            // then move the highlight from the previous button.
            case R.id.button2:
                preTime = button2.getText().toString();
                preTimeDate = secondWeekFirstDayDate;
                if (preClickButton != null) {
                    preClickButton.setSelected(false);
                }
                button2.setSelected(true);
                preClickButton = button2;
                break;
            case R.id.button3:
                preTime = button3.getText().toString();
                preTimeDate = thirdWeekFirstDayDate;
                if (preClickButton != null) {
                    preClickButton.setSelected(false);
                }
                button3.setSelected(true);
                preClickButton = button3;
                break;
            case R.id.button4:
                preTime = button4.getText().toString();
                preTimeDate = fourthWeekFirstDayDate;
                if (preClickButton != null) {
                    preClickButton.setSelected(false);
                }
                button4.setSelected(true);
                preClickButton = button4;
                break;
            case R.id.button5:
                preTime = button5.getText().toString();
                preTimeDate = fifthWeekFirstDayDate;
                if (preClickButton != null) {
                    preClickButton.setSelected(false);
                }
                button5.setSelected(true);
                preClickButton = button5;
                break;
        }
    }

    /**
     * Builds the year-month-day picker used for daily types. Its range runs from now to December
     * of next year, keeping today's day of month, and its title depends on the mode. The callback
     * writes intentTimeDataList, which init creates after this method; it only runs once the user
     * picks a date, by which time the list exists.
     */
    private void initDatePicker() {
        Calendar currentCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date());

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR) + 1);
        endCalendar.set(Calendar.MONTH, 11);

        String title = "选择作业时间";
        switch (from) {
            //布置作业
            case "0":
                title = getString(R.string.choose_homework_time);
                break;
            //布置评价
            case "1":
                title = getString(R.string.choose_evaluate_time);
                break;
        }
        //创建时间对象
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //显示时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                textViewTime.setText(time);
                intentTimeDataList.clear();
                intentTimeList.clear();
                intentTimeDataList.add(time);
                intentTimeList.add(time);
                preTimeDate = time;
                preTime = time;

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("×")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(16)
                .setTitleText(title)
                .setOutSideCancelable(true)// default is true
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setSubCalSize(20)//确定和取消文字大小
                .setCancelColor(getResources().getColor(R.color.textBlack_666666))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                .setTextColorOut(getResources().getColor(R.color.textBlack_666666))//字符串非选择项颜色
                .setLabel("年", "月", "日", null, null, null)//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .build();
    }

    /**
     * Opens the bottom popup with five consecutive periods whose first days TimeUtil gives for
     * offsets 0 to 4. Each period ends one day (24*60*60*1000 = 86,400,000 ms) before the next
     * period's first day, which is why a sixth start date is fetched. The first button is
     * highlighted and preset, so confirming without a tap sends the first period. The week-named
     * fields hold month start dates here.
     */
    private void showMonthPopup() {
        // 一个自定义的布局，作为显示的内容
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_homework_time_popup, null);
        // 创建PopupWindow实例
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        // setActivityAttr(0.6f) here is undone by the dismiss listener with 1f, however the popup
        // closes: close icon, confirm, or a touch outside, which the focusable, outside-touchable
        // popup with a background allows.
        setActivityAttr(0.6f);
        //在底部显示
        popupWindow.showAtLocation(activityChooseHomeworkType, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1f);
            }
        });
        TextView textViewChooseTime = (TextView) popupView.findViewById(R.id.textView_choose_time);

        //获取时间按钮
        button1 = (Button) popupView.findViewById(R.id.button1);
        button2 = (Button) popupView.findViewById(R.id.button2);
        button3 = (Button) popupView.findViewById(R.id.button3);
        button4 = (Button) popupView.findViewById(R.id.button4);
        button5 = (Button) popupView.findViewById(R.id.button5);
        button1.setSelected(true);
        preClickButton = button1;

        switch (from) {
            //布置作业
            case "0":
                textViewChooseTime.setText(getString(R.string.choose_homework_time));
                break;
            //布置评价
            case "1":
                textViewChooseTime.setText(getString(R.string.choose_evaluate_time));
                break;
        }
        //获取提交按钮
        TextView textViewSure = (TextView) popupView.findViewById(R.id.textView_sure);
        ImageView imageViewClose = (ImageView) popupView.findViewById(R.id.imageView_close);


        // Each button and the confirm and close views report to onClick, which tells them apart by
        // view id.
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        textViewSure.setOnClickListener(this);
        imageViewClose.setOnClickListener(this);

        //获取每月的第一天
        button1FirstDay = TimeUtil.getYearMonthFirstDay(0);
        secondWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(1);
        thirdWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(2);
        fourthWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(3);
        fifthWeekFirstDayDate = TimeUtil.getYearMonthFirstDay(4);
        String sixthWeekDirstDayDate = TimeUtil.getYearMonthFirstDay(5);
        //每月的最后一天为下月第一天的前一天
        long button1EndDay = TimeUtil.dateToStampLong((secondWeekFirstDayDate)) - 24 * 60 * 60 * 1000;
        button1.setText("本月(" + button1FirstDay + "至" + TimeUtil.stampToDate(button1EndDay) + ")");
        // Opening the popup presets preTime and preTimeDate to the first button.
        preTime = button1.getText().toString();
        preTimeDate = button1FirstDay;
        long secondWeekEndDay = TimeUtil.dateToStampLong(thirdWeekFirstDayDate) - 24 * 60 * 60 * 1000;
        button2.setText("第二月(" + secondWeekFirstDayDate + "至" + TimeUtil.stampToDate(secondWeekEndDay) + ")");

        long thirdWeekEndDay = TimeUtil.dateToStampLong(fourthWeekFirstDayDate) - 24 * 60 * 60 * 1000;
        button3.setText("第三月(" + thirdWeekFirstDayDate + "至" + TimeUtil.stampToDate(thirdWeekEndDay) + ")");

        long fourthWeekEndDay = TimeUtil.dateToStampLong(fifthWeekFirstDayDate) - 24 * 60 * 60 * 1000;
        button4.setText("第四月(" + fourthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fourthWeekEndDay) + ")");

        long fifthWeekEndDay = TimeUtil.dateToStampLong(sixthWeekDirstDayDate) - 24 * 60 * 60 * 1000;
        button5.setText("第五月(" + fifthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fifthWeekEndDay) + ")");
    }

    /**
     * Opens the same popup layout with five consecutive Monday-based weeks, starting with the week
     * that contains today. Week 1's first and last days come from TimeUtil for the computed year
     * and week number. Each later week starts 7 days after the previous start and ends 6 days
     * after its own start. Confirming without a tap clicks button1 and sends the first week.
     */
    private void showWeekPopup() {
        // 一个自定义的布局，作为显示的内容
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_homework_time_popup, null);
        // 创建PopupWindow实例
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        setActivityAttr(0.6f);
        //在底部显示
        popupWindow.showAtLocation(activityChooseHomeworkType, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1f);
            }
        });
        TextView textViewChooseTime = (TextView) popupView.findViewById(R.id.textView_choose_time);
        switch (from) {
            //布置作业
            case "0":
                textViewChooseTime.setText(getString(R.string.choose_homework_time));
                break;
            //布置评价
            case "1":
                textViewChooseTime.setText(getString(R.string.choose_evaluate_time));
                break;
        }
        //获取时间按钮
        button1 = (Button) popupView.findViewById(R.id.button1);
        button2 = (Button) popupView.findViewById(R.id.button2);
        button3 = (Button) popupView.findViewById(R.id.button3);
        button4 = (Button) popupView.findViewById(R.id.button4);
        button5 = (Button) popupView.findViewById(R.id.button5);
        preClickButton = button1;
        //获取提交按钮
        TextView textViewSure = (TextView) popupView.findViewById(R.id.textView_sure);
        ImageView imageViewClose = (ImageView) popupView.findViewById(R.id.imageView_close);


        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        textViewSure.setOnClickListener(this);
        imageViewClose.setOnClickListener(this);

        // Weeks start on Monday and count toward a year only if all seven days lie in it. An
        // early-January day can therefore belong to the last week of the previous year while
        // Calendar.YEAR already shows the new year.
        Calendar cal = Calendar.getInstance();
        //设置每周的第一天为周一
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, 2);
        cal.setMinimalDaysInFirstWeek(7);
        cal.setTime(new Date());
        int year = cal.get(Calendar.YEAR);
        int week = cal.get(Calendar.WEEK_OF_YEAR);
        // cl_old is the same moment seven days earlier. If YEAR went up but the week number did
        // not drop, today's week still belongs to the previous year, so that year is used. For
        // example, an early-January day in week 52, with a week earlier in week 51 of the previous
        // year, gives (previous year, 52). In week 1 the week-ago number is larger, so nothing
        // changes.
        Calendar cl_old = Calendar.getInstance();
        cl_old.setFirstDayOfWeek(Calendar.MONDAY);
        cl_old.setMinimalDaysInFirstWeek(7);
        cl_old.set(Calendar.DAY_OF_WEEK, 2);
        cl_old.setTime(new Date());
        cl_old.add(Calendar.DATE, -7);
        int year_old = cl_old.get(Calendar.YEAR);
        int week_old = cl_old.get(Calendar.WEEK_OF_YEAR);
        if (year > year_old && week > week_old) {
            year = year_old;
        }

        //获取每周的第一天
        button1FirstDay = TimeUtil.getYearWeekFirstDay1(year, week);
        String button1EndDay = TimeUtil.getYearWeekEndDay1(year, week);
        button1.setText("本周(" + button1FirstDay + "至" + button1EndDay + ")");
        preTime = button1.getText().toString();
        // Same preset as in the month popup.
        preTimeDate = button1FirstDay;
        //每周的第一天加上一周之后的最后一天
        long secondWeekFirstDay = TimeUtil.dateToStampLong(button1FirstDay) + (7 * 24 * 60 * 60 * 1000);
        long secondWeekEndDay = secondWeekFirstDay + (6 * 24 * 60 * 60 * 1000);
        secondWeekFirstDayDate = TimeUtil.stampToDate(secondWeekFirstDay);
        button2.setText("第二周(" + secondWeekFirstDayDate + "至" + TimeUtil.stampToDate(secondWeekEndDay) + ")");

        long thirdWeekFirstDay = secondWeekFirstDay + (7 * 24 * 60 * 60 * 1000);
        long thirdWeekEndDay = thirdWeekFirstDay + (6 * 24 * 60 * 60 * 1000);
        thirdWeekFirstDayDate = TimeUtil.stampToDate(thirdWeekFirstDay);
        button3.setText("第三周(" + thirdWeekFirstDayDate + "至" + TimeUtil.stampToDate(thirdWeekEndDay) + ")");

        long fourthWeekFirstDay = thirdWeekFirstDay + (7 * 24 * 60 * 60 * 1000);
        long fourthWeekEndDay = fourthWeekFirstDay + (6 * 24 * 60 * 60 * 1000);
        fourthWeekFirstDayDate = TimeUtil.stampToDate(fourthWeekFirstDay);
        button4.setText("第四周(" + fourthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fourthWeekEndDay) + ")");

        long fifthWeekFirstDay = fourthWeekFirstDay + (7 * 24 * 60 * 60 * 1000);
        long fifthWeekEndDay = fifthWeekFirstDay + (6 * 24 * 60 * 60 * 1000);
        fifthWeekFirstDayDate = TimeUtil.stampToDate(fifthWeekFirstDay);
        button5.setText("第五周(" + fifthWeekFirstDayDate + "至" + TimeUtil.stampToDate(fifthWeekEndDay) + ")");


    }

    /**
     * Returns the distinct names in ascending String.compareTo order; for example [B, A, B] gives
     * [A, B]. A null element would make compareTo throw NullPointerException.
     */
    private List<String> removeDuplicateName(List<String> list) {
        Set<String> set = new TreeSet<String>(new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // 按字符串升序排列
                return a.compareTo(b);
            }
        });
        set.addAll(list);
        return new ArrayList<String>(set);
    }
}
