/*
 * Binds each HomeBooks entry to a row with its cover (book_empty as placeholder) and title, and
 * adds the author and brief introduction when they are present.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.HomeBooks;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 列表数据适配器
 */
public class BooksListAdapter extends CommonAdapter<HomeBooks> {

    public BooksListAdapter(Context context, int layoutId, List<HomeBooks> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, HomeBooks item, int position) {
        viewHolder.setImage(R.id.books_image, item.url, R.drawable.book_empty)
                .setText(R.id.books_title, item.title);
        // Author and introduction are written only when they are neither empty nor the literal
        // text "null". For example, an author of "null" leaves the author view untouched, while
        // "X" is shown as "作者 X".
        if (!TextUtils.isEmpty(item.author) && !TextUtils.equals(item.author, "null"))
            viewHolder.setText(R.id.books_author, "作者 " + item.author);
        if (!TextUtils.isEmpty(item.briefIntroduction) && !TextUtils.equals(item.briefIntroduction, "null"))
            viewHolder.setText(R.id.books_content, item.briefIntroduction);
    }
}
