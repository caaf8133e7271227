/*
 * Adds pull-up loading to SwipeRefreshLayout. It records where a touch went down and, when the
 * finger lifts after moving up by more than the touch slop while the content can scroll no further
 * down, calls the load listener. Every event still reaches the normal refresh handling.
 */
package com.talvara.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VTBRefreshLayout extends SwipeRefreshLayout {

    private OnLoadListener onLoadListener;
    private final int touchSlop;
    /**
     * Y of the last ACTION_DOWN, compared with the next ACTION_UP.
     */
    private float downY;

    public VTBRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && onLoadListener != null
                && downY - ev.getY() > touchSlop
                // The content is the last child; the spinner is added first by SwipeRefreshLayout.
                && !getChildAt(getChildCount() - 1).canScrollVertically(1)) {
            // With a slop of 24 px, going down at 800 and lifting at 700 is a 100 px upward swipe,
            // so this fires if the content is at its end.
            onLoadListener.onLoad();
        }
        // Passed on in every case, so pull-to-refresh and child scrolling keep working.
        return super.dispatchTouchEvent(ev);
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
