/*
 * Binding base for fra_main_one: a LinearLayout, llSearch, then two pairs of a TextView and a
 * RecyclerView. The pairs share types, so ivMoreOne with ryOne and ivMoreTwo with ryTwo must keep
 * their constructor positions in step with the subclass's lookups.
 */
package com.fenronor.learn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView ivMoreOne;

  @NonNull
  public final RecyclerView ryOne;

  @NonNull
  public final TextView ivMoreTwo;

  @NonNull
  public final RecyclerView ryTwo;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch,
      TextView ivMoreOne,
      RecyclerView ryOne,
      TextView ivMoreTwo,
      RecyclerView ryTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.ivMoreOne = ivMoreOne;
    this.ryOne = ryOne;
    this.ivMoreTwo = ivMoreTwo;
    this.ryTwo = ryTwo;
  }
}
