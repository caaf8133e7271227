/*
 * Renders a list of SingleSelectedEntity names, colouring the row whose key matches the chosen
 * entity orange and every other row black.
 */
package com.talvara.common.baseUi.baseAdapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.talvara.common.R;
import com.talvara.common.base.BaseRecylerAdapter;
import com.talvara.common.base.MyRecylerViewHolder;
import com.talvara.common.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * 单选adapter
 */
public class SingleSelectedAdapter extends BaseRecylerAdapter<SingleSelectedEntity> {

    private Context context;
    private SingleSelectedEntity selectedEntity;


    public SingleSelectedAdapter(Context context, List<SingleSelectedEntity> mDatas, int layoutID) {
        super(context, mDatas, layoutID);
        this.context = context;
    }


    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // Matching is by key, not identity, so a different object with an equal key still
        // highlights; before any selection, the null check leaves all rows black.
        if (selectedEntity != null && selectedEntity.getKey().equals(mDatas.get(position).getKey())) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorBaseOrange));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorBaseBlack));
        }
    }

    /**
     * Only stores the choice; rows recolour on their next bind, and nothing here triggers that
     * rebind.
     */
    public void setSelected(SingleSelectedEntity en) {
        this.selectedEntity = en;
    }

}
