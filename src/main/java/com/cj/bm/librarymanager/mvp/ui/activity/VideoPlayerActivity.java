/*
 * Plays a media URL from the launching intent through an AliVcMediaPlayer drawn on a SurfaceView,
 * with a play/pause button, a seek bar and elapsed and total time labels. The player is built only
 * once the surface exists, and it reports back through the listener callbacks. After onPrepared, a
 * one-second timer keeps the seek bar and time label in step. Pausing the activity saves the
 * position, so a recreated surface can resume there. Type "1" runs a GIF that is started and
 * stopped along with playback.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.utils.StatusBarUtil;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Registers itself as every player listener, click listener and seek bar listener, so all
 * callbacks from the player and widgets arrive on this one instance.
 */
public class VideoPlayerActivity extends JRxActivity implements MediaPlayer.MediaPlayerPreparedListener,
        MediaPlayer.MediaPlayerPcmDataListener,
        MediaPlayer.MediaPlayerFrameInfoListener,
        MediaPlayer.MediaPlayerErrorListener,
        MediaPlayer.MediaPlayerCompletedListener,
        MediaPlayer.MediaPlayerSeekCompleteListener,
        MediaPlayer.MediaPlayerStoppedListener,
        MediaPlayer.MediaPlayerCircleStartListener,
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.toolBar_right)
    TextView toolBarRight;
    @BindView(R.id.imageView_stop)
    ImageView imageViewStop;
    @BindView(R.id.textView_current_time)
    TextView textViewCurrentTime;
    @BindView(R.id.progressBar)
    SeekBar seekBar;
    @BindView(R.id.textView_total_time)
    TextView textViewTotalTime;
    @BindView(R.id.activity_video_player)
    RelativeLayout activityVideoPlayer;
    @BindView(R.id.imageView_back)
    ImageView imageViewBack;
    @BindView(R.id.imageView_videoPicture)
    ImageView imageViewVideoPicture;
    /**
     * Null until the surface is first created, and set back to null in onDestroy so queued timer
     * updates can tell the player is gone.
     */
    private AliVcMediaPlayer aliVcMediaPlayer;
    private String url;
    /**
     * Extra "0" shows a still picture from the "videoPicture" extra; "1" shows the GIF and makes
     * the play, pause, completion and back handlers drive it too.
     */
    private String type;
    private Timer timer;
    /**
     * Position in milliseconds saved in onPause and sought to when the surface is recreated and a
     * new player is built.
     */
    private int backCurrentPosition;
    @BindView(R.id.voice_gif)
    GifImageView voiceGif;
    /**
     * Loaded in initText and stopped at once, so the GIF stays frozen until playback starts.
     */
    private GifDrawable voiceGifDrawable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initIntent();
        // Play/pause stays unclickable until onPrepared, so a tap cannot reach a player that is
        // not ready; onError disables it again.
        imageViewStop.setClickable(false);
        // Only registers the surface callback here; the player itself is built later, when
        // surfaceCreated fires.
        initAliPlayer();
        initText();
    }


    private void initIntent() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        type = intent.getStringExtra("type");
        String from = intent.getStringExtra("from");
        // From "edit" turns the toolbar's right text into a delete action; "play" adds nothing.
        if (from.equals("edit")) {
            toolBarRight.setText(getString(R.string.delete2));
            toolBarRight.setOnClickListener(this);
        } else if (from.equals("play")) {
        }
        // Any other type leaves both the picture and the GIF in their layout defaults.
        switch (type) {
            case "0":
                String videoPicture = intent.getStringExtra("videoPicture");
                ImageUtil.setImage(imageViewVideoPicture, videoPicture);
                imageViewVideoPicture.setVisibility(View.VISIBLE);
                voiceGif.setVisibility(View.GONE);
                break;
            case "1":
                voiceGif.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initText() {
        try {
            voiceGifDrawable = new GifDrawable(getResources(), R.drawable.voice_gif);
            voiceGif.setImageDrawable(voiceGifDrawable);
            voiceGifDrawable.stop();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageViewStop.setOnClickListener(this);
        // The transparent status bar is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21)
            StatusBarUtil.transparencyBar(mActivity);
        imageViewBack.setOnClickListener(this);
    }

    private void initAliPlayer() {
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                initAlivcMediaPlayer(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                surfaceHolder.getSurface();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                surfaceHolder.getSurface();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                aliVcMediaPlayer.stop();
                if (type.equals("1")) {
                    voiceGifDrawable.reset();
                }
                finish();
                break;
            case R.id.toolBar_right:
                Intent intent = new Intent();
                intent.putExtra("if_delete", true);
                // -1 equals Activity.RESULT_OK, so the caller receives if_delete=true with a
                // success code; unlike back, this path does not stop the player first.
                setResult(-1, intent);
                finish();
                break;
            case R.id.imageView_stop:
                // The toggle follows the player's own state rather than a field, and the drawable
                // set in each branch reflects the new state; the still picture is hidden once
                // playback first starts.
                boolean playing = aliVcMediaPlayer.isPlaying();
                if (playing) {
                    aliVcMediaPlayer.pause();
                    imageViewStop.setImageResource(R.drawable.pause1);
                    if (type.equals("1")) {
                        voiceGifDrawable.stop();
                    }
                } else {
                    imageViewVideoPicture.setVisibility(View.GONE);
                    aliVcMediaPlayer.play();
                    imageViewStop.setImageResource(R.drawable.play1);
                    if (type.equals("1")) {
                        voiceGifDrawable.start();
                    }
                }
                break;
        }
    }

    private void initAlivcMediaPlayer(SurfaceHolder surfaceHolder) {
        // An existing player is tied to an old surface, so it is destroyed and replaced by one
        // bound to the new surface, then sought to the position saved in onPause.
        if (aliVcMediaPlayer != null) {
            aliVcMediaPlayer.destroy();
            aliVcMediaPlayer = new AliVcMediaPlayer(mActivity, surfaceHolder.getSurface());
            aliVcMediaPlayer.prepareToPlay(url);
            aliVcMediaPlayer.seekTo(backCurrentPosition);
        } else {
            aliVcMediaPlayer = new AliVcMediaPlayer(mActivity, surfaceHolder.getSurface());
            aliVcMediaPlayer.prepareToPlay(url);
        }
        // Listeners are attached on both branches, so a rebuilt player reports to this activity
        // the same way the first one did.
        aliVcMediaPlayer.setPreparedListener(this);
        aliVcMediaPlayer.setPcmDataListener(this);
        aliVcMediaPlayer.setFrameInfoListener(this);
        aliVcMediaPlayer.setErrorListener(this);
        aliVcMediaPlayer.setCompletedListener(this);
        aliVcMediaPlayer.setSeekCompleteListener(this);
        aliVcMediaPlayer.setStoppedListener(this);
        aliVcMediaPlayer.setCircleStartListener(this);
        // Loop mode is on, but onCircleStart pauses whenever a new pass begins, so playback halts
        // at the start of each loop.
        aliVcMediaPlayer.setCirclePlay(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved before pausing so initAlivcMediaPlayer can seek back to it if the surface is
        // destroyed and recreated.
        backCurrentPosition = aliVcMediaPlayer.getCurrentPosition();
        aliVcMediaPlayer.pause();
        imageViewStop.setImageResource(R.drawable.pause1);
        if (type.equals("1")) {
            voiceGifDrawable.stop();
        }
    }

    /**
     * 播放器准备就绪
     */
    @Override
    public void onPrepared() {
        imageViewStop.setClickable(true);
        initProgressBar();
    }

    /**
     * The seek bar works directly in milliseconds: its max is the duration and its progress is the
     * current position, so a progress value goes to seekTo unchanged. Times show as
     * minutes:seconds without padding; for 125000 ms, 125 / 60 = 2 and 125 % 60 = 5, giving "2:5".
     */
    private void initProgressBar() {
        int duration = aliVcMediaPlayer.getDuration();
        int totalMinute = (duration / 1000) / 60;
        int totalSecond = (duration / 1000) % 60;
        textViewTotalTime.setText(totalMinute + ":" + totalSecond);
        seekBar.setMax(duration);
        seekBar.setOnSeekBarChangeListener(this);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer thread cannot touch views, so each tick posts the update to the UI
                // thread. The player is checked again there because onDestroy may null it between
                // posting and running.
                if (aliVcMediaPlayer != null)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (aliVcMediaPlayer == null)
                                return;
                            int currentPosition = aliVcMediaPlayer.getCurrentPosition();
                            seekBar.setProgress(currentPosition);
                            int currentMinute = (currentPosition / 1000) / 60;
                            int currentSecond = (currentPosition / 1000) % 60;
                            textViewCurrentTime.setText(currentMinute + ":" + currentSecond);
                        }
                    });
            }
        };
        // Cancelling any earlier timer keeps only one running if onPrepared is called more than
        // once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first update runs at once, then one follows every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void onPcmData(byte[] bytes, int i) {

    }

    @Override
    public void onFrameInfoListener() {

    }

    @Override
    public void onError(int i, String s) {
        imageViewStop.setClickable(false);
    }

    @Override
    public void onCompleted() {
        // Resets the button and seek bar to the start, then stops the player and prepares the same
        // URL again, readying it for the next tap.
        imageViewStop.setImageResource(R.drawable.pause1);
        seekBar.setProgress(0);
        aliVcMediaPlayer.stop();
        aliVcMediaPlayer.prepareToPlay(url);
        if (type.equals("1")) {
            voiceGifDrawable.stop();
        }
    }

    @Override
    public void onSeekCompleted() {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onCircleStart() {
        aliVcMediaPlayer.pause();
        imageViewStop.setImageResource(R.drawable.pause1);
        if (type.equals("1")) {
            voiceGifDrawable.stop();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pausing while the thumb is dragged stops playback from moving it. On release, playback
        // seeks to the chosen millisecond position and resumes, even if it was paused before the
        // drag.
        aliVcMediaPlayer.pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        aliVcMediaPlayer.seekTo(progress);
        aliVcMediaPlayer.play();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and nulling the player stops further seek bar updates once the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (aliVcMediaPlayer != null) {
            aliVcMediaPlayer.destroy();
            aliVcMediaPlayer = null;
        }
    }


}
