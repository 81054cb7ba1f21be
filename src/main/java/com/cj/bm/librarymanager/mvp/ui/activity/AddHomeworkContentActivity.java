/*
 * Loads a list of homework or evaluation items through the presenter, lets the user tick items,
 * and sends the ticked ones to LookHomeworkActivity. The "from" extra ("0" or "1") is read first
 * in init because it picks the toolbar texts, the extras passed on, and the argument of every list
 * request. The presenter answers through getHomeworkList or internetError, which switch between
 * the loading animation, the error image, the no-content image and the list. Adapter callbacks
 * keep the maps field in step with ticked rows, and the bottom button reads maps when tapped.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluateType;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomeworkType;
import com.cj.bm.librarymanager.mvp.presenter.AddHomeworkContentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddHomeworkContentContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.AddHomeworkContentAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加作业内容页
 */

public class AddHomeworkContentActivity extends JRxActivity<AddHomeworkContentPresenter> implements AddHomeworkContentContract.View, CommonAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Points at the most recently initialised instance; init assigns it just before the first list
     * request.
     */
    public static AddHomeworkContentActivity addHomeworkContentActivity;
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
    @BindView(R.id.textView_chooseNumber)
    TextView textViewChooseNumber;
    @BindView(R.id.textView_lookHomework)
    TextView textViewLookHomework;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_add_homework_content)
    LinearLayout activityAddHomeworkContent;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    private AddHomeworkContentAdapter adapter;
    /**
     * The empty list the adapter is built with; getHomeworkList's parameter of the same name
     * shadows it, so responses reach the adapter through refresh/addMore and never through this
     * field.
     */
    private List<AddHomeworkContent> data;
    /**
     * Loading animation taken from imageEmpty; started in init and stopped when the first list
     * response arrives.
     */
    private AnimationDrawable drawable;
    /**
     * Ticked items keyed by adapter position; a repeated put for the same position replaces the
     * entry, so the count does not grow.
     */
    private Map<Integer, AddHomeworkContent> maps;
    /**
     * Rebuilt from maps on every tap of the look button.
     */
    private List<AddHomeworkContent> intentData;
    /**
     * "0" selects the homework texts and ChooseHomeworkType, "1" the evaluation texts and
     * ChooseEvaluateType.
     */
    private String from;

    ///作业类型
    private ChooseHomeworkType chooseHomeworkType;
    ///已选择班级名字
    private String className;
    ///评价类型
    private List<ChooseEvaluateType> chooseEvaluateType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_homework_content;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // initIntent must run before initToolBar, which switches on from, and initRecyclerView
        // must run before the request whose answer fills the adapter.
        initIntent();
        initToolBar();
        // The cast requires imageEmpty's drawable to be an AnimationDrawable, or init throws
        // ClassCastException.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the list and bottom bar in the layout while only the
        // loading image shows.
        recyclerView.setVisibility(View.INVISIBLE);
        linearLayout.setVisibility(View.INVISIBLE);
        //加载失败点击事件
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getHomeworkList("", from);
            }
        });

        initRecyclerView();
        addHomeworkContentActivity = this;
        mPresenter.getHomeworkList("", from);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        recyclerView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);

    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        // Both lists are created here, so onClick and getHomeworkList depend on init having run.
        data = new ArrayList<>();
        intentData = new ArrayList<>();
        adapter = new AddHomeworkContentAdapter(mActivity, R.layout.item_add_homework_content_recycler, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        maps = new LinkedHashMap<>();
        //设置选择题数量  和  查看作业按钮
        textViewLookHomework.setClickable(false);
        textViewLookHomework.setBackgroundResource(R.color.line_gray);
        // item点击事件
        adapter.setOnItemClickListener(this);
        //添加数据加入Map
        adapter.setOnAddHomeworkListener(new AddHomeworkContentAdapter.OnAddHomeworkListener() {
            @Override
            public void onAddHomework(int position, AddHomeworkContent item) {
                // Example: ticking positions 2 and 5 gives two entries and the label "已选2题";
                // ticking 2 again leaves the count at 2.
                maps.put(position, item);
                textViewChooseNumber.setText("已选" + maps.size() + "题");
                textViewLookHomework.setClickable(true);
                textViewLookHomework.setBackgroundResource(R.color.blue);

            }
        });
        //删除数据加入Map
        adapter.setOnRemoveHomeworkListener(new AddHomeworkContentAdapter.OnRemoveHomeworkListener() {
            @Override
            public void onRemoveHomework(int position) {
                // Only a position already in maps changes anything. From positions 2 and 5,
                // removing 5 shows one item; then removing 2 brings the count to 0 and the button
                // goes grey again.
                if (maps != null) {
                    if (maps.containsKey(position)) {
                        maps.remove(position);
                        textViewChooseNumber.setText("已选" + maps.size() + "题");
                        if (maps.size() == 0) {
                            textViewLookHomework.setClickable(false);
                            textViewLookHomework.setBackgroundResource(R.color.line_gray);
                        }
                    }
                }
            }
        });
        // setOnClickListener runs after setClickable(false), and Android marks a view clickable
        // when it gets a listener, so the button can receive clicks before any item is ticked.
        textViewLookHomework.setOnClickListener(this);
        setLoadMoreListener();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_lookHomework:
                // Cleared first so repeated taps do not pile earlier selections into the list sent
                // on.
                intentData.clear();
                Intent intent = new Intent(mActivity, LookHomeworkActivity.class);
                intent.putExtra("from", from);
                Bundle bundle = new Bundle();
                ///根据传过来进行传值
                switch (from) {
                    case "0":
                        bundle.putSerializable("chooseHomeworkType", chooseHomeworkType);
                        intent.putExtra("className", className);
                        break;
                    case "1":
                        // The cast succeeds only if the list object read in initIntent is
                        // Serializable.
                        bundle.putSerializable("chooseEvaluateType",(Serializable)chooseEvaluateType);
                        break;
                }

                // LinkedHashMap iteration keeps the order in which positions were first ticked,
                // not list order.
                for (Map.Entry<Integer, AddHomeworkContent> entry : maps.entrySet()) {
                    intentData.add(entry.getValue());
                }
                // Extras: "from" and "bundle", where the bundle holds "totalContent" plus the type
                // data for this mode.
                bundle.putSerializable("totalContent", (Serializable) intentData);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置加载更多
     */
    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Safe only because initRecyclerView installs a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Example: with 20 items, the condition holds when scrolling stops with index 19
                // visible (19 >= 20 - 1). It fires on every stop at the bottom, and
                // visibleItemCount > 0 keeps an empty list from asking.
                if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 1) {
                    //加载更多
                    mPresenter.loadMoreHomeworkList("", from);
                }
            }
        });
    }

    @Override
    public void getHomeworkList(int type, List<AddHomeworkContent> data) {
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        switch (type) {
            case 1:
                if (data.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                    imageNoContent.setVisibility(View.GONE);
                    adapter.refresh(data);
                } else {
                    recyclerView.setVisibility(View.INVISIBLE);
                    linearLayout.setVisibility(View.INVISIBLE);
                    imageNoContent.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // Appending leaves the bottom bar's visibility as the first page set it.
                recyclerView.setVisibility(View.VISIBLE);
                adapter.addMore(data);
                break;
        }
    }

    /**
     * This view ignores token expiry and the loading callbacks.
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

    //初始化标题栏
    private void initToolBar() {
        // A from value other than "0" or "1" leaves the layout's default title and button text.
        switch (from) {
            case "0":
                toolbarTitle.setText(getString(R.string.add_homework));
                textViewLookHomework.setText(getString(R.string.look_homework));
                break;
            case "1":
                toolbarTitle.setText(getString(R.string.add_evaluate_content));
                textViewLookHomework.setText(getString(R.string.look_evaluate));
                break;
        }
        setToolBar(toolbar, "");
    }

    private void initIntent() {
        // from must not be null, since a switch on a null String throws NullPointerException. For
        // "0" and "1" the "bundle" extra must be present, and in "0" className comes from the
        // intent itself, not from the bundle.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        from = intent.getStringExtra("from");
        switch (from) {
            case "0":
                chooseHomeworkType = (ChooseHomeworkType) bundle.getSerializable("chooseHomeworkType");
                className = intent.getStringExtra("className");
                break;
            case "1":
                // Unchecked cast: the element type is not verified here, only when the items are
                // used.
                chooseEvaluateType = (List<ChooseEvaluateType>) bundle.getSerializable("chooseEvaluateType");
                break;
        }
    }

    ///item的点击事件，切换复选框
    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        // This only flips the row's CheckBox; maps changes only when the adapter calls its add or
        // remove listener.
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        checkBox.setChecked(!checkBox.isChecked());
    }
}
