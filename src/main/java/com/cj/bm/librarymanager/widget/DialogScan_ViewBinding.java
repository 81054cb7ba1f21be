/*
 * Assigns DialogScan's five annotated view fields from a source through Butter Knife's Finder, and
 * clears them again on unbind. The instance holds the target until unbind, which nulls each field
 * and then the target reference, so a second unbind throws.
 */
package com.cj.bm.librarymanager.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class DialogScan_ViewBinding<T extends DialogScan> implements Unbinder {
    protected T target;

    public DialogScan_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup is required: a missing view or a view of the wrong type makes the Finder
        // fail, and the quoted field name appears in its message.
        target.mBorrowScanImage = finder.findRequiredViewAsType(source, R.id.borrow_scan_image, "field 'mBorrowScanImage'", ImageView.class);
        target.mBorrowScan = finder.findRequiredViewAsType(source, R.id.borrow_scan, "field 'mBorrowScan'", LinearLayout.class);
        target.mReturnedScanImage = finder.findRequiredViewAsType(source, R.id.returned_scan_image, "field 'mReturnedScanImage'", ImageView.class);
        target.mReturnedScan = finder.findRequiredViewAsType(source, R.id.returned_scan, "field 'mReturnedScan'", LinearLayout.class);
        target.mSure = finder.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mBorrowScanImage = null;
        target.mBorrowScan = null;
        target.mReturnedScanImage = null;
        target.mReturnedScan = null;
        target.mSure = null;
        this.target = null;
    }
}
