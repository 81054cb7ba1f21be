// Stand-in for the AliVc player SDK's AliVcMediaPlayer, written from this project's callers: hands playback to android.media.MediaPlayer on the given Surface.
package com.alivc.player;

import android.content.Context;
import android.view.Surface;

import java.io.IOException;

public class AliVcMediaPlayer implements MediaPlayer {
    private final android.media.MediaPlayer mPlayer = new android.media.MediaPlayer();
    private boolean mPrepared;
    private boolean mPlayWhenPrepared;
    private int mPendingSeek = -1;
    private boolean mCirclePlay;
    private MediaPlayerPreparedListener mPreparedListener;
    private MediaPlayerErrorListener mErrorListener;
    private MediaPlayerCompletedListener mCompletedListener;
    private MediaPlayerSeekCompleteListener mSeekCompleteListener;
    private MediaPlayerStoppedListener mStoppedListener;
    private MediaPlayerCircleStartListener mCircleStartListener;

    public AliVcMediaPlayer(Context context, Surface surface) {
        mPlayer.setSurface(surface);
        mPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                mPrepared = true;
                if (mPendingSeek >= 0) {
                    mPlayer.seekTo(mPendingSeek);
                    mPendingSeek = -1;
                }
                if (mPlayWhenPrepared) {
                    mPlayWhenPrepared = false;
                    mPlayer.start();
                }
                if (mPreparedListener != null) mPreparedListener.onPrepared();
            }
        });
        mPlayer.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                mPrepared = false;
                if (mErrorListener != null) mErrorListener.onError(what, "media error " + what + "/" + extra);
                return true;
            }
        });
        mPlayer.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                if (mCirclePlay) {
                    mPlayer.seekTo(0);
                    mPlayer.start();
                    if (mCircleStartListener != null) mCircleStartListener.onCircleStart();
                } else if (mCompletedListener != null) {
                    mCompletedListener.onCompleted();
                }
            }
        });
        mPlayer.setOnSeekCompleteListener(new android.media.MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(android.media.MediaPlayer mp) {
                if (mSeekCompleteListener != null) mSeekCompleteListener.onSeekCompleted();
            }
        });
    }

    /** Loads the url and prepares it in the background; play() starts it. */
    public void prepareToPlay(String url) {
        mPrepared = false;
        mPlayWhenPrepared = false;
        mPlayer.reset();
        try {
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (mErrorListener != null) mErrorListener.onError(-1, String.valueOf(e.getMessage()));
        }
    }

    public void play() {
        if (mPrepared) {
            mPlayer.start();
        } else {
            mPlayWhenPrepared = true;
        }
    }

    public void pause() {
        mPlayWhenPrepared = false;
        if (mPrepared && mPlayer.isPlaying()) mPlayer.pause();
    }

    public void stop() {
        mPlayWhenPrepared = false;
        if (mPrepared) {
            mPlayer.stop();
            mPrepared = false;
        }
        if (mStoppedListener != null) mStoppedListener.onStopped();
    }

    public void seekTo(int msec) {
        if (mPrepared) {
            mPlayer.seekTo(msec);
        } else {
            mPendingSeek = msec;
        }
    }

    public boolean isPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mPrepared ? mPlayer.getDuration() : 0;
    }

    public void destroy() {
        mPrepared = false;
        mPlayer.release();
    }

    /** When on, playback restarts at the end and the circle-start listener is told instead of the completed one. */
    public void setCirclePlay(boolean circlePlay) {
        mCirclePlay = circlePlay;
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        mPreparedListener = listener;
    }

    /** android.media.MediaPlayer hands out no decoded audio, so this listener is never called. */
    public void setPcmDataListener(MediaPlayerPcmDataListener listener) {
    }

    /** android.media.MediaPlayer reports no per-frame info, so this listener is never called. */
    public void setFrameInfoListener(MediaPlayerFrameInfoListener listener) {
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        mErrorListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        mCompletedListener = listener;
    }

    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
        mSeekCompleteListener = listener;
    }

    public void setStoppedListener(MediaPlayerStoppedListener listener) {
        mStoppedListener = listener;
    }

    public void setCircleStartListener(MediaPlayerCircleStartListener listener) {
        mCircleStartListener = listener;
    }
}
