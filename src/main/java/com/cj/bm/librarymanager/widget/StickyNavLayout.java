/*
 * Vertical layout that looks up its three children by id after inflation. It remeasures the pager
 * to fill the space left under the indicator. As a nested-scroll parent, it moves its own scrollY
 * between 0 and the header height before the scrolling child gets what remains. The overridden
 * scrollTo clamps every scroll, scrollBy included, to that range. setSupportNestedScroll switches
 * between the two modes, resetting the scroll and asking for a new layout.
 */
package com.cj.bm.librarymanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cj.bm.librarymanager.R;

/**
 * Vertical layout of a header (id_stickynavlayout_topview), an indicator
 * (id_stickynavlayout_indicator) and a pager (id_stickynavlayout_viewpager). With nested scroll
 * support the pager fills the height below the indicator and scrolling the pager's list first
 * scrolls the header away, so the indicator sticks at the top; without it the header stays and
 * the pager fills the rest.
 */
public class StickyNavLayout extends LinearLayout {
    /**
     * These three views stay null until onFinishInflate runs; onMeasure and getTopHeight both
     * tolerate them being absent.
     */
    private View mTop;
    private View mNav;
    private View mViewPager;
    private boolean mSupportNestedScroll = true;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSupportNestedScroll(boolean support) {
        mSupportNestedScroll = support;
        if (!support) {
            // Goes through the clamped scrollTo, so the header comes fully back into view.
            scrollTo(0, 0);
        }
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTop = findViewById(R.id.id_stickynavlayout_topview);
        mNav = findViewById(R.id.id_stickynavlayout_indicator);
        mViewPager = findViewById(R.id.id_stickynavlayout_viewpager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mViewPager == null || mNav == null || mTop == null) {
            return;
        }
        // For example, in a 1000px layout with no padding and a 60px indicator, the pager gets
        // 940px with nested scrolling, because the header can scroll away. Without nested
        // scrolling, a 300px header leaves the pager 640px.
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - mNav.getMeasuredHeight();
        if (!mSupportNestedScroll) {
            height -= mTop.getMeasuredHeight();
        }
        // Keeps the width from super.onMeasure but forces the height exactly. This layout's own
        // measured height is not changed, so in nested mode its content is taller than the layout
        // and the extra part is reached by scrolling. Math.max stops the height going negative
        // when the header and indicator need more than the space available.
        mViewPager.measure(MeasureSpec.makeMeasureSpec(mViewPager.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
    }

    private int getTopHeight() {
        // With nested scrolling off the range is 0, so scrollTo pins the layout at the top.
        return mTop == null || !mSupportNestedScroll ? 0 : mTop.getMeasuredHeight();
    }

    @Override
    public void scrollTo(int x, int y) {
        // View.scrollBy calls scrollTo, so this clamp covers both. For example, with a 300px
        // header, y = 350 becomes 300 and y = -20 becomes 0.
        super.scrollTo(x, Math.max(0, Math.min(getTopHeight(), y)));
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted. Returning false leaves the child to scroll
        // entirely by itself.
        return mSupportNestedScroll && (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // A positive dy (finger moving up) hides the header until it is fully scrolled off. A
        // negative dy reveals the header only once the target cannot scroll further toward its
        // top, so the list scrolls back first.
        boolean hideTop = dy > 0 && getScrollY() < getTopHeight();
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int before = getScrollY();
            scrollBy(0, dy);
            // consumed reports what actually moved after clamping. For example, at scrollY 280
            // with a 300px header and dy 50, only 20 is moved and consumed, and the child scrolls
            // the remaining 30.
            consumed[1] = getScrollY() - before;
        }
    }
}
