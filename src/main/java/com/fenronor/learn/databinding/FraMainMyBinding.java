/*
 * Binding base for fra_main_my: five LinearLayout rows and a Switch, adSwitch. The five rows share
 * one type, so their constructor order (message, collection, about us, yinsi, tiaokuan) must stay
 * aligned with the subclass's id lookups. A swap would compile and bind rows to the wrong ids.
 */
package com.fenronor.learn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineCollection;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final Switch adSwitch;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMineMessage,
      LinearLayout llMineCollection,
      LinearLayout llMineAboutUs,
      LinearLayout llMineYinsi,
      LinearLayout llMineTiaokuan,
      Switch adSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineMessage = llMineMessage;
    this.llMineCollection = llMineCollection;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineYinsi = llMineYinsi;
    this.llMineTiaokuan = llMineTiaokuan;
    this.adSwitch = adSwitch;
  }
}
