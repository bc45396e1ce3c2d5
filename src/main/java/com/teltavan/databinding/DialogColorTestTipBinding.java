/*
 * Declares the binding for the dialog_color_test_tip layout. It exposes eight text views and one
 * bindable string, the bottom sheet tag, from which the concrete subclass fills several of those
 * views. The static inflate and bind overloads all use this layout id and fall back to the default
 * binding component when none is given. The setter is abstract, so storing the tag and refreshing
 * the views is the subclass's job, while the getter only returns the stored field.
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

public abstract class DialogColorTestTipBinding extends ViewDataBinding {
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
   * Set only through the subclass setter. Reading it here has no side effects.
   */
  @Bindable
  protected String mBottomSheetTag;

  /**
   * The views arrive in parameter order from the subclass. Because every parameter is a TextView,
   * swapping two arguments would still compile but would bind the wrong views.
   */
  protected DialogColorTestTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvColorTestTipStep, TextView tvColorTestTipTitle, TextView tvColorTipBadgeFirst,
      TextView tvColorTipBadgeSecond, TextView tvColorTipFirst, TextView tvColorTipSecond,
      TextView tvColorTipSubtitle, TextView tvNextBtn) {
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
   * Implementations must store the value and request a rebind so the tip texts follow the new tag.
   */
  public abstract void setBottomSheetTag(@Nullable String bottomSheetTag);

  @Nullable
  public String getBottomSheetTag() {
    return mBottomSheetTag;
  }

  @NonNull
  public static DialogColorTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogColorTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogColorTestTipBinding>inflateInternal(inflater, R.layout.dialog_color_test_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogColorTestTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogColorTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller owns adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<DialogColorTestTipBinding>inflateInternal(inflater, R.layout.dialog_color_test_tip, null, false, component);
  }

  public static DialogColorTestTipBinding bind(@NonNull View view) {
    return DialogColorTestTipBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogColorTestTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_color_test_tip inflation, since the lookup is keyed by
    // this layout id.
    return (DialogColorTestTipBinding)bind(component, view, R.layout.dialog_color_test_tip);
  }
}
