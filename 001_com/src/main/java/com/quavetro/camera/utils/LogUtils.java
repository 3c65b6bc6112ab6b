/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.quavetro.camera.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "QuavetroCamera";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
