/*
 * Declares the about screen's view binding: a ViewDataBinding exposing the name and version
 * TextViews and the logo ImageView as final fields, set once in the constructor.
 */
package com.talvara.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Subclasses pass in views already found in the root; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvVersion,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.ivLogo = ivLogo;
  }
}
