package com.cj.bm.librarymanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView the activities' inflater factory puts in place of every plain TextView tag; it
 * keeps the default typeface.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
