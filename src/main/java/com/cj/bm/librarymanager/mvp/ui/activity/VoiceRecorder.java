package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice note at a time into the app's cache with MediaRecorder (used by the book
 * detail and question editor screens and the grading pages).
 */
public class VoiceRecorder {

    private MediaRecorder recorder;
    private String path;

    public boolean isRecording() {
        return recorder != null;
    }

    public boolean start(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        path = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            return true;
        } catch (IOException | RuntimeException e) {
            release();
            return false;
        }
    }

    /**
     * Returns the recording's path, or null when nothing was recorded.
     */
    public String stop() {
        String result = path;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured.
            result = null;
        }
        release();
        return result;
    }

    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
