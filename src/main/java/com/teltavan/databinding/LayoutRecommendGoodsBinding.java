/*
 * Exposes the list and title views of layout_recommend_goods and offers static factories that
 * inflate that layout or bind an existing view of it. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding, which creates the concrete binding. No variables are declared,
 * so there are no setters.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;

public abstract class LayoutRecommendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views it has located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommendGoods, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendGoods = rvRecommendGoods;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates into root and attaches only if attachToRoot is true.
   */
  @NonNull
  public static LayoutRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is created for the inflated view.
    return ViewDataBinding.<LayoutRecommendGoodsBinding>inflateInternal(inflater, R.layout.layout_recommend_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendGoodsBinding>inflateInternal(inflater, R.layout.layout_recommend_goods, null, false, component);
  }

  @NonNull
  public static LayoutRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result comes from the shared bind for this layout id, cast to this type; the annotation
   * allows null.
   */
  @Deprecated
  @Nullable
  public static LayoutRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecommendGoodsBinding)bind(component, view, R.layout.layout_recommend_goods);
  }
}
