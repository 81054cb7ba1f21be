/*
 * Shows the classes returned by ChooseClassPresenter and opens the student list for the tapped
 * class. init starts the loading animation, reads the from extra, sets up the toolbar and list,
 * then requests the classes. The presenter answers through getClassList or internetError. Each of
 * these switches which of the loading image, error image, no-content image and list container is
 * visible. Pull-to-refresh and a tap on the error image repeat the same request.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.presenter.ChooseClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseClassContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.HomeworkListChooseClassAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 作业中心 - 选择班级
 */
public class HomeworkListChooseClassActivity extends JRxActivity<ChooseClassPresenter> implements ChooseClassContract.View, SwipeRefreshLayout.OnRefreshListener {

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
    /**
     * Handed to the adapter when it is built; the item click reads the class at the tapped
     * position from this list.
     */
    private List<HaveClass> data;
    private HomeworkListChooseClassAdapter adapter;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_homework_list_choose_class)
    LinearLayout activityChooseClass;
    //从哪进来的
    private String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_list_choose_class;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The empty image's drawable must be an AnimationDrawable or this cast throws
        // ClassCastException; it keeps animating while a request is pending, until a result or
        // error hides imageEmpty.
        AnimationDrawable animation = (AnimationDrawable) imageEmpty.getDrawable();
        animation.start();
        initIntent();
        initText();
        initRecyclerView();
        // Refresh and retry send this same request, always with the same argument.
        mPresenter.getClassList("1");

        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reverses what internetError shows, bringing back the loading animation
                // before the request goes out again.
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);
                mPresenter.getClassList("1");
            }
        });
    }

    private void initIntent() {
        // Null when the caller set no from extra; it is forwarded as is to the next screen.
        from = getIntent().getStringExtra("from");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new HomeworkListChooseClassAdapter(mActivity, R.layout.item_choose_class_recycler, data);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that content changes do not change its own size, so it can skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                // Sends the class name, the class id converted to a String, and from;
                // HomeworkStudentListActivity reads these three extras by the same keys and uses
                // the name as its title.
                Intent intent = new Intent(mActivity, HomeworkStudentListActivity.class);
                intent.putExtra("className", data.get(position).getClass_name());
                intent.putExtra("classId", String.valueOf(data.get(position).getClass_id()));
                intent.putExtra("from", from);
                startActivity(intent);
            }
        });
        // The activity itself handles pull-to-refresh through onRefresh.
        swipe.setOnRefreshListener(this);
    }

    private void initText() {
        toolbarTitle.setText(getString(R.string.choose_class));
        setToolBar(toolbar, "");
    }

    @Override
    public void onRefresh() {
        mPresenter.getClassList("1");
    }


    /**
     * Left empty; loading is shown by the imageEmpty animation and the swipe spinner instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void internetError(String message) {
        super.internetError(message);
        // The spinner is only running when the request came from pull-to-refresh, so it is stopped
        // only in that case.
        if (swipe.isRefreshing()) swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // The list container is removed with GONE, leaving the error image as the only visible
        // view and the tap target for retry.
        relativeLayout.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initInject() {
        // Asks the activity component to inject this activity, which goes through
        // HomeworkListChooseClassActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    public void getClassList(List<HaveClass> classList) {
        if (swipe.isRefreshing()) swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // A null list only hides the loading and error images; the list container and no-content
        // image keep their previous state.
        if (classList != null) {
            adapter.refresh(classList);
            if (classList.size() > 0) {
                relativeLayout.setVisibility(View.VISIBLE);
                imageNoContent.setVisibility(View.GONE);
            } else {
                // An empty list uses INVISIBLE, so the container keeps its place in the layout
                // while the no-content image is shown.
                relativeLayout.setVisibility(View.INVISIBLE);
                imageNoContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty, so an expired token causes no action on this screen.
     */
    @Override
    public void tokenExpire() {

    }
}
