/*
 * Binding base for fra_main_two holding two TextViews, tvOne and tvTwo, and a ViewPager2, vp. The
 * two TextViews share a type, so the order in which they are passed to the constructor decides
 * which field gets which view.
 */
package com.fenronor.learn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final ViewPager2 vp;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOne,
      TextView tvTwo,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.vp = vp;
  }
}
