/*
 * Binding base for activity_content holding four TextViews. The subclass passes them in the order
 * tvName, tvAuthor, tvContent, tvCollect. They share one type, so a swap would still compile but
 * bind the wrong views.
 */
package com.fenronor.learn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCollect;

  protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvAuthor,
      TextView tvContent,
      TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvCollect = tvCollect;
  }
}
