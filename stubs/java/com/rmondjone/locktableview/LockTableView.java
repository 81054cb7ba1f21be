// Stand-in for LockTableView, written from this project's callers: show() fills the container with a scrolling grid of TextViews whose first row and first column, when locked, stay in place while the rest scrolls.
package com.rmondjone.locktableview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class LockTableView {

    public interface OnTouchEventListener {
        void onTouchEvent(View view, MotionEvent event);
    }

    private static final int GRID_COLOR = 0xFFDDDDDD;
    private final Context mContext;
    private final LinearLayout mContainer;
    private final ArrayList<ArrayList<String>> mData;
    private int mMaxColumnWidth = 100;
    private int mMinColumnWidth = 70;
    private int mMaxRowHeight = 60;
    private int mMinRowHeight = 20;
    private int mTextViewSize = 16;
    private int mFristRowBackGroudColor = android.R.color.white;
    private int mTableContentTextColor = android.R.color.black;
    private int mTableHeadTextColor = android.R.color.black;
    private String mNullableString = "";
    private OnTouchEventListener mOnTouchEventListener;
    private boolean mLockRow;
    private boolean mLockColumn;

    public LockTableView(Context context, LinearLayout container, ArrayList<ArrayList<String>> data) {
        mContext = context;
        mContainer = container;
        mData = data;
    }

    /** The first column stays in place while the table scrolls sideways. */
    public LockTableView setLockFristColumn(boolean lock) {
        mLockColumn = lock;
        return this;
    }

    /** The first row stays in place while the table scrolls up and down. */
    public LockTableView setLockFristRow(boolean lock) {
        mLockRow = lock;
        return this;
    }

    public LockTableView setMaxColumnWidth(int dp) {
        mMaxColumnWidth = dp;
        return this;
    }

    public LockTableView setMinColumnWidth(int dp) {
        mMinColumnWidth = dp;
        return this;
    }

    public LockTableView setMaxRowHeight(int dp) {
        mMaxRowHeight = dp;
        return this;
    }

    public LockTableView setMinRowHeight(int dp) {
        mMinRowHeight = dp;
        return this;
    }

    public LockTableView setTextViewSize(int sp) {
        mTextViewSize = sp;
        return this;
    }

    public LockTableView setFristRowBackGroudColor(int colorRes) {
        mFristRowBackGroudColor = colorRes;
        return this;
    }

    public LockTableView setTableContentTextColor(int colorRes) {
        mTableContentTextColor = colorRes;
        return this;
    }

    public LockTableView setTableHeadTextColor(int colorRes) {
        mTableHeadTextColor = colorRes;
        return this;
    }

    /** Shown for empty cells and for the cells a short row lacks. */
    public LockTableView setNullableString(String nullableString) {
        mNullableString = nullableString;
        return this;
    }

    public LockTableView setOnTouchEventListener(OnTouchEventListener listener) {
        mOnTouchEventListener = listener;
        return this;
    }

    public void show() {
        mContainer.removeAllViews();
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (4 * density);
        int columns = 0;
        for (ArrayList<String> row : mData) columns = Math.max(columns, row == null ? 0 : row.size());
        int rows = mData.size();
        TextView[][] cells = new TextView[rows][columns];
        int[] widths = new int[columns];
        for (int r = 0; r < rows; r++) {
            ArrayList<String> row = mData.get(r);
            for (int c = 0; c < columns; c++) {
                String text = row != null && c < row.size() ? row.get(c) : null;
                if (text == null || text.isEmpty()) text = mNullableString;
                TextView tv = new TextView(mContext);
                tv.setText(text);
                tv.setTextSize(mTextViewSize);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(padding, padding, padding, padding);
                boolean head = r == 0 || c == 0;
                tv.setTextColor(ContextCompat.getColor(mContext, head ? mTableHeadTextColor : mTableContentTextColor));
                tv.setBackgroundColor(r == 0 ? ContextCompat.getColor(mContext, mFristRowBackGroudColor) : 0xFFFFFFFF);
                cells[r][c] = tv;
                widths[c] = Math.max(widths[c], (int) Math.ceil(tv.getPaint().measureText(text)) + 2 * padding);
            }
        }
        for (int c = 0; c < columns; c++) {
            widths[c] = Math.max((int) (mMinColumnWidth * density), Math.min((int) (mMaxColumnWidth * density), widths[c]));
        }

        int[] heights = new int[rows];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                cells[r][c].measure(View.MeasureSpec.makeMeasureSpec(widths[c], View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                heights[r] = Math.max(heights[r], cells[r][c].getMeasuredHeight());
            }
            heights[r] = Math.max((int) (mMinRowHeight * density), Math.min((int) (mMaxRowHeight * density), heights[r]));
        }

        // Locked parts: the corner, the head row (scrolls only sideways), the first column (scrolls
        // only up and down); the body scrolls both ways, its sideways scroll shared with the head.
        int firstRow = mLockRow && rows > 0 ? 1 : 0, firstColumn = mLockColumn && columns > 0 ? 1 : 0;
        View.OnTouchListener touch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mOnTouchEventListener != null) mOnTouchEventListener.onTouchEvent(v, event);
                return false;
            }
        };
        LinkedScrollView bodyScroll = new LinkedScrollView(mContext);
        bodyScroll.addView(part(cells, widths, heights, firstRow, rows, firstColumn, columns));
        bodyScroll.setOnTouchListener(touch);
        LinearLayout middle = new LinearLayout(mContext);
        if (firstColumn == 1) middle.addView(part(cells, widths, heights, firstRow, rows, 0, 1));
        middle.addView(bodyScroll);
        ScrollView vertical = new ScrollView(mContext);
        vertical.addView(middle);
        vertical.setOnTouchListener(touch);
        LinearLayout table = new LinearLayout(mContext);
        table.setOrientation(LinearLayout.VERTICAL);
        if (firstRow == 1) {
            LinkedScrollView headScroll = new LinkedScrollView(mContext);
            headScroll.addView(part(cells, widths, heights, 0, 1, firstColumn, columns));
            headScroll.setOnTouchListener(touch);
            headScroll.partner = bodyScroll;
            bodyScroll.partner = headScroll;
            LinearLayout head = new LinearLayout(mContext);
            if (firstColumn == 1) head.addView(part(cells, widths, heights, 0, 1, 0, 1));
            head.addView(headScroll);
            table.addView(head);
        }
        table.addView(vertical);
        mContainer.addView(table, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The cells of rows [r0, r1) and columns [c0, c1) as lines with 1px grid lines between them. */
    private LinearLayout part(TextView[][] cells, int[] widths, int[] heights, int r0, int r1, int c0, int c1) {
        LinearLayout grid = new LinearLayout(mContext);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setBackgroundColor(GRID_COLOR);
        grid.setPadding(c0 == 0 ? 1 : 0, r0 == 0 ? 1 : 0, 0, 0);
        for (int r = r0; r < r1; r++) {
            LinearLayout line = new LinearLayout(mContext);
            for (int c = c0; c < c1; c++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widths[c], heights[r]);
                lp.setMargins(0, 0, 1, 1);
                line.addView(cells[r][c], lp);
            }
            grid.addView(line);
        }
        return grid;
    }

    /** A sideways scroller that keeps its partner at the same offset. */
    private static class LinkedScrollView extends HorizontalScrollView {
        LinkedScrollView partner;

        LinkedScrollView(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (partner != null && partner.getScrollX() != l) partner.scrollTo(l, 0);
        }
    }
}
