/*
 * Declares the data binding base for the review goods item and its factories. Every inflate and
 * bind overload routes to ViewDataBinding with the item_review_goods layout id, and the overloads
 * without a component use DataBindingUtil's default component. The concrete binding returned is
 * the one the data binding mapper chooses for that layout.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for item_review_goods; the layout binds no variable.
 */
public abstract class ItemReviewGoodsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the subclass watches.
   */
  protected ItemReviewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. attachToRoot has its usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemReviewGoodsBinding>inflateInternal(inflater, R.layout.item_review_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ItemReviewGoodsBinding>inflateInternal(inflater, R.layout.item_review_goods, null, false, component);
  }

  public static ItemReviewGoodsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_review_goods, so the binding built for it casts to this type.
    return (ItemReviewGoodsBinding)bind(component, view, R.layout.item_review_goods);
  }
}
