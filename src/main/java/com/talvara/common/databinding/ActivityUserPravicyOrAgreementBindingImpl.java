/*
 * Finds the refresh layout and the web view in the root by id and hands them to the base binding,
 * which observes no local fields.
 */
package com.talvara.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talvara.common.R;

public class ActivityUserPravicyOrAgreementBindingImpl extends ActivityUserPravicyOrAgreementBinding {
  public ActivityUserPravicyOrAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.swipe_fresh), root.findViewById(R.id.tv_content));
  }
}
