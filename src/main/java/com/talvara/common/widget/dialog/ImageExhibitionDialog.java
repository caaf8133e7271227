/*
 * Displays one image, loaded by Glide, in a dialog centered on screen and spanning its full width.
 * create must be called on the nested Builder first. It inflates dialog_image_vtb, sizes the
 * window and stores the layout's ScaleView. Only after that do setImageBitmap and setImageUrl have
 * a target; called earlier, they return without loading anything. Both loaders use the same
 * request options and the same Builder-held view, so a later call replaces the earlier image.
 */
package com.talvara.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talvara.common.R;
import com.talvara.common.widget.view.ScaleView;

public class ImageExhibitionDialog extends Dialog {
    public ImageExhibitionDialog(Context context) {
        super(context);
    }

    public ImageExhibitionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ImageExhibitionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * Null until create runs, then points at the newest dialog's view, so image calls after a
         * second create load into that second dialog.
         */
        private ScaleView ivShow;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImageBitmap(Bitmap bit) {
            if(ivShow!=null){
                RequestOptions options = new RequestOptions();
                // Shows ic_base_error on failure, decodes at the source pixel size rather than the
                // view size, and asks for RGB_565, which has no alpha channel, to cut bitmap
                // memory.
                options.error(R.drawable.ic_base_error)
                        .priority(Priority.HIGH)
                        .fitCenter()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(context).load(bit).apply(options).into(ivShow);
            }
            return this;
        }

        public Builder setImageUrl(String url) {
            if(ivShow!=null){
                RequestOptions options = new RequestOptions();
                options.error(R.drawable.ic_base_error)
                        .priority(Priority.HIGH)
                        .fitCenter()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Same options as setImageBitmap, but Glide fetches the image from the url and
                // caches it on disk.
                Glide.with(context).load(url).apply(options).into(ivShow);
            }
            return this;
        }

        public ImageExhibitionDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final ImageExhibitionDialog dialog = new ImageExhibitionDialog(context);
            View layout = inflater.inflate(R.layout.dialog_image_vtb, null);
            dialog.setContentView(layout);
            // The attributes are edited after setContentView and written back with setAttributes;
            // zeroing the decor view padding keeps MATCH_PARENT from being inset by the window.
            WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
            wl.gravity = Gravity.CENTER;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(wl);
            ivShow = layout.findViewById(R.id.iv_scroll);
            return dialog;
        }
    }

}
