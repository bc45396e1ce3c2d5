/*
 * Gives typed access to the eight text views of the dialog_kiosk_color_test_tip layout and holds
 * one bindable string, bottomSheetTag. The inflate and bind overloads without a component argument
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads give
 * the layout id to ViewDataBinding, which creates the concrete binding. Subclasses implement
 * setBottomSheetTag, and getBottomSheetTag returns the field that setter writes.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class DialogKioskColorTestTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvColorTestTipStep;

  @NonNull
  public final TextView tvColorTestTipTitle;

  @NonNull
  public final TextView tvColorTipBadgeFirst;

  @NonNull
  public final TextView tvColorTipBadgeSecond;

  @NonNull
  public final TextView tvColorTipFirst;

  @NonNull
  public final TextView tvColorTipSecond;

  @NonNull
  public final TextView tvColorTipSubtitle;

  @NonNull
  public final TextView tvNextBtn;

  /**
   * Holds the value last given to setBottomSheetTag; it is null until set and may be set to null.
   */
  @Bindable
  protected String mBottomSheetTag;

  /**
   * Takes the eight text views the subclass found in the inflated layout, in the order of the
   * parameters; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogKioskColorTestTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvColorTestTipStep, TextView tvColorTestTipTitle,
      TextView tvColorTipBadgeFirst, TextView tvColorTipBadgeSecond, TextView tvColorTipFirst,
      TextView tvColorTipSecond, TextView tvColorTipSubtitle, TextView tvNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColorTestTipStep = tvColorTestTipStep;
    this.tvColorTestTipTitle = tvColorTestTipTitle;
    this.tvColorTipBadgeFirst = tvColorTipBadgeFirst;
    this.tvColorTipBadgeSecond = tvColorTipBadgeSecond;
    this.tvColorTipFirst = tvColorTipFirst;
    this.tvColorTipSecond = tvColorTipSecond;
    this.tvColorTipSubtitle = tvColorTipSubtitle;
    this.tvNextBtn = tvNextBtn;
  }

  /**
   * Left to the subclass, which decides how the new value reaches the views.
   */
  public abstract void setBottomSheetTag(@Nullable String BottomSheetTag);

  @Nullable
  public String getBottomSheetTag() {
    return mBottomSheetTag;
  }

  @NonNull
  public static DialogKioskColorTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKioskColorTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_kiosk_color_test_tip under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogKioskColorTestTipBinding>inflateInternal(inflater, R.layout.dialog_kiosk_color_test_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKioskColorTestTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKioskColorTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<DialogKioskColorTestTipBinding>inflateInternal(inflater, R.layout.dialog_kiosk_color_test_tip, null, false, component);
  }

  public static DialogKioskColorTestTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKioskColorTestTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a dialog_kiosk_color_test_tip layout and casts the binding found
    // for it to this type.
    return (DialogKioskColorTestTipBinding)bind(component, view, R.layout.dialog_kiosk_color_test_tip);
  }
}
