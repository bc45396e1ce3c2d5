/*
 * Declares the data-binding type for a stage layout: an ImageView bar, five numbered stage
 * TextViews and one bindable Integer, stage, whose setter the implementing class supplies. All
 * inflate and bind overloads route through ViewDataBinding with the layout_btheb_stage resource.
 * The overloads without a component argument use DataBindingUtil's default component.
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

public abstract class LayoutBthebStageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStageBar;

  @NonNull
  public final TextView tvStage1;

  @NonNull
  public final TextView tvStage2;

  @NonNull
  public final TextView tvStage3;

  @NonNull
  public final TextView tvStage4;

  @NonNull
  public final TextView tvStage5;

  /**
   * A boxed Integer, so null is a valid state until setStage stores a value; getStage returns it
   * exactly as stored.
   */
  @Bindable
  protected Integer mStage;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation tracks;
   * the views arrive already located.
   */
  protected LayoutBthebStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivStageBar, @NonNull TextView tvStage1, @NonNull TextView tvStage2,
      @NonNull TextView tvStage3, @NonNull TextView tvStage4, @NonNull TextView tvStage5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStageBar = ivStageBar;
    this.tvStage1 = tvStage1;
    this.tvStage2 = tvStage2;
    this.tvStage3 = tvStage3;
    this.tvStage4 = tvStage4;
    this.tvStage5 = tvStage5;
  }

  public abstract void setStage(@Nullable Integer stage);

  @Nullable
  public Integer getStage() {
    return mStage;
  }

  @NonNull
  public static LayoutBthebStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both overloads inflate the same resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBthebStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation.
    return ViewDataBinding.<LayoutBthebStageBinding>inflateInternal(inflater, R.layout.layout_btheb_stage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBthebStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBthebStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<LayoutBthebStageBinding>inflateInternal(inflater, R.layout.layout_btheb_stage, null, false, component);
  }

  public static LayoutBthebStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBthebStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_btheb_stage tree, because
    // ViewDataBinding.bind picks the binding class from that layout ID.
    return (LayoutBthebStageBinding)bind(component, view, R.layout.layout_btheb_stage);
  }
}
