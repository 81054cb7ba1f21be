/*
 * Binds homework entries to list rows, showing each one's title, its creation time formatted by
 * TimeUtil.stampToDate, and an icon for its content type. A sort flag switches every row between
 * delete mode and reorder mode. In reorder mode, touching a row's move handle starts a drag
 * through the ItemTouchHelper passed to the constructor. A tap on delete is passed, with the bound
 * position and item, to the listener set through setOnDeletePositionListener.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class LookHomeworkAdapter extends CommonAdapter<AddHomeworkContent> {
    private boolean isSort = false;
    private ItemTouchHelper itemTouchHelper;
    private OnDeletePositionListener onDeletePositionListener;

    public LookHomeworkAdapter(Context context, int layoutId, List<AddHomeworkContent> datas, ItemTouchHelper itemTouchHelper) {
        super(context, layoutId, datas);
        this.itemTouchHelper = itemTouchHelper;
    }

    /**
     * Rebinds every row via notifyDataSetChanged so each visible row swaps its delete button and
     * move handle to the new mode at once.
     */
    public void changeIsSort(boolean b) {
        this.isSort = b;
        notifyDataSetChanged();
    }

    public void setOnDeletePositionListener(OnDeletePositionListener onDeletePositionListener) {
        this.onDeletePositionListener = onDeletePositionListener;
    }

    @Override
    public void convert(final ViewHolder viewHolder, final AddHomeworkContent item, final int position) {
        AddHomeworkContent.QuestionContentBean questionContent = item.getQuestionContent();
        long baseRegDateTime = item.getBaseRegDateTime();
        String createTime = TimeUtil.stampToDate(baseRegDateTime);
        viewHolder.setText(R.id.textView_title, questionContent.getContent())
                .setText(R.id.textView_time, createTime);
        // Exactly one of the delete button and the move handle is visible, and both are set each
        // time because rows are recycled.
        if (isSort) {
            viewHolder.getView(R.id.textView_delete).setVisibility(View.GONE);
            viewHolder.getView(R.id.imageView_move).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.textView_delete).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.imageView_move).setVisibility(View.GONE);
        }


        // Sound takes priority over image, and image over plain text, so an item with both sound
        // and image shows the voice icon.
        if (!TextUtils.isEmpty(questionContent.getSound())) {
            viewHolder.setImage(R.id.imageView, R.drawable.voice);
        } else if (!TextUtils.isEmpty(questionContent.getImg())) {
            viewHolder.setImage(R.id.imageView, R.drawable.image);
        } else {
            viewHolder.setImage(R.id.imageView, R.drawable.text);
        }

        viewHolder.getView(R.id.textView_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before any delete
                // tap; position is the value captured when this row was bound.
                onDeletePositionListener.onDeletePosition(position, item);
            }
        });

        viewHolder.getView(R.id.imageView_move).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Dragging starts on the first touch-down, with no long press needed.
                        itemTouchHelper.startDrag(viewHolder);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the touch event unconsumed, so the view's other handling
                // still receives it.
                return false;
            }
        });
    }

    public interface OnDeletePositionListener {
        void onDeletePosition(int position, AddHomeworkContent item);
    }
}
