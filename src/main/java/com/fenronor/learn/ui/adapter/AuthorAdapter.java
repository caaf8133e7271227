/*
 * Fills each author row from the base adapter's shared list, putting the name in the title view
 * and the dynasty in the info view of the row layout given at construction.
 */
package com.fenronor.learn.ui.adapter;

import android.content.Context;

import com.fenronor.learn.R;
import com.fenronor.learn.model.AuthorEntity;
import com.talvara.common.base.BaseRecylerAdapter;
import com.talvara.common.base.MyRecylerViewHolder;

import java.util.List;

public class AuthorAdapter extends BaseRecylerAdapter<AuthorEntity> {

    public AuthorAdapter(Context context, List<AuthorEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AuthorEntity e = mDatas.get(position);
        holder.setText(R.id.tv_name, e.getName()).setText(R.id.tv_info, e.getDynasty());
    }
}
