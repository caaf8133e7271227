/*
 * Builds the fra_fenronor binding from R.id.iv_sx and R.id.ry under the root, with zero local
 * fields.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class FraFenronorBindingImpl extends FraFenronorBinding {
  public FraFenronorBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.iv_sx), root.findViewById(R.id.ry));
  }
}
