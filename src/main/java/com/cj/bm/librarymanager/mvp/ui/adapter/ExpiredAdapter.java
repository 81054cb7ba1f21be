/*
 * Renders Books as rows with cover image, title and order date, hides the take control, and
 * replaces its list through DiffUtil so only changed rows are notified.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.view.View;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.ui.diff.BorrowViewDiff;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class ExpiredAdapter extends CommonAdapter<Books> {

    public ExpiredAdapter(Context mContext, int mLayoutId, List<Books> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, Books books, int position) {
        holder.setImage(R.id.books_image, books.url, R.drawable.temp_book)
                .setText(R.id.books_title, books.title)
                .setText(R.id.books_date, books.bookOrderDate);
        // INVISIBLE hides the take control but keeps its space in the row layout.
        holder.getView(R.id.books_take).setVisibility(View.INVISIBLE);
    }

    public void refreshData(List<Books> list) {
        // The diff has to be computed while mDatas still holds the old items, before they are
        // replaced; detectMoves is true, so reordered books are reported as moves.
        DiffUtil.DiffResult diffResultIsVIP = DiffUtil.calculateDiff(new BorrowViewDiff(mDatas, list), true);
        mDatas.clear();
        mDatas.addAll(list);
        diffResultIsVIP.dispatchUpdatesTo(ExpiredAdapter.this);
    }

}
