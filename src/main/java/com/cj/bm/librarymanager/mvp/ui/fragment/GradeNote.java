/*
 * Keeps the teacher's note as a list of picture URLs, a voice file path ("" means none), a
 * VoiceRecorder and a MediaPlayer that is non-null only while playing. onClick picks its action
 * from the clicked view and the current state. After each change, show() redraws the voice icon,
 * the delete button and every thumbnail from that state. The host must forward onActivityResult
 * and call release when its view goes away.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoThirdPage;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoFirstPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.VoiceRecorder;
import com.cj.bm.librarymanager.utils.SnackUtil;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.bm.librarymanager.widget.CustomPopupWindow;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.base.BaseActivity;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's pictures and voice note on a grading page (CheckHomeworkFragment,
 * ClassTestFragment), made as the question editor makes them: a picture is picked from the
 * resource library, the voice note is recorded with VoiceRecorder. They go into the score's img
 * and sound. The voice button records, stops, then plays the note; the delete button clears it.
 */
class GradeNote implements View.OnClickListener {

    /**
     * The request code for the picture picker. Results with any other code are ignored.
     */
    private static final int CHOOSE_IMAGE = 1;

    private final Fragment fragment;
    private final ImageView addImage;
    private final ImageView addVoice;
    private final ImageView deleteVoice;
    private final FlexboxLayout images;
    private final VoiceRecorder recorder = new VoiceRecorder();
    private final List<String> img = new ArrayList<>();
    /**
     * Empty means no voice note. The delete button is hidden and a tap on the voice button
     * records.
     */
    private String sound = "";
    /**
     * Its presence drives the stop icon. Tapping the voice button again releases it.
     */
    private MediaPlayer player;

    GradeNote(Fragment fragment, ImageView addImage, ImageView addVoice, ImageView deleteVoice, FlexboxLayout images) {
        this.fragment = fragment;
        this.addImage = addImage;
        this.addVoice = addVoice;
        this.deleteVoice = deleteVoice;
        this.images = images;
        addImage.setVisibility(View.VISIBLE);
        addVoice.setVisibility(View.VISIBLE);
        addImage.setOnClickListener(this);
        addVoice.setOnClickListener(this);
        deleteVoice.setOnClickListener(this);
        // The first render hides the delete button and the picture row while both are empty.
        show();
    }

    List<String> img() {
        // A copy, so a score built from it does not grow when more pictures are added.
        return new ArrayList<>(img);
    }

    String sound() {
        return sound;
    }

    @Override
    public void onClick(View v) {
        // There is no branch for addVoice itself; its taps fall through the later checks in order.
        // First, a tap while recording stops it. Then a saved note plays, or stops if already
        // playing. Otherwise recording starts.
        if (v == addImage) {
            Intent intent = new Intent(fragment.getActivity(), ChooseVideoFirstPageActivity.class);
            intent.putExtra("type", "2");
            fragment.startActivityForResult(intent, CHOOSE_IMAGE);
        } else if (v == deleteVoice) {
            // Clears the note and stops any playback. show() then hides the delete button.
            sound = "";
            stopPlaying();
        } else if (recorder.isRecording()) {
            String path = recorder.stop();
            // Recording starts only when sound is empty, so a failed stop leaves the page with no
            // note.
            if (path == null) {
                toast("录音失败");
            } else {
                sound = path;
            }
            show();
        } else if (!TextUtils.isEmpty(sound)) {
            play();
        } else {
            final Activity activity = fragment.getActivity();
            ((BaseActivity) activity).checkPermission(new String[]{Manifest.permission.RECORD_AUDIO}, new BaseActivity.PermissionListener() {
                @Override
                public void granted() {
                    // show() switches the icon to stop when start succeeded.
                    toast(recorder.start(activity) ? "录音中，再次点击结束" : "录音失败");
                    show();
                }

                @Override
                public void denied(List<String> deniedPerssion) {
                    toast("没有录音权限");
                }
            });
        }
    }

    /**
     * Takes the library's answer to CHOOSE_IMAGE: the picked picture joins the others.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Needs a successful result that carries a "bundle" extra. A cancelled pick changes
        // nothing.
        if (requestCode == CHOOSE_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getBundleExtra("bundle") != null) {
            ChooseVideoThirdPage item = (ChooseVideoThirdPage) data.getBundleExtra("bundle").getSerializable("item");
            // Empty URLs are dropped, so the list holds only usable addresses.
            if (!TextUtils.isEmpty(item.getUrl())) {
                img.add(item.getUrl());
                show();
            }
        }
    }

    private void play() {
        // A second tap during playback stops it instead of starting a new player.
        if (player != null) {
            stopPlaying();
            return;
        }
        player = new MediaPlayer();
        // At the end of the clip the player is released and show() turns the icon back to play.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
            }
        });
        try {
            player.setDataSource(sound);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Prepares off the main thread. Playback starts in onPrepared.
            player.prepareAsync();
        } catch (Exception e) {
            // A bad path fails in setDataSource. The player is released, so the next tap tries
            // again.
            stopPlaying();
            toast("播放失败");
        }
        // With the player set, the icon becomes stop while preparing.
        show();
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
        show();
    }

    void release() {
        // Stops an unfinished recording and frees any player.
        recorder.release();
        stopPlaying();
    }

    private void show() {
        // Stop wins while recording or playing, play shows for a saved note, and no icon shows for
        // none.
        if (recorder.isRecording() || player != null) {
            addVoice.setImageResource(R.drawable.stop);
        } else if (!TextUtils.isEmpty(sound)) {
            addVoice.setImageResource(R.drawable.play);
        } else {
            addVoice.setImageDrawable(null);
        }
        deleteVoice.setVisibility(TextUtils.isEmpty(sound) ? View.GONE : View.VISIBLE);
        // Every call rebuilds all thumbnails, so the row always matches img.
        images.removeAllViews();
        images.setVisibility(img.isEmpty() ? View.GONE : View.VISIBLE);
        // Thumbnails are 40dp squares. The 4 side margins are raw pixels.
        int size = Utils.dp2px(fragment.getActivity(), 40);
        for (int i = 0; i < img.size(); i++) {
            final int index = i;
            ImageView image = new ImageView(fragment.getActivity());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.setImage(image, img.get(i));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a viewer over all the pictures, starting at the tapped one.
                    new CustomPopupWindow(fragment.getActivity(), img).setCurrentItem(index);
                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
            params.setMargins(4, 0, 4, 0);
            images.addView(image, params);
        }
    }

    private void toast(String message) {
        SnackUtil.showToast(fragment.getActivity(), message);
    }
}
