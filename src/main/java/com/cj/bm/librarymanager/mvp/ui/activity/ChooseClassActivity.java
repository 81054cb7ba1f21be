/*
 * Shows the classes fetched by the presenter as a checkable list and passes the checked ones to
 * ChooseEvaluateTypeAndTimeActivity. init starts the loading animation, sets up the list and
 * fetches. getClassList and internetError then switch between the list, the empty-result image and
 * the error image. Pull-to-refresh and a tap on the error image both fetch again, and checkbox
 * clicks keep chooseItem in step with the ticked rows.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.presenter.ChooseClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseClassContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseClassAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseClassActivity extends JRxActivity<ChooseClassPresenter> implements ChooseClassContract.View, View.OnClickListener {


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
    @BindView(R.id.textView_next_step)
    TextView textViewNextStep;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_choose_class)
    LinearLayout activityChooseClass;
    private ChooseClassAdapter adapter;
    private List<HaveClass> data;
    /**
     * Classes currently ticked, in the order they were ticked; a new, empty list is made each time
     * the adapter is rebuilt.
     */
    private List<HaveClass> chooseItem;
    public static ChooseClassActivity chooseClassActivity;
    private int lastClickPosition = -1;
    private CheckBox lastChooseCheckbox;
    private HaveClass lastClickItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_class;
    }


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The layout must give imageEmpty an AnimationDrawable, which plays while the first fetch
        // runs.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();
        chooseClassActivity = this;
        initText();
        initRecyclerView();
        mPresenter.getClassList("1");
        // Retry shows the loading image again and hides the error image before refetching with the
        // same argument.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);
                mPresenter.getClassList("1");
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A fresh list and adapter drop the old picks, which refer to the old rows.
                initRecyclerView();
                mPresenter.getClassList("1");
            }
        });
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // Stops the refresh spinner and hides the loading, no-content and list views, so only the
        // error image is left.
        swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        // Starts from an empty list; rows arrive later through getClassList and adapter.refresh.
        data = new ArrayList<>();
        adapter = new ChooseClassAdapter(mActivity, R.layout.item_choose_class_recycler, data);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        chooseItem = new ArrayList<>();

        adapter.setOnCheckBoxClickListener(new ChooseClassAdapter.OnCheckBoxClickListener() {
            @Override
            public void onCheckBoxClickListener(HaveClass item, int position, CheckBox checkBox) {

                // The checkbox's state after the click decides the change: a ticked box adds the
                // item, and an unticked one removes it by equals.
                if (checkBox.isChecked()) {
                    chooseItem.add(item);
                } else {
                    chooseItem.remove(item);
                }
            }
        });
    }

    @Override
    public void getClassList(List<HaveClass> data) {
        // Any result ends the loading state, whether it came from the first fetch, a retry or a
        // pull to refresh.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // A null result leaves the list and no-content views as they were.
        if (data != null) {
            adapter.refresh(data);
            if (data.size() > 0) {
                relativeLayout.setVisibility(View.VISIBLE);
                imageNoContent.setVisibility(View.GONE);
            } else {
                // INVISIBLE keeps the list's space in the layout while the no-content image shows.
                relativeLayout.setVisibility(View.INVISIBLE);
                imageNoContent.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_next_step:
                // With nothing ticked, only a short toast shows and no screen opens.
                if (chooseItem.size() == 0) {
                    Toast.makeText(mActivity, "请选择班级", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mActivity, ChooseEvaluateTypeAndTimeActivity.class);
                    Bundle bundle = new Bundle();
                    // The ticked list goes as a Serializable inside a nested bundle under
                    // "haveClass", with "from" set to "1".
                    bundle.putSerializable("haveClass", (Serializable) chooseItem);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("from", "1");
                    startActivity(intent);
                }
                break;
        }
    }

    private void initText() {
        toolbarTitle.setText(getString(R.string.choose_class));
        setToolBar(toolbar, "");
        // This activity is the only click listener registered here, so onClick handles just
        // textView_next_step.
        textViewNextStep.setOnClickListener(this);
    }



    @Override
    protected void initInject() {
        // Dagger injection supplies mPresenter, which init uses for the first fetch.
        getActivityComponent().inject(this);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
