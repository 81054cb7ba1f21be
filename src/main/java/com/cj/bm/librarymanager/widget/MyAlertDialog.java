/*
 * Wraps an AlertDialog with a custom layout holding an image, a title, a description and one
 * confirm view. The dialog is shown as soon as it is constructed, and the setters then change its
 * content. setCustomInfo applies a preset prompt look, so the caller supplies only the
 * description. A confirm tap is passed to the SureLintener together with this wrapper and does not
 * close the dialog on its own, so the listener must call dismiss.
 */
package com.cj.bm.librarymanager.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;

public class MyAlertDialog {
    private final AlertDialog mDialog;
    private final ImageView mAlertImage;
    private final TextView mAlertTitle;
    private final TextView mAlertDesc;
    private final TextView mAlertSure;
    /**
     * Set through setSureListener; taps are ignored while it is null.
     */
    private SureLintener mSureLintener;
Context context;
    public MyAlertDialog(Context context) {
        this.context =context;
        mDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before the content is set, because AlertDialog installs its own
        // content on first show and would replace a layout set earlier.
        mDialog.show();
        Window window = mDialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.argb(0,0,0,0));
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_my_alert);
        mAlertImage = (ImageView) window.findViewById(R.id.alert_image);
        mAlertTitle = (TextView) window.findViewById(R.id.alert_title);
        mAlertDesc = (TextView) window.findViewById(R.id.alert_desc);
        mAlertSure = (TextView) window.findViewById(R.id.alert_sure);
        mAlertSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSureLintener!=null){
                    mSureLintener.onSure(MyAlertDialog.this);
                }
            }
        });

    }

    public void setAlertImage(int rsId){
        mAlertImage.setImageResource(rsId);
    }
    public void setAlertTitle(String title){
        mAlertTitle.setText(title);
    }
    public void setAlertDesc(String desc){
        mAlertDesc.setText(desc);
    }
    public void setAlertSure(String sure){
        mAlertSure.setText(sure);
    }
    /**
     * Takes a color resource id and resolves it through the context's resources; it does not take
     * a raw color value.
     */
    public void setAlertSureColor(int rsId){
        mAlertSure.setTextColor(context.getResources().getColor(rsId));
    }
    public void setCustomInfo(String info){
        setAlertImage(R.drawable.prompt_notice);
        setAlertTitle(context.getString(R.string.prompt));
        setAlertSure(context.getString(R.string.sure));
        setAlertSureColor(R.color.cyan);
        setAlertDesc(info);
    }
    /**
     * Shows the dialog again after dismiss; the constructor has already shown it once.
     */
    public void show(){
        mDialog.show();
    }
    public void dismiss(){
        if (mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
    public interface SureLintener{
        void onSure(MyAlertDialog dialog);
    }

    public void setSureListener(SureLintener listener){
        mSureLintener =listener;
    }

    public void setCancelable(boolean flag){
        mDialog.setCancelable(flag);
    }

    public void setCanceledOnTouchOutside(boolean cancel){
        mDialog.setCanceledOnTouchOutside(cancel);
    }
}
