/*
 * Declares the data-binding type for a recommended-beauty result layout. It holds four required
 * views plus one bindable String, personalColor, whose setter is abstract and is supplied by the
 * implementing class as a store-and-rebind step. Every static inflate and bind overload routes to
 * ViewDataBinding, which picks the concrete binding for this layout resource. The overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutBthebResultRecommendedBeautyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final RecyclerView rvRecommendedGoods;

  @NonNull
  public final TextView tvRecommendedBeautyText;

  @NonNull
  public final TextView tvRecommendedBeautyTitle;

  /**
   * Holds the value last passed to setPersonalColor and is null until then. getPersonalColor
   * returns it, and the implementation's executeBindings reads it on each binding pass.
   */
  @Bindable
  protected String mPersonalColor;

  protected LayoutBthebResultRecommendedBeautyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull MaterialButton btnMore, @NonNull RecyclerView rvRecommendedGoods,
      @NonNull TextView tvRecommendedBeautyText, @NonNull TextView tvRecommendedBeautyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rvRecommendedGoods = rvRecommendedGoods;
    this.tvRecommendedBeautyText = tvRecommendedBeautyText;
    this.tvRecommendedBeautyTitle = tvRecommendedBeautyTitle;
  }

  /**
   * The implementation stores the value in mPersonalColor, marks it dirty, notifies listeners and
   * requests a rebind.
   */
  public abstract void setPersonalColor(@Nullable String personalColor);

  @Nullable
  public String getPersonalColor() {
    return mPersonalColor;
  }

  @NonNull
  public static LayoutBthebResultRecommendedBeautyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so both paths inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBthebResultRecommendedBeautyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with true the tree is attached to
    // root by the inflation itself.
    return ViewDataBinding.<LayoutBthebResultRecommendedBeautyBinding>inflateInternal(inflater, R.layout.layout_btheb_result_recommended_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBthebResultRecommendedBeautyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBthebResultRecommendedBeautyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, the same as passing null and false to the overload above.
    return ViewDataBinding.<LayoutBthebResultRecommendedBeautyBinding>inflateInternal(inflater, R.layout.layout_btheb_result_recommended_beauty, null, false, component);
  }

  public static LayoutBthebResultRecommendedBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBthebResultRecommendedBeautyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_btheb_result_recommended_beauty, because
    // ViewDataBinding.bind selects the binding class by that layout ID.
    return (LayoutBthebResultRecommendedBeautyBinding)bind(component, view, R.layout.layout_btheb_result_recommended_beauty);
  }
}
