/*
 * Declares the button and the name variable for the search tag item layout. A subclass implements
 * setName and updates the button. The static inflate and bind overloads connect the
 * item_search_tag layout to an instance, using either the default binding component or a given
 * one.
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
import com.google.android.material.button.MaterialButton;

public abstract class ItemSearchTagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSearchTag;

  /**
   * Holds the last value passed to setName. getName returns it, and the subclass reads it when
   * binding.
   */
  @Bindable
  protected String mName;

  /**
   * The button is located by the subclass and handed in here, so the field is final and set once.
   */
  protected ItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSearchTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchTag = btnSearchTag;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_tag with the given parent and attach flag and returns the binding that
    // belongs to the new root.
    return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the root view.
    return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, null, false, component);
  }

  public static ItemSearchTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast assumes the view was inflated from item_search_tag.
    return (ItemSearchTagBinding)bind(component, view, R.layout.item_search_tag);
  }
}
