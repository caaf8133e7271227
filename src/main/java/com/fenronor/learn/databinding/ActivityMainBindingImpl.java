/*
 * Looks up main_page, the four rb_ ids and fragment_ad under the root, in the superclass's
 * parameter order, with no local fields.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenronor.learn.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.main_page), root.findViewById(R.id.rb_one), root.findViewById(R.id.rb_two), root.findViewById(R.id.rb_three), root.findViewById(R.id.rb_my), root.findViewById(R.id.fragment_ad));
  }
}
