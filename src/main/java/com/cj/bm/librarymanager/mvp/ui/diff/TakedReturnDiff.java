/*
 * Tells DiffUtil how to match and compare Books rows for TakeAndReturnAdapter.refreshData.
 */
package com.cj.bm.librarymanager.mvp.ui.diff;

import android.text.TextUtils;

import com.cj.bm.librarymanager.mvp.model.bean.Books;

import java.util.List;

public class TakedReturnDiff extends BaseDiff<Books> {


    public TakedReturnDiff(List<Books> oldData, List<Books> newData) {
        super(oldData, newData);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows count as the same book when their id strings match (two nulls count as equal) and
        // their series numbers compare equal.
        return TextUtils.equals(mOldData.get(oldItemPosition).id,mNewData.get(newItemPosition).id)
                &&
                mOldData.get(oldItemPosition).seriesNo == mNewData.get(newItemPosition).seriesNo;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Content equality is left to Books.equals; a matched row that is not equal gets rebound.
        Books oldData = mOldData.get(oldItemPosition);
        Books newData = mNewData.get(newItemPosition);
        return oldData.equals(newData);
    }
}
