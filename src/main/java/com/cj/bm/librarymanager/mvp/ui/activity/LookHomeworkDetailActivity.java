/*
 * Shows one graded homework: initIntent reads a serialized Homework from the launching intent,
 * treats every scored question below 10 as wrong, and fills the summary views with wrong and right
 * counts, the overall score and the teacher's comment. initRecyclerView then lists all questions.
 * Taps on a row's voice button come back through the adapter to playMedia. playMedia drives one
 * shared MediaPlayer, created in onResume, and a Timer that refreshes that row's progress bar and
 * remaining-time label every second. The three pre* fields remember which row owns the player, and
 * onDestroy cancels the timer and releases the player.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.Homework;
import com.cj.bm.librarymanager.mvp.model.bean.InfoBean;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfo;
import com.cj.bm.librarymanager.mvp.presenter.LookHomeworkDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.LookHomeworkDetailContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.LookHomeworkDetailAdapter;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LookHomeworkDetailActivity extends JRxActivity<LookHomeworkDetailPresenter> implements LookHomeworkDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LookHomeworkDetailAdapter adapter;
    /**
     * These three lists are passed to the adapter as they are, so the adapter shows every
     * question, not only the wrong ones.
     */
    private List<ClassTest> examination;
    private List<Homework.AnswerBeanX> answer;
    private Homework together;
    private List<ScoreInfo> scoreInfo;
    private MediaPlayer mediaPlayer;
    /**
     * False from the reset of a new clip until onPrepared; while false, a repeated tap on the same
     * row is ignored rather than calling pause or start on an unprepared player.
     */
    private boolean prepared;
    /**
     * Replaced for every new clip, because a cancelled Timer cannot schedule tasks again.
     */
    private Timer timer = new Timer();
    /**
     * Length of the current clip in milliseconds, set in onPrepared and read by the timer task and
     * the completion listener.
     */
    private int duration;
    /**
     * The row views currently bound to the player, or null when no row is playing; playMedia
     * compares against preImageView to decide between toggling and starting a new clip.
     */
    private ImageView preImageView = null;
    private TextView preTextView = null;
    private ProgressBar preProgressBar = null;
    @BindView(R.id.activity_look_homewrok_detail)
    LinearLayout activityLookHomewrokDetail;
    @BindView(R.id.textView_className)
    TextView textViewClassName;
    @BindView(R.id.textView_fullGrade)
    TextView textViewFullGrade;
    @BindView(R.id.textView_emptyGrade)
    TextView textViewEmptyGrade;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;
    @BindView(R.id.textView_comment)
    TextView textViewComment;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    private LookHomeworkDetailActivity lookHomeworkDetailActivity;
    /**
     * Filled in initIntent with the questions, scores and answers whose score is below 10.
     */
    private List<ClassTest> errorExamination;
    private List<ScoreInfo> errorScoreInfo;
    private String homeworkTime;
    private List<Homework.AnswerBeanX> errorAnswer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_homewrok_detail;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        initIntent();
        lookHomeworkDetailActivity = LookHomeworkDetailActivity.this;

        initRecyclerView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        homeworkTime = intent.getStringExtra("homeworkTime");
        toolbarTitle.setText(getString(R.string.homework_status));
        Bundle bundle = intent.getBundleExtra("bundle");
        together = (Homework) bundle.getSerializable("homework");
        String className = together.getBaseBackUp3().getClassNm();

        // Created before the null checks, so the counts shown below are 0 rather than a crash when
        // there are no low scores.
        errorExamination = new ArrayList<>();
        errorScoreInfo = new ArrayList<>();
        errorAnswer=new ArrayList<>();

        if (together != null) {
            examination = together.getExamination();
            answer = together.getAnswer();
            InfoBean info = together.getInfo();
            if (info != null) {
                String content = info.getContent();
                if (!TextUtils.isEmpty(content)) {
                    textViewComment.setText(content);
                    textViewComment.setTextColor(getResources().getColor(R.color.black));
                }

                // Scores are strings parsed as doubles; a non-numeric score makes
                // Double.parseDouble throw. For example, "6" counts as wrong and "10" does not.
                scoreInfo = info.getScoreInfo();
                for (int i = 0; i < scoreInfo.size(); i++) {
                    ScoreInfo scoreInfo1 = scoreInfo.get(i);
                    if(Double.parseDouble(scoreInfo1.getScore())<10) {
                        // Questions and answers are matched to the score by series number; each
                        // match is added, so duplicate series numbers add more than one entry.
                        for (int j = 0; j < examination.size(); j++) {
                            if (TextUtils.equals(scoreInfo1.getSeriesNo(), String.valueOf(examination.get(j).getSeriesNo()) )) {
                                errorExamination.add(examination.get(j));
                            }
                        }
                        errorScoreInfo.add(scoreInfo1);
                        for (int k=0;k<answer.size();k++){
                            if (TextUtils.equals(scoreInfo1.getSeriesNo(),answer.get(k).getSeriesNo())){
                                errorAnswer.add(answer.get(k));
                            }
                        }
                    }
                }
                // With 8 questions and 3 scores below 10, this shows "3" here and "5" as the
                // full-grade count.
                textViewEmptyGrade.setText(String.valueOf(errorExamination.size()));
                textViewFullGrade.setText(String.valueOf(examination.size() - errorExamination.size()));
                double v = Double.parseDouble(info.getScore());
                // The "#" pattern prints no decimals and rounds half-even, so 87.5 shows as "88"
                // and 86.5 as "86".
                DecimalFormat df = new DecimalFormat("#");
                String format = df.format(v);
                textViewGrade.setText(format);
            }
        }
        // Class name and homework time are joined with no separator.
        textViewClassName.setText(className + homeworkTime + "");
    }


    private void initRecyclerView() {

        // If the homework has no info, scoreInfo is still null when it reaches the adapter.
        adapter=new LookHomeworkDetailAdapter(mActivity, R.layout.item_look_homework_detail_recycler,examination,answer,scoreInfo);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(adapter);
        // The adapter passes the tapped row's views and the sound URI, so playback state can be
        // drawn in that row.
        adapter.setOnImagePauseClickListener(new LookHomeworkDetailAdapter.OnImagePauseClickListener() {
            @Override
            public void onImagePauseClcikListener(ImageView imageViewVoicePause, TextView textViewVoiceTime, ProgressBar progressBar, String sound) {
                playMedia(imageViewVoicePause,textViewVoiceTime,progressBar,sound);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is created only here, so playMedia relies on onResume having run; after
        // onDestroy the field is null again.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

    }

    private void playMedia(final ImageView imageViewVoicePause, final TextView textViewVoiceTime, final ProgressBar progressBar, String sound) {

        // A tap on the row already bound to the player toggles pause and resume; a tap on any
        // other row loads that row's clip from the start.
        if (preImageView == imageViewVoicePause) {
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
            // Restores the previous row to its idle look before the new row takes over.
            if (preImageView != null) {
                preImageView.setImageResource(R.drawable.play);
            }

            if (preTextView != null) {
                preTextView.setVisibility(View.INVISIBLE);
            }

            if (preProgressBar != null) {
                preProgressBar.setVisibility(View.INVISIBLE);
            }

            imageViewVoicePause.setImageResource(R.drawable.stop);
            preImageView = imageViewVoicePause;
            preTextView = textViewVoiceTime;
            preProgressBar = progressBar;

            // Cleared before reset so the toggle branch ignores taps until the new clip is
            // prepared; reset returns the player to the idle state, which setDataSource requires.
            prepared = false;
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(mActivity, Uri.parse(sound));
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                timer.cancel();
                imageViewVoicePause.setImageResource(R.drawable.play);
                preImageView = null;
                preTextView = null;
                preProgressBar = null;
                return;
            }
            mediaPlayer.prepareAsync();
            // The listeners are set after prepareAsync, but the callbacks are posted to the main
            // looper, which this click handler is running on, so they are in place before
            // onPrepared fires.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    prepared = true;

                    mediaPlayer.start();
                    duration = mediaPlayer.getDuration();
                    textViewVoiceTime.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    // Using the duration in milliseconds as the maximum lets the timer pass
                    // getCurrentPosition straight to setProgress.
                    progressBar.setMax(duration);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Shows the total length as minutes:seconds without zero padding; 75000 ms
                    // shows as "1:15" and 65000 ms as "1:5". Clearing the references afterwards
                    // makes the next tap replay the clip.
                    textViewVoiceTime.setText((duration / 1000) / 60 + ":" + duration / 1000 % 60);
                    progressBar.setVisibility(View.INVISIBLE);
                    textViewVoiceTime.setVisibility(View.INVISIBLE);
                    mediaPlayer.stop();
                    imageViewVoicePause.setImageResource(R.drawable.play);
                    preImageView = null;
                    preProgressBar = null;
                    preTextView = null;
                }
            });

            //更新滑动条的位置
            final TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (mediaPlayer != null) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        progressBar.setProgress(currentPosition);
                        // Remaining time: with a 75000 ms clip at position 12300, 62700 ms is
                        // left, shown as "1:2".
                        int leastDuration = duration - currentPosition;

                        final int m = (leastDuration / 1000) / 60;
                        final int s = leastDuration / 1000 % 60;

                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textViewVoiceTime.setText(m + ":" + s);
                            }
                        });
                    }
                }
            };
            // Stops the previous clip's ticks, then schedules the new task to run immediately and
            // every 1000 ms after that.
            timer.cancel();
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before release, and the field is then set to null so any late
        // tick skips the player through its null check.
        timer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void initInject() {
        // Presenter injection goes through LookHomeworkDetailActivity_MembersInjector.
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
        // Binding assigns the @BindView fields through LookHomeworkDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

}
