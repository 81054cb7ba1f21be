/*
 * Renders front-desk student rows from each FrontDesk's getBaseBackUp3 data and wires two actions:
 * starting ClassTestActivity and phoning the student. The start action passes the whole FrontDesk
 * item to ClassTestActivity and, when the adapter was built for the search screen, finishes the
 * Activity supplied with it. On API 21 and above the phone action requires mContext to be a
 * JRxActivity, because it asks for CALL_PHONE through that activity's checkPermission before
 * dialing.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestActivity;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.jcore.base.BaseActivity;

import java.util.List;

public class FragmentFrontDeskAdapter extends CommonAdapter<FrontDesk> {

    /**
     * Only read when from equals "search".
     */
    private Activity searchActivity;
    private String from;                                                                              //从哪个界面来


    public FragmentFrontDeskAdapter(Context mContext, int mLayoutId, List<FrontDesk> mDatas, Activity activity, String from) {
        super(mContext, mLayoutId, mDatas);
        this.searchActivity = activity;
        this.from = from;
    }

    @Override
    public void convert( final ViewHolder holder, final FrontDesk frontDesk, final int position) {

        holder.setCircleImage(R.id.imageView, frontDesk.getBaseBackUp3().getUrl(), R.drawable.shape)
                .setText(R.id.textView_name, frontDesk.getBaseBackUp3().getName())
                .setText(R.id.textView_phone, frontDesk.getBaseBackUp3().getMobile_no())
                .setText(R.id.textView_project, frontDesk.getBaseBackUp3().getClassNm());


        TextView textViewStartGrade = holder.getView(R.id.textView_startGrade);
        textViewStartGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ClassTestActivity.class);
                // The receiver gets the front_desk string as "from" and the item as a Serializable
                // under "together" inside the "bundle" extra, the same keys
                // FragmentTogetherAdapter uses.
                intent.putExtra("from", mContext.getString(R.string.front_desk));

                //传递当前数据对象
                Bundle bundle = new Bundle();
                bundle.putSerializable("together", frontDesk);
                intent.putExtra("bundle", bundle);

                mContext.startActivity(intent);
                //如果是搜索界面打开的当前界面,应该关闭搜索界面
                if (TextUtils.equals(from, "search")) {
                    searchActivity.finish();
                }

            }
        });

        TextView textViewPhone = holder.getView(R.id.textView_phone);
        textViewPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //判断版本
                if (Build.VERSION.SDK_INT >= 21) {
                    ((JRxActivity) mContext).checkPermission(new String[]{Manifest.permission.CALL_PHONE}, new BaseActivity.PermissionListener() {
                        @Override
                        public void granted() {

                            // The tel: URI uses the same mobile number shown in the row, and the
                            // self-permission recheck lets the call start only when CALL_PHONE is
                            // actually held.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + frontDesk.getBaseBackUp3().getMobile_no()));
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                mContext.startActivity(intent);
                            }

                        }

                        // On denial only linearLayout_phone is made unclickable, and no call is
                        // attempted.
                        @Override
                        public void denied(List<String> deniedPerssion) {
                            //拒绝了权限

                            holder.getView(R.id.linearLayout_phone).setClickable(false);
                        }
                    });
                } else {  //小于21 直接执行拨打电话方法

                    // Below API 21 the ACTION_CALL intent starts without any permission request.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + frontDesk.getBaseBackUp3().getMobile_no()));
                    mContext.startActivity(intent);
                }

            }
        });

    }

}
