/*
 * Shows each Together item's avatar and name from getBaseBackUp3 with its achievement name, and
 * makes textView_startGrade open ClassTestActivity carrying that item.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestActivity;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class FragmentTogetherAdapter extends CommonAdapter<Together> {

    public FragmentTogetherAdapter(Context mContext, int mLayoutId, List<Together> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert( ViewHolder holder, final Together together, final int position) {

        holder.setCircleImage(R.id.imageView, together.getBaseBackUp3().getUrl(), R.drawable.shape)
                .setText(R.id.textView_name, together.getBaseBackUp3().getName())
                .setText(R.id.textView_project, together.getAchievementName());

        TextView textViewStartGrade = holder.getView(R.id.textView_startGrade);
        // The listener closes over the final together parameter, so each tap sends the item bound
        // to that row rather than one read later from the list.
        textViewStartGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ClassTestActivity.class);
                // Unlike the front-desk row, "from" carries the together string resource, and no
                // other Activity is finished after starting ClassTestActivity; the item travels as
                // a Serializable under "together" in the "bundle" extra.
                intent.putExtra("from", mContext.getString(R.string.together));

                //传递当前数据对象
                Bundle bundle = new Bundle();
                bundle.putSerializable("together", together);
                intent.putExtra("bundle", bundle);

                mContext.startActivity(intent);

            }
        });

    }

}
