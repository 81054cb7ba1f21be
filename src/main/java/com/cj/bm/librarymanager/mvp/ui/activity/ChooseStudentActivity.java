/*
 * Runs a screen that loads the students of a class given by the "classId" intent extra and shows
 * them in a swipe-to-refresh list, with a looping loading image, a tap-to-retry network error
 * image and a "no content" text as the other states. Tapping a student opens a bottom popup whose
 * two-column grid is filled with that student's homework types by a second presenter request.
 * Picking a type enables the finish button, which opens CheckHomeworkActivity with the chosen type
 * and the student. The student position and the type position are saved in fields between the taps
 * and read back when finish is pressed.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseStudent;
import com.cj.bm.librarymanager.mvp.model.bean.HomeworkType;
import com.cj.bm.librarymanager.mvp.presenter.ChooseStudentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseStudentContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseStudentAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.HomeWorkTypeAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseStudentActivity extends JRxActivity<ChooseStudentPresenter>
        implements ChooseStudentContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener, View.OnClickListener {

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
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_have_class_manage)
    LinearLayout activityHaveClassManage;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.textView_no_content)
    TextView textViewNoContent;

    /**
     * Adapter over the list in data; the list is handed to the adapter once here, and later
     * results reach the screen through adapter.refresh.
     */
    private ChooseStudentAdapter adapter;
    private List<ChooseStudent> data;
    /**
     * Looping loading image taken from imageEmpty in init; it is stopped once a student list
     * arrives.
     */
    private AnimationDrawable drawable;

    private PopupWindow popupWindow;
    private String classId;
    private List<HomeworkType> popupData;
    /**
     * A new adapter is made for each popup, so getHomeworkType always fills the grid of the most
     * recently opened popup.
     */
    private HomeWorkTypeAdapter homeWorkTypeAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_student;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(R.string.choose_student));
        // The cast needs imageEmpty's drawable to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        textViewNoContent.setVisibility(View.GONE);
        // Invisible rather than gone, so the list keeps its place in the layout while the loading
        // image shows.
        recyclerView.setVisibility(View.INVISIBLE);
        // Retry reuses classId, which is already read from the intent by the time the user can
        // tap.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示动画
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getStudentList(classId);
            }
        });

        classId = getIntent().getStringExtra("classId");
        initRecyclerView();
        // The first request is made after initRecyclerView, so the adapter exists when the result
        // comes back.
        mPresenter.getStudentList(classId);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new ChooseStudentAdapter(mActivity, R.layout.item_choose_student, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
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
     * Stops any pull-to-refresh spinner and leaves only the retry image visible.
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
        textViewNoContent.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        mPresenter.getStudentList(classId);
    }

    @Override
    public void getStudentList(List<ChooseStudent> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            textViewNoContent.setVisibility(View.GONE);
            adapter.refresh(data);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            textViewNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getHomeworkType(List<HomeworkType> data) {
        homeWorkTypeAdapter.refresh(data);
    }


    /**
     * Selection state for the popup grid: the highlighted button and its check image, the chosen
     * type position, and the student row that opened the popup.
     */
    TextView preButton;
    ImageView preImageView;
    int preClickPosition;
    int preClickSutdentPosition;

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, final int position, int viewType) {
        //弹出popup
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_homework_type_popup, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and given a background, the popup closes on an outside
        // touch or the back key, which fires the dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        // Dims the activity window to 60% opacity while the popup is up; the dismiss listener puts
        // it back to 1.0.
        setActivityAttr(0.6f);
        popupWindow.showAtLocation(activityHaveClassManage, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAttr(1.0f);
            }
        });

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        final TextView textViewCancel = (TextView) popupView.findViewById(R.id.textView_cancel);
        final TextView textViewFinish = (TextView) popupView.findViewById(R.id.textView_finish);
        // Finish has no click listener until a type is picked, because the listener is only
        // attached in the grid's item click below.
        textViewFinish.setClickable(false);
        textViewCancel.setOnClickListener(this);

        popupData = new ArrayList<>();
        homeWorkTypeAdapter = new HomeWorkTypeAdapter(mActivity, R.layout.item_homework_type_popup_recycler, popupData);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(true);
        recyclerView.setAdapter(homeWorkTypeAdapter);
        WindowManager manger = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        // The grid is given half the screen height; on a 1920-pixel-tall display it gets 960
        // pixels.
        int height = manger.getDefaultDisplay().getHeight();
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height / 2));

        // The result comes back through getHomeworkType, which refreshes homeWorkTypeAdapter.
        mPresenter.getHomeworkType(classId, data.get(position).getMobile_no(),
                String.valueOf(data.get(position).getStudent_id()));
        preClickSutdentPosition = position;

        // Single selection: the previous button is deselected and its check image hidden before
        // the tapped item is marked, so only one type shows as chosen.
        homeWorkTypeAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
                TextView button = (TextView) view.findViewById(R.id.button);
                ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                if (preButton != null) {
                    preButton.setSelected(false);
                }
                if (preImageView != null) {
                    preImageView.setVisibility(View.GONE);
                }
                button.setSelected(true);
                imageView.setVisibility(View.VISIBLE);
                preButton = button;
                preImageView = imageView;
                preClickPosition = position;
                textViewFinish.setClickable(true);
                textViewFinish.setOnClickListener(ChooseStudentActivity.this);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_cancel:
                popupWindow.dismiss();
                break;
            case R.id.textView_finish:
                popupWindow.dismiss();
                Intent intent = new Intent(mActivity, CheckHomeworkActivity.class);
                // Reads the type and the student saved by the two item clicks; the two lists are
                // cast to Serializable, so their runtime classes must implement it or the cast
                // throws.
                HomeworkType homeworkType = popupData.get(preClickPosition);
                List<HomeworkType.AnswerBeanX> answer = homeworkType.getAnswer();
                List<HomeworkType.ExaminationBean> examination = homeworkType.getExamination();
                ChooseStudent haveClassManage = data.get(preClickSutdentPosition);
                Bundle bundle = new Bundle();
                bundle.putSerializable("answer", (Serializable) answer);
                bundle.putSerializable("examination", (Serializable) examination);
                bundle.putSerializable("studentInfo", haveClassManage);
                intent.putExtra("bundle", bundle);
                intent.putExtra("gradeId", String.valueOf(homeworkType.getSeries_no()));
                intent.putExtra("title", homeworkType.getWork_name());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setActivityAttr(float alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }


}
