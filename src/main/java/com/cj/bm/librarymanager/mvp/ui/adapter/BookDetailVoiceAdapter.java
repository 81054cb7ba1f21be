/*
 * Lists teacher voice recordings, showing the teacher's name and the recording length. Taps on the
 * play icon are forwarded, together with the row's position and holder, to an optional listener.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.BookDetail;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class BookDetailVoiceAdapter extends CommonAdapter<BookDetail.SoundsBean> {
    private OnItemChildViewClickListener onItemChildViewClickListener;
    public void setOnItemChildViewClickListener(OnItemChildViewClickListener onItemChildViewClickListener) {
        this.onItemChildViewClickListener = onItemChildViewClickListener;
    }

    public BookDetailVoiceAdapter(Context context, int layoutId, List<BookDetail.SoundsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, BookDetail.SoundsBean item, int position) {
        viewHolder.setText(R.id.textView_voice_teacherName, item.getTeachername());
        ImageView imageView = (ImageView) viewHolder.getView(R.id.imageView_start);
        //设置时长赋值，获取总时长
        int duration = item.getDuration();
        // The duration is treated as milliseconds and truncated to whole seconds. For example,
        // 125900 gives 125 s, shown as "2:5" because the seconds are not zero-padded.
        int i = duration / 1000;
        int minute = i / 60;
        int second = i % 60;
        // The elapsed and total labels both start out showing the full length.
        viewHolder.setText(R.id.textView_time_pause,minute+":"+second);
        viewHolder.setText(R.id.textView_time_all,minute+":"+second);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no listener is set.
                if (onItemChildViewClickListener != null) {
                    onItemChildViewClickListener.onItemChildViewClick(position, viewHolder);
                }
            }
        });
    }

    public interface OnItemChildViewClickListener{
        void onItemChildViewClick(int position,RecyclerView.ViewHolder holder);
    }
}
