/*
 * Fills each 文言文 row from the base adapter's shared list, putting the title in the title view and
 * the author in the info view of the given row layout.
 */
package com.fenronor.learn.ui.adapter;

import android.content.Context;

import com.fenronor.learn.R;
import com.fenronor.learn.model.WenyanwenEntity;
import com.talvara.common.base.BaseRecylerAdapter;
import com.talvara.common.base.MyRecylerViewHolder;

import java.util.List;

public class WenyanwenAdapter extends BaseRecylerAdapter<WenyanwenEntity> {

    public WenyanwenAdapter(Context context, List<WenyanwenEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WenyanwenEntity e = mDatas.get(position);
        holder.setText(R.id.tv_name, e.getTitle()).setText(R.id.tv_info, e.getAuthor());
    }
}
