/*
 * Shows one question-bank category's entries as homework (type "0") or evaluations (type "1"),
 * both taken from the launching intent, and lets the user select entries to copy or delete. init
 * calls initToolBar first, which reads the intent, then initRecyclerView, which builds the
 * adapter, then initIntent, which asks the presenter for the first page. Results come back through
 * getHomeworkList, internetError and the copy and delete callbacks. The selection is held in
 * deleteList, keyed by adapter position, while rightState decides what the right-hand toolbar text
 * does. deleteQuestion, copyHomework and onRefresh reload the list and reset the toolbar;
 * removeQuestion only resets the toolbar.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.presenter.QuestionBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.QuestionBankContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.MyQuestionBankAdapter;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 试卷题库
 */
public class QuestionBankActivity extends JRxActivity<QuestionBankPresenter> implements
        QuestionBankContract.View, CommonAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.activity_my_question_bank)
    LinearLayout activityMyQuestionBank;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.linearLayout_search)
    LinearLayout linearLayoutSearch;
    @BindView(R.id.relativeLayout_bottom)
    RelativeLayout relativeLayoutBottom;
    @BindView(R.id.textView_copy)
    TextView textViewCopy;
    @BindView(R.id.textView_delete)
    TextView textViewDelete;
    /**
     * Shown when a refresh returns an empty list.
     */
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.logout)
    TextView logout;
    /**
     * Holds the AnimationDrawable that plays while the first page loads. It is hidden again by
     * getHomeworkList or internetError.
     */
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    /**
     * Shown by internetError. Tapping it hides it and requests the first page again.
     */
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;

    private MyQuestionBankAdapter adapter;
    /**
     * The same list object is passed to the adapter when it is built. onItemClick and the
     * select-all loop read entries from it by position.
     */
    private List<AddHomeworkContent> data; //list集合

    //删除
    private Map<Integer, AddHomeworkContent> deleteList;
    /**
     * Series numbers are collected here from deleteList when copy or delete is pressed. Entries
     * are only ever appended. The list is replaced by an empty one before each collection and in
     * the refresh, delete and copy callbacks.
     */
    private List<String> deleteQuestionList;

    /**
     * Values of rightState, which onClick reads when text_right is tapped: ALL_CHOOSE selects all,
     * CANCEL_ALL_CHOOSE clears the selection, ADD_QUEATION opens EditQuestionActivity.
     */
    public static final int ALL_CHOOSE = 0;//全选
    public static final int CANCEL_ALL_CHOOSE = 1;//取消全选
    public static final int ADD_QUEATION = 2;//添加试题

    private String bankName;
    private String bankPhone;
    /**
     * Mode of the right toolbar text. initToolBar sets it to ADD_QUEATION, and the selection
     * listeners and callbacks switch it between the three modes.
     */
    private int rightState;
    private QuestionBankListSecond questionBankListSecond;//传递过来的试题库类别实体类
    /**
     * Started in init and stopped when the first list result arrives.
     */
    private AnimationDrawable drawable;
    /**
     * Recomputed from the adapter's map on each deselection; true when no position is still
     * checked.
     */
    private boolean isAllChooseCancel = true;//是否已全部取消选择
    /**
     * Intent extra "type". Every list request checks it for "0" or "1"; any other value, or null,
     * sends no request.
     */
    private String type;

    /**
     * Set at the end of init. Cleared again when this instance is destroyed.
     */
    public static QuestionBankActivity questionBankActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_question_bank;
    }

    /**
     * Clears the static reference only while it still points to this instance, so a newer instance
     * that has already stored itself keeps its reference.
     */
    @Override
    protected void onDestroy() {
        if (questionBankActivity == this) {
            questionBankActivity = null;
        }
        super.onDestroy();
    }

    /**
     * initToolBar must run before initRecyclerView and initIntent, because the adapter constructor
     * and both list requests use the questionBankListSecond and type that it reads from the
     * intent.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        // The cast needs imageEmpty's drawable to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.INVISIBLE);

        // Retry: the error image gives way to the loading image, and the first page is requested
        // again for the current type.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) {

                    mPresenter.getHomeworkList("", String.valueOf(questionBankListSecond.getId()));

                } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {

                    mPresenter.getEvaluateList("", String.valueOf(questionBankListSecond.getId()));
                }
            }
        });
        initToolBar();
        initRecyclerView();
        initIntent();

        // Stored last, so the static reference is set only after every earlier step of init has
        // returned.
        questionBankActivity = this;
    }

    /**
     * 加载列表
     */
    private void initIntent() {

        // The first argument is always an empty string and the second is the category id. The only
        // list callback shown here is getHomeworkList.
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) { // 家庭作业

            mPresenter.getHomeworkList("", String.valueOf(questionBankListSecond.getId()));
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) { // 发布测评

            mPresenter.getEvaluateList("", String.valueOf(questionBankListSecond.getId()));
        }
    }

    /**
     * 初始化toolBar
     */
    private void initToolBar() {

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        Bundle bundle = intent.getBundleExtra("bundle");
        // The launching intent must carry a "bundle" extra holding the category under the key
        // "QuestionBankListSecond". A missing bundle throws NullPointerException on this line.
        questionBankListSecond = (QuestionBankListSecond) bundle.getSerializable("QuestionBankListSecond");
        toolbarTitle.setText(questionBankListSecond.getSecName());

        // The Toolbar gets an empty title; the visible heading is toolbarTitle, which shows the
        // category's getSecName.
        setToolBar(toolbar, "");
        textRight.setText(getString(R.string.add_question));
        rightState = ADD_QUEATION;
        textRight.setOnClickListener(this);
        toolbarBack.setOnClickListener(this);

        //删除题库
        deleteList = new HashMap<>();
        // Both selection collections are created here, before initRecyclerView registers the
        // listeners that write to deleteList.
        deleteQuestionList = new ArrayList<>();
        textViewDelete.setOnClickListener(this);
        linearLayoutSearch.setOnClickListener(this);
        textViewCopy.setOnClickListener(this);

    }

    /**
     * Stops the pull-to-refresh spinner if it is running, then leaves only the retry image
     * visible.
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
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.text_right:

                //判断右边按钮
                switch (rightState) {

                    // adapter.setMap(true) is called, but deleteList only receives rows whose
                    // getBaseUpUser equals the stored "phone" preference ("" if none is stored).
                    // Put overwrites existing keys, so the count is the union. Example: 5 rows, 2
                    // uploaded by this user and none selected before, gives the title 已选2项.
                    case ALL_CHOOSE://全选

                        adapter.setMap(true);
                        String phone = SharedPreferenceTools.getString(mActivity, "phone", "");
                        for (int i = 0; i < data.size(); i++) {

                            if (TextUtils.equals(phone, data.get(i).getBaseUpUser())) {

                                deleteList.put(i, data.get(i));
                            }
                        }

                        textRight.setText(getString(R.string.cancel_all_choose));
                        rightState = CANCEL_ALL_CHOOSE;

                        //出现bottom
                        relativeLayoutBottom.setVisibility(View.VISIBLE);
                        toolbarTitle.setText("已选" + deleteList.size() + "项");
                        break;

                    // Clears the selection and shows 已选0项. The cancel text and hidden navigation
                    // icon set on first selection stay as they are.
                    case CANCEL_ALL_CHOOSE://取消全选

                        adapter.setMap(false);
                        deleteList.clear();
                        textRight.setText(getString(R.string.all_choose));
                        rightState = ALL_CHOOSE;

                        //隐藏bottom
                        relativeLayoutBottom.setVisibility(View.GONE);
                        toolbarTitle.setText("已选" + deleteList.size() + "项");
                        break;
                    // Both branches send the same intent, so only "0" or "1" opens
                    // EditQuestionActivity. The bundle key here is "questionBankListSecond" in
                    // lower camel case, unlike the "QuestionBankListSecond" key used for the
                    // search screen and read in initToolBar.
                    case ADD_QUEATION:// 添加题目

                        if (type.equals("0")) {

                            Intent intent = new Intent(mActivity, EditQuestionActivity.class);
                            intent.putExtra("type", type);
                            Bundle b = new Bundle();
                            b.putSerializable("questionBankListSecond", questionBankListSecond);
                            intent.putExtra("bundle", b);
                            startActivity(intent);

                        } else if (type.equals("1")) {

                            Intent intent = new Intent(mActivity, EditQuestionActivity.class);
                            intent.putExtra("type", type);
                            Bundle b = new Bundle();
                            b.putSerializable("questionBankListSecond", questionBankListSecond);
                            intent.putExtra("bundle", b);
                            startActivity(intent);

                        }

                        break;
                    default:
                        break;
                }

                break;

            case R.id.linearLayout_search: //查找

                // The search screen receives a "from" marker, the type and the category under
                // "QuestionBankListSecond".
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.putExtra("from", "QuestionBankActivity");
                intent.putExtra("type", type);
                Bundle b = new Bundle();
                b.putSerializable("QuestionBankListSecond", questionBankListSecond);
                intent.putExtra("bundle", b);
                startActivity(intent);

                break;

            case R.id.textView_copy: //复制

                //拿到选中的序列号
                deleteQuestionList = new ArrayList<>();
                Iterator iter = deleteList.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    deleteQuestionList.add(String.valueOf(((AddHomeworkContent) entry.getValue()).getSeriesNo()));
                }

                switch (type) {
                    case "0":
                        mPresenter.copyHomework(deleteQuestionList);
                        break;
                    case "1":
                        mPresenter.copyEvaluate(deleteQuestionList);
                        break;
                    default:
                        break;
                }

                break;

            case R.id.textView_delete: // 删除

                //拿到选中的序列号
                deleteQuestionList = new ArrayList<>();
                Iterator iterator = deleteList.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    deleteQuestionList.add(String.valueOf(((AddHomeworkContent) entry.getValue()).getSeriesNo()));
                }

                switch (type) {
                    case "0":
                        mPresenter.deleteQuestion(deleteQuestionList, String.valueOf(questionBankListSecond.getId()));

                        break;
                    case "1":
                        mPresenter.deleteEvaluate(deleteQuestionList, String.valueOf(questionBankListSecond.getId()));

                        break;
                    default:
                        break;
                }

                break;

            // Leaves selection mode: restores the back icon, hides the cancel text, resets the
            // right text and rightState, hides the bottom bar, empties deleteList and clears the
            // adapter marks.
            case R.id.toolbar_back: //返回

                toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
                toolbarBack.setVisibility(View.GONE);

                // bankName is read here to choose between the add-question text and an empty
                // string.
                if (TextUtils.isEmpty(bankName)) {

                    textRight.setText(getString(R.string.add_question));

                } else {

                    textRight.setText("");

                }

                rightState = ADD_QUEATION;

                //隐藏bottom
                relativeLayoutBottom.setVisibility(View.GONE);

                deleteList.clear();

                toolbarTitle.setText(questionBankListSecond.getSecName());
                adapter.setMap(false);

                break;
            default:
                break;
        }
    }

    /**
     * After a delete, requests the first page again, then returns the toolbar to add-question
     * mode. New collections replace the old selection rather than clearing it.
     */
    @Override
    public void deleteQuestion() {

        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) { // 家庭作业

            mPresenter.getHomeworkList("", String.valueOf(questionBankListSecond.getId()));
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) { // 发布测评

            mPresenter.getEvaluateList("", String.valueOf(questionBankListSecond.getId()));
        }

        rightState = ADD_QUEATION;
        textRight.setText(getString(R.string.add_question));
        toolbarTitle.setText(questionBankListSecond.getSecName());
        toolbarBack.setVisibility(View.GONE);
        relativeLayoutBottom.setVisibility(View.GONE);
        toolbarTitle.setText(questionBankListSecond.getSecName());
        toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
        deleteQuestionList = new ArrayList<>();
        deleteList = new ArrayMap<>();
    }

    /**
     * Shows the message and resets the toolbar without reloading the list. The right text is set
     * to an empty string while rightState becomes ADD_QUEATION.
     */
    @Override
    public void removeQuestion(String message) {

        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        rightState = ADD_QUEATION;
        textRight.setText("");
        toolbarTitle.setText(questionBankListSecond.getSecName());
        toolbarBack.setVisibility(View.GONE);
        relativeLayoutBottom.setVisibility(View.GONE);
        toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
        deleteQuestionList = new ArrayList<>();
        deleteList = new ArrayMap<>();
    }

    /**
     * Requests the first page again, shows the message, then resets the toolbar and the selection,
     * as deleteQuestion does.
     */
    @Override
    public void copyHomework(String message) {

        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) {

            mPresenter.getHomeworkList("", String.valueOf(questionBankListSecond.getId()));
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {

            mPresenter.getEvaluateList("", String.valueOf(questionBankListSecond.getId()));
        }

        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        rightState = ADD_QUEATION;
        textRight.setText(getString(R.string.add_question));
        toolbarTitle.setText(questionBankListSecond.getSecName());
        toolbarBack.setVisibility(View.GONE);
        relativeLayoutBottom.setVisibility(View.GONE);
        toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
        deleteQuestionList = new ArrayList<>();
        deleteList = new ArrayMap<>();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        // data is created before the adapter so that the adapter receives this list object.
        data = new ArrayList<>();
        adapter = new MyQuestionBankAdapter(mActivity, R.layout.item_my_question_bank_recycler, data, questionBankListSecond);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Called when the user checks a row. Each call switches the toolbar into selection mode:
        // the navigation icon is removed, the cancel text is shown, the right text becomes select
        // all and the bottom bar appears. The row is then stored under its position.
        adapter.setOnAddHomeworkListener(new MyQuestionBankAdapter.OnAddHomeworkListener() {
            @Override
            public void onAddHomework(int position, AddHomeworkContent addHomeworkContent) {

                textRight.setText(getString(R.string.all_choose));
                toolbar.setNavigationIcon(null);
                toolbarBack.setVisibility(View.VISIBLE);
                toolbarBack.setText(getString(R.string.cancel));
                rightState = ALL_CHOOSE;

                //出现buttom
                relativeLayoutBottom.setVisibility(View.VISIBLE);

                deleteList.put(position, addHomeworkContent);

                toolbarTitle.setText("已选" + deleteList.size() + "项");

            }
        });

        // Called when the user unchecks a row: the row's position is removed from deleteList
        // before the adapter's map is scanned.
        adapter.setOnRemoveHomeworkListener(new MyQuestionBankAdapter.OnRemoveHomeworkListener() {
            @Override
            public void onRemoveHomework(int position, Map<Integer, Boolean> map) {

                isAllChooseCancel = true;
                deleteList.remove(position);

                //判断是否还有选中项
                for (int i = 0; i < data.size(); i++) {

                    // Unboxing map.get(i) needs the adapter's map to hold a value for every
                    // position from 0 to data.size() - 1. A missing key throws
                    // NullPointerException.
                    if (map.get(i)) {

                        isAllChooseCancel = false;
                    }
                }

                // No position is still checked, so the right text goes back to select all and the
                // bottom bar is hidden.
                if (isAllChooseCancel) {

                    rightState = ALL_CHOOSE;
                    textRight.setText(getString(R.string.all_choose));
                    relativeLayoutBottom.setVisibility(View.GONE);
                }


                // Exit depends on deleteList, not on the map. Example: after select all marks 5
                // rows but stores only 2 own rows, unchecking both own rows empties deleteList.
                // Selection mode then ends and setMap(false) clears the other 3 marks.
                if (deleteList.size() == 0) {

                    toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
                    toolbarBack.setVisibility(View.GONE);

                    if (TextUtils.isEmpty(bankName)) {

                        textRight.setText(getString(R.string.add_question));

                    } else {

                        textRight.setText("");

                    }

                    rightState = ADD_QUEATION;
                    adapter.setMap(false);
                    toolbarTitle.setText(questionBankListSecond.getSecName());
                } else {
                    toolbarTitle.setText("已选" + deleteList.size() + "项");
                }
            }
        });

        swipe.setOnRefreshListener(this);
        setLoadMoreListener();
    }

    /**
     * Pull-to-refresh requests the first page again and resets selection mode, the adapter marks
     * and both selection collections.
     */
    @Override
    public void onRefresh() {

        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) {

            mPresenter.getHomeworkList("", String.valueOf(questionBankListSecond.getId()));
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {

            mPresenter.getEvaluateList("", String.valueOf(questionBankListSecond.getId()));
        }

        rightState = ADD_QUEATION;
        textRight.setText(getString(R.string.add_question));
        toolbarTitle.setText(questionBankListSecond.getSecName());
        relativeLayoutBottom.setVisibility(View.GONE);
        adapter.setMap(false);
        toolbarBack.setVisibility(View.GONE);
        toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
        deleteQuestionList = new ArrayList<>();
        deleteList = new ArrayMap<>();

    }

    /**
     * RecyclerView 加载更多
     */
    private void setLoadMoreListener() {

        // Asks for the next page once scrolling stops with the last row visible. Example: 20 rows,
        // last visible index 19 >= 20 - 1, so the request is sent. visibleItemCount > 0 keeps an
        // empty list from asking.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItem = 0;
                int visibleItemCount;
                int totalItemCount;
                // The cast holds because initRecyclerView installs a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 1) {

                    if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) {

                        mPresenter.loadMoreHomeworkList("", String.valueOf(questionBankListSecond.getId()));
                    } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {

                        mPresenter.loadMoreEvaluateList("", String.valueOf(questionBankListSecond.getId()));
                    }
                }
            }
        });
    }

    /**
     * RecyclerView 的ItemView 的点击事件
     *
     * @param parent
     * @param itemView
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder itemView, View view, int position, int viewType) {

        // Opens the detail screen with the row taken from data at the clicked position, along with
        // the type and a "from" value of "my".
        Intent intent = new Intent(mActivity, HomeworkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AddHomeworkContent", data.get(position));
        intent.putExtra("bundle", bundle);
        intent.putExtra("type", type);
        intent.putExtra("from", "my");
        startActivity(intent);

    }

    /**
     * @param type 下拉刷新，上拉加载，成功
     * @param data list集合
     */
    @Override
    public void getHomeworkList(int type, List<AddHomeworkContent> data) {

        // The type parameter is a result kind and shadows the field of the same name. It stops the
        // spinner and the loading animation whatever the kind.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);

        switch (type) {
            // A non-empty refresh replaces the adapter's rows. An empty refresh shows the
            // no-content image and hides the list, but leaves the adapter's earlier rows in place.
            case 1: // 刷新成功

                if (data.size() > 0) {

                    recyclerView.setVisibility(View.VISIBLE);
                    imageNoContent.setVisibility(View.GONE);
                    adapter.refresh(data);
                } else {

                    recyclerView.setVisibility(View.INVISIBLE);
                    imageNoContent.setVisibility(View.VISIBLE);
                }

                break;

            // Appends the page through adapter.addMore. Any other kind only hides the loading and
            // error images.
            case 3: // 加载更多成功

                recyclerView.setVisibility(View.VISIBLE);
                adapter.addMore(data);

                break;

            default:

                break;
        }
    }

    @Override
    public void tokenExpire() {

    }

    /**
     * Asks the activity component to inject this activity, which is how mPresenter is supplied.
     */
    @Override
    protected void initInject() {

        getActivityComponent().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
