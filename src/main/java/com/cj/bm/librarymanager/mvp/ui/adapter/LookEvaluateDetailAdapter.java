/*
 * Binds each quiz question (ClassTest) to a list row and shows how it was graded. It fills in the
 * numbered question text, an optional voice icon that opens VideoPlayerActivity, and an optional
 * picture that opens CustomPopupWindow when tapped. It then looks up the question's score entry in
 * the list passed to the constructor by series number. If that entry has no answer list, the row
 * shows one green label. Otherwise each option whose key is in that list becomes a red label.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.Evaluate;
import com.cj.bm.librarymanager.mvp.ui.activity.VideoPlayerActivity;
import com.cj.bm.librarymanager.widget.CustomPopupWindow;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

import java.util.List;

public class LookEvaluateDetailAdapter extends CommonAdapter<ClassTest> {
    /**
     * Score entries matched against each row by series number; it is read with size() on every
     * bind, so it must not be null, and an empty list leaves the option group untouched.
     */
    private List<Evaluate.InfoBean.ScoreInfoBean> errorScoreInfo;

    private OnImagePauseClickListener onImagePauseClickListener;

    public void setOnImagePauseClickListener(OnImagePauseClickListener onImagePauseClickListener) {
        this.onImagePauseClickListener = onImagePauseClickListener;
    }

    public LookEvaluateDetailAdapter(Context context, int layoutId, List<ClassTest> datas,
                                     List<Evaluate.InfoBean.ScoreInfoBean> errorScoreInfo) {
        super(context, layoutId, datas);
        this.errorScoreInfo = errorScoreInfo;
    }

    @Override
    public void convert(final ViewHolder viewHolder, final ClassTest item, final int position) {
        LinearLayout linearLayoutVoice = viewHolder.getView(R.id.linearLayout_voice);
        ImageView imageViewTextImage = viewHolder.getView(R.id.imageView_textImage);
        LinearLayout linearLayoutChooseGroup = viewHolder.getView(R.id.linearLayout_chooseGroup);
        ImageView imageViewVoice = viewHolder.getView(R.id.imageView_voice);
        // Numbering is one-based, so position 0 shows as "1." before the question content.
        viewHolder.setText(R.id.textView_content, (position + 1) + "." + item.getQuestionContent().getContent());

        ((TextView) viewHolder.getView(R.id.textView_content)).getPaint().setFakeBoldText(true);

        // Both branches set the icon's visibility because rows are recycled, so a row without
        // sound must hide an icon left over from an earlier question.
        if (!TextUtils.isEmpty(item.getQuestionContent().getSound())) {
            imageViewVoice.setVisibility(View.VISIBLE);
            imageViewVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player is started with "from"="play", "type"="1" and the sound URL as
                    // extras.
                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                    intent.putExtra("from", "play");
                    intent.putExtra("type", "1");
                    intent.putExtra("url", item.getQuestionContent().getSound());
                    mContext.startActivity(intent);
                }
            });
        }else {
            imageViewVoice.setVisibility(View.GONE);
        }

        // An image is loaded, made visible and made tappable only when the img string is
        // non-empty; otherwise the view is hidden for the same recycling reason as the voice icon.
        if (!TextUtils.isEmpty(item.getQuestionContent().getImg())) {
            imageViewTextImage.setVisibility(View.VISIBLE);
            ImageUtil.setImage(imageViewTextImage, item.getQuestionContent().getImg());
            imageViewTextImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CustomPopupWindow(mContext, item.getQuestionContent().getImg());
                }
            });
        }else {
            imageViewTextImage.setVisibility(View.GONE);
        }

        final List<ClassTest.QuestionContentBean.ChooseBeanX.ChooseBean> choose = item.getQuestionContent().getChoose().getChoose();
        // Clearing first stops labels from a previous binding of this recycled row from piling up
        // with the new ones.
        linearLayoutChooseGroup.removeAllViews();
        // Find the score entry for this question: no answer list means it was answered correctly,
        // otherwise show each wrongly chosen option
        for (int i = 0; i < errorScoreInfo.size(); i++) {
            // The group is made visible only when at least one score entry exists; with an empty
            // list its visibility stays as it was.
            linearLayoutChooseGroup.setVisibility(View.VISIBLE);
            // The question's series number is turned into a string before the comparison, e.g. 3
            // becomes "3", which must equal the entry's getSeriesNo() exactly.
            if (errorScoreInfo.get(i).getSeriesNo().equals(String.valueOf(item.getSeriesNo()))){
                List<String> answer = errorScoreInfo.get(i).getAnswer();
                if (answer==null){
                    // Each label is inflated from the same item layout and only its background,
                    // text colour and text differ between the correct and wrong cases.
                    View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_detail_choose_text, null);
                    TextView textView = view2.findViewById(R.id.textView);
                    textView.setBackgroundResource(R.drawable.shape_green3_fill_2);
                    textView.setTextColor(mContext.getResources().getColor(R.color.green2));
                    textView.setText("回答正确");
                    linearLayoutChooseGroup.addView(view2);
                }else {
                    // Labels follow option order, not answer order: with options A, B, C and
                    // answer ["C", "A"], A's value is added before C's.
                    for (int j = 0; j < choose.size(); j++) {
                        if (answer.contains(choose.get(j).getKey())) {
                            View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_detail_choose_text, null);
                            TextView textView = view2.findViewById(R.id.textView);
                            textView.setBackgroundResource(R.drawable.shape_red3_fill_2);
                            textView.setTextColor(mContext.getResources().getColor(R.color.red3));
                            textView.setText(choose.get(j).getValue());
                            linearLayoutChooseGroup.addView(view2);
                        }
                    }
                }
                // Only the first entry with a matching series number is used; any later duplicates
                // are ignored.
                break;
            }
        }
    }

    public interface OnImagePauseClickListener {
        void onImagePauseClcikListener(ImageView imageView, TextView textView, ProgressBar progressBar, String URL);
    }
}
