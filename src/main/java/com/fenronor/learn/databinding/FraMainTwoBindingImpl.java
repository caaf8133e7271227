/*
 * Builds the two-tab pager binding by finding each view by id in the inflated root, passing zero
 * observed fields to the base.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
  public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_one), root.findViewById(R.id.tv_two), root.findViewById(R.id.vp));
  }
}
