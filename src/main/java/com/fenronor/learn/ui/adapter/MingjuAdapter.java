/*
 * Fills each 名句 row from the base adapter's shared list, putting the line itself in the title view
 * and its source work in the info view.
 */
package com.fenronor.learn.ui.adapter;

import android.content.Context;

import com.fenronor.learn.R;
import com.fenronor.learn.model.MingjuEntity;
import com.talvara.common.base.BaseRecylerAdapter;
import com.talvara.common.base.MyRecylerViewHolder;

import java.util.List;

public class MingjuAdapter extends BaseRecylerAdapter<MingjuEntity> {

    public MingjuAdapter(Context context, List<MingjuEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MingjuEntity e = mDatas.get(position);
        holder.setText(R.id.tv_name, e.getContent()).setText(R.id.tv_info, e.getSource());
    }
}
