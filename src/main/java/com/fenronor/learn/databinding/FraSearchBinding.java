/*
 * Abstract binding that holds one layout's list and error image as final fields, set once by a
 * subclass constructor that looks the views up and passes them in.
 */
package com.fenronor.learn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final ImageView ivError;

  protected FraSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry,
      ImageView ivError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
    this.ivError = ivError;
  }
}
