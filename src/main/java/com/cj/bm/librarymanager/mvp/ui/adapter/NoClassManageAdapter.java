/*
 * Binds NoClassManage items into rows with a round picture, a name, a mobile number, a status
 * label styled by getStatus, and an action button. Tapping the phone row places a call to the
 * item's number. On newer SDKs it first asks for CALL_PHONE at runtime through the hosting
 * JRxActivity. Tapping the action button hands the position, holder and item to
 * OnButtonClickListener, which decides what the button does.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.NoClassManage;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.jcore.base.BaseActivity;

import java.util.List;

public class NoClassManageAdapter extends CommonAdapter<NoClassManage> {

    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public NoClassManageAdapter(Context context, int layoutId, List<NoClassManage> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final NoClassManage item, final int
            position) {
        viewHolder.setCircleImage(R.id.imageView, item.getUrl())
                .setText(R.id.textView_studentName, item.getName())
                .setText(R.id.textView_phone, item.getMobile_no());
        TextView textViewStatus = viewHolder.getView(R.id.textView_status);
        Button buttonStatus = viewHolder.getView(R.id.button_status);
        TextView textViewIfSure = viewHolder.getView(R.id.textView_if_sure);

        // INVISIBLE rather than GONE keeps the hint's space in the layout, so the row does not
        // shift whether or not zhuangtai is set.
        String zhuangtai = item.getZhuangtai();
        if (!TextUtils.isEmpty(zhuangtai)) {
            // 已线下支付
            textViewIfSure.setVisibility(View.VISIBLE);
        } else {
            // 没有线下支付
            textViewIfSure.setVisibility(View.INVISIBLE);
        }

        String status = item.getStatus();
        // Each status sets the label's background, text colour and text. "2" hides the button,
        // while "0" and "1" make it visible again, which recycled rows need. Any other status
        // leaves the views as they were last bound, and a null status makes the String switch
        // throw NullPointerException.
        switch (status) {
            case "0":// 未申请
                textViewStatus.setBackgroundResource(R.drawable.shape_gray_empty_2);
                textViewStatus.setTextColor(mContext.getResources().getColor
                        (R.color.textBlack_666666));
                textViewStatus.setText(mContext.getString(R.string.apply));
                buttonStatus.setVisibility(View.VISIBLE);
                buttonStatus.setBackgroundResource(R.drawable.shape_green_fill_20);
                buttonStatus.setText(mContext.getString(R.string.agree_money));
                break;
            case "1":// 待处理
                textViewStatus.setBackgroundResource(R.drawable.shape_red_empty_2);
                textViewStatus.setTextColor(mContext.getResources().getColor(R.color.pale_red));
                textViewStatus.setText(mContext.getString(R.string.wait_money));
                buttonStatus.setVisibility(View.VISIBLE);
                buttonStatus.setBackgroundResource(R.drawable.shape_orange_fill_20);
                buttonStatus.setText(mContext.getString(R.string.close_apply));
                break;
            case "2":// 已收款
                textViewStatus.setBackgroundResource(R.drawable.shape_green_empty_2);
                textViewStatus.setTextColor(mContext.getResources().getColor(R.color.green));
                textViewStatus.setText(mContext.getString(R.string.pay_money));
                buttonStatus.setVisibility(View.GONE);
                break;
        }

        viewHolder.getView(R.id.linearLayout_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From Lollipop on, mContext must be a JRxActivity, because it is cast to call
                // checkPermission. Older SDKs start the call directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 可以动态申请权限
                    ((JRxActivity) mContext).checkPermission(new String[]
                            {Manifest.permission.CALL_PHONE}, new BaseActivity.PermissionListener
                            () {
                        @Override
                        public void granted() {
                            // ACTION_CALL dials without asking the user and needs CALL_PHONE, so
                            // checkSelfPermission is run again right before startActivity.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +
                                    item.getMobile_no()));
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission
                                    .CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                mContext.startActivity(intent);
                            }
                        }

                        @Override
                        public void denied(List<String> deniedPerssion) {
                            // After a denial, the phone row stops accepting clicks for this
                            // holder.
                            viewHolder.getView(R.id.linearLayout_phone).setClickable(false);
                        }
                    });
                } else {
                    // 不用动态申请权限
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +
                            item.getMobile_no()));
                    mContext.startActivity(intent);
                }
            }
        });

        // 发送请求按钮
        viewHolder.getView(R.id.button_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional here; without one, the button does nothing. position is
                // the value captured when the row was bound.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick(position, viewHolder, item);
                }
            }
        });
    }

    /**
     * The callback gets the bound holder as well as the item and position, so the caller has the
     * row's views at hand.
     */
    public interface OnButtonClickListener {
        void onButtonClick(int position, RecyclerView.ViewHolder viewHolder, NoClassManage item);
    }
}
