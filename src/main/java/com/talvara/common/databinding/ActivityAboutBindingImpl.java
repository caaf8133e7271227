/*
 * Builds the about binding by finding its three views in the root by id, with zero observed local
 * fields.
 */
package com.talvara.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talvara.common.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_version), root.findViewById(R.id.iv_logo));
  }
}
