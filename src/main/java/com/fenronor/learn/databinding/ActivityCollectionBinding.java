/*
 * Binding base for activity_collection holding two RecyclerViews, ryWyw and ryMj. Both are final
 * and are supplied by the subclass, which finds them by id under the root.
 */
package com.fenronor.learn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryWyw;

  @NonNull
  public final RecyclerView ryMj;

  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryWyw,
      RecyclerView ryMj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryWyw = ryWyw;
    this.ryMj = ryMj;
  }
}
