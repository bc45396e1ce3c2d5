/*
 * Declares the views and the single tag-count variable for the hashtag search item layout. A
 * concrete subclass implements the setter and pushes the value into the views. The static inflate
 * and bind methods tie the item_search_hashtag layout to an instance, either through the default
 * binding component or through an explicit one.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSearchHashtagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvHashtagCount;

  @NonNull
  public final MaterialTextView tvHashtagName;

  /**
   * Read through getTagCount and written only by the subclass's setTagCount, which also schedules
   * the view update.
   */
  @Bindable
  protected String mTagCount;

  /**
   * The two text views are passed in by the subclass after it has located them in the inflated
   * layout.
   */
  protected ItemSearchHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvHashtagCount, MaterialTextView tvHashtagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHashtagCount = tvHashtagCount;
    this.tvHashtagName = tvHashtagName;
  }

  public abstract void setTagCount(@Nullable String TagCount);

  @Nullable
  public String getTagCount() {
    return mTagCount;
  }

  @NonNull
  public static ItemSearchHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so both overloads inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_hashtag under root and returns the binding attached to it. With
    // attachToRoot false, the root is only used for layout parameters.
    return ViewDataBinding.<ItemSearchHashtagBinding>inflateInternal(inflater, R.layout.item_search_hashtag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemSearchHashtagBinding>inflateInternal(inflater, R.layout.item_search_hashtag, null, false, component);
  }

  public static ItemSearchHashtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHashtagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from item_search_hashtag.
    return (ItemSearchHashtagBinding)bind(component, view, R.layout.item_search_hashtag);
  }
}
