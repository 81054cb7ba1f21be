/*
 * Builds one grading page of a class test from its arguments: "fragment" is the zero-based
 * position as a string, "fragments" is the total as a string, and "classTest" is the serialized
 * question. It draws the question and its options with the HomeworkFragment helpers, makes the
 * wrong options tappable, and sets up the score row and a GradeNote for the teacher's pictures and
 * voice note. The host sets the two listeners. Both buttons first stop question playback. "Next"
 * then reads the grade label, the comment, the note and the tapped wrong keys into a
 * ScoreInfoEvaluate and passes it with the unchanged position string.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfoEvaluate;
import com.cj.bm.librarymanager.mvp.presenter.FragmentClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassContract;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a class test in ClassTestActivity: the question, the options the student picked
 * wrongly, the points the teacher deducts (0 to 10), a comment, pictures and a voice note. "Next"
 * hands them to the activity as a ScoreInfoEvaluate.
 */
public class ClassTestFragment extends JRxFragment<FragmentClassPresenter> implements FragmentClassContract.View {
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
    @BindView(R.id.imageView_addVoice)
    ImageView imageViewAddVoice;
    @BindView(R.id.imageView_deleteVoice)
    ImageView imageViewDeleteVoice;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView_video)
    ImageView imageViewVideo;
    @BindView(R.id.frameLayout_video)
    FrameLayout frameLayoutVideo;
    @BindView(R.id.imageView_voice)
    ImageView imageViewVoice;

    /**
     * Set by the host. While a listener is null, its button only stops the question's playback.
     */
    private OnButtonLastClickListener onButtonLastClickListener;
    private OnButtonNextClickListener onButtonNextClickListener;
    /**
     * Plays the question's own sound. It is released on either button and again in onDestroyView.
     */
    private HomeworkFragment.VoicePlayer voicePlayer;
    /**
     * Holds the teacher's pictures and voice note. onActivityResult forwards to it so a picked
     * picture reaches it.
     */
    private GradeNote note;
    /**
     * The wrong options the student picked, as the teacher taps them.
     */
    private final List<String> wrong = new ArrayList<>();
    /**
     * Kept as the original string and handed back as is to both listeners.
     */
    private String currentPosition;
    private ClassTest classTest;

    public void setOnButtonLastClickListener(OnButtonLastClickListener onButtonLastClickListener) {
        this.onButtonLastClickListener = onButtonLastClickListener;
    }

    public void setOnButtonNextClickListener(OnButtonNextClickListener onButtonNextClickListener) {
        this.onButtonNextClickListener = onButtonNextClickListener;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Needs non-null arguments. parseInt throws NumberFormatException if "fragment" is missing
        // or not an integer.
        Bundle bundle = getArguments();
        currentPosition = bundle.getString("fragment");
        String total = bundle.getString("fragments");
        classTest = (ClassTest) bundle.getSerializable("classTest");
        int position = Integer.parseInt(currentPosition);
        // Shows the position counting from one: "0" displays 1.
        textViewCurrentQuestion.setText(String.valueOf(position + 1));
        textViewTotalQuestion.setText(total);
        // INVISIBLE rather than GONE, so the first page keeps the same layout as the rest.
        buttonLast.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // A string comparison: with total "5", position 4 gives "5" and the button reads finish. A
        // total such as "05" would never match.
        if (TextUtils.equals(String.valueOf(position + 1), total)) {
            buttonNext.setText(getString(R.string.frag_finish));
        }
        voicePlayer = new HomeworkFragment.VoicePlayer(imageViewVoicePause, textViewVoiceTime, progressBar);
        // The constructor shows the add buttons and takes their clicks, so it needs the bound
        // views.
        note = new GradeNote(this, imageViewAddImage, imageViewAddVoice, imageViewDeleteVoice, flexBoxLayout);

        ClassTest.QuestionContentBean content = classTest.getQuestionContent();
        // With no content, the question, options and marking are skipped, but the score row and
        // the buttons are still set up.
        if (content != null) {
            HomeworkFragment.showQuestion(_mActivity, content.getContent(), content.getImg(), content.getVideo(),
                    content.getVideoPicture(), textViewTextContent, imageViewTextImage, frameLayoutVideo, imageViewVideo);
            voicePlayer.show(_mActivity, content.getSound(), linearLayoutVoice, imageViewVoice);
            // Parallel lists: keys.get(i) and values.get(i) come from the same option and match
            // child i of linearLayoutChoose.
            List<String> keys = new ArrayList<>();
            List<String> values = new ArrayList<>();
            ClassTest.QuestionContentBean.ChooseBeanX choose = content.getChoose();
            if (choose != null && choose.getChoose() != null) {
                for (ClassTest.QuestionContentBean.ChooseBeanX.ChooseBean bean : choose.getChoose()) {
                    keys.add(bean.getKey());
                    values.add(bean.getValue());
                }
            }
            // A missing choose block passes a null type and empty lists. The question's answer is
            // passed as the right key.
            HomeworkFragment.showChoices(_mActivity, choose == null ? null : choose.getChooseType(), keys, values,
                    classTest.getQuestionAnswer(), null, linearLayoutChoose, linearLayoutChoose);
            // Must follow showChoices, because markPicks walks the option views it just added. It
            // skips those that showChoices already made clickable.
            markPicks(classTest.getQuestionAnswer(), keys);
        }
        // The grade label filled here is what "Next" reads back as the score.
        HomeworkFragment.initScores((LinearLayout) linearLayoutGrade.findViewById(R.id.linearLayout_scores), textViewGrade);

        buttonLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the sound before the host moves to another page.
                voicePlayer.release();
                if (onButtonLastClickListener != null) {
                    onButtonLastClickListener.onButtonLastClick(currentPosition);
                }
            }
        });
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voicePlayer.release();
                ScoreInfoEvaluate scoreInfo = new ScoreInfoEvaluate();
                scoreInfo.setSeriesNo(String.valueOf(classTest.getSeriesNo()));
                String score = textViewGrade.getText().toString();
                // An empty grade label becomes null, so "not graded" stays apart from a score such
                // as "0".
                scoreInfo.setScore(TextUtils.isEmpty(score) ? null : score);
                // Only trimmed. An empty comment is sent as "", not null.
                scoreInfo.setContent(editTextBrif.getText().toString().trim());
                scoreInfo.setImg(note.img());
                scoreInfo.setSound(note.sound());
                // A copy, so later taps on this page do not change what the host received. No
                // wrong picks gives null.
                scoreInfo.setAnswer(wrong.isEmpty() ? null : new ArrayList<>(wrong));
                if (onButtonNextClickListener != null) {
                    onButtonNextClickListener.onButtonNextClick(currentPosition, scoreInfo);
                }
            }
        });
    }

    /**
     * The teacher taps the options the student picked: a wrong one turns red and goes into the
     * score's answer, a second tap takes it back. The right option, and an option that already
     * acts on a tap (a voice option plays), are left as they are.
     */
    private void markPicks(final String rightKey, List<String> keys) {
        // Bounded by both counts, so extra children or extra keys are ignored rather than
        // misaligned.
        for (int i = 0; i < linearLayoutChoose.getChildCount() && i < keys.size(); i++) {
            final View option = linearLayoutChoose.getChildAt(i);
            final String key = keys.get(i);
            // The right option can never be marked wrong.
            if (TextUtils.equals(key, rightKey) || option.hasOnClickListeners()) {
                continue;
            }
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // remove returns true when the key was already marked. First tap on "B":
                    // remove is false, picked is true, "B" is added and turns red. Second tap:
                    // remove is true, picked is false, and the background clears.
                    boolean picked = !wrong.remove(key);
                    if (picked) {
                        wrong.add(key);
                    }
                    option.setBackgroundColor(picked ? getResources().getColor(R.color.frag_wrong) : Color.TRANSPARENT);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GradeNote starts the picker through this fragment, so the result arrives here and must
        // be passed on.
        note.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Null checks cover a view destroyed before init ran.
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        if (note != null) {
            note.release();
        }
        // Playback and recording stop before the base class tears the view down.
        super.onDestroyView();
    }

    @Override
    protected void initInject() {
        // Injects the presenter through the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_test;
    }

    /**
     * No loading UI on this page. The contract's loading and token callbacks do nothing.
     */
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
     * Receives the position string of the page whose back button was pressed.
     */
    public interface OnButtonLastClickListener {
        void onButtonLastClick(String currentPosition);
    }

    /**
     * Receives the position string and the filled score of the page being left.
     */
    public interface OnButtonNextClickListener {
        void onButtonNextClick(String currentPosition, ScoreInfoEvaluate scoreInfo);
    }
}
