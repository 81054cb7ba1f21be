/*
 * Downloads an image by URL on a new thread, decodes it to a bitmap and adds it to the device's
 * image collection, titled with the current time in milliseconds. Failures are only printed, and
 * the caller gets no result or callback.
 */
package com.cj.bm.librarymanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a picture from the network into the gallery.
 */
public class SaveFileUtil {

    /**
     * Downloads the image on a background thread and inserts it into MediaStore images.
     */
    public void getbitmapfromURL(Context context, final String url) {
        // The application context is captured instead of the passed one, so the thread, which may
        // outlive an activity, does not hold that activity.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream inputStream = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    // decodeStream returns null for data it cannot decode, and then nothing is
                    // inserted.
                    if (bitmap != null) {
                        MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                                String.valueOf(System.currentTimeMillis()), "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
