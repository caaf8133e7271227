/*
 * Image view that zooms with a pinch: each scale step multiplies a running factor, clamps it and
 * applies it to both axes, and every touch goes to the gesture detector.
 */
package com.talvara.common.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleView extends AppCompatImageView {

    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Pinch scales the image between 1x and 5x.
                scale = Math.max(1f, Math.min(scale * d.getScaleFactor(), 5f));
                // At 4.0, a step factor of 1.5 gives 6.0, which is clamped to 5.0; at 1.2, a
                // factor of 0.5 gives 0.6, which is clamped to 1.0.
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events go only to the detector, so the superclass's click and long-press handling never
        // runs.
        return detector.onTouchEvent(event);
    }
}
