/*
 * Looks up the five ll_mine_ ids and ad_switch under the root, in the superclass's parameter
 * order, and tracks no local fields.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.ll_mine_message), root.findViewById(R.id.ll_mine_collection), root.findViewById(R.id.ll_mine_about_us), root.findViewById(R.id.ll_mine_yinsi), root.findViewById(R.id.ll_mine_tiaokuan), root.findViewById(R.id.ad_switch));
  }
}
