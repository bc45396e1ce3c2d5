/*
 * Base class for the statistics row layout. It exposes the count and name text views and holds
 * three bindable values (count, name, total) that a subclass sets. The static inflate and bind
 * methods build or attach the binding for the item_label_statistics layout. Overloads without a
 * component pass the default component from DataBindingUtil.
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
 * Data binding base for item_label_statistics; ItemLabelStatisticsBindingImpl holds the expressions on count, name, total.
 */
public abstract class ItemLabelStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected java.lang.Integer mCount;

  @Bindable
  protected java.lang.String mName;

  @Bindable
  protected java.lang.Integer mTotal;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ItemLabelStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * Abstract so that the subclass can store the value and schedule a rebind; the getter only
   * returns the last stored value, which is null until it is set.
   */
  public abstract void setCount(@Nullable java.lang.Integer count);

  @Nullable
  public java.lang.Integer getCount() {
    return mCount;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setTotal(@Nullable java.lang.Integer total);

  @Nullable
  public java.lang.Integer getTotal() {
    return mTotal;
  }

  @NonNull
  public static ItemLabelStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload with a component, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent (attached only if attachToRoot is true) and
    // returns its binding cast to this type.
    return ViewDataBinding.<ItemLabelStatisticsBinding>inflateInternal(inflater, R.layout.item_label_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemLabelStatisticsBinding>inflateInternal(inflater, R.layout.item_label_statistics, null, false, component);
  }

  public static ItemLabelStatisticsBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from
    // item_label_statistics.
    return (ItemLabelStatisticsBinding)bind(component, view, R.layout.item_label_statistics);
  }
}
