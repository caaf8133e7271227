/*
 * Declares the binding for the privacy or agreement screen, exposing a VTBRefreshLayout and a
 * WebView; despite its name, tvContent is a WebView, not a TextView.
 */
package com.talvara.common.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvara.common.widget.view.VTBRefreshLayout;

public abstract class ActivityUserPravicyOrAgreementBinding extends ViewDataBinding {
  @NonNull
  public final VTBRefreshLayout swipeFresh;

  @NonNull
  public final WebView tvContent;

  /**
   * Both views arrive already resolved from the root by the subclass.
   */
  protected ActivityUserPravicyOrAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VTBRefreshLayout swipeFresh,
      WebView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeFresh = swipeFresh;
    this.tvContent = tvContent;
  }
}
