/*
 * Vertical tab cell: a 24 dp icon over an 11 sp title, centred, with 4 dp padding above and below.
 * The view itself holds the selection state, and setSelected also recolours both parts. The owning
 * bar assigns the position and reads it back when the tab is clicked.
 */
package com.cj.bm.librarymanager.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of the bottom bar: an icon above its title, tinted blue when selected and grey when not.
 */
public class BottomBarTab extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_NORMAL = Color.parseColor("#8A8A8A");

    private ImageView mIcon;
    private TextView mTitle;
    /**
     * Stays -1 until the bar assigns a position in addItem.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int iconRes, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(0, padding, 0, padding);

        mIcon = new ImageView(context);
        mIcon.setImageResource(iconRes);
        int size = dp(24);
        addView(mIcon, new LayoutParams(size, size));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(2);
        addView(mTitle, params);
        // Starts unselected so the icon tint and text colour are set before the bar decides the
        // selection.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = selected ? COLOR_SELECTED : COLOR_NORMAL;
        // setColorFilter with a single colour tints every non-transparent icon pixel, so the
        // icon's own colours are replaced.
        mIcon.setColorFilter(color);
        mTitle.setTextColor(color);
    }

    void setTabPosition(int position) {
        mTabPosition = position;
    }

    int getTabPosition() {
        return mTabPosition;
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates; for example, 24 dp at density 3 gives 72 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
