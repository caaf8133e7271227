/*
 * Creates the activity_more binding from its root alone, with zero local fields.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {
  public ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
