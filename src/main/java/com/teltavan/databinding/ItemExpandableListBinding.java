/*
 * Abstract binding for the item_expandable_list layout: it holds the four views that layout
 * exposes and two bindable values, a group label and an expanded flag, while the setters are left
 * to a subclass. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_expandable_list. When the caller gives no component, the
 * overloads supply DataBindingUtil's default one, so the data binding library picks the concrete
 * object that is returned for that layout.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;

public abstract class ItemExpandableListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutExpandableGroup;

  @NonNull
  public final RecyclerView rvExpandableChild;

  @NonNull
  public final TextView tvExpandableGroup;

  @NonNull
  public final View viewExpandableDivider;

  /**
   * Holds the last value given to setGroup; it stays null until a setter runs.
   */
  @Bindable
  protected String mGroup;

  /**
   * Boxed so null is allowed; the subclass reads null as not expanded.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Each view reference is final and taken straight from the subclass's mapped array, so they are
   * fixed for the life of the binding.
   */
  protected ItemExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutExpandableGroup, RecyclerView rvExpandableChild,
      TextView tvExpandableGroup, View viewExpandableDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutExpandableGroup = layoutExpandableGroup;
    this.rvExpandableChild = rvExpandableChild;
    this.tvExpandableGroup = tvExpandableGroup;
    this.viewExpandableDivider = viewExpandableDivider;
  }

  public abstract void setGroup(@Nullable String Group);

  @Nullable
  public String getGroup() {
    return mGroup;
  }

  public abstract void setIsExpanded(@Nullable Boolean IsExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ItemExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableListBinding>inflateInternal(inflater, R.layout.item_expandable_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the tree is built detached, and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ItemExpandableListBinding>inflateInternal(inflater, R.layout.item_expandable_list, null, false, component);
  }

  public static ItemExpandableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_expandable_list; the result for a view from
    // another layout is decided inside ViewDataBinding.bind.
    return (ItemExpandableListBinding)bind(component, view, R.layout.item_expandable_list);
  }
}
