/*
 * Base class for the older statistics row layout. It exposes two guidelines and holds four
 * bindable values (count, name, isFirst, total) that a subclass stores. Static inflate and bind
 * methods create or attach the binding for item_label_statistics_old. Overloads without a
 * component pass DataBindingUtil's default component, and the component-taking overloads are
 * deprecated.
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
 * Data binding base for item_label_statistics_old; ItemLabelStatisticsOldBindingImpl holds the expressions and the variables count, name, isFirst, total.
 */
public abstract class ItemLabelStatisticsOldBinding extends ViewDataBinding {
  /**
   * The end and start guidelines are passed in by the subclass constructor after it has found the
   * views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineStart;

  @Bindable
  protected java.lang.Integer mCount;

  @Bindable
  protected java.lang.String mName;

  /**
   * isFirst is a boxed Boolean, so it can be null when no value has been set.
   */
  @Bindable
  protected java.lang.Boolean mIsFirst;

  @Bindable
  protected java.lang.Integer mTotal;

  protected ItemLabelStatisticsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guideLineEnd,
      androidx.constraintlayout.widget.Guideline guideLineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
  }

  /**
   * Each variable has an abstract setter for the subclass and a concrete getter that returns the
   * stored field, which is null until it is set.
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

  public abstract void setIsFirst(@Nullable java.lang.Boolean isFirst);

  @Nullable
  public java.lang.Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setTotal(@Nullable java.lang.Integer total);

  @Nullable
  public java.lang.Integer getTotal() {
    return mTotal;
  }

  @NonNull
  public static ItemLabelStatisticsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then inflates through the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelStatisticsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_label_statistics_old under the given parent, attaching only when attachToRoot
    // is true, and casts the binding to this type.
    return ViewDataBinding.<ItemLabelStatisticsOldBinding>inflateInternal(inflater, R.layout.item_label_statistics_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelStatisticsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelStatisticsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<ItemLabelStatisticsOldBinding>inflateInternal(inflater, R.layout.item_label_statistics_old, null, false, component);
  }

  public static ItemLabelStatisticsOldBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelStatisticsOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from item_label_statistics_old.
    return (ItemLabelStatisticsOldBinding)bind(component, view, R.layout.item_label_statistics_old);
  }
}
