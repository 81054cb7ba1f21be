// Stand-in for the recyclerview_lib image helper (over Glide 3.7), written from this project's callers.
package com.cj.chenj.recyclerview_lib.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class ImageUtil {

    public static void setImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void setCircleImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        Glide.with(context).load(url).transform(new ShapeTransform(context, true)).into(imageView);
    }

    public static void setCircleImage(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void setCircleImage(ImageView imageView, String url, int placeholderRes, boolean skipMemoryCache) {
        Context context = imageView.getContext();
        Glide.with(context).load(url).placeholder(placeholderRes).skipMemoryCache(skipMemoryCache)
                .transform(new ShapeTransform(context, true)).into(imageView);
    }

    public static void setRoundImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        Glide.with(context).load(url).transform(new ShapeTransform(context, false)).into(imageView);
    }

    public static void setRoundImage(ImageView imageView, int res, int placeholderRes) {
        Context context = imageView.getContext();
        Glide.with(context).load(res).placeholder(placeholderRes)
                .transform(new ShapeTransform(context, false)).into(imageView);
    }

    private static class ShapeTransform extends BitmapTransformation {

        private final boolean mCircle;
        private final float mRadius;

        ShapeTransform(Context context, boolean circle) {
            super(context);
            mCircle = circle;
            mRadius = 6 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = mCircle ? Math.min(outWidth, outHeight) : outWidth;
            int height = mCircle ? width : outHeight;
            Bitmap toReuse = pool.get(width, height, Bitmap.Config.ARGB_8888);
            Bitmap source = TransformationUtils.centerCrop(toReuse, toTransform, width, height);
            if (toReuse != null && toReuse != source && !pool.put(toReuse)) {
                toReuse.recycle();
            }
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Canvas canvas = new Canvas(result);
            if (mCircle) {
                canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint);
            } else {
                canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
            }
            if (source != toTransform && !pool.put(source)) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String getId() {
            return "ShapeTransform" + mCircle + mRadius;
        }
    }
}
