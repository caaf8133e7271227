/*
 * Finds et_key, tv_search, tv_one, tv_two, tv_three and vp under the root, in constructor order,
 * and tracks no local fields.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.et_key), root.findViewById(R.id.tv_search), root.findViewById(R.id.tv_one), root.findViewById(R.id.tv_two), root.findViewById(R.id.tv_three), root.findViewById(R.id.vp));
  }
}
