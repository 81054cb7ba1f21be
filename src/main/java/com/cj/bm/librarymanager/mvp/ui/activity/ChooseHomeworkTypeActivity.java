/*
 * Shows a two-column grid of choices that depends on the "from" intent extra: "0" loads homework
 * types for a class, and "1" loads evaluation entries grouped into one cell per achievement name.
 * While the request runs, a frame animation plays and the grid, divider and next button stay
 * hidden. The presenter then calls getHomeworkType, getEvaluateType or internetError, and each one
 * swaps which placeholder image is visible. A cell click marks that cell and clears the previous
 * one, enables the next button and stores preClickPosition. onClick reads that position to send
 * the chosen type, or the chosen group of entries, to AddHomeworkContentActivity.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluateType;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomeworkType;
import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkTypePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseHomeworkTypeContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseEvaluateAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseHomeworkTypeAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 选择作业类型
 */
public class ChooseHomeworkTypeActivity extends JRxActivity<ChooseHomeworkTypePresenter> implements ChooseHomeworkTypeContract.View, CommonAdapter.OnItemClickListener, View.OnClickListener {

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
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_choose_homework_type)
    LinearLayout activityChooseHomeworkType;
    @BindView(R.id.image_empty) //逐帧动画
            ImageView imageEmpty;
    @BindView(R.id.image_internet_error) //网络错误
            ImageView imageInternetError;
    @BindView(R.id.image_no_content) //无内容
            ImageView imageNoContent;
    private AnimationDrawable drawable; //逐帧动画类
    private TextView preTextView = null; //上一次的值
    /**
     * Check-mark image of the previously selected cell; it is hidden when another cell is picked,
     * so at most one cell shows it.
     */
    private ImageView preImageView = null;
    /**
     * Adapter used when from is "0"; evaluateAdapter below is used when from is "1". Only one of
     * the two is created per screen.
     */
    private ChooseHomeworkTypeAdapter adapter;
    private ChooseEvaluateAdapter evaluateAdapter;
    /**
     * List given to the homework adapter at construction. onClick reads the selected entry from it
     * by preClickPosition, so it must line up with the cells shown.
     */
    private List<ChooseHomeworkType> data;
    /**
     * List given to the evaluation adapter. onClick takes typeList.get(preClickPosition) as the
     * key to look up in evaluateMap.
     */
    private List<String> typeList;
    /**
     * "0" means homework and "1" means evaluation. It is read in init and passed on to the next
     * screen. The launching intent must carry it, because a switch on a null String throws
     * NullPointerException.
     */
    private String from;
    private String className;
    private String classId;
    private int preClickPosition; //上一次点击的position
    /**
     * Maps each achievement name to every evaluation entry with that name. It is rebuilt from
     * scratch on each getEvaluateType call.
     */
    private Map<String, List<ChooseEvaluateType>> evaluateMap;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.choose_homework_type));
        setToolBar(toolbar, "");
        // Publishes this instance through the static field; each newly created instance overwrites
        // it.
        chooseHomeworkTypeActivity = this;

        // The cast requires image_empty's drawable to be an AnimationDrawable, otherwise it throws
        // ClassCastException.
        drawable = (AnimationDrawable) imageEmpty.getDrawable(); //初始化逐帧动画
        drawable.start(); //开启逐帧动画
        imageInternetError.setVisibility(View.GONE); //隐藏网络连接错误
        imageNoContent.setVisibility(View.GONE); //隐藏无内容
        // INVISIBLE rather than GONE keeps the grid's layout space while loading.
        recyclerView.setVisibility(View.INVISIBLE);
        view.setVisibility(View.INVISIBLE);
        buttonNext.setVisibility(View.INVISIBLE);

        // Retry: hides the error image, shows the loading image again and repeats the request that
        // matches from.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);

                // from is assigned further down in init, but this runs only on a later click, so
                // it is set by then.
                switch (from) {
                    case "0":
                        mPresenter.getChooseHomeworkType(classId);
                        break;
                    case "1":
                        mPresenter.getChooseEcaluateType("");
                        break;
                    default:
                        break;
                }
            }
        });

        Intent intent = getIntent();
        from = intent.getStringExtra("from");

        // Any value other than "0" or "1" builds no adapter and sends no request, so the loading
        // image stays on screen.
        switch (from) {
            case "0": //布置作业
                classId = intent.getStringExtra("classId");
                className = intent.getStringExtra("className");
                initRecyclerView();
                mPresenter.getChooseHomeworkType(classId);
                break;
            case "1": //布置老师评价
                toolbarTitle.setText(getString(R.string.choose_evaluate_type));
                buttonNext.setText(getString(R.string.next_step1));
                initEvaluateRecyclerView();
                mPresenter.getChooseEcaluateType("");
                break;
            default:
                break;
        }
    }

    /**
     * 请求接口失败
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        recyclerView.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        buttonNext.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    @Override
    protected void initInject() {
        // Injection sets mPresenter, which init uses, so this must run before init.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_homework_type;
    }

    /**
     * 布置评价
     */
    private void initEvaluateRecyclerView() {
        typeList = new ArrayList<>();
        evaluateAdapter = new ChooseEvaluateAdapter(mActivity, R.layout.item_choose_homework_type, typeList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
                // Single selection: the previous cell is unselected and its check image hidden
                // before the new cell is marked.
                if (null != preTextView) {
                    preTextView.setSelected(false);
                }
                if (null != preImageView) {
                    preImageView.setVisibility(View.GONE);
                }

                // Both ids are looked up inside the clicked item view, so
                // item_choose_homework_type must contain them or the calls below throw
                // NullPointerException.
                final TextView textViewType = (TextView) view.findViewById(R.id.button);
                ImageView imageView = (ImageView) view.findViewById(R.id.imageView);

                textViewType.setSelected(true);
                imageView.setVisibility(View.VISIBLE);

                preTextView = textViewType;
                preImageView = imageView;

                // Choosing any cell gives the next button its filled background and enables it;
                // nothing on this screen disables it again.
                buttonNext.setBackgroundResource(R.drawable.shape_blue_fill_4);
                buttonNext.setEnabled(true);

                // Until the first click, preClickPosition keeps its default of 0.
                preClickPosition = position;
            }
        });

        // The activity's own onClick handles the next button.
        buttonNext.setOnClickListener(this);
    }

    /**
     * 作业类型
     */
    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new ChooseHomeworkTypeAdapter(mActivity, R.layout.item_choose_homework_type, data);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The activity's own onItemClick handles selection for homework types.
        adapter.setOnItemClickListener(this);

        buttonNext.setOnClickListener(this);
    }

    /**
     * Empty: the frame animation started in init acts as the loading indicator, and the result
     * callbacks stop it.
     */
    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {


    }

    /**
     * Empty: an expired token gets no handling on this screen.
     */
    @Override
    public void tokenExpire() {


    }

    /**
     * Stops the animation and hides the loading and error images. A non-empty list shows the grid,
     * divider and button and refreshes the adapter; an empty one shows only the no-content image.
     */
    @Override
    public void getHomeworkType(List<ChooseHomeworkType> data) {
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            buttonNext.setVisibility(View.VISIBLE);
            adapter.refresh(data);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
            view.setVisibility(View.INVISIBLE);
            buttonNext.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Groups entries by achievement name. For example, entries e0 "A", e1 "B", e2 "A" give the
     * keys A and B, then A→[e0,e2] and B→[e1]. keyList becomes the cell labels.
     */
    @Override
    public void getEvaluateType(List<ChooseEvaluateType> data) {
        evaluateMap = new HashMap<>();
        List<String> keyList = new ArrayList<>();
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            buttonNext.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            for (int i = 0; i < data.size(); i++) {
                // First pass only records each distinct name as a key, so duplicate names collapse
                // into one key.
                evaluateMap.put(data.get(i).getAchievementName(), null);
            }
            // Replacing the value of an existing key is not a structural change to a HashMap, so
            // putting inside this entrySet loop does not throw ConcurrentModificationException.
            for (Map.Entry<String, List<ChooseEvaluateType>> stringListEntry : evaluateMap.entrySet()) {
                List<ChooseEvaluateType> list = new ArrayList<>();
                // Key order follows HashMap iteration, not the order of data, so cell order can
                // differ from the server list.
                keyList.add(stringListEntry.getKey());
                for (int i = 0; i < data.size(); i++) {
                    if (stringListEntry.getKey().equals(data.get(i).getAchievementName())) {
                        list.add(data.get(i));
                    }
                }
                evaluateMap.put(stringListEntry.getKey(), list);
            }
            // The grid shows one cell per distinct name, and each one scans all entries, so the
            // cost is keys × entries.
            evaluateAdapter.refresh(keyList);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
            buttonNext.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Homework-type click handler; it keeps the same single-selection rule as the evaluation
     * listener.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        if (null != preTextView) {
            preTextView.setSelected(false);
        }
        if (null != preImageView) {
            preImageView.setVisibility(View.GONE);
        }

        final TextView textViewType = (TextView) view.findViewById(R.id.button);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);

        textViewType.setSelected(true);
        imageView.setVisibility(View.VISIBLE);

        preTextView = textViewType;
        preImageView = imageView;

        buttonNext.setBackgroundResource(R.drawable.shape_blue_fill_4);
        buttonNext.setEnabled(true);

        preClickPosition = position;

    }

    /**
     * Set in init to the most recently created instance.
     */
    public static ChooseHomeworkTypeActivity chooseHomeworkTypeActivity;

    /**
     * Only button_next has a specific branch. Every other path still starts
     * AddHomeworkContentActivity with from and the bundle, which may be empty.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(mActivity, AddHomeworkContentActivity.class);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.button_next:
                switch (from) {
                    case "0": //布置作业内容
                        // Puts the ChooseHomeworkType at the selected position. putSerializable
                        // needs that type to be Serializable.
                        bundle.putSerializable("chooseHomeworkType", data.get(preClickPosition));
                        intent.putExtra("className", className);
                        intent.putExtra("from", from);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        return;
                    case "1": //布置老师评价
                        // Finds the group whose name equals the selected label. TextUtils.equals
                        // treats two nulls as equal. If no key matches, the bundle goes out empty.
                        for (Map.Entry<String, List<ChooseEvaluateType>> stringListEntry : evaluateMap.entrySet()) {
                            if (TextUtils.equals(stringListEntry.getKey(),typeList.get(preClickPosition))){
                                // The value is the ArrayList built in getEvaluateType, which is
                                // Serializable, so the cast holds for lists made there.
                                bundle.putSerializable("chooseEvaluateType", (Serializable) stringListEntry.getValue());
                            }
                        }

                        intent.putExtra("from", from);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        return;
                    // Each inner case returns, so the launch after the outer switch runs only for
                    // views other than button_next.
                    default:
                        intent.putExtra("from", from);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        return;
                }
            default:
                break;
        }
        // Reached for any clicked view other than button_next; it launches with from and an empty
        // bundle.
        intent.putExtra("from", from);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }
}
