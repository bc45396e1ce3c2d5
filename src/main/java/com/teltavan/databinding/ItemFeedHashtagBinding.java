/*
 * Declares the two text views and the single bindable tag count for a hashtag row, with factories
 * that inflate item_feed_hashtag or bind an existing view. setTagCount is abstract, so a subclass
 * decides how the value reaches the views.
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

public abstract class ItemFeedHashtagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvHashtagCount;

  @NonNull
  public final MaterialTextView tvHashtagName;

  /**
   * Only the count is a variable; tvHashtagName has no matching bindable field here.
   */
  @Bindable
  protected String mTagCount;

  /**
   * _localFieldCount is forwarded to the base class, and both views arrive already resolved.
   */
  protected ItemFeedHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Inflates with the default component; root is the parent to attach to when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemFeedHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedHashtagBinding>inflateInternal(inflater, R.layout.item_feed_hashtag, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemFeedHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedHashtagBinding>inflateInternal(inflater, R.layout.item_feed_hashtag, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_feed_hashtag, using the default component.
   */
  public static ItemFeedHashtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedHashtagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedHashtagBinding)bind(component, view, R.layout.item_feed_hashtag);
  }
}
