// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.utils;

import android.util.Log;

public class L {

    private static final String TAG = "L";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
