/*
 * Builds the launcher binding by finding R.id.layout_ad under the root, with no local fields
 * tracked.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
  public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.layout_ad));
  }
}
