/*
 * Reads and writes two boolean flags, privacy consent and the ad switch, in one private
 * preferences file that all callers share.
 */
package com.talvara.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("base_config", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        // Defaults to false, so a fresh install counts as not yet consented.
        return sp(context).getBoolean("argee_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        // apply updates the in-memory value at once and writes to disk in the background.
        sp(context).edit().putBoolean("argee_privacy", agree).apply();
    }

    public static boolean getAD(Context context) {
        // Defaults to true, so the ad flag reads as open until something sets it.
        return sp(context).getBoolean("ad", true);
    }

    public static void setAD(Context context, boolean open) {
        sp(context).edit().putBoolean("ad", open).apply();
    }
}
