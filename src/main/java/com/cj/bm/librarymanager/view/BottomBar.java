/*
 * Row of tabs in which each added tab takes an equal share of the width, and a click selects a tab
 * by its index. The bar holds the current index, starting at 0, so the first tab added is the
 * selected one. setCurrentItem moves the selection and notifies the listener, or reports a
 * reselection when the index is unchanged.
 */
package com.cj.bm.librarymanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bar of equally wide tabs. Exactly one tab is selected; selecting another reports the
 * old position as unselected and then the new one together with the old one.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private int mCurrentPosition = 0;
    private OnTabSelectedListener mListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The index is the list size before adding, so tabs are numbered 0, 1, 2 in the order they
        // are added.
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(tab.getTabPosition());
            }
        });
        tab.setSelected(tab.getTabPosition() == mCurrentPosition);
        mTabs.add(tab);
        // Width 0 with weight 1 gives every tab an equal share: three tabs on a 1080 px bar get
        // 360 px each.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setCurrentItem(int position) {
        // Indexes outside the added tabs are ignored silently, with no listener call.
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        int prePosition = mCurrentPosition;
        if (position == prePosition) {
            mTabs.get(position).setSelected(true);
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        mCurrentPosition = position;
        if (prePosition < mTabs.size()) {
            mTabs.get(prePosition).setSelected(false);
        }
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            mListener.onTabUnselected(prePosition);
            mListener.onTabSelected(position, prePosition);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
