/*
 * Creates the binding by finding R.id.ry_wyw and R.id.ry_mj under the root, with zero local
 * fields.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {
  public ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.ry_wyw), root.findViewById(R.id.ry_mj));
  }
}
