/*
 * Looks up each view the activity declares with @BindView by its id and assigns it to the matching
 * field; unbind clears those fields again. Each lookup goes through Finder.findRequiredViewAsType,
 * which fails when a view is missing or has another type, and the string names the field in that
 * error. Only one unbind is allowed, since it clears target and throws on any later call.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

import pl.droidsonroids.gif.GifImageView;

public class VideoPlayerActivity_ViewBinding<T extends VideoPlayerActivity> implements Unbinder {
  protected T target;

  public VideoPlayerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.surfaceView = finder.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.toolBarRight = finder.findRequiredViewAsType(source, R.id.toolBar_right, "field 'toolBarRight'", TextView.class);
    target.imageViewStop = finder.findRequiredViewAsType(source, R.id.imageView_stop, "field 'imageViewStop'", ImageView.class);
    target.textViewCurrentTime = finder.findRequiredViewAsType(source, R.id.textView_current_time, "field 'textViewCurrentTime'", TextView.class);
    target.seekBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'seekBar'", SeekBar.class);
    target.textViewTotalTime = finder.findRequiredViewAsType(source, R.id.textView_total_time, "field 'textViewTotalTime'", TextView.class);
    target.activityVideoPlayer = finder.findRequiredViewAsType(source, R.id.activity_video_player, "field 'activityVideoPlayer'", RelativeLayout.class);
    target.imageViewBack = finder.findRequiredViewAsType(source, R.id.imageView_back, "field 'imageViewBack'", ImageView.class);
    target.imageViewVideoPicture = finder.findRequiredViewAsType(source, R.id.imageView_videoPicture, "field 'imageViewVideoPicture'", ImageView.class);
    target.voiceGif = finder.findRequiredViewAsType(source, R.id.voice_gif, "field 'voiceGif'", GifImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.surfaceView = null;
    target.toolBarRight = null;
    target.imageViewStop = null;
    target.textViewCurrentTime = null;
    target.seekBar = null;
    target.textViewTotalTime = null;
    target.activityVideoPlayer = null;
    target.imageViewBack = null;
    target.imageViewVideoPicture = null;
    target.voiceGif = null;

    // Dropping the reference releases the activity and marks the bindings as cleared.
    this.target = null;
  }
}
