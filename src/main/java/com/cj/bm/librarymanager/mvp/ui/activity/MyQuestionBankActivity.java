/*
 * Shows a paged list of question entries for either the user's own bank (no "bankName" extra) or
 * another bank named by the "bankName" and "bankPhone" extras, with "type" "0" or "1" choosing the
 * homework or evaluation bank title. The presenter sends results back through getHomeworkList(id,
 * data): id 1 replaces the list and id 3 appends a further page. Row checkboxes in the adapter
 * report to the two listeners set in initRecyclerView, which fill deleteList and switch the
 * toolbar into selection mode. The delete button sends the selected series numbers to
 * deleteQuestion or removeQuestion, and the presenter answers through the callbacks of the same
 * names, which reset the selection. init must call initToolBar before initRecyclerView and
 * initIntent, because initToolBar reads the extras and creates the selection collections.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.presenter.MyQuestionBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.MyQuestionBankContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.MyQuestionBankAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyQuestionBankActivity extends JRxActivity<MyQuestionBankPresenter>
        implements MyQuestionBankContract.View, CommonAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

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
    @BindView(R.id.linearLayout_search)
    LinearLayout linearLayoutSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_my_question_bank)
    LinearLayout activityMyQuestionBank;
    @BindView(R.id.textView_delete)
    TextView textViewDelete;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    /**
     * Loading animation of the empty-state image; init starts it, and the first list result stops
     * it.
     */
    private AnimationDrawable drawable;

    /**
     * This same list object is handed to the adapter; select-all and onItemClick read items from
     * it by position.
     */
    private List<AddHomeworkContent> data;
    private MyQuestionBankAdapter adapter;
    /**
     * Keep this in step with textRight's text, because onClick picks its action from this value
     * and not from the text shown.
     */
    private int rightState;//显示的右上角TextView的状态
    public static final int ALL_CHOOSE = 0;//当右上角显示全选时
    public static final int CANCEL_ALL_CHOOSE = 1;//当右上角显示取消全选时
    public static final int ADD_QUEATION = 2;//当右上角显示添加习题时
    /**
     * Selected items keyed by adapter position, so selecting a row twice keeps one entry and
     * deselecting removes by key; its size drives the "已选N项" title.
     */
    private Map<Integer, AddHomeworkContent> deleteList;
    /**
     * Null or empty means the user's own bank; this decides the title, the query key, and whether
     * a selection is deleted or removed.
     */
    private String bankName;
    /**
     * Sent as the list query key only when bankName is set; the own bank is queried with "".
     */
    private String bankPhone;
    /**
     * "0" gives homework titles and "1" evaluation titles; any other value leaves the title as it
     * was.
     */
    private String type;
    /**
     * Rebuilt from deleteList just before each delete or remove request.
     */
    private List<String> deleteQuestionList;
    /**
     * Set at the end of init() and cleared when this activity is destroyed.
     */
    public static MyQuestionBankActivity myQuestionBankActivity;
    /**
     * Recomputed in each onRemoveHomework call; it stays true only when no position in the
     * adapter's map is still checked.
     */
    private boolean isAllChooseCancel = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_question_bank;
    }

    @Override
    protected void initInject() {
        // Injection fills mPresenter, which init and every callback below use.
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The image's drawable must be an AnimationDrawable, or this cast fails; the list stays
        // INVISIBLE until the first result arrives.
        drawable= (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.INVISIBLE);
        // The error image doubles as a retry button: it swaps back to the loading image and asks
        // for the list again with the same key that initIntent uses.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bankName)){
                    mPresenter.getHomeworkList(bankPhone,type);
                }else{
                    mPresenter.getHomeworkList("", type);
                }
            }
        });
        // initIntent requests the first page, so the adapter from initRecyclerView must exist
        // before any result comes back.
        initToolBar();
        initRecyclerView();
        initIntent();
        myQuestionBankActivity = this;
    }

    /**
     * For another user's bank, this puts the bank name in the title, blanks the add-question text
     * and relabels the delete button as remove before loading the first page.
     */
    private void initIntent() {
        if (!TextUtils.isEmpty(bankName)) {
           if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"0")){
                toolbarTitle.setText(bankName + "的作业题库");
            }else if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"1")){
               toolbarTitle.setText(bankName + "的评价题库");
            }
            textRight.setText("");
            textViewDelete.setText(getString(R.string.remove_to_my_bank));
            Drawable drawable = getResources().getDrawable(R.drawable.remove);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textViewDelete.setCompoundDrawables(null, drawable, null, null);
            textViewDelete.setCompoundDrawablePadding(5);
            mPresenter.getHomeworkList(bankPhone,type);
        } else {
            mPresenter.getHomeworkList("", type);
        }
    }

    private void initToolBar() {
        Intent intent = getIntent();
        bankName = intent.getStringExtra("bankName");
        bankPhone = intent.getStringExtra("bankPhone");
        type=intent.getStringExtra("type");
        if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"0")){
            toolbarTitle.setText(getString(R.string.my_homework_bank));
        }else if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"1")){
            toolbarTitle.setText(getString(R.string.my_evaluate_bank));
        }
        setToolBar(toolbar, "");
        textRight.setText(getString(R.string.add_question));
        rightState = ADD_QUEATION;
        textRight.setOnClickListener(this);
        toolbarBack.setOnClickListener(this);
        // Both collections are created here and not at declaration, so they exist before the
        // adapter listeners can fire.
        deleteList = new HashMap<>();
        deleteQuestionList = new ArrayList<>();
        textViewDelete.setOnClickListener(this);
        // The layout is shared with QuestionBankActivity, whose bottom bar starts hidden. Here the
        // bar stays shown and only its delete button comes and goes with a selection.
        findViewById(R.id.relativeLayout_bottom).setVisibility(View.VISIBLE);
        // Copying is not offered on this screen.
        findViewById(R.id.textView_copy).setVisibility(View.GONE);
        textViewDelete.setVisibility(View.GONE);
        linearLayoutSearch.setOnClickListener(this);
    }

    /**
     * Stops any pull-to-refresh spinner and shows only the error image, which is tappable for a
     * retry.
     */
    @Override
    public void internetError(String content) {
        super.internetError(content);
        if(swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_right:
                switch (rightState) {
                    // Each index i is stored under key i, the same key the per-row listeners use.
                    // For example, three rows give keys 0, 1 and 2 and the title "已选3项".
                    case ALL_CHOOSE:
                        //全选
                        adapter.setMap(true);
                        for (int i = 0; i < data.size(); i++) {
                            deleteList.put(i, data.get(i));
                        }
                        textRight.setText(getString(R.string.cancel_all_choose));
                        rightState = CANCEL_ALL_CHOOSE;
                        textViewDelete.setVisibility(View.VISIBLE);
                        toolbarTitle.setText("已选" + deleteList.size() + "项");
                        break;
                    // Selection mode stays on here, with the cancel button still visible; only the
                    // selections are dropped and the right text returns to select-all.
                    case CANCEL_ALL_CHOOSE:
                        //取消全选
                        adapter.setMap(false);
                        deleteList.clear();
                        textRight.setText(getString(R.string.all_choose));
                        rightState = ALL_CHOOSE;
                        textViewDelete.setVisibility(View.GONE);

                        showBankTitle();
                        break;
                    case ADD_QUEATION:
                        //添加习题
                        Intent intent = new Intent(mActivity, EditQuestionActivity.class);
                        intent.putExtra("type",type);
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.linearLayout_search:
                //搜索
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.putExtra("from", "MyQuestionBankActivity");
                intent.putExtra("bankName", bankName);
                intent.putExtra("bankPhone",bankPhone);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
            case R.id.textView_delete:
                //删除
                deleteQuestionList.clear();
                Set<Map.Entry<Integer, AddHomeworkContent>> entries = deleteList.entrySet();
                for (Map.Entry<Integer, AddHomeworkContent> entry : entries) {
                    deleteQuestionList.add(String.valueOf(entry.getValue().getSeriesNo()));
                }
                // Deleting applies to the user's own bank, while removal applies to another bank's
                // list.
                if (TextUtils.isEmpty(bankName)) {
                    mPresenter.deleteQuestion(deleteQuestionList);
                } else {
                    mPresenter.removeQuestion(deleteQuestionList);
                }
                break;
            case R.id.toolbar_back:
                //取消
                toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
                toolbarBack.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bankName)) {
                    textRight.setText(getString(R.string.add_question));
                }else{
                    textRight.setText("");
                }
                rightState = ADD_QUEATION;
                adapter.setMap(false);
                deleteList.clear();
                textViewDelete.setVisibility(View.GONE);
                showBankTitle();
                break;
        }
    }

    @Override
    public void deleteQuestion() {
        mPresenter.getHomeworkList("",type);
        rightState = ADD_QUEATION;
        textRight.setText(getString(R.string.add_question));
        toolbarBack.setVisibility(View.GONE);
        textViewDelete.setVisibility(View.GONE);
        toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
        deleteQuestionList.clear();
        deleteList.clear();
        showBankTitle();
    }

    @Override
    public void removeQuestion(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        rightState = ADD_QUEATION;
        textRight.setText("");
        toolbarBack.setVisibility(View.GONE);
        textViewDelete.setVisibility(View.GONE);
        toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
        deleteQuestionList.clear();
        deleteList.clear();
        adapter.setMap(false);
        showBankTitle();
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only while it still points at this instance, so
        // destroying an older instance does not wipe a newer one.
        if (myQuestionBankActivity == this) {
            myQuestionBankActivity = null;
        }
        super.onDestroy();
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        // The adapter receives the data list created on the line above.
        adapter = new MyQuestionBankAdapter(mActivity, R.layout.item_my_question_bank_recycler, data, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnAddHomeworkListener(new MyQuestionBankAdapter.OnAddHomeworkListener() {
            @Override
            public void onAddHomework(int position, AddHomeworkContent addHomeworkContent) {
                textRight.setText(getString(R.string.all_choose));
                toolbar.setNavigationIcon(null);
                toolbarBack.setVisibility(View.VISIBLE);
                toolbarBack.setText(getString(R.string.cancel));
                rightState = ALL_CHOOSE;
                textViewDelete.setVisibility(View.VISIBLE);
                deleteList.put(position, addHomeworkContent);
                toolbarTitle.setText("已选" + deleteList.size() + "项");
            }
        });
        adapter.setOnRemoveHomeworkListener(new MyQuestionBankAdapter.OnRemoveHomeworkListener() {
            @Override
            public void onRemoveHomework(int position, Map<Integer,Boolean> map) {
                isAllChooseCancel=true;
                // The int position is boxed and matched as a key, so this removes the entry for
                // that position.
                deleteList.remove(position);
                for(int i=0;i<data.size();i++){
                    if(map.get(i)){
                        isAllChooseCancel=false;
                    }
                }
                // With no row left checked, the right button falls back to select-all, which also
                // covers leaving the cancel-select-all state.
                if(isAllChooseCancel){
                    rightState = ALL_CHOOSE;
                    textRight.setText(getString(R.string.all_choose));
                    textViewDelete.setVisibility(View.GONE);
                }
                // With an empty selection, selection mode ends entirely. For example, unchecking
                // one of two selected rows keeps the mode and shows "已选1项".
                if (deleteList.size() == 0) {
                    showBankTitle();
                    toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
                    toolbarBack.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(bankName)) {
                        textRight.setText(getString(R.string.add_question));
                    }else{
                        textRight.setText("");
                    }
                    rightState = ADD_QUEATION;
                    adapter.setMap(false);
                }else{
                    toolbarTitle.setText("已选" + deleteList.size() + "项");
                }
            }
        });
        swipe.setOnRefreshListener(this);
        // Paging is driven by scrolling, while pull-to-refresh reloads the first page.
        setLoadMoreListener();
    }

    @Override
    public void onRefresh() {
        if (TextUtils.isEmpty(bankName)) {
            mPresenter.getHomeworkList("",type);
            textRight.setText(getString(R.string.add_question));
        }else{
            mPresenter.getHomeworkList(bankPhone,type);
            textRight.setText("");
        }
        rightState = ADD_QUEATION;
        toolbarBack.setVisibility(View.GONE);
        toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.back__white));
        deleteList.clear();
        adapter.setMap(false);
        textViewDelete.setVisibility(View.GONE);
        showBankTitle();
    }

    /**
     * Restores the non-selection title from bankName and type, with the same rules as initToolBar
     * and initIntent; it replaces the "已选N项" text.
     */
    private void showBankTitle() {
        if(TextUtils.isEmpty(bankName)){
            if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"0")){
                toolbarTitle.setText(getString(R.string.my_homework_bank));
            }else if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"1")){
                toolbarTitle.setText(getString(R.string.my_evaluate_bank));
            }
        }else{
            if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"0")){
                toolbarTitle.setText(bankName+"的作业题库");
            }else if(!TextUtils.isEmpty(type)&&TextUtils.equals(type,"1")){
                toolbarTitle.setText(bankName+"的评价题库");
            }
        }
    }

    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取RectlerView的布局管理器，不同的管理器获取最后item的position的方法也不同。
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast matches the LinearLayoutManager that initRecyclerView installs.
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                //不同布局管理器的计算方式
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Loads the next page when scrolling settles with the last item visible, for
                // example at position 19 of 20 items. The check visibleItemCount > 0 keeps an
                // empty list from triggering it.
                if (visibleItemCount > 0 && newState == recyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 1) {
                    if (!TextUtils.isEmpty(bankName)) {
                        mPresenter.loadMoreHomeworkList(bankPhone,type);
                    } else {
                        mPresenter.loadMoreHomeworkList("",type);
                    }
                }
            }

        });
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // Opens the detail screen with the serialized item, its type and "from", which is "my" for
        // the own bank and "total" for another bank.
        Intent intent = new Intent(mActivity, HomeworkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AddHomeworkContent", data.get(position));
        intent.putExtra("bundle", bundle);
        intent.putExtra("type",type);
        if (TextUtils.isEmpty(bankName)) {
            intent.putExtra("from", "my");
        } else {
            intent.putExtra("from", "total");
        }
        startActivity(intent);
    }

    @Override
    public void getHomeworkList(int id, List<AddHomeworkContent> data) {
        if(swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        switch (id){
            case 1:
                if(data.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    imageNoContent.setVisibility(View.GONE);
                    adapter.refresh(data);
                }else{
                    recyclerView.setVisibility(View.INVISIBLE);
                    imageNoContent.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                recyclerView.setVisibility(View.VISIBLE);
                adapter.addMore(data);
                break;
        }
    }
}
