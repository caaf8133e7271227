/*
 * Creates the feedback binding by finding its five views in the root by id and passing them in the
 * order the base constructor declares, with zero local fields.
 */
package com.talvara.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talvara.common.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.et_content), root.findViewById(R.id.tv_tip), root.findViewById(R.id.tv_qq), root.findViewById(R.id.tv_commit), root.findViewById(R.id.layout_qq));
  }
}
