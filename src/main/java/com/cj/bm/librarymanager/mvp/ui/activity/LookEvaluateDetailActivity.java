/*
 * Shows one student's evaluation of a homework: the title, score and deduction come from the
 * Evaluate passed in the launching intent, and a RecyclerView lists its exam items, each with
 * audio playback. Tapping the date asks the presenter for the dates that have records, then opens
 * a dimmed popup calendar in which onCalendarIntercept blocks every other day. Picking an allowed
 * day requests that record, and the getEvaluateDetail callback rebuilds the text and the list.
 * Audio uses one shared MediaPlayer, created in onResume and released in onDestroy, plus a Timer
 * that refreshes the playing row's progress bar and remaining time once a second; the pre* fields
 * remember which row the player is bound to.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.Evaluate;
import com.cj.bm.librarymanager.mvp.model.bean.EvaluateDetailChooseTime;
import com.cj.bm.librarymanager.mvp.presenter.LookEvaluateDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.LookEvaluateDetailContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.LookEvaluateDetailAdapter;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LookEvaluateDetailActivity extends JRxActivity<LookEvaluateDetailPresenter> implements LookEvaluateDetailContract.View, CalendarView.OnCalendarInterceptListener {
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.textView_koufen)
    TextView textViewKoufen;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_look_evaluate_detail)
    LinearLayout activityLookEvaluateDetail;
    @BindView(R.id.textView_time)
    TextView textViewTime;
    @BindView(R.id.imageView_left)
    ImageView imageViewLeft;
    @BindView(R.id.imageView_right)
    ImageView imageViewRight;
    @BindView(R.id.view)
    View viewLine;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private String className;
    private String homeworkName;
    private String classId;
    private String stuId;
    /**
     * Score entries whose deduction is above zero, refilled by initText for each displayed record.
     */
    private List<Evaluate.InfoBean.ScoreInfoBean> errorScoreInfo;
    /**
     * Dates offered by the presenter, set in getTime before the popup opens; both the intercept
     * check and the select handler loop over it, so neither may run before getTime.
     */
    private List<EvaluateDetailChooseTime> canClickData;
    /**
     * Exam items whose series number matches a score entry with a positive deduction.
     */
    private List<ClassTest> errorExamination;
    /**
     * The evaluation on screen: first read from the intent bundle, later replaced by the first
     * element passed to getEvaluateDetail.
     */
    private Evaluate evaluate;
    private CalendarView calendarView;
    /**
     * The image, time and progress views of the row currently bound to the player; a second tap on
     * the same image toggles pause instead of loading the sound again.
     */
    private ImageView preImageView = null;
    private TextView preTextView = null;
    private ProgressBar preProgressBar = null;
    private MediaPlayer mediaPlayer;
    /**
     * True only after onPrepared has run for the current source; cleared on each new source, so
     * taps on that row are ignored while it loads.
     */
    private boolean prepared;
    /**
     * Replaced rather than reused for each new track, because a cancelled Timer accepts no further
     * tasks.
     */
    private Timer timer = new Timer();
    /**
     * Length in milliseconds of the current track, read by the timer task and by the completion
     * listener.
     */
    private int duration;
    /**
     * Timestamp of the displayed record, used to open the popup calendar on its month and to set
     * the popup heading.
     */
    private long clickTimeStamp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_evaluate_detail;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // initIntent must run first, because initText and initRecyclerView both dereference
        // evaluate.
        initIntent();
        initText();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter gets the full exam list and all score entries, not the filtered error lists;
        // each call builds a new adapter, so a reloaded record replaces the old rows.
        LookEvaluateDetailAdapter adapter = new LookEvaluateDetailAdapter(mActivity, R.layout.item_look_evaluate_detail_recycler, evaluate.getExamination(), evaluate.getInfo().getScoreInfo());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(adapter);
        // The adapter reports a tap on a row's play icon together with that row's views and sound
        // URI, and playMedia takes over from there.
        adapter.setOnImagePauseClickListener(new LookEvaluateDetailAdapter.OnImagePauseClickListener() {
            @Override
            public void onImagePauseClcikListener(ImageView imageViewVoicePause, TextView textViewVoiceTime, ProgressBar progressBar, String sound) {
                playMedia(imageViewVoicePause, textViewVoiceTime, progressBar, sound);
            }
        });
    }

    private void initText() {
        toolbarTitle.setText(getString(R.string.evaluate_status));
        setToolBar(toolbar, "");
        // A missing intent extra appears in the title as the text "null", because Java string
        // concatenation turns a null into that text.
        textViewTitle.setText(className + homeworkName);
        textViewTitle.getPaint().setFakeBoldText(true);//加粗
        // Both lists are recreated on each call so a reloaded record does not append to the
        // previous record's entries.
        errorExamination = new ArrayList<>();
        errorScoreInfo = new ArrayList<>();
        Evaluate.InfoBean info = evaluate.getInfo();
        textViewGrade.setText(info.getScore());
        // The deduction is 100 minus the score, e.g. a score of "85" shows 15; the score must be
        // an integer string or parseInt throws.
        textViewKoufen.setText(String.valueOf(100 - Integer.parseInt(info.getScore())));
        List<ClassTest> examination = evaluate.getExamination();
        List<Evaluate.InfoBean.ScoreInfoBean> scoreInfo = info.getScoreInfo();
        // Each score entry with a non-empty score above zero is collected, along with every exam
        // item whose numeric series number, turned into a string, equals the entry's series
        // number; an entry matching two exam items adds both.
        for (int i = 0; i < scoreInfo.size(); i++) {
            String score = scoreInfo.get(i).getScore();
            if (!TextUtils.isEmpty(score)) {
                if (Integer.parseInt(score) > 0) {
                    errorScoreInfo.add(scoreInfo.get(i));
                    /*错误习题*/
                    for (int j = 0; j < examination.size(); j++) {
                        if (scoreInfo.get(i).getSeriesNo().equals(String.valueOf(examination.get(j).getSeriesNo()))) {
                            errorExamination.add(examination.get(j));
                        }
                    }
                }
            }
        }
        String s = TimeUtil.stampToDate1(info.getBaseRegDateTime());
        textViewTime.setText(s);
        // Keeping this record's timestamp makes the next popup open on the month of the record now
        // shown.
        clickTimeStamp = info.getBaseRegDateTime();
    }

    private void initIntent() {
        Intent intent = getIntent();
        className = intent.getStringExtra("className");
        homeworkName = intent.getStringExtra("homeworkName");
        classId = intent.getStringExtra("classId");
        stuId = intent.getStringExtra("stuId");
        // The caller must put a bundle under "bundle" holding a Serializable Evaluate under
        // "homework"; the code has no null check here.
        Bundle bundle = intent.getBundleExtra("bundle");
        evaluate = (Evaluate) bundle.getSerializable("homework");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.textView_time)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_time:
                /*得到可选时间*/
                mPresenter.getTime(classId, stuId, homeworkName);
                break;
        }
    }

    /**
     * 可选时间
     *
     * @param data
     */
    @Override
    public void getTime(List<EvaluateDetailChooseTime> data) {
        // The dates are stored before showPopup runs, because the calendar callbacks it installs
        // read canClickData.
        canClickData = data;
        showPopup(data);
    }

    /**
     * 重新得到数据
     *
     * @param data
     */
    @Override
    public void getEvaluateDetail(List<Evaluate> data) {
        // Only the first element is used, so the presenter must deliver at least one.
        evaluate = data.get(0);
        initText();
        initRecyclerView();
    }

    private void showPopup(List<EvaluateDetailChooseTime> data) {
        // The layout is inflated without a parent; its size comes from the PopupWindow
        // constructor, full width and wrapping height.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_evaluate_detail_choose_time_popup, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus, outside touch and a background drawable together let a tap outside the popup
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//通过点击弹出框之外的区域，Window能够退出
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景
        // The dim is added before the popup shows and cleared in the dismiss listener, so every
        // way of closing the popup removes it.
        addDim(scrollView);
        popupWindow.showAsDropDown(viewLine);//在viewLine的下面弹出
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim(scrollView);
            }
        });
        calendarView = view.findViewById(R.id.calendarView);
        calendarView.setOnCalendarInterceptListener(this);
        // The calendar jumps to the displayed record's year, month and day, with one added to the
        // month from TimeUtil.getMonth.
        calendarView.scrollToCalendar(TimeUtil.getYear(clickTimeStamp), TimeUtil.getMonth(clickTimeStamp) + 1, TimeUtil.getDay(clickTimeStamp));
        TextView textViewTimePopup = view.findViewById(R.id.textView_time);
        ImageView imageViewLeftPopup = view.findViewById(R.id.imageView_left);
        ImageView imageViewRightPopup = view.findViewById(R.id.imageView_right);
        // The heading starts from the record's timestamp and is replaced by onMonthChange as the
        // user pages.
        textViewTimePopup.setText(TimeUtil.stampToDateString1(clickTimeStamp));
        imageViewLeftPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow buttons in the popup page the calendar back or forward one month.
                calendarView.scrollToPre(true);
            }
        });
        imageViewRightPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToNext(true);
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // A zero year or month is skipped, so the heading keeps its previous text.
                if(year==0 || month==0){
                }else {
                    textViewTimePopup.setText(year + "年" + month + "月");
                }
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only selections made by a click act; other selections are ignored.
                if (isClick) {
                    popupWindow.dismiss();
                    // The main date label shows the picked day right away, before the request for
                    // its record returns.
                    textViewTime.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                    /*拿到点击点的时间戳*/
                    long timeInMillis = calendar.getTimeInMillis();
                    /*拿到对应的时间戳，请求数据*/
                    for (int i = 0; i < canClickData.size(); i++) {
                        long base_reg_date_time = canClickData.get(i).getBase_reg_date_time();
                        if (TimeUtil.stampToDate(timeInMillis).equals(TimeUtil.stampToDate(base_reg_date_time))) {
                            mPresenter.getEvaluateDetail(String.valueOf(canClickData.get(i).getSeries_no()));
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a Calendar for the given day carrying a scheme colour and text, the form the calendar
     * view uses to mark days.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }


    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returns true, which blocks the day, unless an entry in canClickData formats to the same
        // date; a match sets false and breaks, so the else branch only runs before a match, and an
        // empty list blocks every day.
        boolean bool = true;
        /*拿到点击点的时间戳*/
        long timeInMillis = calendar.getTimeInMillis();
        for (int i = 0; i < canClickData.size(); i++) {
            long base_reg_date_time = canClickData.get(i).getBase_reg_date_time();
            if (TimeUtil.stampToDate(timeInMillis).equals(TimeUtil.stampToDate(base_reg_date_time))) {
                bool = false;
                break;
            } else {
                bool = true;
            }
        }
        return bool;
    }

    /**
     * Blocked days do nothing when clicked.
     */
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    /**
     * 添加阴影
     *
     * @param bgView 最底部的控件
     */
    private void addDim(ViewGroup bgView) {
        // View overlays exist from API 18, so older devices show no dim.
        if (Build.VERSION.SDK_INT >= 18) {
            Drawable dim = new ColorDrawable(Color.BLACK);
            // The bounds use the scroll view's current size, so the dim covers the view as laid
            // out at that moment.
            dim.setBounds(0, 0, bgView.getWidth(), bgView.getHeight());
            // The alpha is 255 * 0.7 = 178.5, truncated to 178.
            dim.setAlpha((int) (255 * 0.7f));
            ViewGroupOverlay overlay = bgView.getOverlay();
            overlay.add(dim);
        }
    }


    /**
     * 清除阴影
     */
    private void clearDim(@SuppressWarnings("SameParameterValue") ViewGroup bgView) {
        if (Build.VERSION.SDK_INT >= 18) {
            ViewGroupOverlay overlay = bgView.getOverlay();
            // Clearing removes every drawable in the overlay, not only the dim added by addDim.
            overlay.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is created here, so playMedia relies on onResume having run; after onDestroy
        // has nulled it, no new player is made.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    private void playMedia(final ImageView imageViewVoicePause, final TextView textViewVoiceTime, final ProgressBar progressBar, String sound) {
        /*再次点击同一个，暂停或继续播放*/
        if (preImageView == imageViewVoicePause) {
            // Taps while the sound is still preparing are ignored.
            if (!prepared) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                imageViewVoicePause.setImageResource(R.drawable.play);
            } else {
                mediaPlayer.start();
                imageViewVoicePause.setImageResource(R.drawable.stop);
            }
        } else {
            /*切换图标*/
            if (preImageView != null) {
                preImageView.setImageResource(R.drawable.play);
            }
            /*切换时间*/
            if (preTextView != null) {
                preTextView.setVisibility(View.INVISIBLE);
            }
            /*切换（隐藏）进度条*/
            if (preProgressBar != null) {
                preProgressBar.setVisibility(View.INVISIBLE);
            }
            imageViewVoicePause.setImageResource(R.drawable.stop);
            preImageView = imageViewVoicePause;
            preTextView = textViewVoiceTime;
            preProgressBar = progressBar;
            // prepared is cleared before the reset, so toggle taps wait for the new onPrepared.
            prepared = false;
            // reset returns the player to its idle state, which setDataSource requires whatever
            // state the previous track left.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(mActivity, Uri.parse(sound));
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                imageViewVoicePause.setImageResource(R.drawable.play);
                preImageView = null;
                return;
            }
            //异步准备
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Setting prepared here enables pause and resume on later taps of this row.
                    prepared = true;
                    //准备完成后开始播放
                    mediaPlayer.start();
                    /*获取总播放时长*/
                    duration = mediaPlayer.getDuration();
                    /*显示时间*/
                    textViewVoiceTime.setVisibility(View.VISIBLE);
                    /*显示进度条*/
                    progressBar.setVisibility(View.VISIBLE);
                    // The bar's maximum is the duration in milliseconds, matching the positions in
                    // milliseconds that the timer task passes to setProgress.
                    progressBar.setMax(duration);
                }
            });
            /*播放完成*/
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    /*切换时间*/
                    textViewVoiceTime.setText(duration / 1000 / 60 + ":" + duration / 1000 % 60);
                    /*切换（隐藏）进度条*/
                    progressBar.setVisibility(View.INVISIBLE);
                    textViewVoiceTime.setVisibility(View.INVISIBLE);
                    /*切换状态*/
                    mediaPlayer.stop();
                    imageViewVoicePause.setImageResource(R.drawable.play);
                    // Clearing the pre* fields makes the next tap on this row load the sound from
                    // the start instead of toggling a stopped player.
                    preImageView = null;
                    preProgressBar = null;
                    preTextView = null;
                }
            });
            /*处理进度条和时间*/
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (mediaPlayer != null) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        progressBar.setProgress(currentPosition);
                        // Remaining time, e.g. a duration of 90000 and a position of 30500 leave
                        // 59500 ms, shown as "0:59".
                        int i = duration - currentPosition;
                        final int minute = i / 1000 / 60;
                        final int second = i / 1000 % 60;
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textViewVoiceTime.setText(minute + ":" + second);
                            }
                        });
                    }
                }
            };
            // The previous track's timer is cancelled and a fresh one runs the task at once and
            // then every 1000 ms.
            timer.cancel();
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the player is released, and nulling the field makes a late
        // task run skip its null-guarded body.
        timer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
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
        // ButterKnife fills the @BindView fields and wires the textView_time click to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void tokenExpire() {

    }
}
