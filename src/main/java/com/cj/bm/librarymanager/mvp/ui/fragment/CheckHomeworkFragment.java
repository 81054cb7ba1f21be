/*
 * Builds one grading page from its arguments. It finds the student's answer whose seriesNo equals
 * the question's, renders the question, its options and that answer, and pre-scores a chosen
 * option against the answer key. Static HomeworkFragment helpers draw the question, the options
 * and the score picker, a HomeworkFragment.VoicePlayer plays the question's sound, and a GradeNote
 * supplies the extra pictures and voice. The picker shares textViewGrade, whose text Next reads
 * back as the score. Last and Next stop the player and report the page index to listeners set from
 * outside; Next also sends a ScoreInfo.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.HomeworkType;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfo;
import com.cj.bm.librarymanager.mvp.presenter.FragmentCheckHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentCheckHomeworkContract;
import com.cj.bm.librarymanager.mvp.ui.activity.VideoPlayerActivity;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.bm.librarymanager.widget.CustomPopupWindow;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of homework checking in CheckHomeworkActivity: the question, the student's answer
 * (matched by seriesNo), a score out of 10, a comment, pictures and a voice note. "Next" hands
 * them on as a ScoreInfo.
 */
public class CheckHomeworkFragment extends JRxFragment<FragmentCheckHomeworkPresenter> implements FragmentCheckHomeworkContract.View {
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
    @BindView(R.id.linearLayout_choose)
    LinearLayout linearLayoutChoose;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.textView_answerContent)
    TextView textViewAnswerContent;
    @BindView(R.id.linearLayout_answer_voice)
    LinearLayout linearLayoutAnswerVoice;
    @BindView(R.id.flexBoxLayout_student_answer_image)
    FlexboxLayout flexBoxLayoutStudentAnswerImage;
    @BindView(R.id.linearLayout_student)
    LinearLayout linearLayoutStudent;
    @BindView(R.id.textView_choose_student_answer)
    TextView textViewChooseStudentAnswer;
    @BindView(R.id.linearLayout_choose_student_text)
    LinearLayout linearLayoutChooseStudentText;
    @BindView(R.id.flexBoxLayout_student_choose_image)
    FlexboxLayout flexBoxLayoutStudentChooseImage;
    @BindView(R.id.textView_choose_no)
    TextView textViewChooseNo;
    @BindView(R.id.textView_choose_yes)
    TextView textViewChooseYes;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;
    @BindView(R.id.imageView_video)
    ImageView imageViewVideo;
    @BindView(R.id.frameLayout_video)
    FrameLayout frameLayoutVideo;
    @BindView(R.id.imageView_voice)
    ImageView imageViewVoice;
    @BindView(R.id.imageView_voiceAnswer)
    ImageView imageViewVoiceAnswer;
    @BindView(R.id.linearLayout_haveChoose)
    LinearLayout linearLayoutHaveChoose;
    @BindView(R.id.editText_brif)
    EditText editTextBrif;
    @BindView(R.id.imageView_addVoice)
    ImageView imageViewAddVoice;
    @BindView(R.id.imageView_deleteVoice)
    ImageView imageViewDeleteVoice;
    @BindView(R.id.flexBoxLayout)
    FlexboxLayout flexBoxLayout;
    @BindView(R.id.imageView_addImage)
    ImageView imageViewAddImagePingyu;
    @BindView(R.id.linearLayout_grade)
    LinearLayout linearLayoutGrade;

    private OnButtonLastClickListener onButtonLastClickListener;
    private OnButtonNextClickListener onButtonNextClickListener;
    /**
     * Created in init for the question's own sound. It is released before Last or Next report and
     * again when the view is destroyed.
     */
    private HomeworkFragment.VoicePlayer voicePlayer;
    /**
     * Supplies img() and sound() for the ScoreInfo on Next, and receives every activity result
     * this fragment gets.
     */
    private GradeNote note;
    /**
     * Zero-based page index, kept as the string from the argument "fragment" and passed back
     * unchanged to both listeners.
     */
    private String currentPosition;
    /**
     * The question for this page. Its seriesNo links it to the student's answer and to the
     * ScoreInfo.
     */
    private HomeworkType.ExaminationBean examination;
    /**
     * Looked up inside linearLayoutGrade in init. initScores and pickScore work on it together
     * with textViewGrade.
     */
    private LinearLayout linearLayoutScores;

    /**
     * With no listener set, Last only stops the voice player.
     */
    public void setOnButtonLastClickListener(OnButtonLastClickListener onButtonLastClickListener) {
        this.onButtonLastClickListener = onButtonLastClickListener;
    }

    /**
     * With no listener set, Next still checks for a score and stops the player, but the ScoreInfo
     * it builds goes nowhere.
     */
    public void setOnButtonNextClickListener(OnButtonNextClickListener onButtonNextClickListener) {
        this.onButtonNextClickListener = onButtonNextClickListener;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The arguments must be present and must hold "fragment", "fragments" and "examination";
        // "answer" may be absent. A null bundle fails on the next line.
        Bundle bundle = getArguments();
        currentPosition = bundle.getString("fragment");
        String total = bundle.getString("fragments");
        examination = (HomeworkType.ExaminationBean) bundle.getSerializable("examination");
        List<HomeworkType.AnswerBeanX> answers = (List<HomeworkType.AnswerBeanX>) bundle.getSerializable("answer");
        // The index must be plain digits, or parseInt throws NumberFormatException.
        int position = Integer.parseInt(currentPosition);
        textViewCurrentQuestion.setText(String.valueOf(position + 1));
        textViewTotalQuestion.setText(total);
        // INVISIBLE, unlike GONE, keeps the button's space in the layout on the first page.
        buttonLast.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Compares the one-based number with the total as strings. Index "4" with total "5" gives
        // "5", so the last page shows the finish label; a total such as "05" would never match.
        if (TextUtils.equals(String.valueOf(position + 1), total)) {
            buttonNext.setText(getString(R.string.frag_finish));
        }
        voicePlayer = new HomeworkFragment.VoicePlayer(imageViewVoicePause, textViewVoiceTime, progressBar);
        note = new GradeNote(this, imageViewAddImagePingyu, imageViewAddVoice, imageViewDeleteVoice, flexBoxLayout);
        linearLayoutScores = (LinearLayout) linearLayoutGrade.findViewById(R.id.linearLayout_scores);

        // The student's answer to this question, if any.
        HomeworkType.AnswerBeanX answer = null;
        // Without an answer list, every question counts as unanswered. The match is on strings: a
        // question seriesNo of 3 matches "3" but not "03", and the first match wins.
        if (answers != null) {
            for (HomeworkType.AnswerBeanX a : answers) {
                if (TextUtils.equals(a.getSeriesNo(), String.valueOf(examination.getSeriesNo()))) {
                    answer = a;
                    break;
                }
            }
        }
        // null when the question is unanswered, which turns off the pre-score and the
        // chosen-option panel.
        String picked = answer == null ? null : answer.getChoose();

        String chooseType = null;
        List<String> keys = new ArrayList<>();
        List<String> values = new ArrayList<>();
        ClassTest.QuestionContentBean content = examination.getQuestionContent();
        // A question without content shows nothing here and ends up with no options: chooseType
        // stays null and both lists stay empty.
        if (content != null) {
            HomeworkFragment.showQuestion(_mActivity, content.getContent(), content.getImg(), content.getVideo(),
                    content.getVideoPicture(), textViewTextContent, imageViewTextImage, frameLayoutVideo, imageViewVideo);
            voicePlayer.show(_mActivity, content.getSound(), linearLayoutVoice, imageViewVoice);
            ClassTest.QuestionContentBean.ChooseBeanX choose = content.getChoose();
            // keys and values are filled in step, so the option at index i has key keys[i] and
            // text or image URL values[i].
            if (choose != null && choose.getChoose() != null) {
                chooseType = choose.getChooseType();
                for (ClassTest.QuestionContentBean.ChooseBeanX.ChooseBean bean : choose.getChoose()) {
                    keys.add(bean.getKey());
                    values.add(bean.getValue());
                }
            }
        }
        // Called even when there are no options, with the empty lists and a null chooseType passed
        // as they are.
        HomeworkFragment.showChoices(_mActivity, chooseType, keys, values, examination.getQuestionAnswer(), picked,
                linearLayoutChoose, linearLayoutChoose);
        showAnswer(answer, chooseType, keys, values);

        // initScores runs first. The pre-score and the yes/no shortcuts below all call pickScore
        // on the same two views.
        HomeworkFragment.initScores(linearLayoutScores, textViewGrade);
        // A chosen option is marked at once: right gives 10, wrong 0. The teacher can change it.
        if (!TextUtils.isEmpty(picked) && !TextUtils.isEmpty(examination.getQuestionAnswer())) {
            // Key "B" with pick "B" gives "10", and pick "C" gives "0". The comparison is exact,
            // so "b" against "B" also gives "0".
            HomeworkFragment.pickScore(linearLayoutScores, textViewGrade,
                    TextUtils.equals(picked, examination.getQuestionAnswer()) ? "10" : "0");
        }
        // The yes and no shortcuts set "10" and "0" through the same picker and override any
        // pre-score.
        textViewChooseYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeworkFragment.pickScore(linearLayoutScores, textViewGrade, "10");
            }
        });
        textViewChooseNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeworkFragment.pickScore(linearLayoutScores, textViewGrade, "0");
            }
        });

        buttonLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Audio stops before the page changes, whether or not a listener is set.
                voicePlayer.release();
                if (onButtonLastClickListener != null) {
                    onButtonLastClickListener.onButtonLastClick(currentPosition);
                }
            }
        });
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is whatever text the picker left in textViewGrade. An empty score
                // keeps the teacher on this page with a message and leaves the player running.
                String score = textViewGrade.getText().toString();
                if (TextUtils.isEmpty(score)) {
                    showMessage(getString(R.string.frag_pick_score));
                    return;
                }
                voicePlayer.release();
                ScoreInfo scoreInfo = new ScoreInfo();
                // The question's seriesNo is used, so an unanswered question still gets a score
                // record.
                scoreInfo.setSeriesNo(String.valueOf(examination.getSeriesNo()));
                scoreInfo.setScore(score);
                // Trimmed, so a comment made only of spaces is sent as an empty string.
                scoreInfo.setContent(editTextBrif.getText().toString().trim());
                scoreInfo.setImg(note.img());
                scoreInfo.setSound(note.sound());
                if (onButtonNextClickListener != null) {
                    // The page index goes back unchanged together with the ScoreInfo.
                    onButtonNextClickListener.onButtonNextClick(currentPosition, scoreInfo);
                }
            }
        });
    }

    /**
     * Shows what the student handed in: text, voice, images, or the option chosen.
     */
    private void showAnswer(HomeworkType.AnswerBeanX answer, String chooseType, List<String> keys, List<String> values) {
        // With no matching answer, a placeholder text stays visible and the voice, image and
        // chosen-option panels are hidden.
        if (answer == null) {
            textViewAnswerContent.setText(getString(R.string.frag_no_answer));
            linearLayoutAnswerVoice.setVisibility(View.GONE);
            flexBoxLayoutStudentAnswerImage.setVisibility(View.GONE);
            linearLayoutHaveChoose.setVisibility(View.GONE);
            return;
        }
        // A null content is shown as empty and its view is hidden; any non-empty text is visible.
        textViewAnswerContent.setText(answer.getContent() == null ? "" : answer.getContent());
        textViewAnswerContent.setVisibility(TextUtils.isEmpty(answer.getContent()) ? View.GONE : View.VISIBLE);

        // Final so that the click listener can keep it. Each tap opens VideoPlayerActivity with
        // this URL and the extras "from" = "play" and "type" = "1".
        final String sound = answer.getSound();
        if (!TextUtils.isEmpty(sound)) {
            linearLayoutAnswerVoice.setVisibility(View.VISIBLE);
            linearLayoutAnswerVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(_mActivity, VideoPlayerActivity.class);
                    intent.putExtra("from", "play");
                    intent.putExtra("type", "1");
                    intent.putExtra("url", sound);
                    startActivity(intent);
                }
            });
        } else {
            linearLayoutAnswerVoice.setVisibility(View.GONE);
        }

        // Cleared first so that showing the answer again does not pile up thumbnails.
        flexBoxLayoutStudentAnswerImage.removeAllViews();
        final List<String> img = answer.getImg();
        if (img != null && img.size() > 0) {
            flexBoxLayoutStudentAnswerImage.setVisibility(View.VISIBLE);
            for (int i = 0; i < img.size(); i++) {
                // Each thumbnail gets the whole list and its own index, so a tap can open the
                // popup at that picture.
                addImage(flexBoxLayoutStudentAnswerImage, img, i);
            }
        } else {
            flexBoxLayoutStudentAnswerImage.setVisibility(View.GONE);
        }

        String picked = answer.getChoose();
        // indexOf gives -1 for a pick that is not among the keys, for example "D" against keys A,
        // B and C.
        int index = keys.indexOf(picked);
        if (TextUtils.isEmpty(picked)) {
            linearLayoutHaveChoose.setVisibility(View.GONE);
            return;
        }
        linearLayoutHaveChoose.setVisibility(View.VISIBLE);
        textViewChooseStudentAnswer.setText(getString(R.string.frag_student_choose) + picked);
        // Both option panels are emptied and hidden before one of them is filled, so a stale
        // option never shows.
        linearLayoutChooseStudentText.removeAllViews();
        flexBoxLayoutStudentChooseImage.removeAllViews();
        linearLayoutChooseStudentText.setVisibility(View.GONE);
        flexBoxLayoutStudentChooseImage.setVisibility(View.GONE);
        // For an unknown pick, only the label with the picked key stays visible.
        if (index < 0) {
            return;
        }
        // For chooseType "img" the values are image URLs, and for "content" they are text. Any
        // other type leaves both panels hidden.
        if (TextUtils.equals(chooseType, "img")) {
            flexBoxLayoutStudentChooseImage.setVisibility(View.VISIBLE);
            addImage(flexBoxLayoutStudentChooseImage, values, index);
        } else if (TextUtils.equals(chooseType, "content")) {
            linearLayoutChooseStudentText.setVisibility(View.VISIBLE);
            TextView text = new TextView(_mActivity);
            text.setText(values.get(index));
            linearLayoutChooseStudentText.addView(text);
        }
    }

    private void addImage(FlexboxLayout group, final List<String> urls, final int index) {
        ImageView image = new ImageView(_mActivity);
        // Square 80dp thumbnails with a 4dp margin on every side, converted to pixels for this
        // device.
        int size = Utils.dp2px(_mActivity, 80);
        int margin = Utils.dp2px(_mActivity, 4);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(getResources().getColor(R.color.frag_placeholder));
        ImageUtil.setImage(image, urls.get(index));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup gets the full list and is set to the tapped picture's index.
                CustomPopupWindow popupWindow = new CustomPopupWindow(_mActivity, urls);
                popupWindow.setCurrentItem(index);
            }
        });
        group.addView(image, params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the note, whatever the request code.
        note.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view destroyed before init created these helpers.
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        if (note != null) {
            note.release();
        }
        // The player and the note are released before the base class tears the view down.
        super.onDestroyView();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_homework;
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
     * Receives the page index string exactly as it came in the arguments.
     */
    public interface OnButtonLastClickListener {
        void onButtonLastClick(String currentPosition);
    }

    /**
     * Receives the page index and the finished score for that question.
     */
    public interface OnButtonNextClickListener {
        void onButtonNextClick(String currentPosition, ScoreInfo scoreInfo);
    }
}
