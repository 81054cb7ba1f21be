// Stand-in for the recyclerview_lib adapter library, written from this project's callers.
package com.cj.chenj.recyclerview_lib.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public ViewHolder setImage(int viewId, String url) {
        ImageUtil.setImage((ImageView) getView(viewId), url);
        return this;
    }

    public ViewHolder setImage(int viewId, String url, int placeholderRes) {
        ImageView imageView = getView(viewId);
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).into(imageView);
        return this;
    }

    public ViewHolder setImage(int viewId, int drawableRes) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(drawableRes);
        return this;
    }

    public ViewHolder setCircleImage(int viewId, String url) {
        ImageUtil.setCircleImage((ImageView) getView(viewId), url);
        return this;
    }

    public ViewHolder setCircleImage(int viewId, String url, int placeholderRes) {
        ImageUtil.setCircleImage((ImageView) getView(viewId), url, placeholderRes, false);
        return this;
    }
}
