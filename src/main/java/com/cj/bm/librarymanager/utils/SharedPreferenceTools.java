/*
 * Reads and writes string entries in a single private preferences file, opened again through the
 * passed context on each call.
 */
package com.cj.bm.librarymanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's one private preference file.
 */
public class SharedPreferenceTools {
    private static final String FILE_NAME = "librarymanager";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk asynchronously, but a following getString already sees the new
        // value.
        preferences(context).edit().putString(key, value).apply();
    }
}
