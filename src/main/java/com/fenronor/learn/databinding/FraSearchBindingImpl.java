/*
 * Finds the list and error image by id in the inflated root and hands them up; the zero means no
 * observed fields.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class FraSearchBindingImpl extends FraSearchBinding {
  public FraSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.ry), root.findViewById(R.id.iv_error));
  }
}
