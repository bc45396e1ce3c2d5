/*
 * Declares the view references and the colorExpression variable for the layout_color_expression
 * layout, leaving the binding logic to a subclass. It holds fifteen views fixed at construction:
 * two guidelines, a barrier, five level images, five indicator images and two labels. Callers get
 * an instance from inflate, which passes R.layout.layout_color_expression to
 * ViewDataBinding.inflateInternal, or from bind on a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * one.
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

public abstract class LayoutColorExpressionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierIndicator;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivColorExpressionLevel1;

  @NonNull
  public final ImageView ivColorExpressionLevel2;

  @NonNull
  public final ImageView ivColorExpressionLevel3;

  @NonNull
  public final ImageView ivColorExpressionLevel4;

  @NonNull
  public final ImageView ivColorExpressionLevel5;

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
   * Written by setColorExpression implementations and returned as is by getColorExpression; null
   * is allowed.
   */
  @Bindable
  protected Integer mColorExpression;

  /**
   * Stores each view exactly as passed, so the subclass must supply them in this parameter order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LayoutColorExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierIndicator, Guideline guideEnd, Guideline guideStart,
      ImageView ivColorExpressionLevel1, ImageView ivColorExpressionLevel2,
      ImageView ivColorExpressionLevel3, ImageView ivColorExpressionLevel4,
      ImageView ivColorExpressionLevel5, ImageView ivIndicatorLevel1, ImageView ivIndicatorLevel2,
      ImageView ivIndicatorLevel3, ImageView ivIndicatorLevel4, ImageView ivIndicatorLevel5,
      TextView tvLabelBlurry, TextView tvLabelClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIndicator = barrierIndicator;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivColorExpressionLevel1 = ivColorExpressionLevel1;
    this.ivColorExpressionLevel2 = ivColorExpressionLevel2;
    this.ivColorExpressionLevel3 = ivColorExpressionLevel3;
    this.ivColorExpressionLevel4 = ivColorExpressionLevel4;
    this.ivColorExpressionLevel5 = ivColorExpressionLevel5;
    this.ivIndicatorLevel1 = ivIndicatorLevel1;
    this.ivIndicatorLevel2 = ivIndicatorLevel2;
    this.ivIndicatorLevel3 = ivIndicatorLevel3;
    this.ivIndicatorLevel4 = ivIndicatorLevel4;
    this.ivIndicatorLevel5 = ivIndicatorLevel5;
    this.tvLabelBlurry = tvLabelBlurry;
    this.tvLabelClear = tvLabelClear;
  }

  /**
   * The implementation in LayoutColorExpressionBindingImpl stores the value, marks it dirty and
   * requests a rebind.
   */
  public abstract void setColorExpression(@Nullable Integer colorExpression);

  public @Nullable Integer getColorExpression() {
    return mColorExpression;
  }

  public static LayoutColorExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated layout is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutColorExpressionBinding>inflateInternal(inflater, R.layout.layout_color_expression, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back unattached.
   */
  public static LayoutColorExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutColorExpressionBinding>inflateInternal(inflater, R.layout.layout_color_expression, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutColorExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, matching the layout id passed in.
    return (LayoutColorExpressionBinding)bind(component, view, R.layout.layout_color_expression);
  }
}
