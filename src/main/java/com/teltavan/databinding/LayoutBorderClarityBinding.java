/*
 * Declares the typed view fields and the bindable borderClarity value for the
 * layout_border_clarity layout. It also provides static factories that either inflate that layout
 * or attach to a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_border_clarity. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Writing borderClarity is left to
 * the abstract setter, which LayoutBorderClarityBindingImpl implements to show the matching level
 * indicator.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class LayoutBorderClarityBinding extends ViewDataBinding {
  /**
   * The views are final and non-null; the subclass constructor hands each one in once, from the
   * mapped bindings array.
   */
  @NonNull
  public final Barrier barrierIndicator;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBorderClarityLevel1;

  @NonNull
  public final ImageView ivBorderClarityLevel2;

  @NonNull
  public final ImageView ivBorderClarityLevel3;

  @NonNull
  public final ImageView ivBorderClarityLevel4;

  @NonNull
  public final ImageView ivBorderClarityLevel5;

  /**
   * ivIndicatorLevel1 to 5 are the views the Impl shows or hides by level; its executeBindings
   * leaves the ivBorderClarityLevel images untouched.
   */
  @NonNull
  public final ImageView ivIndicatorLevel1;

  @NonNull
  public final ImageView ivIndicatorLevel2;

  @NonNull
  public final ImageView ivIndicatorLevel3;

  @NonNull
  public final ImageView ivIndicatorLevel4;

  @NonNull
  public final ImageView ivIndicatorLevel5;

  @NonNull
  public final TextView tvLabelBlurry;

  @NonNull
  public final TextView tvLabelClear;

  /**
   * Holds the last value passed to setBorderClarity; null is allowed, and the Impl treats it as
   * level 0.
   */
  @Bindable
  protected Integer mBorderClarity;

  protected LayoutBorderClarityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierIndicator, Guideline guideEnd, Guideline guideStart,
      ImageView ivBorderClarityLevel1, ImageView ivBorderClarityLevel2,
      ImageView ivBorderClarityLevel3, ImageView ivBorderClarityLevel4,
      ImageView ivBorderClarityLevel5, ImageView ivIndicatorLevel1, ImageView ivIndicatorLevel2,
      ImageView ivIndicatorLevel3, ImageView ivIndicatorLevel4, ImageView ivIndicatorLevel5,
      TextView tvLabelBlurry, TextView tvLabelClear) {
    // _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIndicator = barrierIndicator;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivBorderClarityLevel1 = ivBorderClarityLevel1;
    this.ivBorderClarityLevel2 = ivBorderClarityLevel2;
    this.ivBorderClarityLevel3 = ivBorderClarityLevel3;
    this.ivBorderClarityLevel4 = ivBorderClarityLevel4;
    this.ivBorderClarityLevel5 = ivBorderClarityLevel5;
    this.ivIndicatorLevel1 = ivIndicatorLevel1;
    this.ivIndicatorLevel2 = ivIndicatorLevel2;
    this.ivIndicatorLevel3 = ivIndicatorLevel3;
    this.ivIndicatorLevel4 = ivIndicatorLevel4;
    this.ivIndicatorLevel5 = ivIndicatorLevel5;
    this.tvLabelBlurry = tvLabelBlurry;
    this.tvLabelClear = tvLabelClear;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static LayoutBorderClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component arrives untyped and goes straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutBorderClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBorderClarityBinding>inflateInternal(inflater, R.layout.layout_border_clarity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBorderClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBorderClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBorderClarityBinding>inflateInternal(inflater, R.layout.layout_border_clarity, null, false, component);
  }

  /**
   * view must be the root of a layout_border_clarity layout that is already inflated.
   */
  public static LayoutBorderClarityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBorderClarityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBorderClarityBinding)bind(component, view, R.layout.layout_border_clarity);
  }

  @Nullable
  public Integer getBorderClarity() {
    return mBorderClarity;
  }

  /**
   * Implementations must store the value and schedule a rebind before the indicator views change.
   */
  public abstract void setBorderClarity(@Nullable Integer BorderClarity);
}
