/*
 * Binding base for fra_fenronor holding a TextView, ivSx, and a RecyclerView, ry; both are final
 * and set only by the constructor.
 */
package com.fenronor.learn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraFenronorBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivSx;

  @NonNull
  public final RecyclerView ry;

  protected FraFenronorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSx,
      RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSx = ivSx;
    this.ry = ry;
  }
}
