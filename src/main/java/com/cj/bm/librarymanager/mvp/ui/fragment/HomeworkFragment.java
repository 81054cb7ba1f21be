/*
 * Shows one question read-only, taken from the AddHomeworkContent passed in the arguments under
 * "AddHomeworkContent". init hands the content to the static helpers showQuestion and showChoices
 * and to a VoicePlayer, which owns the MediaPlayer for the voice clip and is released in
 * onDestroyView. showChoices, initScores and pickScore build option rows and a score row from
 * plain views inside containers the caller passes in. Here no answer keys are passed, so no option
 * is coloured.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.presenter.FragmentClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassContract;
import com.cj.bm.librarymanager.mvp.ui.activity.VideoPlayerActivity;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.bm.librarymanager.widget.CustomPopupWindow;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目详情: shows one question-bank question read-only (text, image, voice, video and options).
 * The static helpers below are shared with ClassTestFragment and CheckHomeworkFragment.
 */
public class HomeworkFragment extends JRxFragment<FragmentClassPresenter> implements FragmentClassContract.View {
    @BindView(R.id.button_last)
    Button buttonLast;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.textView_currentQuestion)
    TextView textViewCurrentQuestion;
    @BindView(R.id.textView_totalQuestion)
    TextView textViewTotalQuestion;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.textView_textContent)
    TextView textViewTextContent;
    @BindView(R.id.imageView_voice_pause)
    ImageView imageViewVoicePause;
    @BindView(R.id.textView_voice_time)
    TextView textViewVoiceTime;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.linearLayout_voice)
    LinearLayout linearLayoutVoice;
    @BindView(R.id.imageView_textImage)
    ImageView imageViewTextImage;
    @BindView(R.id.linearLayout_question)
    LinearLayout linearLayoutQuestion;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;
    @BindView(R.id.editText_brif)
    EditText editTextBrif;
    @BindView(R.id.flexBoxLayout)
    FlexboxLayout flexBoxLayout;
    @BindView(R.id.imageView_addImage)
    ImageView imageViewAddImage;
    @BindView(R.id.linearLayout_grade)
    LinearLayout linearLayoutGrade;
    @BindView(R.id.linearLayout_choose)
    LinearLayout linearLayoutChoose;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.flexBoxLayoutChoose)
    FlexboxLayout flexBoxLayoutChoose;
    @BindView(R.id.imageView_video)
    ImageView imageViewVideo;
    @BindView(R.id.frameLayout_video)
    FrameLayout frameLayoutVideo;
    @BindView(R.id.imageView_voice)
    ImageView imageViewVoice;

    /**
     * Created before init's early return, so its reset hides the progress bar and time even when
     * no question is shown.
     */
    private VoicePlayer voicePlayer;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Missing arguments or a missing serialized item leave the layout as inflated.
        AddHomeworkContent item = bundle == null ? null : (AddHomeworkContent) bundle.getSerializable("AddHomeworkContent");
        voicePlayer = new VoicePlayer(imageViewVoicePause, textViewVoiceTime, progressBar);
        if (item == null || item.getQuestionContent() == null) {
            return;
        }
        AddHomeworkContent.QuestionContentBean content = item.getQuestionContent();
        showQuestion(_mActivity, content.getContent(), content.getImg(), content.getVideo(), content.getVideoPicture(),
                textViewTextContent, imageViewTextImage, frameLayoutVideo, imageViewVideo);
        voicePlayer.show(_mActivity, content.getSound(), linearLayoutVoice, imageViewVoice);

        // keys and values are filled in step, so index i of each describes the same option; with
        // no choose data both stay empty and showChoices only hides its two containers.
        List<String> keys = new ArrayList<>();
        List<String> values = new ArrayList<>();
        AddHomeworkContent.QuestionContentBean.ChooseBeanX choose = content.getChoose();
        if (choose != null && choose.getChoose() != null) {
            for (AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean bean : choose.getChoose()) {
                keys.add(bean.getKey());
                values.add(bean.getValue());
            }
        }
        // Passing null for rightKey and pickedKey leaves every option uncoloured.
        showChoices(_mActivity, choose == null ? null : choose.getChooseType(), keys, values, null, null,
                linearLayoutChoose, flexBoxLayoutChoose);
    }

    @Override
    public void onDestroyView() {
        // Stops playback and the progress ticks before the views are destroyed.
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        super.onDestroyView();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework;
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
     * Shows the question text, its image (tap for full screen) and its video cover (tap to play).
     */
    static void showQuestion(final Context context, String content, final String img, final String video,
                             final String videoPicture, TextView textContent, ImageView textImage,
                             FrameLayout frameVideo, ImageView imageVideo) {
        textContent.setText(content == null ? "" : content);
        // A null or empty img hides the image view, and the tap listener is set only when there is
        // an image.
        if (!TextUtils.isEmpty(img)) {
            textImage.setVisibility(View.VISIBLE);
            ImageUtil.setImage(textImage, img);
            textImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CustomPopupWindow(context, img);
                }
            });
        } else {
            textImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(video)) {
            frameVideo.setVisibility(View.VISIBLE);
            // The cover is loaded from videoPicture, but whether the frame shows depends only on
            // video being non-empty.
            ImageUtil.setImage(imageVideo, videoPicture);
            frameVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("from", "play");
                    // VideoPlayerActivity gets type "0" here and "1" for voice options in
                    // showChoices, with the clip in "url".
                    intent.putExtra("type", "0");
                    intent.putExtra("url", video);
                    intent.putExtra("videoPicture", videoPicture);
                    context.startActivity(intent);
                }
            });
        } else {
            frameVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one row per option: image options go to imageGroup, text and voice options to
     * textGroup. rightKey is marked green, pickedKey (when it is not rightKey) red.
     */
    static void showChoices(final Context context, String chooseType, List<String> keys, final List<String> values,
                            String rightKey, String pickedKey, ViewGroup textGroup, ViewGroup imageGroup) {
        // Clears both containers first, so a second call replaces the options instead of
        // appending; each container becomes visible again only if an option is added to it.
        textGroup.removeAllViews();
        imageGroup.removeAllViews();
        textGroup.setVisibility(View.GONE);
        imageGroup.setVisibility(View.GONE);
        int pad = Utils.dp2px(context, 6);
        // values must be at least as long as keys, since values.get(i) is read for every key.
        for (int i = 0; i < keys.size(); i++) {
            final int index = i;
            final String key = keys.get(i);
            final String value = values.get(i);
            View option;
            // chooseType "img" builds 80 dp image tiles; "sound" and any other type, including
            // null, build text rows.
            if (TextUtils.equals(chooseType, "img")) {
                LinearLayout tile = new LinearLayout(context);
                tile.setOrientation(LinearLayout.VERTICAL);
                tile.setGravity(Gravity.CENTER_HORIZONTAL);
                TextView textKey = new TextView(context);
                textKey.setText(key);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(context.getResources().getColor(R.color.frag_placeholder));
                int size = Utils.dp2px(context, 80);
                tile.addView(textKey);
                tile.addView(image, new LinearLayout.LayoutParams(size, size));
                ImageUtil.setImage(image, value);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup gets every option image and opens at the tapped one: tapping
                        // the third tile calls setCurrentItem(2).
                        CustomPopupWindow popupWindow = new CustomPopupWindow(context, values);
                        popupWindow.setCurrentItem(index);
                    }
                });
                option = tile;
                imageGroup.addView(tile);
                imageGroup.setVisibility(View.VISIBLE);
            } else {
                TextView text = new TextView(context);
                text.setTextColor(context.getResources().getColor(R.color.frag_text));
                if (TextUtils.equals(chooseType, "sound")) {
                    // A voice option shows its key and a play label, and value is the clip url.
                    text.setText(key + ". " + context.getString(R.string.frag_play_voice));
                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("from", "play");
                            intent.putExtra("type", "1");
                            intent.putExtra("url", value);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    text.setText(key + ". " + (value == null ? "" : value));
                }
                option = text;
                textGroup.addView(text);
                textGroup.setVisibility(View.VISIBLE);
            }
            option.setPadding(pad, pad, pad, pad);
            // rightKey wins over pickedKey, so when the picked key is the right key the option is
            // green. An empty key on either side colours nothing.
            if (!TextUtils.isEmpty(rightKey) && TextUtils.equals(key, rightKey)) {
                option.setBackgroundColor(context.getResources().getColor(R.color.frag_right));
            } else if (!TextUtils.isEmpty(pickedKey) && TextUtils.equals(key, pickedKey)) {
                option.setBackgroundColor(context.getResources().getColor(R.color.frag_wrong));
            }
        }
    }

    /**
     * Fills row with the scores 0 to 10; tapping one writes it into textViewGrade.
     */
    static void initScores(final LinearLayout row, final TextView textViewGrade) {
        Context context = row.getContext();
        int pad = Utils.dp2px(context, 10);
        row.removeAllViews();
        // Scores run from 0 to 10 inclusive, so the row gets eleven children.
        for (int i = 0; i <= 10; i++) {
            final TextView score = new TextView(context);
            score.setText(String.valueOf(i));
            score.setGravity(Gravity.CENTER);
            score.setPadding(pad, pad, pad, pad);
            score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pickScore(row, textViewGrade, score.getText().toString());
                }
            });
            row.addView(score);
        }
        // Re-applies the grade already in textViewGrade so an existing score shows as picked; an
        // empty grade leaves all eleven unpicked.
        pickScore(row, textViewGrade, textViewGrade.getText().toString());
    }

    /**
     * Shows score as picked (an empty score clears the choice).
     */
    static void pickScore(LinearLayout row, TextView textViewGrade, String score) {
        textViewGrade.setText(score);
        Context context = row.getContext();
        // Every child is cast to TextView, so the row must hold only the views initScores added.
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView child = (TextView) row.getChildAt(i);
            // Matching is by text: score "7" highlights the child showing 7 and resets all the
            // others.
            boolean picked = TextUtils.equals(child.getText(), score);
            child.setBackgroundColor(picked ? context.getResources().getColor(R.color.frag_picked) : Color.TRANSPARENT);
            child.setTextColor(picked ? Color.WHITE : context.getResources().getColor(R.color.frag_text));
        }
    }

    /**
     * Plays one voice clip in place with MediaPlayer: play/pause button, progress and time left.
     */
    static class VoicePlayer {
        private final ImageView pause;
        private final TextView time;
        private final ProgressBar bar;
        private MediaPlayer mediaPlayer;
        private boolean prepared;

        /**
         * Posted once when the clip is prepared, it reposts itself every second until reset
         * removes it or mediaPlayer is null.
         */
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer == null) {
                    return;
                }
                int position = mediaPlayer.getCurrentPosition();
                // Seconds left: a duration of 95,000 ms at position 20,000 ms gives 75, shown as
                // 1:15.
                int left = Math.max(0, mediaPlayer.getDuration() - position) / 1000;
                // The bar's max is the duration in ms, so progress is in ms too.
                bar.setProgress(position);
                time.setText(String.format("%d:%02d", left / 60, left % 60));
                bar.postDelayed(this, 1000);
            }
        };

        VoicePlayer(ImageView pause, TextView time, ProgressBar bar) {
            this.pause = pause;
            this.time = time;
            this.bar = bar;
            // Starts in the idle look: play icon, empty hidden progress bar and hidden time.
            reset();
        }

        /**
         * Shows group only when there is a sound; tapping the pause button or icon plays it.
         */
        void show(final Activity activity, final String sound, View group, View icon) {
            if (TextUtils.isEmpty(sound)) {
                group.setVisibility(View.GONE);
                return;
            }
            group.setVisibility(View.VISIBLE);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggle(activity, sound);
                }
            };
            pause.setOnClickListener(listener);
            icon.setOnClickListener(listener);
        }

        void toggle(Activity activity, String sound) {
            // Once a player exists, taps toggle pause and play; taps before preparation finishes
            // are ignored.
            if (mediaPlayer != null) {
                if (!prepared) {
                    return;
                }
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pause.setImageResource(R.drawable.play);
                } else {
                    mediaPlayer.start();
                    pause.setImageResource(R.drawable.stop);
                }
                return;
            }
            // First tap: create the player and prepare it asynchronously; playback starts in
            // onPrepared, not here.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    mp.start();
                    bar.setMax(mp.getDuration());
                    bar.setVisibility(View.VISIBLE);
                    time.setVisibility(View.VISIBLE);
                    bar.post(tick);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // At the end the player is released, so the next tap plays the clip again from
                    // the start.
                    release();
                }
            });
            try {
                mediaPlayer.setDataSource(activity, Uri.parse(sound));
                mediaPlayer.prepareAsync();
                pause.setImageResource(R.drawable.stop);
            } catch (Exception e) {
                release();
            }
        }

        void release() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                // With mediaPlayer null, the next toggle builds a new player and tick stops on its
                // next run.
                mediaPlayer = null;
                prepared = false;
            }
            reset();
        }

        private void reset() {
            // Removing the tick first keeps progress updates from landing after the reset.
            bar.removeCallbacks(tick);
            pause.setImageResource(R.drawable.play);
            bar.setProgress(0);
            bar.setVisibility(View.INVISIBLE);
            time.setVisibility(View.INVISIBLE);
        }
    }
}
