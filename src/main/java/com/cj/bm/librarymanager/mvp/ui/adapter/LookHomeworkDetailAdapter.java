/*
 * Binds each ClassTest question in a homework review list to a row showing its numbered text, any
 * question sound, video and image, then the student's recorded answer and any teacher feedback. A
 * question whose choose data is null is treated as open-ended. For it, the adapter finds the
 * errorAnswer entry with the same seriesNo and shows its text, any score from errorScroInfo, a
 * voice button and answer images. A question with choices is drawn by chooseType, one inflated
 * view per option, with the student's choice marked red and the key equal to getQuestionAnswer
 * marked green. Every lookup compares the item's seriesNo as a string.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.Homework;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfo;
import com.cj.bm.librarymanager.mvp.ui.activity.VideoPlayerActivity;
import com.cj.bm.librarymanager.widget.CustomPopupWindow;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are recycled, so convert first resets every view it may fill and then rebuilds the option
 * and image children for the current item.
 */
public class LookHomeworkDetailAdapter extends CommonAdapter<ClassTest> {

    /**
     * Student answers matched to questions by seriesNo; convert loops over it without a null
     * check, so it must be non-null whenever a row is bound.
     */
    private List<Homework.AnswerBeanX> errorAnswer;
    /**
     * Score and teacher feedback entries matched by seriesNo; when null, convert sets no score
     * text and leaves the teacher section untouched.
     */
    private List<ScoreInfo> errorScroInfo;


    /**
     * Both answer lists are stored by reference, so later changes to them show up on the next
     * bind.
     */
    public LookHomeworkDetailAdapter(Context context, int layoutId, List<ClassTest> datas,
                                     List<Homework.AnswerBeanX> errorAnswer,List<ScoreInfo> errorScroInfo) {
        super(context, layoutId, datas);
        this.errorAnswer = errorAnswer;
        this.errorScroInfo = errorScroInfo;
    }


    /**
     * Builds one row from scratch each time; position is zero-based and only used for the
     * displayed question number.
     */
    @Override
    public void convert(ViewHolder convertView, final ClassTest item, final int position) {
        LinearLayout linearLayoutQuestionGroup = convertView.getView(R.id.linearLayout_questionGroup);
        LinearLayout linearLayoutVoice = convertView.getView(R.id.linearLayout_voice);
        ImageView imageViewTextImage = convertView.getView(R.id.imageView_textImage);
        LinearLayout linearLayoutChooseGroup = convertView.getView(R.id.linearLayout_chooseGroup);
        FlexboxLayout flexboxLayoutChoose = convertView.getView(R.id.flexBoxLayout_choose);
        LinearLayout linearLayoutAnswerGroup = convertView.getView(R.id.linearLayout_answerGroup);
        FlexboxLayout flexboxLayoutAnswer = convertView.getView(R.id.flexBoxLayout_answer);

        FrameLayout frameLayoutVideo = convertView.getView(R.id.frameLayout_video);
        ImageView imageViewVideo = convertView.getView(R.id.imageView_video);


        ImageView imageViewVoice = convertView.getView(R.id.imageView_voice);

        // The number is position plus one, so position 2 with content "Spell cat" shows "3.Spell
        // cat".
        convertView.setText(R.id.textView_content, (position + 1) + "." + item.getQuestionContent().getContent());

        TextView textViewContent = convertView.getView(R.id.textView_content);
        // Fake bold is set on the paint, so the question text is drawn bold whatever typeface the
        // layout gives it.
        textViewContent.getPaint().setFakeBoldText(true);


        // The question's sound opens the player with type "1", while the video below uses type "0"
        // and also passes its preview picture.
        if (!TextUtils.isEmpty(item.getQuestionContent().getSound())) {
            imageViewVoice.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind and captures the final item, so a recycled
            // row always plays the current question's sound.
            imageViewVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                    intent.putExtra("from", "play");
                    intent.putExtra("type", "1");
                    intent.putExtra("url", item.getQuestionContent().getSound());
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Hidden explicitly so a recycled row that showed a sound icon does not keep it.
            imageViewVoice.setVisibility(View.GONE);
        }

        // The thumbnail comes from getVideoPicture, while the click opens the URL from getVideo.
        if (!TextUtils.isEmpty(item.getQuestionContent().getVideo())) {
            frameLayoutVideo.setVisibility(View.VISIBLE);
            ImageUtil.setImage(imageViewVideo, item.getQuestionContent().getVideoPicture());
            frameLayoutVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                    intent.putExtra("from", "play");
                    intent.putExtra("type", "0");
                    intent.putExtra("url", item.getQuestionContent().getVideo());
                    intent.putExtra("videoPicture", item.getQuestionContent().getVideoPicture());
                    mContext.startActivity(intent);
                }
            });
        } else {
            frameLayoutVideo.setVisibility(View.GONE);
        }

        // A tap opens CustomPopupWindow with this single image URL.
        if (!TextUtils.isEmpty(item.getQuestionContent().getImg())) {
            imageViewTextImage.setVisibility(View.VISIBLE);
            ImageUtil.setImage(imageViewTextImage, item.getQuestionContent().getImg());
            imageViewTextImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CustomPopupWindow(mContext, item.getQuestionContent().getImg());
                }
            });
        } else {
            imageViewTextImage.setVisibility(View.GONE);
        }


        //选择、非选择、录音 group
        ClassTest.QuestionContentBean.ChooseBeanX chooseBeanX = item.getQuestionContent().getChoose();
        // Clears option views added when this recycled row was last bound; without this, options
        // would pile up across binds.
        linearLayoutChooseGroup.removeAllViews();
        // flexBoxLayout_choose is a child of this group in the layout, so it goes back in.
        linearLayoutChooseGroup.addView(flexboxLayoutChoose);
        // Everything in the answer area starts hidden, and each branch below makes visible only
        // what it fills.
        linearLayoutChooseGroup.setVisibility(View.GONE);
        flexboxLayoutChoose.removeAllViews();
        flexboxLayoutChoose.setVisibility(View.GONE);
        linearLayoutAnswerGroup.setVisibility(View.GONE);
        flexboxLayoutAnswer.removeAllViews();
        flexboxLayoutAnswer.setVisibility(View.GONE);
        //非选择题
        if (chooseBeanX == null) {
            TextView textViewAnswer = convertView.getView(R.id.textView_answer);
            LinearLayout linearLayoutAnswerVoice = convertView.getView(R.id.linearLayout_answer_voice);
            ImageView imageViewVoiceAnswer = convertView.getView(R.id.imageView_voiceAnswer);
            // Cleared so a recycled row shows no stale answer when this question has no matching
            // entry or no score.
            textViewAnswer.setText("");
            imageViewVoiceAnswer.setVisibility(View.GONE);



            // Only the first entry whose seriesNo matches is used, because of the break at the end
            // of the match block. With no match, the answer group stays hidden.
            for (int i = 0; i < errorAnswer.size(); i++) {
                // The item's seriesNo is turned into a string and compared exactly: 5 becomes "5",
                // which matches "5" but not "05".
                if (TextUtils.equals(String.valueOf(item.getSeriesNo()), errorAnswer.get(i).getSeriesNo())) {
                    String content = "";
                    // Null or empty content becomes "", so the concatenation below never prints
                    // "null".
                    if(TextUtils.isEmpty(errorAnswer.get(i).getContent())){
                        content = "";
                    }else{
                        content = errorAnswer.get(i).getContent();
                    }
                    List<String> img = errorAnswer.get(i).getImg();
                    String sound = errorAnswer.get(i).getSound();
                    // The group is shown as soon as a matching answer exists, even if it has no
                    // text, sound or images.
                    linearLayoutAnswerGroup.setVisibility(View.VISIBLE);

                    // The answer text is written only when a score entry with the same seriesNo
                    // exists. Otherwise it stays "". Example: content "cat" with score 8 gives
                    // "我的回答:cat(得分：8分)".
                    if(errorScroInfo != null){
                        for (int j = 0; j < errorScroInfo.size(); j++) {
                            if(TextUtils.equals(String.valueOf(item.getSeriesNo()), errorScroInfo.get(j).getSeriesNo())){
                                textViewAnswer.setText("我的回答:" + content+"(得分："+errorScroInfo.get(j).getScore()+"分)");
                                break;
                            }
                        }
                    }


                    // sound is an effectively final local, so the click plays this answer's
                    // recording.
                    if (!TextUtils.isEmpty(sound)) {
                        imageViewVoiceAnswer.setVisibility(View.VISIBLE);
                        imageViewVoiceAnswer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                                intent.putExtra("from", "play");
                                intent.putExtra("type", "1");
                                intent.putExtra("url", sound);
                                mContext.startActivity(intent);
                            }
                        });
                    }


                    // One inflated image view per answer image goes into flexboxLayoutAnswer,
                    // which was emptied above.
                    if (img != null && img.size() > 0) {
                        flexboxLayoutAnswer.setVisibility(View.VISIBLE);
                        for (int j = 0; j < img.size(); j++) {
                            View viewImage = LayoutInflater.from(mContext).inflate(R.layout.item_image_look_homework, null);
                            ImageView imageView = (ImageView) viewImage.findViewById(R.id.imageView_textImage);
                            imageView.setVisibility(View.VISIBLE);
                            ImageUtil.setImage(imageView, img.get(j));
                            flexboxLayoutAnswer.addView(viewImage);

                            // The index is copied to a final local so each tap opens the image at
                            // its own position.
                            final int finalJ = j;
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new CustomPopupWindow(mContext, img.get(finalJ));
                                }
                            });
                        }


                    }
                    // Stops after the first matching answer.
                    break;
                }
            }
        } else {
            // chooseType picks the option layout. A value other than the three cases leaves every
            // answer group hidden.
            String chooseType = chooseBeanX.getChooseType();
            List<ClassTest.QuestionContentBean.ChooseBeanX.ChooseBean> chooseBeanList = chooseBeanX.getChoose();
            // The correct key, compared with each option's key to mark it green.
            String questionAnswer = item.getQuestionAnswer();

            switch (chooseType) {
                // Text options are appended to linearLayoutChooseGroup after the flexbox child
                // that was put back in above.
                case "content":
                    linearLayoutChooseGroup.setVisibility(View.VISIBLE);

                    for (int i = 0; i < chooseBeanList.size(); i++) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_homework_choose_test, null);
                        LinearLayout relativeLayout = (LinearLayout) view.findViewById(R.id.relativeLayout);
                        TextView textViewChooseIndex = (TextView) view.findViewById(R.id.textView_chooseIndex);
                        TextView textViewChooseContent = (TextView) view.findViewById(R.id.textView_chooseContent);
                        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);


                        textViewChooseIndex.setText(chooseBeanList.get(i).getKey());
                        textViewChooseContent.setText(chooseBeanList.get(i).getValue());

                        //判断错的
                        for (int j = 0; j < errorAnswer.size(); j++) {
                            if (TextUtils.equals(String.valueOf(item.getSeriesNo()), errorAnswer.get(j).getSeriesNo())) {
                                if (TextUtils.equals(errorAnswer.get(j).getChoose(), chooseBeanList.get(i).getKey())) {
                                    relativeLayout.setBackgroundResource(R.drawable.shape_red_empty_2);
                                    textViewChooseIndex.setBackgroundResource(R.drawable.shape_red_fill_2);
                                    imageView.setImageResource(R.drawable.error);
                                    textViewChooseIndex.setSelected(true);
                                    break;
                                }
                            }
                        }

                        //判断对的
                        if (TextUtils.equals(chooseBeanList.get(i).getKey(), questionAnswer)) {
                            relativeLayout.setBackgroundResource(R.drawable.shape_green_empty_2);
                            textViewChooseIndex.setBackgroundResource(R.drawable.shape_green_fill_2);
                            textViewChooseIndex.setSelected(true);
                            imageView.setImageResource(R.drawable.right3);
                        }

                        linearLayoutChooseGroup.addView(view);
                    }


                    break;
                // Image options go into the flexbox as tiles, and the letter is hidden when a tile
                // is marked.
                case "img":
                    flexboxLayoutChoose.setVisibility(View.VISIBLE);
                    for (int i = 0; i < chooseBeanList.size(); i++) {
                        final int finalI = i;
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_homework_choose_image, null);
                        TextView textViewChooseIndex = (TextView) view.findViewById(R.id.textView_chooseIndex);
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
                        ImageView imageViewContent = (ImageView) view.findViewById(R.id.imageViewContent);
                        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);

                        textViewChooseIndex.setText(chooseBeanList.get(i).getKey());
                        ImageUtil.setImage(imageViewContent, chooseBeanList.get(i).getValue());
                        // Any tap builds a gallery of every option image and opens it at the
                        // tapped option. Tapping the second of three opens a three-image gallery
                        // at index 1.
                        imageViewContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<String> pictureList = new ArrayList<String>();
                                for (int i = 0; i < chooseBeanList.size(); i++) {
                                    pictureList.add(chooseBeanList.get(i).getValue());
                                }

                                CustomPopupWindow customPopupWindow = new CustomPopupWindow(mContext, pictureList);
                                customPopupWindow.setCurrentItem(finalI);

                            }
                        });
                        //判断错的
                        for (int j = 0; j < errorAnswer.size(); j++) {
                            if (TextUtils.equals(String.valueOf(item.getSeriesNo()), errorAnswer.get(j).getSeriesNo())) {
                                if (TextUtils.equals(errorAnswer.get(j).getChoose(), chooseBeanList.get(i).getKey())) {
                                    relativeLayout.setBackgroundResource(R.drawable.shape_red_fill_2);
                                    textViewChooseIndex.setVisibility(View.INVISIBLE);
                                    imageView.setImageResource(R.drawable.white_error);
                                    break;
                                }
                            }
                        }

                        //判断对的
                        if (TextUtils.equals(chooseBeanList.get(i).getKey(), questionAnswer)) {
                            relativeLayout.setBackgroundResource(R.drawable.shape_green_fill_2);
                            textViewChooseIndex.setVisibility(View.INVISIBLE);
                            imageView.setImageResource(R.drawable.white_right);
                        }


                        flexboxLayoutChoose.addView(view);
                    }


                    break;
                // Sound options are rows in linearLayoutChooseGroup, each with a play control,
                // time label and progress bar.
                case "sound":
                    linearLayoutChooseGroup.setVisibility(View.VISIBLE);

                    for (int i = 0; i < chooseBeanList.size(); i++) {
                        final int finalI = i;
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_homework_choose_voice, null);
                        TextView textViewChooseIndex = (TextView) view.findViewById(R.id.textView_chooseIndex);
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
                        ImageView imageViewPause = (ImageView) view.findViewById(R.id.imageView_voice_pause);
                        TextView textViewVoiceTime = (TextView) view.findViewById(R.id.textView_voice_time);
                        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);


                        textViewChooseIndex.setText(chooseBeanList.get(i).getKey());

                        //判断错的
                        for (int j = 0; j < errorAnswer.size(); j++) {
                            if (TextUtils.equals(String.valueOf(item.getSeriesNo()), errorAnswer.get(j).getSeriesNo())) {
                                if (TextUtils.equals(errorAnswer.get(j).getChoose(), chooseBeanList.get(i).getKey())) {
                                    linearLayout.setBackgroundResource(R.drawable.shape_red_empty_2);
                                    textViewChooseIndex.setBackgroundResource(R.drawable.shape_red_fill_2);
                                    imageView.setImageResource(R.drawable.error);
                                    relativeLayout.setBackgroundResource(R.drawable.shape_null_fill_2);
                                    textViewChooseIndex.setSelected(true);
                                    break;
                                }
                            }
                        }

                        //判断对的
                        if (TextUtils.equals(chooseBeanList.get(i).getKey(), questionAnswer)) {
                            linearLayout.setBackgroundResource(R.drawable.shape_green_empty_2);
                            relativeLayout.setBackgroundResource(R.drawable.shape_null_fill_2);
                            textViewChooseIndex.setBackgroundResource(R.drawable.shape_green_fill_2);
                            textViewChooseIndex.setSelected(true);
                            imageView.setImageResource(R.drawable.right3);
                        }


                        // A tap hides the option's right/wrong icon and hands the play control,
                        // time label, progress bar and option value to the listener. The listener
                        // must be set through setOnImagePauseClickListener before any such tap.
                        imageViewPause.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                imageView.setVisibility(View.INVISIBLE);
                                onImagePauseClickListener.onImagePauseClcikListener(imageViewPause,
                                        textViewVoiceTime, progressBar, chooseBeanList.get(finalI).getValue());
                            }
                        });


                        linearLayoutChooseGroup.addView(view);
                    }

                    break;
            }
        }


        // Teacher feedback comes from the first score entry whose seriesNo matches this item.
        LinearLayout linearLayoutTeacherPinglun = convertView.getView(R.id.linearLayout_teacher_pinglun);
        TextView textViewTeacherPinglun = convertView.getView(R.id.textView_teacher_pinglun);
        TextView textViewTeacherContent = convertView.getView(R.id.textView_teacher_content);
        ImageView imageViewTeacherImg = convertView.getView(R.id.imageView_teacher_img);
        ImageView imageViewTeacherVoice = convertView.getView(R.id.imageView_teacher_voice);
        if(errorScroInfo != null){
            for (int i = 0; i < errorScroInfo.size(); i++) {
                final ScoreInfo scoreInfo = errorScroInfo.get(i);
                if(TextUtils.equals(String.valueOf(item.getSeriesNo()), scoreInfo.getSeriesNo())){
                    textViewTeacherPinglun.getPaint().setFakeBoldText(true);
                    // The ternary is true when the image list is null or empty. The section is
                    // hidden only when content, images and sound are all absent.
                    if( TextUtils.isEmpty(scoreInfo.getContent()) && (scoreInfo.getImg() != null?scoreInfo.getImg().size()==0:scoreInfo.getImg() == null)
                            && TextUtils.isEmpty(scoreInfo.getSound())){
                        linearLayoutTeacherPinglun.setVisibility(View.GONE);
                    }else{
                        linearLayoutTeacherPinglun.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(scoreInfo.getContent())) {
                        textViewTeacherContent.setVisibility(View.VISIBLE);
                        textViewTeacherContent.setText(scoreInfo.getContent());
                    } else {
                        textViewTeacherContent.setVisibility(View.GONE);
                    }

                    // Only the first teacher image is shown, rounded, and a tap opens that same
                    // image.
                    if (scoreInfo.getImg() != null && scoreInfo.getImg().size() != 0) {
                        imageViewTeacherImg.setVisibility(View.VISIBLE);
                        ImageUtil.setRoundImage(imageViewTeacherImg, scoreInfo.getImg().get(0));
                        imageViewTeacherImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new CustomPopupWindow(mContext, scoreInfo.getImg().get(0));
                            }
                        });
                    } else {
                        imageViewTeacherImg.setVisibility(View.GONE);
                    }

                    // Teacher voice uses the same player call as question sound, with type "1".
                    if (!TextUtils.isEmpty(scoreInfo.getSound())) {
                        imageViewTeacherVoice.setVisibility(View.VISIBLE);
                        imageViewTeacherVoice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                                intent.putExtra("from", "play");
                                intent.putExtra("type", "1");
                                intent.putExtra("url", scoreInfo.getSound());
                                mContext.startActivity(intent);
                            }
                        });

                    } else {
                        imageViewTeacherVoice.setVisibility(View.GONE);
                    }

                    break;
                }
            }
        }


    }

    /**
     * Receives sound-option play taps; null until setOnImagePauseClickListener is called.
     */
    private OnImagePauseClickListener onImagePauseClickListener;

    public void setOnImagePauseClickListener(OnImagePauseClickListener onImagePauseClickListener) {
        this.onImagePauseClickListener = onImagePauseClickListener;
    }

    /**
     * Implemented by the host to drive playback for a sound option, updating the passed image,
     * time label and progress bar for the given URL.
     */
    public interface OnImagePauseClickListener {
        void onImagePauseClcikListener(ImageView imageView, TextView textView, ProgressBar progressBar, String url);
    }

}
