/*
 * Gives typed access to an image and five TextViews in the dialog_temperature_test_tip layout,
 * plus one bindable string, mBottomSheetTag. The inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those
 * overloads work with this layout id through ViewDataBinding. setBottomSheetTag is abstract, so a
 * subclass decides how a new value is stored and reaches the views, while getBottomSheetTag reads
 * the protected field directly.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class DialogTemperatureTestTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemperatureTip;

  @NonNull
  public final TextView tvTemperatureTipBadge;

  @NonNull
  public final TextView tvTemperatureTipBadgeFirst;

  @NonNull
  public final TextView tvTemperatureTipFirst;

  @NonNull
  public final TextView tvTemperatureTipSubtitle;

  @NonNull
  public final TextView tvTemperatureTipTitle;

  @Bindable
  protected String mBottomSheetTag;

  /**
   * Stores the six resolved views. The tag field is not set here, so a fresh binding reports null
   * from getBottomSheetTag.
   */
  protected DialogTemperatureTestTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTemperatureTip, TextView tvTemperatureTipBadge,
      TextView tvTemperatureTipBadgeFirst, TextView tvTemperatureTipFirst,
      TextView tvTemperatureTipSubtitle, TextView tvTemperatureTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemperatureTip = ivTemperatureTip;
    this.tvTemperatureTipBadge = tvTemperatureTipBadge;
    this.tvTemperatureTipBadgeFirst = tvTemperatureTipBadgeFirst;
    this.tvTemperatureTipFirst = tvTemperatureTipFirst;
    this.tvTemperatureTipSubtitle = tvTemperatureTipSubtitle;
    this.tvTemperatureTipTitle = tvTemperatureTipTitle;
  }

  /**
   * Left to the concrete subclass, which owns the dirty state that decides when the new value is
   * applied to the views.
   */
  public abstract void setBottomSheetTag(@Nullable String bottomSheetTag);

  @Nullable
  public String getBottomSheetTag() {
    return mBottomSheetTag;
  }

  @NonNull
  public static DialogTemperatureTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared inflate path for this layout; attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<DialogTemperatureTestTipBinding>inflateInternal(inflater, R.layout.dialog_temperature_test_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTemperatureTestTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view comes back detached.
    return ViewDataBinding.<DialogTemperatureTestTipBinding>inflateInternal(inflater, R.layout.dialog_temperature_test_tip, null, false, component);
  }

  public static DialogTemperatureTestTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTemperatureTestTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view to a binding for this layout id and casts the result to this abstract
    // type.
    return (DialogTemperatureTestTipBinding)bind(component, view, R.layout.dialog_temperature_test_tip);
  }
}
