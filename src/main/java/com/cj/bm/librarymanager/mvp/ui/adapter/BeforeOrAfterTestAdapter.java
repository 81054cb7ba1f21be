/*
 * Binds class-session student rows for either the before-class or the after-class check, chosen by
 * the from string given to the constructor. Rows whose seriesNo is zero are left unbound. In the
 * chosen mode, a row shows a score block when the matching score field is non-null. Otherwise it
 * shows a no-score block with the student's attendance status, rendered by showStatus. Avatar and
 * name are written into both blocks so that either one can be shown.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 上课管理的课前，课后过关
 */

public class BeforeOrAfterTestAdapter extends CommonAdapter<HaveClassManage> {
    /**
     * Must equal "课前过关" or "课后过关" to select a score field. Any other string binds the avatar and
     * name but leaves the visibility of both blocks untouched.
     */
    private String from;

    public BeforeOrAfterTestAdapter(Context context, int layoutId, List<HaveClassManage> datas, String from) {
        super(context, layoutId, datas);
        this.from = from;
    }

    @Override
    public void convert(ViewHolder viewHolder, HaveClassManage item, int position) {
        int seriesNo = item.getSeriesNo();
        // A seriesNo of 0 skips all binding, so such a row keeps whatever the reused view showed
        // before.
        if (seriesNo != 0) {
            //设置数据
            viewHolder.setCircleImage(R.id.imageView, item.getStudentInfo().getUrl(), R.drawable.shape)
                    .setText(R.id.textView_name, item.getStudentInfo().getStudentName())
                    .setText(R.id.textView_nameNoGrade, item.getStudentInfo().getStudentName())
                    .setCircleImage(R.id.imageViewNoGrade, item.getStudentInfo().getUrl(), R.drawable.shape);
            //用于判断的
            TextView textView_grade = (TextView) viewHolder.getView(R.id.textView_grade);
            LinearLayout linearLayout_haveGrade = (LinearLayout) viewHolder.getView(R.id.linearLayout_haveGrade);
            LinearLayout linearLayout_noGrade = (LinearLayout) viewHolder.getView(R.id.linearLayout_noGrade);
            TextView textView_status = (TextView) viewHolder.getView(R.id.textView_status);
            // "课前过关" reads the score from getBaseBackUp2 and "课后过关" reads it from getBaseBackUp3.
            // Both branches then share the same layout logic.
            switch (from) {
                case "课前过关":
                    // A non-null score such as "85" shows "得分：85" in the score block. A null score
                    // switches to the no-score block.
                    String baseBackUp2 = item.getBaseBackUp2();
                    if (baseBackUp2 != null) {
                        //有成绩的情况
                        linearLayout_haveGrade.setVisibility(View.VISIBLE);
                        linearLayout_noGrade.setVisibility(View.GONE);
                        //设置文字
                        textView_grade.setText("得分：" + baseBackUp2);
                    } else {
                        linearLayout_haveGrade.setVisibility(View.GONE);
                        linearLayout_noGrade.setVisibility(View.VISIBLE);
                        String signStu = item.getSignStu();
                        // When signStu is null, the status text is left as it was.
                        if (signStu != null)
                            showStatus(signStu, textView_status);
                    }
                    break;
                case "课后过关":
                    String baseBackUp3 = item.getBaseBackUp3();
                    if (baseBackUp3 != null) {
                        //有成绩的情况
                        linearLayout_haveGrade.setVisibility(View.VISIBLE);
                        linearLayout_noGrade.setVisibility(View.GONE);
                        //设置文字
                        textView_grade.setText("得分：" + baseBackUp3);
                    } else {
                        linearLayout_haveGrade.setVisibility(View.GONE);
                        linearLayout_noGrade.setVisibility(View.VISIBLE);
                        String signStu = item.getSignStu();
                        if (signStu != null)
                            showStatus(signStu, textView_status);
                    }
                    break;
            }
        }


    }

    //用于展示请假，迟到，未到，缺考的
    private void showStatus(String status, TextView textView_status) {
        //-1代表未到，0代表未设置，1代表请假，2代表迟到，3代表缺考
        switch (status) {
            // Status "0" clears the text but keeps the previous color. A code not listed in this
            // switch changes neither the text nor the color.
            case "0":
                textView_status.setText("");
                break;
            case "1":
                // Each remaining code sets a string resource and a matching color taken from the
                // adapter's context.
                textView_status.setText(mContext.getString(R.string.ask_for_leave1));
                textView_status.setTextColor(mContext.getResources().getColor(R.color.blue_28));
                break;
            case "-1":
                textView_status.setText(mContext.getString(R.string.noCome));
                textView_status.setTextColor(mContext.getResources().getColor(R.color.textBlack_999999));
                break;
            case "2":
                textView_status.setText(mContext.getString(R.string.delay));
                textView_status.setTextColor(mContext.getResources().getColor(R.color.orange2));
                break;
            case "3":
                textView_status.setText(mContext.getString(R.string.no_come));
                textView_status.setTextColor(mContext.getResources().getColor(R.color.red2));
                break;
        }
    }
}
