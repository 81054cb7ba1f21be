/*
 * Builds a bottom-anchored action sheet entirely in code. newInstance stores the title and items
 * in the fragment arguments, and onCreateDialog reads them back to build a vertical list of
 * fixed-height rows separated by one-pixel dividers. Each item row's click dismisses the dialog
 * and then passes that row's index to the listener set through setListener. A touch outside the
 * content cancels the dialog without any callback.
 */
package com.cj.bm.librarymanager.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Action sheet at the bottom of the screen: an optional title, then one row per item. Tapping a
 * row reports its index and closes the sheet; tapping outside only closes it.
 */
public class BottomDialog extends DialogFragment {
    private static final String TITLE = "title";
    private static final String ITEMS = "items";

    private OnClickListener mListener;

    /**
     * Title and items travel in the arguments Bundle rather than in fields, so onCreateDialog can
     * read them whenever the framework builds the dialog. A null title or a null items array
     * simply leaves out that part of the sheet.
     */
    public static BottomDialog newInstance(String title, String[] items) {
        BottomDialog dialog = new BottomDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putStringArray(ITEMS, items);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * May stay null; item clicks then only dismiss the sheet.
     */
    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Both values are null when no arguments were set; the checks below handle either being
        // missing.
        String title = args == null ? null : args.getString(TITLE);
        String[] items = args == null ? null : args.getStringArray(ITEMS);

        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // TextUtils.isEmpty is true for both null and "", so an empty title adds neither the title
        // row nor the divider under it.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title);
            titleView.setTextColor(Color.parseColor("#999999"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            content.addView(titleView);
            content.addView(divider());
        }
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // The anonymous listener can only capture an effectively final local, so each pass
                // copies the loop index; the third row reports 2.
                final int index = i;
                TextView item = row(items[i]);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissal comes before the callback, so anything the listener opens
                        // appears while this sheet is already closing.
                        dismiss();
                        if (mListener != null) {
                            mListener.click(index);
                        }
                    }
                });
                // Dividers go only between items, so three items get two dividers. The divider
                // under the title was already added above, so the first item needs none.
                if (i > 0) {
                    content.addView(divider());
                }
                content.addView(item);
            }
        }

        Dialog dialog = new Dialog(getActivity());
        // The no-title feature has to be requested before setContentView; requesting window
        // features after content has been added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame. Bottom gravity with a
            // match-parent width makes the sheet span the screen's bottom edge, and the height
            // wraps the rows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView row(String text) {
        TextView tv = new TextView(getActivity());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Every row, the title included, is 50dp tall however long its text is.
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return tv;
    }

    private View divider() {
        View line = new View(getActivity());
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // This height of 1 is in raw pixels, not dp, so the line stays one pixel thick on every
        // screen density.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    private int dp(int value) {
        // Scales by the display density and truncates toward zero. For example, 50dp at density
        // 1.5 gives 75 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Receives the zero-based position among the items only; the title row is never counted.
     */
    public interface OnClickListener {
        void click(int index);
    }
}
