/*
 * Finds the four TextViews under the root by id, in the superclass's parameter order, and tracks
 * no local fields.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class ActivityContentBindingImpl extends ActivityContentBinding {
  public ActivityContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_author), root.findViewById(R.id.tv_content), root.findViewById(R.id.tv_collect));
  }
}
