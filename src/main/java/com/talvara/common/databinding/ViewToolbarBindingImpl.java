/*
 * Constructs the toolbar binding from a root view, passing zero local fields and looking up no
 * views.
 */
package com.talvara.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewToolbarBindingImpl extends ViewToolbarBinding {
  public ViewToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
