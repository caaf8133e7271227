/*
 * Shows a confirmation dialog with fixed confirm and cancel labels, a recolored confirm button and
 * outside touches disabled, passing both clicks to the given listener.
 */
package com.talvara.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context mContext, String title, String message, ConfirmDialog.OnDialogClickListener onDialogClickListener) {
        new ConfirmDialog.Builder(mContext).setTitleName(title).setMessage(message)
                .setConfirmBtn("确定")
                .setCancelBtn("取消")
                .setOnDialogClickListener(onDialogClickListener)
                .createSetBtnTextColor(false)
                .show();
    }
}
