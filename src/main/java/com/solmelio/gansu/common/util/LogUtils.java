/*
 * Writes messages at info level under one fixed tag, and a null message prints as "null".
 */
package com.solmelio.gansu.common.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void print(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
