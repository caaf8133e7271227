/*
 * Shows a two-button confirmation dialog whose texts are gathered by the nested Builder and copied
 * onto views from the dialog_confirm layout. The constructor is private, so a Builder create
 * method is the only way to get one. That method builds the dialog, fills in the title, message
 * and button labels, and hides the cancel button when its label is empty. It also sets whether an
 * outside touch cancels the dialog and hands over the listener. A tap on either button reports to
 * that listener and then dismisses the dialog.
 */
package com.talvara.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talvara.common.R;

import java.util.Objects;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    private TextView tv_title;
    private TextView btn_confirm;
    private TextView btn_cancel;
    /**
     * Static, so it holds the flag from the most recent Builder create call and is shared by every
     * dialog rather than kept per instance.
     */
    public static boolean isFoucus = true;
    private TextView dialogContent;
    private OnDialogClickListener onDialogClickListener;

    /**
     * Private so dialogs come only from Builder; init runs here, so every view field is non-null
     * before any setter is called.
     */
    private ConfirmDialog(@NonNull Context context) {
        super(context, R.style.myBaseDialogTheme);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_confirm);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        dialogContent = findViewById(R.id.content);
        tv_title = findViewById(R.id.tv_title);
    }

    private void setContent(CharSequence content) {
        dialogContent.setText(content);
    }

    private void setTitleName(CharSequence content) {
        tv_title.setText(content);
    }

    /**
     * Replaces the confirm label's layout color with the colorBaseBlack resource; only
     * createConfigSetBtnTextColor calls it.
     */
    private void setConfirmTextcolor(){
        btn_confirm.setTextColor(ContextCompat.getColor(getContext(),R.color.colorBaseBlack));
    }


    private void setBtnConfirm(CharSequence content) {
        btn_confirm.setText(content);
    }

    private void setBtnCancel(CharSequence content) {
        btn_cancel.setText(content);
    }

    @Override
    public void onClick(View v) {
        // Throws NullPointerException with this message when the Builder was never given a
        // listener, so such a dialog fails on its first button tap instead of closing.
        Objects.requireNonNull(onDialogClickListener, "not found onDialogClickListener");
        int id = v.getId();
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        if (id == R.id.btn_confirm) {
            onDialogClickListener.confirm();
            dismiss();
        } else if (id == R.id.btn_cancel) {
            onDialogClickListener.cancel();
            dismiss();
        }
    }

    /**
     * Collects the texts and listener for one dialog; any field left unset is passed to the dialog
     * as null.
     */
    public static class Builder {
        private Context context;
        private String cancelBtn;
        private String confirmBtn;
        private String title;

        private OnDialogClickListener onDialogClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleName(String content){
            this.title = content;
            return this;
        }

        private CharSequence message;

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
            this.onDialogClickListener = onDialogClickListener;
            return this;
        }

        public Builder setConfirmBtn(String confirmBtn) {
            this.confirmBtn = confirmBtn;
            return this;
        }

        public Builder setCancelBtn(String cancelBtn) {
            this.cancelBtn = cancelBtn;
            return this;
        }

        public ConfirmDialog create(boolean isFoucus) {
            return createConfig(isFoucus);
        }

        /**
         * Same as create(true): touching outside the dialog cancels it.
         */
        public ConfirmDialog create() {
            return createConfig(true);
        }

        public ConfirmDialog createSetBtnTextColor(boolean isFoucus){
            return createConfigSetBtnTextColor(isFoucus);
        }

        public ConfirmDialog createConfig(boolean isFoucus) {
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitleName(this.title);
            dialog.setContent(this.message);
            dialog.setBtnConfirm(this.confirmBtn);
            dialog.setBtnCancel(this.cancelBtn);
            // TextUtils.isEmpty is true for both null and "", so never calling setCancelBtn leaves
            // a single confirm button.
            if (TextUtils.isEmpty(this.cancelBtn)) {
                dialog.btn_cancel.setVisibility(View.GONE);
            } else {
                dialog.btn_cancel.setVisibility(View.VISIBLE);
            }
            // Writes the flag both to the shared static field and to this dialog's own
            // outside-touch setting.
            ConfirmDialog.isFoucus = isFoucus;
            dialog.setCanceledOnTouchOutside(isFoucus);
            dialog.onDialogClickListener = this.onDialogClickListener;
            return dialog;
        }

        /**
         * Identical to createConfig except that it also recolors the confirm label, after that
         * label's text has been set.
         */
        public ConfirmDialog createConfigSetBtnTextColor(boolean isFoucus) {
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitleName(this.title);
            dialog.setContent(this.message);
            dialog.setBtnConfirm(this.confirmBtn);
            dialog.setBtnCancel(this.cancelBtn);
            dialog.setConfirmTextcolor();
            if (TextUtils.isEmpty(this.cancelBtn)) {
                dialog.btn_cancel.setVisibility(View.GONE);
            } else {
                dialog.btn_cancel.setVisibility(View.VISIBLE);
            }
            ConfirmDialog.isFoucus = isFoucus;
            dialog.setCanceledOnTouchOutside(isFoucus);
            dialog.onDialogClickListener = this.onDialogClickListener;
            return dialog;
        }
    }
}
