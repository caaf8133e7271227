/*
 * Adds a fixed vertical gap between RecyclerView rows by giving every row except the first a top
 * offset.
 */
package com.talvara.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private int space;

    public ItemDecorationPading(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Space above every item but the first, i.e. between items.
        if (parent.getChildAdapterPosition(view) > 0) {
            // With space 16 and three rows, rows 1 and 2 each get 16 px above them, which makes
            // two gaps; NO_POSITION, which is -1, gets none.
            outRect.top = space;
        }
    }
}
