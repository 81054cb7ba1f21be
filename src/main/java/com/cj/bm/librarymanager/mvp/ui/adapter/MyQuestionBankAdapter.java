/*
 * Binds AddHomeworkContent items into list rows where the current user can tick their own
 * questions. Each row shows a title, a creation time and an icon for the content kind. Selection
 * is kept in map, keyed by adapter position, so it survives view recycling; refresh resets it and
 * setMap sets it for all rows. Ticking a row reports the item to the add listener, and unticking
 * reports the position and the whole map to the remove listener.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyQuestionBankAdapter extends CommonAdapter<AddHomeworkContent> {

    /**
     * Keys are positions, not items, so a tick stays with its position until refresh or setMap
     * rewrites it.
     */
    private Map<Integer, Boolean> map = new HashMap<>();// 管理checkBox选中状态
    private QuestionBankListSecond questionBankListSecond;

    public MyQuestionBankAdapter(Context context, int layoutId, List<AddHomeworkContent> datas,
                                 QuestionBankListSecond questionBankListSecond) {
        super(context, layoutId, datas);
        this.questionBankListSecond = questionBankListSecond;
    }

    private OnAddHomeworkListener onAddHomeworkListener;
    private OnRemoveHomeworkListener onRemoveHomeworkListener;
    private OnRemoveHomeworkListener1 onRemoveHomeworkListener1;

    public void setOnRemoveHomeworkListener1(OnRemoveHomeworkListener1 onRemoveHomeworkListener1) {
        this.onRemoveHomeworkListener1 = onRemoveHomeworkListener1;
    }

    public void setOnAddHomeworkListener(OnAddHomeworkListener onAddHomeworkListener) {
        this.onAddHomeworkListener = onAddHomeworkListener;
    }

    public void setOnRemoveHomeworkListener(OnRemoveHomeworkListener onRemoveHomeworkListener) {
        this.onRemoveHomeworkListener = onRemoveHomeworkListener;
    }

    @Override
    public void convert(ViewHolder viewHolder, final AddHomeworkContent item, final int position) {
        final CheckBox checkBox = viewHolder.getView(R.id.checkBox);
        LinearLayout linearLayoutCheckBox = viewHolder.getView(R.id.linearLayout_checkBox);

        // 文字部分
        AddHomeworkContent.QuestionContentBean questionContent = item.getQuestionContent();
        // The creation time is formatted even when questionContent is null, so both branches below
        // show it.
        long baseRegDateTime = item.getBaseRegDateTime();
        String createTime = TimeUtil.stampToDate(baseRegDateTime);
        // 防止出现空指针异常
        if (questionContent != null) {
            // Icons are chosen in this order: sound, then image, then text. An item with both a
            // sound and an image gets the voice icon.
            viewHolder.setText(R.id.textView_title, questionContent.getContent())
                    .setText(R.id.textView_time, createTime);
            // 判断类型
            if (!TextUtils.isEmpty(questionContent.getSound())) {
                // 语音
                viewHolder.setImage(R.id.imageView, R.drawable.voice);
            } else if (!TextUtils.isEmpty(questionContent.getImg())) {
                // 图片
                viewHolder.setImage(R.id.imageView, R.drawable.image);
            } else {
                // 文字
                viewHolder.setImage(R.id.imageView, R.drawable.text);
            }
        } else {
            // Null content blanks the title and clears the icon, so a recycled row does not keep
            // another item's values.
            viewHolder.setText(R.id.textView_title, "")
                    .setText(R.id.textView_time, createTime);
            ((ImageView) viewHolder.getView(R.id.imageView)).setImageDrawable(null);
        }

        // Every bound position gets an entry here, so the map.get calls below and in the click
        // handlers always find a value to unbox.
        if (map.get(position) == null) {
            // 赋予默认值
            map.put(position, false);
        }

        if (map != null && map.size() != 0) {
            if (map.get(position)) {
                // 选中状态
                checkBox.setChecked(true);
            }
        }

        // 根据手机号判断是否显示checkBox
        String phone = SharedPreferenceTools.getString(mContext, "phone", "");
        // The checkbox is shown only on rows whose getBaseUpUser equals the phone stored in
        // SharedPreferences under "phone".
        if (TextUtils.equals(phone, item.getBaseUpUser())) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // A CheckBox toggles its own checked state on click, so this handler only flips map and
        // notifies. Both listener fields are called without a null check, so
        // setOnAddHomeworkListener and setOnRemoveHomeworkListener must be called before any row
        // can be tapped.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (map.get(position)) {
                    map.put(position, false);
                    onRemoveHomeworkListener.onRemoveHomework(position, map);
                } else {
                    map.put(position, true);
                    onAddHomeworkListener.onAddHomework(position, item);
                }
            }
        });

        if (linearLayoutCheckBox != null) {
            linearLayoutCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (map.get(position)) {
                        map.put(position, false);
                        onRemoveHomeworkListener.onRemoveHomework(position, map);
                    } else {
                        map.put(position, true);
                        onAddHomeworkListener.onAddHomework(position, item);
                    }
                    // Taps on the surrounding layout do not reach the CheckBox. After the same map
                    // update as above, its checked state is therefore flipped here by hand to
                    // match.
                    boolean checked = checkBox.isChecked();
                    checkBox.setChecked(!checked);
                }
            });
        }

        // This is the final sync from map to the view. Unlike the earlier block, it also clears
        // the box, which a recycled row needs when its position is unticked.
        if (map != null && map.containsKey(position)) {
            if (map.get(position)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Sets every current position to isChecked and redraws. The add and remove listeners are not
     * called.
     */
    public void setMap(boolean isChecked) {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, isChecked);
        }
        notifyDataSetChanged();
    }

    @Override// 刷新时需把数据放入map中
    public void refresh(List<AddHomeworkContent> data) {
        super.refresh(data);
        for (int i = 0; i < data.size(); i++) {
            map.put(i, false);
        }
    }

    public interface OnRemoveHomeworkListener1 {
        void onRemoveHomework(int position, AddHomeworkContent item);
    }

    public interface OnRemoveHomeworkListener {
        void onRemoveHomework(int position, Map<Integer, Boolean> map);
    }

    public interface OnAddHomeworkListener {
        void onAddHomework(int position, AddHomeworkContent item);
    }
}
