/*
 * Declares the feedback screen's binding, holding the content EditText, the tvTip, tvQq and
 * tvCommit TextViews and the layoutQq LinearLayout as final fields, each assigned exactly once in
 * the constructor.
 */
package com.talvara.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final LinearLayout layoutQq;

  /**
   * Views must arrive in parameter order; swapping two TextView arguments would still compile but
   * bind the wrong views.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      TextView tvTip,
      TextView tvQq,
      TextView tvCommit,
      LinearLayout layoutQq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvTip = tvTip;
    this.tvQq = tvQq;
    this.tvCommit = tvCommit;
    this.layoutQq = layoutQq;
  }
}
