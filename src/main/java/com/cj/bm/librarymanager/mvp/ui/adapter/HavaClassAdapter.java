/*
 * Binds each HaveClass to a class card that shows its name, head count and time, an expandable
 * panel of function buttons, and indicator views driven by the item's status fields. Each function
 * button starts an activity directly. Most pass the item as a Serializable inside a Bundle under
 * the extra "bundle"; the homework screens pass the class id as a string instead. Taps on the chat
 * room are handed to the OnChatRoomClickListener stored by setOnChatRoomClickListener. That
 * listener is called without a null check, so it has to be set before any chat room tap.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.ui.activity.AskForLeaveActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BeforeOrAfterTestActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.CallTheRollActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkTypeAndTimeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseStudentActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.NoFinishHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ShareHomeworkActivity;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * description: 班级列表的适配器
 */

public class HavaClassAdapter extends CommonAdapter<HaveClass> {

    /**
     * Stores the callback that the chat room area calls. Setting it again replaces the previous
     * one, and rows that are already bound pick up the new listener because they read the field
     * when tapped.
     */
    public void setOnChatRoomClickListener(OnChatRoomClickListener onChatRoomClickListener) {
        this.onChatRoomClickListener = onChatRoomClickListener;
    }


    /**
     * Read on each chat room tap, not when the row is bound.
     */
    private OnChatRoomClickListener onChatRoomClickListener;

    /**
     * The layout id must contain every view id that convert looks up, or getView returns no view
     * for the missing ids.
     */
    public HavaClassAdapter(Context mContext, int mLayoutId, List<HaveClass> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    /**
     * description: 设置数据
     */
    @Override
    public void convert(final ViewHolder viewHolder, final HaveClass item,final int position) {
        // The head count is turned into text with String.valueOf before it is shown. The name and
        // time are shown as given.
        viewHolder.setText(R.id.textView_className, item.getClass_name())
                .setText(R.id.textView_class_peopleCount, String.valueOf(item.getNum()))
                .setText(R.id.textView_classTime, item.getTime());
        //设置字体加粗
        TextView textView_className = viewHolder.getView(R.id.textView_className);
        // Bold is faked on the TextView's own Paint, so the style stays with that view when the
        // row is reused.
        TextPaint paint = textView_className.getPaint();
        //加粗
        paint.setFakeBoldText(true);
        //设置功能按钮的显示和隐藏
        final TextView textViewClickToExpansion = viewHolder.getView(R.id.textView_click_to_expansion);
        //获取功能按钮所在的布局
        final LinearLayout linearLayoutFirst = viewHolder.getView(R.id.linearLayout);
        // The toggle works from the panel's current visibility, not from any stored flag. GONE
        // expands the panel and VISIBLE collapses it. INVISIBLE matches neither case, so a click
        // then does nothing.
        textViewClickToExpansion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at click time, so the arrow icon and label stay matched to
                // what is actually shown.
                int visibility = linearLayoutFirst.getVisibility();
                switch (visibility) {
                    case View.GONE:
                        linearLayoutFirst.setVisibility(View.VISIBLE);
                        //修改右上角的文字
                        textViewClickToExpansion.setText(mContext.getString(R.string.pack_up));
                        //修改右上角的图标
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.down_jiantou_gray1);
                        // setCompoundDrawables draws using the drawable's bounds, so the bounds
                        // are set to its minimum size first. Without them the arrow would have no
                        // size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        // The arrow goes in the right-hand slot. Left, top and bottom are cleared
                        // with null.
                        textViewClickToExpansion.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case View.VISIBLE:
                        linearLayoutFirst.setVisibility(View.GONE);
                        textViewClickToExpansion.setText(mContext.getString(R.string.expansion));
                        //修改右上角的图标
                        Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.right_jiantou_gray1);
                        // The same bounds step is needed for the collapsed-state arrow.
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        textViewClickToExpansion.setCompoundDrawables(null, null, drawable1, null);
                        break;
                }
            }
        });
        //设置聊天室未读消息显示状态
        boolean unreadStatus = item.isUnreadStatus();
        // INVISIBLE is used rather than GONE, so the warn icon keeps its space and the row layout
        // does not shift.
        if (unreadStatus) {
            viewHolder.getView(R.id.imageView_chat_room_warn).setVisibility(View.VISIBLE);
        }else viewHolder.getView(R.id.imageView_chat_room_warn).setVisibility(View.INVISIBLE);

        //设置学生的情况
        if (item.getCount()==0){//count 为0时隐藏聊天室未读提示
            // This runs after the unread check, so a count of 0 hides the icon even when unread
            // status is true.
            viewHolder.getView(R.id.imageView_chat_room_warn).setVisibility(View.INVISIBLE);
        }
        TextView textViewHomework = viewHolder.getView(R.id.textView_homework);
        TextView textViewEvaluate = viewHolder.getView(R.id.textView_evaluate);
        TextView textViewHomewrokCheck = viewHolder.getView(R.id.textView_homework_check);
        ImageView imageViewHomeworkCheck = viewHolder.getView(R.id.imageView_check_homework_warn);
        ImageView imageViewBeforeClass = viewHolder.getView(R.id.imageView_before_class_warn);
        ImageView imageViewAfterClass = viewHolder.getView(R.id.imageView_after_class_warn);


        // Each of these flags shows its indicator only when its value is exactly "0". Null, empty
        // or any other value hides it with GONE. The isEmpty check comes first, so equals is never
        // called on null.
        if (!TextUtils.isEmpty(item.getGradStu()) && item.getGradStu().equals("0")) {
            textViewHomework.setVisibility(View.VISIBLE);
        } else
            textViewHomework.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getQianTai()) && item.getQianTai().equals("0")) {
            textViewEvaluate.setVisibility(View.VISIBLE);
        } else
            textViewEvaluate.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getCheckStu()) && item.getCheckStu().equals("0")) {
            // The homework check flag controls two views at once, the text and its warn image.
            textViewHomewrokCheck.setVisibility(View.VISIBLE);
            imageViewHomeworkCheck.setVisibility(View.VISIBLE);
        } else {
            textViewHomewrokCheck.setVisibility(View.GONE);
            imageViewHomeworkCheck.setVisibility(View.GONE);
        }

        // The before-class and after-class flags control only their warn images.
        if (!TextUtils.isEmpty(item.getBeforeClass()) && item.getBeforeClass().equals("0")) {
            imageViewBeforeClass.setVisibility(View.VISIBLE);
        } else
            imageViewBeforeClass.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getAfterClass()) && item.getAfterClass().equals("0")) {
            imageViewAfterClass.setVisibility(View.VISIBLE);
        } else
            imageViewAfterClass.setVisibility(View.GONE);


        //跳转到聊天室界面
        viewHolder.getView(R.id.linearLayout_chatRoom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item and position are captured when the row is bound and handed to the
                // listener. The adapter does not start the chat screen itself.
                onChatRoomClickListener.onChatRoomClickListener(item, position);
            }
        });
        //跳转到点名界面
        viewHolder.getView(R.id.linearLayout_callTheRoll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole HaveClass is sent as a Serializable under the key "item", wrapped in a
                // Bundle that is stored under the extra "bundle".
                Intent intent = new Intent(mContext, CallTheRollActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
            }
        });
        //跳转到请假列表
        viewHolder.getView(R.id.linearLayout_askForLeave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leave requests receive the class the same way as roll call: an "item" inside the
                // "bundle" extra.
                Intent intent = new Intent(mContext, AskForLeaveActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
            }
        });
        //跳转到课前测试
        viewHolder.getView(R.id.linearLayout_beforeClass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One activity serves both the before-class and after-class tests. Only the "from"
                // extra differs, and it is read from a string resource.
                Intent intent = new Intent(mContext, BeforeOrAfterTestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                intent.putExtra("bundle", bundle);
                intent.putExtra("from", mContext.getString(R.string.before_class));
                mContext.startActivity(intent);
            }
        });
        //跳转到课后测试
        viewHolder.getView(R.id.linearLayout_afterClass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same extras as the before-class tap, except "from" comes from
                // R.string.after_class.
                Intent intent = new Intent(mContext, BeforeOrAfterTestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                intent.putExtra("bundle", bundle);
                intent.putExtra("from", mContext.getString(R.string.after_class));

                mContext.startActivity(intent);
            }
        });
        //跳转到检查作业选择学生界面
        viewHolder.getView(R.id.linearLayout_checkHomework).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the class id is sent, converted to a string with String.valueOf.
                Intent intent = new Intent(mContext, ChooseStudentActivity.class);
                intent.putExtra("classId", String.valueOf(item.getClass_id()));
                mContext.startActivity(intent);
            }
        });
        //跳转到布置作业
        viewHolder.getView(R.id.linearLayout_assignHomework).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigning homework sends the id and name as separate extras, plus the full item
                // under "haveClass" in the bundle, with "from" set to "0".
                Intent intent = new Intent(mContext, ChooseHomeworkTypeAndTimeActivity.class);
                intent.putExtra("classId", String.valueOf(item.getClass_id()));
                intent.putExtra("className", item.getClass_name());
                Bundle bundle = new Bundle();
                bundle.putSerializable("haveClass", item);
                intent.putExtra("bundle", bundle);
                intent.putExtra("from", "0");
                mContext.startActivity(intent);
            }
        });
        //跳转到未完成作业
        viewHolder.getView(R.id.linearLayout_noFinishHomework).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the class id as a string.
                Intent intent = new Intent(mContext, NoFinishHomeworkActivity.class);
                intent.putExtra("classId", String.valueOf(item.getClass_id()));
                mContext.startActivity(intent);
            }
        });
        //跳转到分享作业界面
        viewHolder.getView(R.id.linearLayout_shareHomework).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the class id as a string together with the class name.
                Intent intent = new Intent(mContext, ShareHomeworkActivity.class);
                intent.putExtra("classId", String.valueOf(item.getClass_id()));
                intent.putExtra("className", item.getClass_name());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Implemented by the screen that hosts the list. It receives the tapped class and its adapter
     * position.
     */
    public interface OnChatRoomClickListener {
        void onChatRoomClickListener(HaveClass item,int position);
    }
}
