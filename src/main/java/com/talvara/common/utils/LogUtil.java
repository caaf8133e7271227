/*
 * Writes a message to the Android log at info level under the given tag.
 */
package com.talvara.common.utils;

import android.util.Log;

public class LogUtil {
    public static void z(String tag, String msg) {
        Log.i(tag, msg);
    }
}
