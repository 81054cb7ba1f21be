/*
 * Custom view that draws a percentage ring, sized to the smaller of its width and height and
 * centred in the view. setPercentData clamps the value and setCircleColor changes the arc colour,
 * and both trigger a redraw. onDraw computes the oval from the current size on every pass.
 */
package com.cj.bm.librarymanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring showing a percentage: a grey track, an arc of the ring colour over percent/100 of the
 * circle from the top, and the value as text in the middle.
 */
public class CirclePercentBar extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mPercent;
    /**
     * Shared by both ring paints and used to inset the oval, so the strokes stay inside the view.
     */
    private final float mStrokeWidth;

    public CirclePercentBar(Context context) {
        this(context, null);
    }

    public CirclePercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokeWidth = dp(5);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(mStrokeWidth);
        mTrackPaint.setColor(Color.parseColor("#E0E0E0"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mStrokeWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#4CAF50"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setPercentData(float percent) {
        // Clamped to 0..100, so 130 draws a full ring and -5 an empty one.
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public void setCircleColor(int colorValue) {
        mArcPaint.setColor(colorValue);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 56 dp is the preferred size. resolveSize returns it under wrap_content and follows an
        // exact or smaller limit from the parent.
        int size = (int) dp(56);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // A stroke is centred on its path, so the oval is inset by half the stroke width on each
        // side: a 200 px view with a 10 px stroke gets an oval from 5 to 195.
        float half = mStrokeWidth / 2;
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - mStrokeWidth, top + size - mStrokeWidth);
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        // Starts at -90 degrees, the top, and runs clockwise; 25 percent sweeps 90 degrees to the
        // right-hand side.
        canvas.drawArc(mOval, -90, 360 * mPercent / 100, false, mArcPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean centres the text
        // vertically on the view's middle.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(Math.round(mPercent) + "%", getWidth() / 2f, baseline, mTextPaint);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
