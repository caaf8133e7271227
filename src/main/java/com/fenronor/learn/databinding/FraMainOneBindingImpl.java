/*
 * Finds ll_search, iv_more_one, ry_one, iv_more_two and ry_two under the root, in constructor
 * order, with no local fields.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
  public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.ll_search), root.findViewById(R.id.iv_more_one), root.findViewById(R.id.ry_one), root.findViewById(R.id.iv_more_two), root.findViewById(R.id.ry_two));
  }
}
