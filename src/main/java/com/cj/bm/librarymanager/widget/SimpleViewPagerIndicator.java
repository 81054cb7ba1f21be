/*
 * Draws a row of equal-width tabs, one TextView per title, plus an underline one tab wide that is
 * painted after the children. setTitles rebuilds the tabs and resets both the colouring and the
 * underline to the first tab. Callers move the line continuously through scroll (page index plus
 * offset) and recolour the titles through selected. A tap on a title only forwards its position to
 * the listener; it changes neither the colour nor the line by itself.
 */
package com.cj.bm.librarymanager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of equally wide page titles with an underline that follows the pager. The selected title
 * is blue, the others grey; tapping a title reports its position.
 */
public class SimpleViewPagerIndicator extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    /**
     * This paint is used only for the underline; the constructor fixes its colour to the selected
     * colour.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mTitles;
    /** Underline position in tabs: the page index plus the swipe offset. */
    private float mScrollPosition;
    /**
     * Two dp converted to pixels once, at construction time.
     */
    private final float mLineHeight;
    private IndicatorClickItemListener mListener;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mPaint.setColor(COLOR_SELECTED);
        mLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    /**
     * titles must not be null. Every existing tab is removed before the new ones are added, so
     * calling this again replaces the row rather than appending to it.
     */
    public void setTitles(String[] titles) {
        mTitles = titles;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
            // A width of 0 with weight 1 splits the row equally between the tabs. This matches the
            // tabWidth that dispatchDraw computes for the underline.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The new tabs start uncoloured, and the old scroll position may not fit them, so both are
        // reset to the first tab.
        selected(0);
        scroll(0, 0);
    }

    public void scroll(int position, float offset) {
        // For example, while leaving page 1 halfway toward page 2, this stores 1 + 0.5 = 1.5.
        mScrollPosition = position + offset;
        invalidate();
    }

    public void selected(int position) {
        // A position outside 0..childCount-1 leaves every tab in the normal colour. The cast
        // relies on every child being a TextView, which holds for the children that setTitles
        // adds.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public void setIndicatorClickItemListener(IndicatorClickItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The line is drawn after the children so that it sits on top of the tab text and any tab
        // backgrounds.
        super.dispatchDraw(canvas);
        // Nothing is drawn before setTitles or with an empty array, which also avoids dividing by
        // zero below.
        if (mTitles == null || mTitles.length == 0) {
            return;
        }
        float tabWidth = getWidth() / (float) mTitles.length;
        // For example, with 3 tabs on a 900px-wide row, tabWidth is 300. A scroll position of 1.5
        // puts the line from 450 to 750, mLineHeight pixels tall along the bottom edge.
        float left = tabWidth * mScrollPosition;
        canvas.drawRect(left, getHeight() - mLineHeight, left + tabWidth, getHeight(), mPaint);
    }

    public interface IndicatorClickItemListener {
        void onItemClick(int position);
    }
}
