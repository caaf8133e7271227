/*
 * Asks the user to accept the privacy terms before continuing and reports each choice through a
 * Callback given at construction. onCreate wires both buttons to the shared clickListener. It also
 * blocks cancelling by the back key or an outside touch, so only a button closes the dialog. The
 * message is built from plain text plus two clickable spans, which call onYinsi and onXieyi
 * without dismissing. The yes button proceeds only when the checkbox is ticked; otherwise it shows
 * a toast and leaves the dialog open.
 */
package com.talvara.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.talvara.common.R;

public class PermissionsDialog extends AppCompatDialog {
    /**
     * Created with the object but reads cb_confirm, callback and currentContext only on a click,
     * by which time onCreate has assigned the views.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_no) {
                callback.onNo();
                dismiss();
            } else if (id == R.id.tv_yes) {
                // Without the tick, onYes is not called and the dialog stays up.
                if(!cb_confirm.isChecked()){
                    Toast.makeText(currentContext,"请勾选阅读同意条款",Toast.LENGTH_SHORT).show();
                    return;
                }
                callback.onYes();
                dismiss();
            }
        }
    };
    private TextView tvContent;
    private TextView tv_no;
    private TextView tv_yes;
    private CheckBox cb_confirm;
    private Callback callback;
    private Context currentContext;
    public PermissionsDialog(@NonNull Context context,Callback callback) {
        super(context);
        this.callback = callback;
        this.currentContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        // An empty BitmapDrawable draws nothing, so only the layout's own background is visible.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        tvContent = findViewById(R.id.tv_content);
        tv_no = findViewById(R.id.tv_no);
        tv_yes = findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(clickListener);
        tv_no.setOnClickListener(clickListener);

        cb_confirm = findViewById(R.id.cb_confirm);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        SpannableString ss = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callback.onYinsi();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides the default link drawing and sets only the color, so the span text is
                // not underlined.
                ds.setColor(Color.parseColor("#3C73FB"));
            }
        };
        // The span covers the whole string from 0 to its length, and the exclusive flags keep text
        // appended beside it out of the span.
        ss.setSpan(clickableSpan,0,ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString st = new SpannableString("《用户协议》");
        ClickableSpan clickableSpans = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callback.onXieyi();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3C73FB"));
            }
        };
        st.setSpan(clickableSpans,0,st.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText("感谢您使用本app！" +
                "\n我们非常重视您的隐私和个人信息保护。在您使用前，请认真阅读：");
        tvContent.append(ss);
        tvContent.append("和");
        tvContent.append(st);
        tvContent.append("。我们将严格按照前述政策，为您提供更好的服务。如您同意该隐私政策，请点击“同意”并开始使用我们的产品及服务。");
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans, so
        // onYinsi and onXieyi would never run.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

    }


    public interface Callback{
        void onYes();
        void onNo();
        void onYinsi();
        void onXieyi();
    }
}
