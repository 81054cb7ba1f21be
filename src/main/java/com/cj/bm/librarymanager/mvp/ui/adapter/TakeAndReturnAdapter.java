/*
 * Lists books with a cover, a title and a date chosen by status, and updates its rows through a
 * DiffUtil pass with TakedReturnDiff instead of a full redraw.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.util.DiffUtil;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.ui.diff.TakedReturnDiff;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class TakeAndReturnAdapter extends CommonAdapter<Books> {

    public TakeAndReturnAdapter(Context context, int layoutId, List<Books> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Books item, int position) {
        viewHolder.setImage(R.id.books_image, item.url, R.drawable.temp_book)
                .setText(R.id.books_title, item.title)
                .setText(R.id.books_date, item.bookOrderDate);

        // Status 1 shows the start date and 2 the real date; any other status keeps the order date
        // set above.
        if (item.status == 1) {
            viewHolder.setText(R.id.books_date, item.bookStartDate);
        } else if (item.status == 2) {
            viewHolder.setText(R.id.books_date, item.bookRealDate);
        }
    }

    public void refreshData(List<Books> datas) {
        // The diff is calculated while mDatas still holds the old rows, and updates are dispatched
        // only after the list holds the new ones.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TakedReturnDiff(mDatas,datas),true);
        mDatas.clear();
        mDatas.addAll(datas);
        diffResult.dispatchUpdatesTo(this);
    }
}
