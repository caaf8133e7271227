/*
 * Static helpers that read the running app's version name and its launcher icon as a bitmap, both
 * resolved from the given context's package.
 */
package com.talvara.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

public class AppUtils {

    public static String getVersionName(Context context) {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName(context.getPackageName());
    }

    // The app's launcher icon as a bitmap.
    public static Bitmap getBitmap(Context context) {
        return ImageUtils.drawable2Bitmap(context.getApplicationInfo().loadIcon(context.getPackageManager()));
    }
}
