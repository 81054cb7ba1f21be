/*
 * Swipe-to-reveal row for a RecyclerView. The layout places its children side by side, the first
 * as wide as the row, and reveals the others by scrolling its own content left. dragBy follows the
 * finger directly, while open and close animate with a Scroller. OnSwipeItemTouchListener,
 * attached to the list, picks the row under each down event, detects a horizontal drag and feeds
 * it the distances. On release it opens or closes the row, and it remembers the open row so that
 * row can be closed on the next touch elsewhere.
 */
package com.cj.bm.librarymanager.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List-item root whose first child fills the row and whose other children (the menu, e.g. a
 * delete button) sit to its right. Swiping the row left reveals the menu; the swipe is driven by
 * {@link OnSwipeItemTouchListener} added to the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Drives the 200 ms open and close animations; computeScroll applies its position on each
     * frame.
     */
    private final Scroller mScroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        // A second pass forces the main child to the row's full content size, so the menu starts
        // exactly at the right edge.
        main.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A menu child with a fixed width keeps it; otherwise it may take up to the content
            // width. Every menu is as tall as the row.
            int menuWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are laid out left to right with no gaps, so the menus sit beyond the
            // visible width until the row is scrolled.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // If the menu became narrower after a relayout, an open row is pulled back so it never
        // scrolls past the last menu edge.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    /** Total width of the menu children, i.e. the largest swipe distance. */
    int getMenuWidth() {
        // Summed from measured widths, so the value is 0 before the first measure pass; two 80 px
        // buttons give 160.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    boolean isOpen() {
        return getScrollX() > 0;
    }

    void dragBy(int dx) {
        mScroller.abortAnimation();
        // dx is positive for a leftward finger move. The result is clamped to 0..menu width, so a
        // scroll of 150 plus 30 with a 160 px menu stops at 160.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx)), 0);
    }

    void open() {
        smoothScrollTo(getMenuWidth());
    }

    void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        mScroller.abortAnimation();
        // Animates from the current offset, so a close started at 120 px runs 120 px back to 0
        // over 200 ms.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mScroller.abortAnimation();
        // A row that leaves the window is reset to closed with no animation, so it does not come
        // back half open.
        scrollTo(0, 0);
    }

    /**
     * Turns horizontal drags on a row into swipes of its SwipeItemLayout. An open row closes when
     * the user touches another row, taps its own content part, or taps its menu (after the menu's
     * click is delivered).
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        /**
         * mCaptured is the row under the current gesture's down event and is cleared on up or
         * cancel. mOpened is the row left open by the last swipe.
         */
        private SwipeItemLayout mCaptured;
        private SwipeItemLayout mOpened;
        private float mDownX;
        private float mDownY;
        private float mLastX;
        private boolean mDragging;
        private boolean mConsuming;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = x;
                    mDownY = y;
                    mDragging = false;
                    mConsuming = false;
                    View child = rv.findChildViewUnder(x, y);
                    mCaptured = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A touch on any other row while one is open only closes that row. Returning
                    // true makes the list send the rest of this gesture to onTouchEvent, where
                    // mConsuming makes it ignored.
                    if (mOpened != null && mOpened != mCaptured && mOpened.isOpen()) {
                        mOpened.close();
                        mOpened = null;
                        mConsuming = true;
                        return true;
                    }
                    if (mCaptured != null && mCaptured.isOpen()
                            && x < mCaptured.getRight() - mCaptured.getScrollX()) {
                        mCaptured.close();
                        mOpened = null;
                        mConsuming = true;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mCaptured != null && !mDragging) {
                        float dx = x - mDownX;
                        float dy = y - mDownY;
                        // A drag starts only once horizontal movement exceeds the touch slop and
                        // outweighs vertical movement, so mostly vertical gestures still scroll
                        // the list.
                        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                            mDragging = true;
                            mLastX = x;
                            if (rv.getParent() != null) {
                                // Stops an enclosing parent from taking over the horizontal drag.
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            return true;
                        }
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    if (mCaptured != null && mCaptured.isOpen()) {
                        // A tap on the menu: the menu gets its click, then the row closes.
                        mCaptured.close();
                        mOpened = null;
                    }
                    mCaptured = null;
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    mCaptured = null;
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mConsuming) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (mDragging && mCaptured != null) {
                        // mLastX minus the new x is the leftward distance since the last event:
                        // moving from 500 to 470 drags the row 30 px further open.
                        mCaptured.dragBy((int) (mLastX - e.getX()));
                        mLastX = e.getX();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging && mCaptured != null) {
                        // Released past half the menu width, the row snaps open; otherwise it
                        // closes. With a 160 px menu, 81 px opens and 80 closes.
                        if (mCaptured.getScrollX() > mCaptured.getMenuWidth() / 2) {
                            mCaptured.open();
                            mOpened = mCaptured;
                        } else {
                            mCaptured.close();
                        }
                    }
                    mDragging = false;
                    mCaptured = null;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
