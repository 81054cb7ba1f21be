// Stand-in for android-gif-drawable's GifDrawable, written from this project's callers: decodes a GIF resource with android.graphics.Movie and animates it; it plays from creation.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_DELAY = 16;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Movie mMovie;
    /** First frame, used only where Movie cannot decode (it has no decoder on a plain JVM host). */
    private final Bitmap mStill;
    private boolean mRunning = true;
    private long mStartTime = SystemClock.uptimeMillis();
    private long mPosition;

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] bytes = read(res.openRawResource(id));
        mMovie = Movie.decodeByteArray(bytes, 0, bytes.length);
        mStill = mMovie == null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        if (mMovie == null && mStill == null) {
            throw new IOException("Cannot decode GIF resource 0x" + Integer.toHexString(id));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @Override
    public void start() {
        if (mRunning) return;
        mRunning = true;
        mStartTime = SystemClock.uptimeMillis() - mPosition;
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!mRunning) return;
        mPosition = position();
        mRunning = false;
        unscheduleSelf(this);
    }

    /** Back to the first frame; a running animation goes on from there. */
    public void reset() {
        mPosition = 0;
        mStartTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    private long position() {
        return mRunning ? SystemClock.uptimeMillis() - mStartTime : mPosition;
    }

    @Override
    public void run() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (mMovie == null) {
            canvas.drawBitmap(mStill, null, bounds, mPaint);
            return;
        }
        int duration = mMovie.duration();
        // Time wraps by the movie's duration, so the GIF loops forever; android-gif-drawable stops
        // after the loop count stored in the file.
        mMovie.setTime(duration > 0 ? (int) (position() % duration) : 0);
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        if (mMovie.width() > 0 && mMovie.height() > 0) {
            canvas.scale(bounds.width() / (float) mMovie.width(), bounds.height() / (float) mMovie.height());
        }
        mMovie.draw(canvas, 0, 0, mPaint);
        canvas.restoreToCount(save);
        if (mRunning && duration > 0) {
            unscheduleSelf(this);
            // Redraws on a fixed 16 ms tick, not at each frame's own delay as android-gif-drawable
            // does; Movie picks the frame from the elapsed time.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mMovie != null ? mMovie.width() : mStill.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mMovie != null ? mMovie.height() : mStill.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
