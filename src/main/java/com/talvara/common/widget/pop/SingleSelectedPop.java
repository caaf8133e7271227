/*
 * Shows a full-width list popup at the bottom of the window from which the user picks one
 * SingleSelectedEntity. The adapter marks the current choice, and a tap closes the popup and then
 * reports the picked row to the caller's BaseAdapterOnClick.
 */
package com.talvara.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvara.common.R;
import com.talvara.common.base.BaseRecylerAdapter;
import com.talvara.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.talvara.common.baseUi.baseAdapter.SingleSelectedAdapter;
import com.talvara.common.entitys.SingleSelectedEntity;

import java.util.List;

public class SingleSelectedPop extends PopupWindowBase {

    public SingleSelectedPop(Activity context) {
        mContext = context;
    }

    public void showPop(View anchor, List<SingleSelectedEntity> list, SingleSelectedEntity selected, final BaseAdapterOnClick click) {
        // Inflated with no parent, so the layout's root must itself be a RecyclerView or this cast
        // fails.
        RecyclerView ry = (RecyclerView) LayoutInflater.from(mContext).inflate(R.layout.pop_single_selected, null);
        SingleSelectedAdapter adapter = new SingleSelectedAdapter(mContext, list, R.layout.item_single_selected);
        adapter.setSelected(selected);
        ry.setLayoutManager(new LinearLayoutManager(mContext));
        ry.setAdapter(adapter);
        // Focusable, so it takes key events and the back key closes it; the width fills the window
        // and the height wraps the list.
        final PopupWindow pop = new PopupWindow(ry, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SingleSelectedEntity>() {
            @Override
            public void onItemClick(View view, int position, SingleSelectedEntity item) {
                // Dismisses before the callback, so the popup is already closing when the caller's
                // handler runs.
                pop.dismiss();
                click.baseOnClick(view, position, item);
            }
        });
        // The anchor only supplies the window token; the popup sits at the bottom edge with no
        // offset.
        pop.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
