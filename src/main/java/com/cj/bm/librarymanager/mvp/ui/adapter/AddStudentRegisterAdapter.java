/*
 * Lists students with their names and, depending on the rel field, either a select button or a
 * registered label. Tapping the button forwards the button, the item and the position to a
 * listener that must be set beforehand.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.AddStudent;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class AddStudentRegisterAdapter extends CommonAdapter<AddStudent.ChildBean> {

    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public AddStudentRegisterAdapter(Context context, int layoutId, List<AddStudent.ChildBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, AddStudent.ChildBean item, int position) {
        //设置数据
        viewHolder.setText(R.id.editText_studentName, item.getName());
        Button button = (Button) viewHolder.getView(R.id.button_selector);
        TextView textView_ifHad = (TextView) viewHolder.getView(R.id.textView_if_had);
        // Only "0" and "1" are handled. "0" shows the button and hides the label, and "1" does the
        // reverse; any other string leaves both views as the reused row last had them.
        String rel = item.getRel();
        //等于0显示选择，等于1的显示已注册
        switch (rel) {
            case "0":
                button.setVisibility(View.VISIBLE);
                textView_ifHad.setVisibility(View.GONE);
                break;
            case "1":
                button.setVisibility(View.GONE);
                textView_ifHad.setVisibility(View.VISIBLE);
                break;
        }

        //点击事件
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onButtonClick(button, item, position);
            }
        });
    }

    /**
     * Callback for the select button. The position is the adapter index captured at bind time.
     */
    public interface OnButtonClickListener {
        void onButtonClick(Button button, AddStudent.ChildBean item, int position);
    }
}
