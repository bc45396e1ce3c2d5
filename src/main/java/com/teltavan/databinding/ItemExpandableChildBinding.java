/*
 * Holds the views of the item_expandable_child layout, a ConstraintLayout and a TextView, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The non-deprecated inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding. No bindable variables are declared, so the binding only exposes the two view
 * references.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemExpandableChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutExpandableChild;

  @NonNull
  public final TextView tvExpandableChild;

  /**
   * Stores the view references a concrete subclass hands over; _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  protected ItemExpandableChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutExpandableChild, TextView tvExpandableChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutExpandableChild = layoutExpandableChild;
    this.tvExpandableChild = tvExpandableChild;
  }

  @NonNull
  public static ItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null root and attachToRoot false, so
    // the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params, as with
    // LayoutInflater.inflate; with true the view is added to root.
    return ViewDataBinding.<ItemExpandableChildBinding>inflateInternal(inflater, R.layout.item_expandable_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableChildBinding>inflateInternal(inflater, R.layout.item_expandable_child, null, false, component);
  }

  public static ItemExpandableChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the existing view, and the
    // result is cast to this type.
    return (ItemExpandableChildBinding)bind(component, view, R.layout.item_expandable_child);
  }
}
