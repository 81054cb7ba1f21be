/*
 * Wraps an AlertDialog that shows itself during construction and swaps in the dialog_custom
 * layout, offering either a row of two buttons or a single button under a bold title. Callers
 * choose the mode with setDoubleButton or setSingleButton and register the matching listener. They
 * close the dialog with setDismiss, because button clicks only pass this wrapper to the registered
 * listener.
 */
package com.cj.bm.librarymanager.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;

public class CustomDialog {
    private Context context;
    private AlertDialog alertDialog;
    private final TextView title, left, right, single;
    private final LinearLayout linear;

    public CustomDialog(Context context) {
        this.context = context;
        alertDialog = new AlertDialog.Builder(context).create();
        // show() runs before the window is touched so AlertDialog has built its own content; the
        // setContentView call below then replaces it.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // A fully transparent background removes the default dialog frame, so only the layout's
        // own drawing is visible.
        ColorDrawable colorDrawable = new ColorDrawable(Color.argb(0, 0, 0, 0));

        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_custom);
        title = (TextView) window.findViewById(R.id.title);
        left = (TextView) window.findViewById(R.id.left);
        right = (TextView) window.findViewById(R.id.right);
        linear = (LinearLayout) window.findViewById(R.id.linear);
        single= (TextView) window.findViewById(R.id.single);
        // Each button forwards only when its listener is set, and nothing here dismisses the
        // dialog, so a listener has to call setDismiss itself.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onLeft(CustomDialog.this);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onRight(CustomDialog.this);
                }
            }
        });
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleListener != null) {
                    singleListener.onSingle(CustomDialog.this);
                }
            }
        });
    }

    public void setTitleText(String text) {
        title.setText(text);
        // Fake bold is reapplied on every call, so the title is drawn bold after any text change.
        title.getPaint().setFakeBoldText(true);
    }

    public void setCancelOnOutside(boolean b) {
        // Maps to setCancelable, so false blocks both the back key and touches outside the dialog.
        alertDialog.setCancelable(b);
    }

    public void setLeftText(String text) {
        left.setText(text);
    }

    public void setRightText(String text) {
        right.setText(text);
    }
    public void setSingleText(String text) {
        single.setText(text);
    }


    public void setDoubleButton(String title, String left, String right) {
        // Shows the two-button row and hides single; setSingleButton does the reverse, so
        // whichever of the two is called last decides the mode.
        linear.setVisibility(View.VISIBLE);
        single.setVisibility(View.GONE);

        setTitleText(title);
        setLeftText(left);
        setRightText(right);
    }


    public void setSingleButton(String title, String single) {
        linear.setVisibility(View.GONE);
        this.single.setVisibility(View.VISIBLE);

        setTitleText(title);
        setSingleText(single);

    }

    public void setDismiss() {
        alertDialog.dismiss();
    }

    /**
     * Listener fields start null; a click arriving before a listener is set does nothing.
     */
    private LeftListener leftListener;

    public void setLeftListener(LeftListener l) {
        leftListener = l;
    }

    public interface LeftListener {
        void onLeft(CustomDialog dialog);
    }

    private RightListener rightListener;

    public void setRightListener(RightListener r) {
        rightListener = r;
    }

    public interface RightListener {
        void onRight(CustomDialog dialog);
    }
    private SingleListener singleListener;

    public void setSingleListener(SingleListener r) {
        singleListener = r;
    }

    public interface SingleListener {
        void onSingle(CustomDialog dialog);
    }

}
