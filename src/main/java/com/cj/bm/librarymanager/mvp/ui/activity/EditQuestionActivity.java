/*
 * Builds one question and saves it through the presenter's add or edit call for homework or
 * evaluation. A question has text, one image, one sound (music or a recorded voice note), an
 * optional video and a list of choices that are all text or all images. Picked media come back in
 * onActivityResult as plain string fields. Choices live in choices and answerIndex, and
 * renderChoices rebuilds their views from those. syncChoices first copies typed text back so
 * nothing is lost. A save remembers what it sent, and the reply in addQuestion either clears the
 * form or returns the question and finishes.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoThirdPage;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.presenter.EditQuestionPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.EditQuestionContract;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.base.BaseActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加/编辑试题: a homework question (type "0") or an evaluation item (type "1"). A "bundle" with
 * "questionBankListSecond" adds to that section, one with "AddHomeworkContent" edits that
 * question. Images, video and music come from the resource library (ChooseVideoFirstPageActivity);
 * a voice note is recorded here and sent as its path.
 */
public class EditQuestionActivity extends JRxActivity<EditQuestionPresenter> implements EditQuestionContract.View, View.OnClickListener {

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
    @BindView(R.id.editText_)
    EditText editText;
    @BindView(R.id.imageView_voice_pause)
    ImageView imageViewVoicePause;
    @BindView(R.id.textView_voice_time)
    TextView textViewVoiceTime;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.linearLayout_imageView_group)
    LinearLayout linearLayoutImageViewGroup;
    @BindView(R.id.imageView_addVoice)
    ImageView imageViewAddVoice;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.textView_addChoose)
    TextView textViewAddChoose;
    @BindView(R.id.linearLayout_choose_group)
    LinearLayout linearLayoutChooseGroup;
    @BindView(R.id.activity_edit_question)
    LinearLayout activityEditQuestion;
    @BindView(R.id.relativeLayout_voice)
    RelativeLayout relativeLayoutVoice;
    @BindView(R.id.textView_continue_add)
    TextView textViewContinueAdd;
    @BindView(R.id.flexBoxLayout)
    FlexboxLayout flexBoxLayout;
    @BindView(R.id.imageView_addImageChoose)
    ImageView imageViewAddImageChoose;
    @BindView(R.id.flexBoxLayoutOutside)
    FlexboxLayout flexBoxLayoutOutside;
    @BindView(R.id.linearLayout_rating)
    LinearLayout linearLayoutRating;
    @BindView(R.id.imageView_deleteVoice)
    ImageView imageViewDeleteVoice;
    @BindView(R.id.frameLayout_voice)
    FrameLayout frameLayoutVoice;
    @BindView(R.id.linearLayout_addImage)
    LinearLayout linearLayoutAddImage;
    @BindView(R.id.linearLayout_addVideo)
    LinearLayout linearLayoutAddVideo;
    @BindView(R.id.imageView_delete_music)
    ImageView imageViewDeleteMusic;
    @BindView(R.id.frameLayout_add_music)
    FrameLayout frameLayoutAddMusic;
    @BindView(R.id.imageView_add_video)
    ImageView imageViewAddVideo;
    @BindView(R.id.imageView_delete_video)
    ImageView imageViewDeleteVideo;
    @BindView(R.id.frameLayout_add_video)
    FrameLayout frameLayoutAddVideo;
    @BindView(R.id.textView_title2)
    TextView textViewTitle2;
    @BindView(R.id.imageView_music)
    ImageView imageViewMusic;

    /**
     * Request codes for ChooseVideoFirstPageActivity, which answers RESULT_OK with "bundle"/"item".
     */
    private static final int CHOOSE_IMAGE = 1;
    private static final int CHOOSE_VIDEO = 2;
    private static final int CHOOSE_MUSIC = 3;
    private static final int CHOOSE_IMAGE_OPTION = 4;
    /**
     * PLAY_VIDEO opens VideoPlayerActivity rather than the library, and its reply may carry
     * "if_delete" instead of an item.
     */
    private static final int PLAY_VIDEO = 5;

    /**
     * Choice kinds, as ChooseBeanX.chooseType.
     */
    private static final String CHOOSE_CONTENT = "content";
    private static final String CHOOSE_IMG = "img";

    /**
     * Either "0" or "1". It selects the presenter calls and is returned in the result bundle.
     */
    private String type;
    private Bundle bundle;
    private QuestionBankListSecond questionBankListSecond;
    private AddHomeworkContent addHomeworkContent;

    /**
     * Media are URLs, except that sound may be a local recording path. An empty string means none,
     * and values pass through notNull, so these fields stay non-null.
     */
    private String img = "";
    private String sound = "";
    private String video = "";
    private String videoPicture = "";
    /**
     * The kind shared by every current choice. It decides whether the choices render as text rows
     * or image tiles.
     */
    private String chooseType = CHOOSE_CONTENT;
    /**
     * Choice texts or image URLs; the key of choice i is the letter 'A' + i.
     */
    private final List<String> choices = new ArrayList<>();
    /**
     * One EditText per text choice, in the same order as choices. It is rebuilt on each render and
     * stays empty while choices are images.
     */
    private final List<EditText> choiceEdits = new ArrayList<>();
    /**
     * Position of the right answer in choices, or -1 when none is marked. Deleting a choice shifts
     * it.
     */
    private int answerIndex = -1;

    /**
     * What the last save sent, applied to the edited question when the reply comes.
     */
    private String savedContent;
    private String savedQuestionType;
    private String savedAnswer;
    private String savedGrade;
    private List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> savedChoices;
    /**
     * Records which save button was pressed. It is read when the reply arrives.
     */
    private boolean continueAdd;

    private final VoiceRecorder recorder = new VoiceRecorder();
    private MediaPlayer player;
    /**
     * Becomes true only in onPrepared; play() ignores taps until then.
     */
    private boolean prepared;
    /**
     * Updates the bar every 500 ms. It reposts itself while a player exists and stops once
     * stopPlaying removes it or nulls the player.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                progressBar.setProgress(player.getCurrentPosition());
                progressBar.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_question;
    }

    /**
     * Evaluation items go to achieveQuestion/add|edit, which take no video.
     */
    protected boolean isEvaluate() {
        return TextUtils.equals(type, "1");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            // With no extra, the type falls back on isEvaluate(); in this class that test reads
            // the still-empty type, so the result is "0".
            type = isEvaluate() ? "1" : "0";
        }
        // The incoming bundle is kept so its keys can be copied into the result.
        bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            questionBankListSecond = (QuestionBankListSecond) bundle.getSerializable("questionBankListSecond");
            addHomeworkContent = (AddHomeworkContent) bundle.getSerializable("AddHomeworkContent");
        }
        setToolBar(toolbar, "");
        toolbarTitle.setText(addHomeworkContent == null ? "添加试题" : "编辑试题");
        textRight.setText("保存");
        textRight.setOnClickListener(this);
        textViewContinueAdd.setOnClickListener(this);
        // "Continue adding" is offered only when adding; in edit mode the layout hides it.
        textViewContinueAdd.setVisibility(addHomeworkContent == null ? View.VISIBLE : View.GONE);
        imageViewAddVoice.setOnClickListener(this);
        imageViewDeleteVoice.setOnClickListener(this);
        imageViewVoicePause.setOnClickListener(this);
        textViewAddChoose.setOnClickListener(this);
        imageViewAddImageChoose.setOnClickListener(this);
        initMediaViews();
        // The rating is set to 1 before fill, so a question without a parseable grade keeps one
        // star.
        ratingBar.setRating(1);
        if (addHomeworkContent != null) {
            fill(addHomeworkContent);
        }
        // These run after fill so the views show the loaded media and choices.
        showMedia();
        renderChoices();
    }

    protected void initMediaViews() {
        linearLayoutAddImage.setOnClickListener(this);
        linearLayoutAddVideo.setOnClickListener(this);
        // Evaluation items have no video, so the add-video row is hidden for type "1".
        linearLayoutAddVideo.setVisibility(isEvaluate() ? View.GONE : View.VISIBLE);
        imageViewDeleteVideo.setOnClickListener(this);
        imageViewAddVideo.setOnClickListener(this);
        imageViewMusic.setOnClickListener(this);
        imageViewDeleteMusic.setOnClickListener(this);
    }

    /**
     * Video and music rows, which the evaluation editor does not have.
     */
    protected void showExtraMedia() {
        frameLayoutAddVideo.setVisibility(TextUtils.isEmpty(video) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(videoPicture)) {
            ImageUtil.setImage(imageViewAddVideo, videoPicture);
        }
        imageViewDeleteMusic.setVisibility(TextUtils.isEmpty(sound) ? View.GONE : View.VISIBLE);
    }

    /**
     * Loads a question into the form. The answer position is found by matching each choice key to
     * questionAnswer: keys A, B, C with answer "B" give answerIndex 1. The keys themselves are not
     * kept, because save re-letters choices by position.
     */
    private void fill(AddHomeworkContent content) {
        AddHomeworkContent.QuestionContentBean questionContent = content.getQuestionContent();
        if (questionContent != null) {
            editText.setText(questionContent.getContent());
            img = notNull(questionContent.getImg());
            sound = notNull(questionContent.getSound());
            video = notNull(questionContent.getVideo());
            videoPicture = notNull(questionContent.getVideoPicture());
            AddHomeworkContent.QuestionContentBean.ChooseBeanX choose = questionContent.getChoose();
            if (choose != null && choose.getChoose() != null) {
                if (!TextUtils.isEmpty(choose.getChooseType())) {
                    chooseType = choose.getChooseType();
                }
                for (AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean bean : choose.getChoose()) {
                    if (TextUtils.equals(bean.getKey(), content.getQuestionAnswer())) {
                        answerIndex = choices.size();
                    }
                    choices.add(notNull(bean.getValue()));
                }
            }
        }
        try {
            // String.valueOf accepts any grade type. "3" gives three stars, while "3.5" or "null"
            // throws and the default stays.
            ratingBar.setRating(Integer.parseInt(String.valueOf(content.getQuestionGrade())));
        } catch (NumberFormatException e) {
            // no grade yet: keep the default
        }
    }

    private static String notNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        // save(false) closes the screen on the reply; save(true) clears the form for another
        // question.
        switch (v.getId()) {
            case R.id.text_right:
                save(false);
                break;
            case R.id.textView_continue_add:
                save(true);
                break;
            case R.id.linearLayout_addImage:
            case R.id.imageView_addImage:
                // The library's "type" extra is "2" for images, "0" for videos and "1" for music.
                choose("2", CHOOSE_IMAGE);
                break;
            case R.id.linearLayout_addVideo:
                choose("0", CHOOSE_VIDEO);
                break;
            case R.id.imageView_music:
                choose("1", CHOOSE_MUSIC);
                break;
            case R.id.imageView_addImageChoose:
                choose("2", CHOOSE_IMAGE_OPTION);
                break;
            case R.id.imageView_add_video:
                // The player in edit mode plays the clip and can remove it from the question.
                startActivityForResult(new Intent(this, VideoPlayerActivity.class).putExtra("url", video)
                        .putExtra("type", "0").putExtra("from", "edit").putExtra("videoPicture", videoPicture), PLAY_VIDEO);
                break;
            // The thumbnail is cleared with the URL so a stale preview cannot show.
            case R.id.imageView_delete_video:
                video = "";
                videoPicture = "";
                showMedia();
                break;
            case R.id.imageView_delete_music:
            // Music and the recorded voice share the one sound field, so either delete clears it.
            // Playback stops first, while the player still holds that source.
            case R.id.imageView_deleteVoice:
                stopPlaying();
                sound = "";
                showMedia();
                break;
            case R.id.imageView_addVoice:
                record();
                break;
            case R.id.imageView_voice_pause:
                play();
                break;
            case R.id.textView_addChoose:
                addChoice(CHOOSE_CONTENT, "");
                break;
        }
    }

    private void choose(String resourceType, int requestCode) {
        Intent intent = new Intent(mActivity, ChooseVideoFirstPageActivity.class);
        intent.putExtra("type", resourceType);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The player screen reports a removed clip with if_delete. Only that case is handled
        // before the generic check.
        if (requestCode == PLAY_VIDEO && resultCode == RESULT_OK && data != null && data.getBooleanExtra("if_delete", false)) {
            video = "";
            videoPicture = "";
            showMedia();
            return;
        }
        // Library picks count only with RESULT_OK and a "bundle" extra; a cancelled pick changes
        // nothing.
        if (resultCode != RESULT_OK || data == null || data.getBundleExtra("bundle") == null) {
            return;
        }
        ChooseVideoThirdPage item = (ChooseVideoThirdPage) data.getBundleExtra("bundle").getSerializable("item");
        // A null URL becomes "", which leaves the slot empty.
        String url = notNull(item.getUrl());
        switch (requestCode) {
            case CHOOSE_IMAGE:
                img = url;
                break;
            case CHOOSE_VIDEO:
                video = url;
                videoPicture = notNull(item.getVideoPicture());
                break;
            case CHOOSE_MUSIC:
                // A player may still be prepared on the old sound, so it is released before the
                // source changes.
                stopPlaying();
                sound = url;
                break;
            case CHOOSE_IMAGE_OPTION:
                // An image choice goes through addChoice, which refuses it while text choices
                // exist.
                addChoice(CHOOSE_IMG, url);
                break;
        }
        showMedia();
    }

    /**
     * The question's single image is drawn as a tile without a key letter. Its delete clears img
     * and redraws.
     */
    private void showMedia() {
        flexBoxLayoutOutside.removeAllViews();
        if (!TextUtils.isEmpty(img)) {
            flexBoxLayoutOutside.addView(imageTile(img, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img = "";
                    showMedia();
                }
            }));
        }
        // The voice row shows for any sound, whether picked music or a recording.
        relativeLayoutVoice.setVisibility(TextUtils.isEmpty(sound) ? View.GONE : View.VISIBLE);
        showExtraMedia();
    }

    /**
     * Works as a toggle. The first tap asks for RECORD_AUDIO and starts recording. The next tap
     * stops it and, if a path comes back, makes that path the sound.
     */
    private void record() {
        if (recorder.isRecording()) {
            String path = recorder.stop();
            if (path == null) {
                showMessage("录音失败");
            } else {
                // Stops playback of the previous sound before it is replaced.
                stopPlaying();
                sound = path;
                showMedia();
            }
            return;
        }
        checkPermission(new String[]{Manifest.permission.RECORD_AUDIO}, new BaseActivity.PermissionListener() {
            @Override
            public void granted() {
                // The recorder's start result decides which message shows. Nothing else changes
                // until the second tap.
                showMessage(recorder.start(mActivity) ? "录音中，再次点击结束" : "录音失败");
            }

            @Override
            public void denied(List<String> deniedPerssion) {
                showMessage("没有录音权限");
            }
        });
    }

    /**
     * The first tap builds a player and prepares it asynchronously; onPrepared sets the duration
     * and starts playback. Later taps pause or resume, and taps before preparation finishes are
     * dropped.
     */
    private void play() {
        if (player != null) {
            if (!prepared) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
                imageViewVoicePause.setImageResource(R.drawable.play);
            } else {
                player.start();
                imageViewVoicePause.setImageResource(R.drawable.stop);
                progressBar.post(progressTick);
            }
            return;
        }
        player = new MediaPlayer();
        // The icon switches to stop right away, even though sound begins only after preparation.
        imageViewVoicePause.setImageResource(R.drawable.stop);
        try {
            player.setDataSource(sound);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    int duration = mp.getDuration();
                    progressBar.setMax(duration);
                    // A duration of 75 500 ms gives 75 s, shown as "1:15". A duration of 65 000 ms
                    // gives seconds 5, padded to "1:05".
                    int seconds = duration / 1000 % 60;
                    textViewVoiceTime.setText(duration / 1000 / 60 + ":" + (seconds < 10 ? "0" : "") + seconds);
                    mp.start();
                    progressBar.post(progressTick);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Finishing releases the player, so the next tap starts again from the
                    // beginning with a new one.
                    stopPlaying();
                }
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // setDataSource and prepareAsync can throw for a bad path or state. The half-built
            // player is released and the user told.
            stopPlaying();
            showMessage("播放失败");
        }
    }

    /**
     * Also works with no player: the bar and icon are reset every time.
     */
    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
        // Removes any pending tick, so the bar stops even if a tick was queued just before
        // release.
        progressBar.removeCallbacks(progressTick);
        progressBar.setProgress(0);
        imageViewVoicePause.setImageResource(R.drawable.play);
    }

    private static String keyOf(int index) {
        // Index 0 gives "A" and index 2 gives "C". Keys follow list position, not insertion
        // history.
        return String.valueOf((char) ('A' + index));
    }

    private void addChoice(String kind, String value) {
        // The first choice sets the kind. A different kind is refused while any choice exists, and
        // once the list is empty either kind is accepted.
        if (!choices.isEmpty() && !TextUtils.equals(kind, chooseType)) {
            showMessage("选项需同为文字或同为图片");
            return;
        }
        // Syncing must happen before chooseType changes, because syncChoices copies text only
        // while the kind is content.
        syncChoices();
        chooseType = kind;
        choices.add(value);
        renderChoices();
    }

    /**
     * Copies what was typed into the text choices back into the list.
     */
    private void syncChoices() {
        if (TextUtils.equals(chooseType, CHOOSE_CONTENT)) {
            for (int i = 0; i < choiceEdits.size() && i < choices.size(); i++) {
                choices.set(i, choiceEdits.get(i).getText().toString().trim());
            }
        }
    }

    private void renderChoices() {
        // Both containers and the edit list are cleared, so only the current kind's views exist.
        // Each listener captures its index, which stays valid because every change re-renders.
        linearLayoutChooseGroup.removeAllViews();
        flexBoxLayout.removeAllViews();
        choiceEdits.clear();
        for (int i = 0; i < choices.size(); i++) {
            final int index = i;
            View.OnClickListener delete = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Typed text is synced before removal so other rows keep their edits.
                    syncChoices();
                    choices.remove(index);
                    // If the answer is C (2) and A (0) is deleted, the answer becomes index 1 and
                    // shows as "B" after the redraw.
                    if (answerIndex == index) {
                        answerIndex = -1;
                    } else if (answerIndex > index) {
                        answerIndex--;
                    }
                    renderChoices();
                }
            };
            if (TextUtils.equals(chooseType, CHOOSE_IMG)) {
                flexBoxLayout.addView(imageTile(choices.get(i), keyView(i), delete));
            } else {
                LinearLayout row = new LinearLayout(mActivity);
                row.setGravity(android.view.Gravity.CENTER_VERTICAL);
                row.addView(keyView(i));
                EditText edit = new EditText(mActivity);
                edit.setText(choices.get(i));
                edit.setHint("请输入选项内容");
                // Added in the same order as choices, which syncChoices relies on to copy by
                // index.
                choiceEdits.add(edit);
                row.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                row.addView(deleteView(delete));
                linearLayoutChooseGroup.addView(row);
            }
        }
    }

    /**
     * The choice's letter; a tap makes it the right answer (or unmarks it).
     */
    private TextView keyView(final int index) {
        TextView key = new TextView(mActivity);
        key.setText(keyOf(index));
        int padding = Utils.dp2px(mActivity, 8);
        key.setPadding(padding * 2, padding, padding * 2, padding);
        // The answer's letter is drawn in the accent colours; every other letter uses the plain
        // ones.
        key.setTextColor(getResources().getColor(index == answerIndex ? R.color.acts_white : R.color.acts_text));
        key.setBackgroundColor(getResources().getColor(index == answerIndex ? R.color.acts_accent : R.color.acts_background));
        key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncChoices();
                // Tapping the marked answer again clears the mark.
                answerIndex = answerIndex == index ? -1 : index;
                renderChoices();
            }
        });
        return key;
    }

    private TextView deleteView(View.OnClickListener listener) {
        TextView delete = new TextView(mActivity);
        delete.setText("删除");
        int padding = Utils.dp2px(mActivity, 8);
        delete.setPadding(padding, padding, padding, padding);
        delete.setTextColor(getResources().getColor(R.color.acts_delete));
        delete.setOnClickListener(listener);
        return delete;
    }

    private View imageTile(String url, View key, View.OnClickListener delete) {
        LinearLayout tile = new LinearLayout(mActivity);
        tile.setOrientation(LinearLayout.VERTICAL);
        // Tiles are 90 dp square, centre-cropped, with 4 dp padding. The bar below holds the
        // optional key letter and a delete.
        int size = Utils.dp2px(mActivity, 90);
        int margin = Utils.dp2px(mActivity, 4);
        tile.setPadding(margin, margin, margin, margin);
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(getResources().getColor(R.color.acts_placeholder));
        ImageUtil.setImage(imageView, url);
        tile.addView(imageView, new LinearLayout.LayoutParams(size, size));
        LinearLayout bar = new LinearLayout(mActivity);
        if (key != null) {
            bar.addView(key);
        }
        bar.addView(deleteView(delete));
        tile.addView(bar);
        return tile;
    }

    private void save(boolean continueAdd) {
        syncChoices();
        // Choices are synced first so the checks see what is on screen.
        String content = editText.getText().toString().trim();
        // A question needs text or at least one media item. For example, an image with no text
        // passes.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(img) && TextUtils.isEmpty(sound) && TextUtils.isEmpty(video)) {
            showMessage("请输入题目内容");
            return;
        }
        List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> list = new ArrayList<>();
        // Any empty choice stops the save. Keys run A, B, C... by position.
        for (int i = 0; i < choices.size(); i++) {
            if (TextUtils.isEmpty(choices.get(i))) {
                showMessage("请填写选项内容");
                return;
            }
            AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean bean = new AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean();
            bean.setKey(keyOf(i));
            bean.setValue(choices.get(i));
            list.add(bean);
        }
        // Once any choice exists, a right answer must be marked.
        if (!list.isEmpty() && answerIndex < 0) {
            showMessage("请选择正确答案");
            return;
        }
        // What is sent is kept so addQuestion can apply it to the edited question when the reply
        // comes.
        this.continueAdd = continueAdd;
        savedContent = content;
        savedChoices = list;
        // "1" marks a choice question, "0" one answered freely.
        savedQuestionType = list.isEmpty() ? "0" : "1";
        String chooseTypeSent = list.isEmpty() ? "" : chooseType;
        savedAnswer = list.isEmpty() ? "" : keyOf(answerIndex);
        // The grade is floored at 1: a rating of 0 gives "1", and 3.5 gives "3" through the int
        // cast.
        savedGrade = String.valueOf(Math.max(1, (int) ratingBar.getRating()));
        // Edits are addressed by the question's seriesNo. New questions carry the section id, or
        // "" when no section came in.
        if (addHomeworkContent != null) {
            String seriesNo = String.valueOf(addHomeworkContent.getSeriesNo());
            if (isEvaluate()) {
                mPresenter.editEvaluate(seriesNo, content, sound, img, savedQuestionType, chooseTypeSent, list, savedQuestionType, savedAnswer, savedGrade);
            } else {
                mPresenter.editQuestion(seriesNo, content, sound, video, videoPicture, img, savedQuestionType, chooseTypeSent, list, savedQuestionType, savedAnswer, savedGrade);
            }
        } else {
            String secId = questionBankListSecond == null ? "" : String.valueOf(questionBankListSecond.getId());
            if (isEvaluate()) {
                mPresenter.addEvaluate(secId, content, sound, img, savedQuestionType, chooseTypeSent, list, savedQuestionType, savedAnswer, savedGrade);
            } else {
                mPresenter.addQuestion(secId, content, sound, video, videoPicture, img, savedQuestionType, chooseTypeSent, list, savedQuestionType, savedAnswer, savedGrade);
            }
        }
    }

    /**
     * Every save (add or edit, question or evaluation) reports here with the reply's message.
     */
    @Override
    public void addQuestion(String msg) {
        showMessage(msg);
        // Any open list screens reload through their static instances so they show the change.
        refreshList(QuestionBankActivity.questionBankActivity);
        refreshList(MyQuestionBankActivity.myQuestionBankActivity);
        if (continueAdd) {
            clearForm();
            return;
        }
        // The result copies the incoming bundle, so the caller gets its own keys back plus type
        // and, when editing, the updated question.
        Bundle result = bundle == null ? new Bundle() : new Bundle(bundle);
        if (addHomeworkContent != null) {
            applyEdit();
            result.putSerializable("AddHomeworkContent", addHomeworkContent);
        }
        result.putString("type", type);
        Intent intent = new Intent();
        intent.putExtra("bundle", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    private static void refreshList(Activity activity) {
        // A missing, finishing or destroyed screen is skipped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity instanceof QuestionBankActivity) {
            ((QuestionBankActivity) activity).onRefresh();
        } else if (activity instanceof MyQuestionBankActivity) {
            ((MyQuestionBankActivity) activity).onRefresh();
        }
    }

    /**
     * Puts what was saved into the edited question, which goes back to the detail screen. The
     * bean is rebuilt through its JSON form, whose keys are its field names.
     */
    private void applyEdit() {
        // Round-tripping through JSON keeps the question's other fields while replacing
        // questionContent as a whole. Media come from the current fields rather than the saved
        // copies.
        Gson gson = new Gson();
        JsonObject question = gson.toJsonTree(addHomeworkContent).getAsJsonObject();
        JsonObject questionContent = new JsonObject();
        questionContent.addProperty("content", savedContent);
        questionContent.addProperty("sound", sound);
        questionContent.addProperty("img", img);
        questionContent.addProperty("video", video);
        questionContent.addProperty("videoPicture", videoPicture);
        // With no choices, "choose" is left out, so earlier choices do not survive the edit.
        if (!savedChoices.isEmpty()) {
            JsonObject choose = new JsonObject();
            choose.addProperty("chooseType", chooseType);
            choose.add("choose", gson.toJsonTree(savedChoices));
            questionContent.add("choose", choose);
        }
        question.add("questionContent", questionContent);
        question.addProperty("questionType", savedQuestionType);
        question.addProperty("questionAnswer", savedAnswer);
        question.addProperty("questionGrade", savedGrade);
        // The rebuilt bean replaces the field, and that new object is what goes into the result.
        addHomeworkContent = gson.fromJson(question, AddHomeworkContent.class);
    }

    private void clearForm() {
        // Resets to a blank add form after "continue adding". Type, bundle and section stay, so
        // the next question goes to the same place.
        stopPlaying();
        editText.setText("");
        img = "";
        sound = "";
        video = "";
        videoPicture = "";
        choices.clear();
        answerIndex = -1;
        chooseType = CHOOSE_CONTENT;
        ratingBar.setRating(1);
        showMedia();
        renderChoices();
    }

    @Override
    protected void onDestroy() {
        // The player and recorder are released before the activity is torn down.
        stopPlaying();
        recorder.release();
        super.onDestroy();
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
}
