/*
 * Shows a dialog where the user picks between a borrow scan and a return scan, and reports the
 * choice when it is confirmed. A click on either option row updates currentType and swaps the
 * selected and normal images. The confirm view passes currentType to the Callback and then closes
 * the dialog. If neither row is tapped, the reported type is TYPE_BORROW.
 */
package com.cj.bm.librarymanager.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;

public class DialogScan implements View.OnClickListener {
    private final AlertDialog mDialog;
    private Context mContext;

    /**
     * These values are passed to Callback.call; TYPE_BORROW is also the starting selection.
     */
    public static final int TYPE_BORROW = 0;
    public static final int TYPE_RETURNED = 1;
    private int currentType = TYPE_BORROW;
    private Callback mCallback;
    /**
     * These fields are assigned directly with findViewById in the constructor below.
     */
    @BindView(R.id.borrow_scan_image)
    ImageView mBorrowScanImage;
    @BindView(R.id.returned_scan_image)
    ImageView mReturnedScanImage;
    @BindView(R.id.borrow_scan)
    LinearLayout mBorrowScan;
    @BindView(R.id.returned_scan)
    LinearLayout mReturnedScan;
    @BindView(R.id.sure)
    TextView mSure;

    public DialogScan(Context context) {
        mContext = context;
        mDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is set, because AlertDialog installs its
        // own content when first shown and would replace a layout set earlier.
        mDialog.show();
        Window window = mDialog.getWindow();
        // A fully transparent window background, so only the custom layout's own shape is visible.
        ColorDrawable colorDrawable = new ColorDrawable(Color.argb(0,0,0,0));
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_scan);

        mBorrowScanImage = (ImageView) window.findViewById(R.id.borrow_scan_image);
        mReturnedScanImage = (ImageView) window.findViewById(R.id.returned_scan_image);
        mBorrowScan = (LinearLayout) window.findViewById(R.id.borrow_scan);
        mReturnedScan = (LinearLayout) window.findViewById(R.id.returned_scan);
        mSure = (TextView) window.findViewById(R.id.sure);

        mSure.setOnClickListener(this);
        mBorrowScan.setOnClickListener(this);
        mReturnedScan.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view fall to default and change nothing.
        switch (v.getId()) {
            case R.id.borrow_scan:
                currentType = TYPE_BORROW;
                mBorrowScanImage.setImageResource(R.drawable.selected);
                mReturnedScanImage.setImageResource(R.drawable.normal);
                break;
            case R.id.returned_scan:
                currentType = TYPE_RETURNED;
                mBorrowScanImage.setImageResource(R.drawable.normal);
                mReturnedScanImage.setImageResource(R.drawable.selected);
                break;
            case R.id.sure:
                // The callback runs before dismissal, and a missing callback still lets the dialog
                // close.
                if (mCallback!=null) {
                    mCallback.call(currentType);
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    public void setCallback(Callback callback){
        mCallback = callback;
    }

    public interface Callback{
        void call(int type);
    }
}
