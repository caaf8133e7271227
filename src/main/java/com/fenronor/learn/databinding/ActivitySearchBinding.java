/*
 * Binding base for activity_search: an EditText etKey, a TextView tvSearch, three more TextViews
 * tvOne to tvThree and a ViewPager2 vp. The TextViews share a type, so their constructor order and
 * the subclass's lookups must match, or they silently bind to the wrong ids.
 */
package com.fenronor.learn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final ViewPager2 vp;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey,
      TextView tvSearch,
      TextView tvOne,
      TextView tvTwo,
      TextView tvThree,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.tvSearch = tvSearch;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.vp = vp;
  }
}
