/*
 * Runs a single search screen for several other screens: the "from" intent extra picks the list
 * adapter, the hint and the presenter query used. Each time the trimmed text is non-blank, and
 * each time the keyboard search key is pressed, the query for that source is sent to the
 * presenter. The presenter answers through the SearchContract.View callbacks, which refresh the
 * matching adapter and switch between the list and a no-result view. Values read in init (from,
 * type, bankPhone, bankName, schoolId and the two category objects) are reused later by queries,
 * clicks, deletes and refreshes. deleteList collects the rows checked in question lists, and the
 * delete button turns their series numbers into one presenter call.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.CheckIn;
import com.cj.bm.librarymanager.mvp.model.bean.FragmentQuestionBankSecond;
import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.model.bean.HomeBooks;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.presenter.SearchPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.SearchContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.BooksListAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentCheckInAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentFrontDeskAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.FragmentTogetherAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.MyQuestionBankAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.QuestionBankListSecondAdapter;
import com.cj.bm.librarymanager.widget.CustomDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is itself the editor-action, click, item-click and text-change listener, so "this"
 * is handed to the search field, the buttons and the adapters, and each handler dispatches on
 * "from".
 */
public class SearchActivity extends JRxActivity<SearchPresenter> implements SearchContract.View,
        TextView.OnEditorActionListener, View.OnClickListener, CommonAdapter.OnItemClickListener, TextWatcher {
    /**
     * The three attendance constants only tell the dialog kinds apart in showDialog's two
     * switches; their numbers carry no other meaning here.
     */
    public static final int ASK_FOR_LEAVE = 0;
    public static final int LATE = 2;
    public static final int NO_COME = 1;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textView_delete)
    TextView textViewDelete;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView_cancel)
    TextView textViewCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linear_addBook)
    LinearLayout linearAddBook;
    @BindView(R.id.textView_no_result)
    TextView textViewNoResult;
    /**
     * Kept from initIntent so the source-specific branches in init can read further extras from
     * the same Intent.
     */
    private Intent intent;
    /**
     * Source key read by init, initMyQuestionBankRecyclerView, onEditorAction, afterTextChanged
     * and onItemClick. A switch on a null String throws NullPointerException, so the caller must
     * always send this extra; a value matching no case installs no adapter.
     */
    private String from;
    /**
     * Replaced by each non-empty showContent result, so onItemClick indexes the book list that is
     * on screen.
     */
    List<HomeBooks> mList;
    private BooksListAdapter mBooksListAdapter;
    /**
     * Never changed in this class; it is passed unchanged as the library argument of every
     * refreshLibrary call.
     */
    private String library_id = "";
    @BindView(R.id.activity_search)
    LinearLayout activitySearch;
    /**
     * Recomputed from scratch in each remove callback; it ends true only when no row in the
     * adapter's map is checked.
     */
    private boolean isAllChooseCancel = true;
    private List<AddHomeworkContent> questionBankListData;
    /**
     * Checked rows keyed by adapter position. Checking the same position twice just replaces the
     * entry, and iteration follows HashMap order rather than row order.
     */
    private Map<Integer, AddHomeworkContent> deleteList;
    /**
     * Rebuilt from deleteList on every delete click, holding each checked item's series number as
     * a String.
     */
    private List<String> deleteQuestionList;
    private List<AddHomeworkContent> myQuestionBankData;
    private MyQuestionBankAdapter myQuestionBankadapter;
    /**
     * An empty bankPhone selects query flag "0" and detail mode "my"; a non-empty one selects "1"
     * and "total". An empty bankName makes the delete button call deleteQuestion, otherwise
     * removeQuestion. type holds "0" or "1" to choose between the homework and evaluate endpoints.
     */
    private String bankPhone, type, bankName;
    private List<Together> togetherFragmentData;
    private FragmentTogetherAdapter togetherFragmentAdapter;
    private List<FrontDesk> frontDeskFragmentData;
    private FragmentFrontDeskAdapter frontDeskFragmentAdapter;
    /**
     * Read only for the check-in source and reused by every later getCheckList reload.
     */
    private String schoolId;
    private List<CheckIn> checkInFragmentDate;
    private FragmentCheckInAdapter checkInFragmentAdapter;
    /**
     * Non-null only when "from" is QuestionBankActivity; onClick and deleteQuestion test it for
     * null to tell that source apart from the bank searches.
     */
    private QuestionBankListSecond questionBankListSecond;
    private MyQuestionBankAdapter questionBankListAdapter;
    private List<QuestionBankListSecond> questionBankListSecondData;
    private QuestionBankListSecondAdapter questionBankListSecondAdapter;
    /**
     * Parent category for the QuestionBankListSecondActivity source; its id scopes both the
     * searches and the reload after addSuccess.
     */
    private FragmentQuestionBankSecond fragmentQuestionBankSecond;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Must run first, because the switch right after it reads "from".
        initIntent(); //初始化Intent
        // A single layout manager serves whichever adapter the switch installs.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        switch (from) {
            case "BooksListActivity":

                initRecyclerView();
                break;
            case "MyQuestionBankActivity":
                // bankPhone is read before initMyQuestionBankRecyclerView because that method
                // checks it to decide whether to relabel the delete button.
                bankPhone = intent.getStringExtra("bankPhone");
                bankName = intent.getStringExtra("bankName");
                type = intent.getStringExtra("type");
                initMyQuestionBankRecyclerView();
                editText.setHint("请输入题目名称");
                break;
            case "TotalQuestionBankActivity":
                // bankPhone stays null for the total bank, and its queries pass "" as the phone.
                type = intent.getStringExtra("type");
                bankName = intent.getStringExtra("bankName");
                initMyQuestionBankRecyclerView();
                editText.setHint("请输入题目名称");
                break;
            case "FrontDeskFragment":
                // The adapter is installed before the prefilled query, so the getQuestion callback
                // has an adapter to refresh.
                initFrontDeskFragmentRecyclerView();
                String phone = intent.getStringExtra("phone");
                if (!TextUtils.isEmpty(phone)) {
                    // The text watcher is only added further down, so this setText fires no
                    // afterTextChanged; the explicit presenter call is the single query for the
                    // passed phone.
                    editText.setText(phone);
                    mPresenter.getQuestion(phone);
                }
                editText.setHint("请输入学生姓名或手机号码");
                break;
            case "TogetherFragment":
                initTogetherFragmentRecyclerView();
                // type is read here because getQuestionTogether sends it along with the typed
                // text.
                type = intent.getStringExtra("type");
                String phone1 = intent.getStringExtra("phone");
                if (!TextUtils.isEmpty(phone1)) {
                    editText.setText(phone1);
                    mPresenter.getQuestionTogether(type, phone1);
                }
                editText.setHint("请输入教师姓名或手机号码");
                break;
            case "CheckInFragment":
                initCheckInFragmentRecyclerView();
                String phone2 = intent.getStringExtra("phone");
                // schoolId is stored before the prefilled query and kept for the reloads in
                // showSuccess, onEditorAction and afterTextChanged.
                schoolId = intent.getStringExtra("schoolId");
                if (!TextUtils.isEmpty(phone2)) {
                    editText.setText(phone2);
                    mPresenter.getCheckList(schoolId, phone2);
                }
                editText.setHint(getString(R.string.search_more));
                // A fixed size in sp, which setTextSize scales once by density and font scale.
                editText.setTextSize(12);
                break;
            case "QuestionBankListSecondActivity":
                type = intent.getStringExtra("type");
                // The caller must put a "bundle" extra holding a Serializable
                // FragmentQuestionBankSecond; if the bundle is missing, getSerializable is called
                // on null and throws.
                Bundle bundle = intent.getBundleExtra("bundle");
                fragmentQuestionBankSecond = (FragmentQuestionBankSecond) bundle.getSerializable("fragmentQuestionBankSecond");
                editText.setHint(getString(R.string.search_question_bank));
                initQuestionBankListSecondActivityREcyclerView();
                break;
            case "QuestionBankActivity":
                type = intent.getStringExtra("type");
                editText.setHint("请输入题目名称");
                Bundle bundle1 = intent.getBundleExtra("bundle");
                // The same rule applies here with the key "QuestionBankListSecond". The object is
                // cast and handed to the adapter in initQuestionBankActivityRecyclerView, which is
                // why it is read first.
                questionBankListSecond = (QuestionBankListSecond) bundle1.getSerializable("QuestionBankListSecond");
                initQuestionBankActivityRecyclerView();
                break;
        }
        // The listeners are attached only after any prefilled text, so nothing above triggers a
        // second search.
        textViewCancel.setOnClickListener(this);
        textViewDelete.setOnClickListener(this);
        editText.setOnEditorActionListener(this);
        editText.addTextChangedListener(this);
        // The add-book row is shown only by showContent when a book search is empty. Tapping it
        // opens AddBookActivity and finishes the search, so going back skips this screen.
        linearAddBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, AddBookActivity.class);
                startActivity(intent);
                SearchActivity.this.finish();
            }
        });
    }

    //初始化在作业题库的搜索结果二级内部的单个作业题
    private void initQuestionBankActivityRecyclerView() {
        // The checked-row map, the id list and the data list are created fresh, and the adapter
        // also gets the current category object.
        deleteList = new HashMap<>();
        deleteQuestionList = new ArrayList<>();
        questionBankListData = new ArrayList<>();
        questionBankListAdapter = new MyQuestionBankAdapter(mActivity, R.layout.item_my_question_bank_recycler, questionBankListData, questionBankListSecond);
        recyclerView.setAdapter(questionBankListAdapter);
        questionBankListAdapter.setOnItemClickListener(this);
        // Checking a row shows the delete button at once and records the item under its position.
        questionBankListAdapter.setOnAddHomeworkListener(new MyQuestionBankAdapter.OnAddHomeworkListener() {
            @Override
            public void onAddHomework(int position, AddHomeworkContent item) {
                textViewDelete.setVisibility(View.VISIBLE);
                deleteList.put(position, item);
            }
        });
        // Unchecking drops the position and then scans positions 0 to size-1 of the adapter's map.
        // For example, {0:false, 1:true, 2:false} finds one checked row, so the button stays
        // visible; all false hides it.
        questionBankListAdapter.setOnRemoveHomeworkListener(new MyQuestionBankAdapter.OnRemoveHomeworkListener() {
            @Override
            public void onRemoveHomework(int position, Map<Integer, Boolean> map) {
                isAllChooseCancel = true;
                deleteList.remove(position);//遍历全部条目是否全部取消选择
                for (int i = 0; i < questionBankListData.size(); i++) {
                    if (map.get(i)) {
                        isAllChooseCancel = false;
                    }
                }
                if (isAllChooseCancel) {
                    textViewDelete.setVisibility(View.GONE);
                }
                // setMap(false) is called on the adapter only once the last recorded row has been
                // removed.
                if (deleteList.size() == 0) {
                    questionBankListAdapter.setMap(false);
                }
            }
        });
    }

    /**
     * Lists the second-level categories. Tapping an item goes through onItemClick, and the delete
     * and edit buttons have their own callbacks below.
     */
    private void initQuestionBankListSecondActivityREcyclerView() {
        questionBankListSecondData = new ArrayList<>();
        questionBankListSecondAdapter = new QuestionBankListSecondAdapter(mActivity, R.layout.item_question_bank_second_recycler, questionBankListSecondData);
        recyclerView.setAdapter(questionBankListSecondAdapter);
        questionBankListSecondAdapter.setOnItemClickListener(this);
        questionBankListSecondAdapter.setOnDeleteClickListener(new QuestionBankListSecondAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClickListener(final QuestionBankListSecond item, int position) {
                final CustomDialog customDialog = new CustomDialog(mActivity);
                // The confirmation text embeds the category name; the left button only closes the
                // dialog.
                customDialog.setDoubleButton("确定要删除" + item.getSecName() + "吗？", "取消", "确定");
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
                        // After confirming, type "0" deletes a homework category and "1" an
                        // evaluation category by id; any other type sends nothing.
                        switch (type) {
                            case "0":
                                mPresenter.deleteSec(String.valueOf(item.getId()));
                                break;
                            case "1":
                                mPresenter.deleteEvaluateSec(String.valueOf(item.getId()));
                                break;
                        }
                    }
                });
            }
        });
        questionBankListSecondAdapter.setOnEditClickListener(new QuestionBankListSecondAdapter.OnEditClickListener() {
            @Override
            public void onEditClickListener(QuestionBankListSecond item, int position) {
                // Opens the popup in edit mode (add=false) with the current name as hint, so
                // saving calls editSec or editEvaluateSec with this id.
                showPopup(String.valueOf(item.getId()), item.getSecName(), false);
            }
        });
    }

    private void initCheckInFragmentRecyclerView() {
        checkInFragmentDate = new ArrayList<>();
        checkInFragmentAdapter = new FragmentCheckInAdapter(mActivity, R.layout.item_check_in_recycler, checkInFragmentDate);
        recyclerView.setAdapter(checkInFragmentAdapter);
        // Each of the three row buttons opens the same confirmation dialog, told apart only by the
        // constant passed in.
        checkInFragmentAdapter.setOnAskForLeaveClickListener(new FragmentCheckInAdapter.OnAskForLeaveClickListener() {
            @Override
            public void onAskForLeaveClickListener(CheckIn item, int position) {
                showDialog(ASK_FOR_LEAVE, item, position);
            }
        });
        checkInFragmentAdapter.setOnNoComeClickListener(new FragmentCheckInAdapter.OnNoComeClickListener() {
            @Override
            public void onNoComeClickListener(CheckIn item, int position) {
                showDialog(NO_COME, item, position);
            }
        });
        checkInFragmentAdapter.setOnLateClickListener(new FragmentCheckInAdapter.OnLateClickListener() {
            @Override
            public void onLateClickListener(CheckIn item, int position) {
                showDialog(LATE, item, position);
            }
        });
    }

    /**
     * The type parameter hides the type field, so both switches use the dialog kind rather than
     * the bank type. It is final so the click listener can capture it.
     */
    private void showDialog(final int type, final CheckIn item, final int position) {
        final CustomDialog customDialog = new CustomDialog(mActivity);
        switch (type) {
            case ASK_FOR_LEAVE:
                customDialog.setDoubleButton(getString(R.string.title_ask_for_leave),
                        getString(R.string.cancel), getString(R.string.sure));
                break;
            case NO_COME:
                customDialog.setDoubleButton(getString(R.string.title_no_come),
                        getString(R.string.cancel), getString(R.string.sure));
                break;
            case LATE:
                customDialog.setDoubleButton(getString(R.string.title_late),
                        getString(R.string.cancel), getString(R.string.sure));
                break;
        }
        customDialog.setLeftListener(new CustomDialog.LeftListener() {
            @Override
            public void onLeft(CustomDialog dialog) {
                customDialog.setDismiss();
            }
        });
        // Only the confirm button reaches the presenter, with the row's id as a String. A success
        // comes back through showSuccess, which reloads the check-in list.
        customDialog.setRightListener(new CustomDialog.RightListener() {
            @Override
            public void onRight(CustomDialog dialog) {
                customDialog.setDismiss();
                switch (type) {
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

    /**
     * No item click listener is set for this list, so tapping a row is not handled here.
     */
    private void initTogetherFragmentRecyclerView() {
        togetherFragmentData = new ArrayList<>();
        togetherFragmentAdapter = new FragmentTogetherAdapter(mActivity, R.layout.item_fragment_together_recycler, togetherFragmentData);
        recyclerView.setAdapter(togetherFragmentAdapter);
    }

    private void initFrontDeskFragmentRecyclerView() {
        frontDeskFragmentData = new ArrayList<>();
        // The adapter gets the activity twice and the label "search"; results arrive through
        // getQuestion.
        frontDeskFragmentAdapter = new FragmentFrontDeskAdapter(mActivity, R.layout.item_fragment_front_desk_recycler, frontDeskFragmentData, mActivity, "search");
        recyclerView.setAdapter(frontDeskFragmentAdapter);
    }

    private void initIntent() {
        intent = getIntent();
        from = intent.getStringExtra("from");
    }

    /**
     * Book rows open details in onItemClick, which reads mList at the tapped position.
     */
    private void initRecyclerView() {
        mList = new ArrayList<>();
        mBooksListAdapter = new BooksListAdapter(mActivity, R.layout.home_books_item, mList);
        recyclerView.setAdapter(mBooksListAdapter);
        mBooksListAdapter.setOnItemClickListener(this);
    }

    //初始化我的题库和总题库的列表
    private void initMyQuestionBankRecyclerView() {
        // Shared by the my-bank and total-bank sources. The selection state is rebuilt here in the
        // same shape as the category question list.
        deleteList = new HashMap<>();
        deleteQuestionList = new ArrayList<>();
        myQuestionBankData = new ArrayList<>();
        myQuestionBankadapter = new MyQuestionBankAdapter(mActivity, R.layout.item_my_question_bank_recycler, myQuestionBankData, null);
        recyclerView.setAdapter(myQuestionBankadapter);
        myQuestionBankadapter.setOnItemClickListener(this);
        //根据页面来源设置删除按钮的文字和图标
        switch (from) {
            case "MyQuestionBankActivity":
                // With an empty bankPhone, the my-bank delete button keeps the text and icon from
                // the layout; only a non-empty phone switches it to the remove label.
                if (!TextUtils.isEmpty(bankPhone)) {
                    textViewDelete.setText(getString(R.string.remove_to_my_bank));
                    Drawable topDrawable = getResources().getDrawable(R.drawable.remove);
                    // setCompoundDrawables draws a drawable at its own bounds, so the bounds are
                    // set to the minimum size first or the icon would not show at a usable size;
                    // the padding is in pixels.
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    textViewDelete.setCompoundDrawables(null, topDrawable, null, null);
                    textViewDelete.setCompoundDrawablePadding(5);
                }
                break;
            case "TotalQuestionBankActivity":
                textViewDelete.setText(getString(R.string.remove_to_my_bank));
                Drawable topDrawable = getResources().getDrawable(R.drawable.remove);
                topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                textViewDelete.setCompoundDrawables(null, topDrawable, null, null);
                textViewDelete.setCompoundDrawablePadding(5);
                break;
        }
        myQuestionBankadapter.setOnAddHomeworkListener(new MyQuestionBankAdapter.OnAddHomeworkListener() {
            @Override
            public void onAddHomework(int position, AddHomeworkContent item) {
                textViewDelete.setVisibility(View.VISIBLE);
                deleteList.put(position, item);
            }
        });
        // Same unchecking rule as the category list, but the scan runs over
        // myQuestionBankData.size().
        myQuestionBankadapter.setOnRemoveHomeworkListener(new MyQuestionBankAdapter.OnRemoveHomeworkListener() {
            @Override
            public void onRemoveHomework(int position, Map<Integer, Boolean> map) {
                isAllChooseCancel = true;
                deleteList.remove(position);//遍历全部条目是否全部取消选择
                for (int i = 0; i < myQuestionBankData.size(); i++) {
                    if (map.get(i)) {
                        isAllChooseCancel = false;
                    }
                }
                if (isAllChooseCancel) {
                    textViewDelete.setVisibility(View.GONE);
                }
                if (deleteList.size() == 0) {
                    myQuestionBankadapter.setMap(false);
                }
            }
        });
    }

    @Override
    public void showContent(int type, List<HomeBooks> datas) {
        // An empty result hides the list and offers the add-book row instead. The adapter is not
        // refreshed then, so the previous rows stay in it while hidden.
        if (datas.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            linearAddBook.setVisibility(View.VISIBLE);
        } else {
            // mList is swapped before the refresh so later clicks index the new rows.
            mList = datas;
            recyclerView.setVisibility(View.VISIBLE);
            linearAddBook.setVisibility(View.GONE);
            mBooksListAdapter.refresh(datas);
        }
    }

    /**
     * 获取我的题库作业列表
     *
     * @param data
     */
    @Override
    public void getHomeworkList(List<AddHomeworkContent> data) {
        // Used by both bank sources; an empty list shows the no-result text instead of the rows.
        if (data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            textViewNoResult.setVisibility(View.VISIBLE);
        } else {
            textViewNoResult.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            myQuestionBankadapter.refresh(data);
        }
    }

    /**
     * 获取前台搜索的数据
     *
     * @param data
     */
    @Override
    public void getQuestion(List<FrontDesk> data) {
        // Same pattern for front-desk results: an empty list hides the RecyclerView, otherwise the
        // adapter takes the new rows.
        if (data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            textViewNoResult.setVisibility(View.VISIBLE);
        } else {
            textViewNoResult.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            frontDeskFragmentAdapter.refresh(data);
        }
    }

    @Override
    public void getQuestionTogether(List<Together> data) {
        // Same pattern for the TogetherFragment results.
        if (data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            textViewNoResult.setVisibility(View.VISIBLE);
        } else {
            textViewNoResult.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            togetherFragmentAdapter.refresh(data);
        }
    }

    /**
     * 获取考勤数据
     *
     * @param data
     */
    @Override
    public void getCheckList(List<CheckIn> data) {
        // A null list is ignored. Any other list refreshes the adapter first, so an empty result
        // also clears the old rows before the no-result text appears.
        if (data != null) {
            checkInFragmentAdapter.refresh(data);
            if (data.size() > 0) {
                textViewNoResult.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                textViewNoResult.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getQuestionBankListSecond(int type, List<QuestionBankListSecond> data) {
        // Only result type 1 is handled; any other type leaves the list as it was.
        switch (type) {
            case 1:
                if (data != null) {
                    questionBankListSecondAdapter.refresh(data);
                    if (data.size() < 10) {
                    }
                    if (data.size() > 0) {
                        textViewNoResult.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        textViewNoResult.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * 添加单个二级内容成功的回调
     *
     * @param message
     */
    @Override
    public void addSuccess(String message) {
        // After adding or editing a category, the search reruns with the current text for the bank
        // type and the parent screen reloads. This relies on fragmentQuestionBankSecond, which
        // exists only for the source that can open the popup.
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        switch (type) {
            case "0":
                mPresenter.getQuestionBankList(String.valueOf(fragmentQuestionBankSecond.getId()), editText.getText().toString());
                break;
            case "1":
                mPresenter.getEvaluateBankList(String.valueOf(fragmentQuestionBankSecond.getId()), editText.getText().toString());
                break;
        }
        QuestionBankListSecondActivity.questionBankListSecondActivity.onRefresh();
    }

    //获取作业题
    @Override
    public void getHomeworkList(int type, List<AddHomeworkContent> data) {
        // Only type 1 is handled. An empty result sets the list to INVISIBLE rather than GONE, so
        // it keeps its layout space.
        switch (type) {
            case 1:
                questionBankListAdapter.refresh(data);
                if (data.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    textViewNoResult.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.INVISIBLE);
                    textViewNoResult.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showSuccess(int type, String message) {
        // After an attendance action succeeds, the check-in list reloads with the stored schoolId
        // and whatever text is in the field, which may be empty.
        showMessage(message);
        mPresenter.getCheckList(schoolId, editText.getText().toString());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action runs a query. The text here is neither trimmed nor
        // checked, so an empty field still sends "" to the presenter, unlike afterTextChanged.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String bookName = editText.getText().toString();
            switch (from) {
                case "BooksListActivity":
                    (mPresenter).refreshLibrary("", bookName, library_id, "", "");
                    break;
                case "MyQuestionBankActivity":
                    // The last argument is the bank flag: "0" for my bank when bankPhone is empty,
                    // "1" when a phone was given, and "2" for the total bank below.
                    if (TextUtils.isEmpty(bankPhone)) {
                        (mPresenter).getHomeworkList("", "", bankPhone, type, bookName, "0");
                    } else {
                        (mPresenter).getHomeworkList("", "", bankPhone, type, bookName, "1");
                    }
                    break;
                case "TotalQuestionBankActivity":
                    (mPresenter).getHomeworkList("", "", "", type, bookName, "2");
                    break;
                case "FrontDeskFragment":
                    mPresenter.getQuestion(bookName);
                    break;
                case "TogetherFragment":
                    mPresenter.getQuestionTogether(type, bookName);
                    break;
                case "CheckInFragment":
                    mPresenter.getCheckList(schoolId, bookName);
                    break;
                case "QuestionBankListSecondActivity":
                    // For category search, type "0" queries homework categories and "1" evaluation
                    // categories, both under the parent's id; any other type sends nothing.
                    switch (type) {
                        case "0":
                            mPresenter.getQuestionBankList(String.valueOf(fragmentQuestionBankSecond.getId()), bookName);
                            break;
                        case "1":
                            mPresenter.getEvaluateBankList(String.valueOf(fragmentQuestionBankSecond.getId()), bookName);
                            break;
                    }
                    break;
                case "QuestionBankActivity":
                    // Within one category, type "0" lists homework questions and "1" evaluation
                    // questions.
                    if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) {
                        mPresenter.getHomeworkList(bookName, String.valueOf(questionBankListSecond.getId()));
                    } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {
                        mPresenter.getEvaluateList(bookName, String.valueOf(questionBankListSecond.getId()));
                    }
                    break;
            }
        }
        // Returning false leaves the action unconsumed, so the system's own handling of the search
        // key still runs.
        return false;
    }

    /**
     * showLoading, hideLoading and tokenExpire are empty, so this screen shows no progress and
     * does nothing on token expiry.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_cancel:
                // Cancel goes through the base class's back handling rather than calling finish
                // directly.
                super.onBackPressedSupport();
                break;
            case R.id.textView_delete:
                // The id list is cleared and refilled from every checked row, so it always matches
                // deleteList at the moment of the tap.
                deleteQuestionList.clear();
                for (Map.Entry<Integer, AddHomeworkContent> entry : deleteList.entrySet()) {
                    deleteQuestionList.add(String.valueOf(entry.getValue().getSeriesNo()));
                }
                // questionBankListSecond is set only when "from" is QuestionBankActivity. The my
                // and total bank searches have none: as on their screens, my bank deletes the
                // picks and another bank copies them into mine.
                if (questionBankListSecond == null) {
                    if (TextUtils.isEmpty(bankName)) {
                        mPresenter.deleteQuestion(deleteQuestionList);
                    } else {
                        mPresenter.removeQuestion(deleteQuestionList);
                    }
                    break;
                }
                // Inside a category, type "0" deletes homework questions and "1" evaluation
                // questions, scoped by the category id; other types send nothing.
                switch (type) {
                    case "0":
                        mPresenter.deleteQuestion(deleteQuestionList, String.valueOf(questionBankListSecond.getId()));
                        break;
                    case "1":
                        mPresenter.deleteEvaluate(deleteQuestionList, String.valueOf(questionBankListSecond.getId()));
                        break;
                }
                break;
        }
    }

    /**
     * Item点击事件
     *
     * @param parent
     * @param holder
     * @param view
     * @param position
     * @param viewType
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // The tapped position indexes the list the current source keeps; sources without a case
        // here ignore taps.
        switch (from) {
            case "BooksListActivity":
                Intent intent = new Intent(SearchActivity.this, BookDetailActivity.class);
                intent.putExtra("book_id", mList.get(position).id);
                startActivity(intent);
                break;
            //单个作业题详情
            case "MyQuestionBankActivity":
                Intent intent1 = new Intent(mActivity, HomeworkDetailActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("AddHomeworkContent", myQuestionBankData.get(position));
                intent1.putExtra("bundle", bundle1);
                // The detail screen gets mode "my" when no bankPhone was passed and "total"
                // otherwise; the total source below always uses "total".
                if (TextUtils.isEmpty(bankPhone)) {
                    intent1.putExtra("from", "my");
                } else {
                    intent1.putExtra("from", "total");
                }
                startActivity(intent1);
                break;
            //单个作业题详情
            case "TotalQuestionBankActivity":
                Intent intent2 = new Intent(mActivity, HomeworkDetailActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("AddHomeworkContent", myQuestionBankData.get(position));
                intent2.putExtra("bundle", bundle2);
                intent2.putExtra("from", "total");
                startActivity(intent2);
                break;
            case "QuestionBankListSecondActivity":
                // A category row opens its question list, passing the bank type and the tapped
                // category object in a bundle.
                Intent intent3 = new Intent(mActivity, QuestionBankActivity.class);
                intent3.putExtra("type", type);
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("QuestionBankListSecond", questionBankListSecondData.get(position));
                intent3.putExtra("bundle", bundle3);
                startActivity(intent3);
                break;
            case "QuestionBankActivity":
                // Question details open only when the category's state is "0"; in any other state
                // a tap does nothing.
                if (TextUtils.equals("0", questionBankListSecond.getState())) {
                    Intent intent4 = new Intent(mActivity, HomeworkDetailActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putSerializable("AddHomeworkContent", questionBankListData.get(position));
                    intent4.putExtra("bundle", bundle4);
                    intent4.putExtra("type", type);
                    intent4.putExtra("from", "my");
                    startActivity(intent4);
                }
                break;
        }
    }

    /**
     * 删除单个作业题的回调
     */
    @Override
    public void deleteQuestion() {
        // This reruns the search with the current text, then refreshes the parent screen and hides
        // the delete button. A delete from the my-bank search reloads my bank.
        if (questionBankListSecond == null) {
            (mPresenter).getHomeworkList("", "", bankPhone, type, editText.getText().toString(), "0");
            if (MyQuestionBankActivity.myQuestionBankActivity != null) {
                MyQuestionBankActivity.myQuestionBankActivity.onRefresh();
            }
            deleteList.clear();
            textViewDelete.setVisibility(View.GONE);
            return;
        }
        // The refresh query follows the same type rule as the search, using the current text and
        // the category id.
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) {
            (mPresenter).getHomeworkList(editText.getText().toString(), String.valueOf(questionBankListSecond.getId()));
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {
            (mPresenter).getEvaluateList(editText.getText().toString(), String.valueOf(questionBankListSecond.getId()));
        }
        // This needs QuestionBankActivity.questionBankActivity to hold a live instance; a null
        // there throws.
        QuestionBankActivity.questionBankActivity.onRefresh();
        // Clearing the checked rows and hiding the button together means the button comes back
        // only when a row is checked again.
        deleteList.clear();
        textViewDelete.setVisibility(View.GONE);
    }

    @Override
    public void removeQuestion(String message) {
        // Copying into my bank leaves the list rows as they are; the server message is shown and
        // the button is hidden.
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        textViewDelete.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so "  math " searches for "math". Blank input sends nothing, which
        // keeps the last results on screen when the field is cleared.
        String bookName = s.toString().trim();
        if (!TextUtils.isEmpty(bookName)) {
            // Same dispatch as onEditorAction, so a change to one source's query has to be made in
            // both places.
            switch (from) {
                case "BooksListActivity":
                    (mPresenter).refreshLibrary("", bookName, library_id, "", "");
                    break;
                case "MyQuestionBankActivity":
                    if (TextUtils.isEmpty(bankPhone)) {
                        (mPresenter).getHomeworkList("", "", bankPhone, type, bookName, "0");
                    } else {
                        (mPresenter).getHomeworkList("", "", bankPhone, type, bookName, "1");
                    }
                    break;
                case "TotalQuestionBankActivity":
                    (mPresenter).getHomeworkList("", "", "", type, bookName, "2");
                    break;
                case "FrontDeskFragment":
                    mPresenter.getQuestion(bookName);
                    break;
                case "TogetherFragment":
                    mPresenter.getQuestionTogether(type, bookName);
                    break;
                case "CheckInFragment":
                    mPresenter.getCheckList(schoolId, bookName);
                    break;
                case "QuestionBankListSecondActivity":
                    switch (type) {
                        case "0":
                            mPresenter.getQuestionBankList(String.valueOf(fragmentQuestionBankSecond.getId()), bookName);
                            break;
                        case "1":
                            mPresenter.getEvaluateBankList(String.valueOf(fragmentQuestionBankSecond.getId()), bookName);
                            break;
                    }
                    break;
                case "QuestionBankActivity":
                    if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "0")) {
                        mPresenter.getHomeworkList(bookName, String.valueOf(questionBankListSecond.getId()));
                    } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {
                        mPresenter.getEvaluateList(bookName, String.valueOf(questionBankListSecond.getId()));
                    }
                    break;
            }
        }
    }


    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public void openKeyBord(EditText mEditText, Context mContext) {
        // Asks for the keyboard on the given field, then calls toggleSoftInput with SHOW_FORCED;
        // toggling flips the keyboard's current state.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides whatever keyboard is attached to the field's window; flags 0 requests no special
        // handling.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Opens a centered name dialog. add chooses between the add and edit endpoints, and type
     * chooses homework or evaluation; id is the category the call targets.
     */
    public void showPopup(final String id, String name, final boolean add) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_add_question_popup, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        // The content is dimmed while the popup shows, and the dismiss listener restores full
        // brightness however the popup closes.
        setActivityAttr(0.6f);                                   //内容区域变暗
        popupWindow.showAtLocation(activitySearch, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1.0f);                           //内容区域恢复亮度
            }
        });
        TextView textViewTitle = (TextView) view.findViewById(R.id.textView_title);
        // This local editText hides the search field of the same name, so saving reads the popup's
        // own input.
        final EditText editText = (EditText) view.findViewById(R.id.editText);
        TextView textViewCancel = (TextView) view.findViewById(R.id.textView_cancel);
        TextView textViewSave = (TextView) view.findViewById(R.id.textView_save);
        TextPaint tp = textViewTitle.getPaint();
        tp.setFakeBoldText(true);
        editText.setHint(name);
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        textViewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editTextName = editText.getText().toString().trim();
                // An empty trimmed name only shows a toast and keeps the popup open. A valid name
                // sends one request and closes it; the result arrives through addSuccess.
                if (TextUtils.isEmpty(editTextName)) {
                    Toast.makeText(mActivity, "请输入名称", Toast.LENGTH_SHORT).show();
                } else {
                    if (add) {
                        switch (type) {
                            case "0":
                                mPresenter.addSec(id, editTextName);
                                break;
                            case "1":
                                mPresenter.addEvaluateSec(id, editTextName);
                                break;
                        }
                    } else {
                        switch (type) {
                            case "0":
                                mPresenter.editSec(id, editTextName);
                                break;
                            case "1":
                                mPresenter.editEvaluateSec(id, editTextName);
                                break;
                        }
                    }
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @BindView field from this activity's view tree, so the
        // layout must already be set as the content view when it runs.
        ButterKnife.bind(this);
    }
}
