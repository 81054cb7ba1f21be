/*
 * Reuses EditQuestionActivity's form and changes only its hooks: its own layout, isEvaluate
 * returning true, one image tap routed to the inherited click handler, and an empty
 * showExtraMedia, so no further media is shown.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;

/**
 * The evaluation-item editor: EditQuestionActivity's form without video and music, always sending
 * achieveQuestion/add|edit.
 */
public class EditEvaluateActivity extends EditQuestionActivity {

    @BindView(R.id.imageView_addImage)
    ImageView imageViewAddImage;
    @BindView(R.id.textView_choose)
    TextView textViewChoose;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_evaluate;
    }

    @Override
    protected boolean isEvaluate() {
        return true;
    }

    @Override
    protected void initMediaViews() {
        imageViewAddImage.setOnClickListener(this);
    }

    @Override
    protected void showExtraMedia() {
    }
}
