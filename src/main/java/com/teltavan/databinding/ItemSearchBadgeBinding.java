/*
 * Declares the data binding base for a search badge: the card and delete button views, the
 * bindable search value, and factories that inflate or bind item_search_badge. Subclasses
 * implement setSearch and store into mSearch, which getSearch returns. The overloads without a
 * component fall back to DataBindingUtil's default component.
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
 * Data binding base for item_search_badge; ItemSearchBadgeBindingImpl holds the expressions on search.
 */
public abstract class ItemSearchBadgeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass found.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvSearchBadge;

  @NonNull
  public final android.widget.ImageButton ibSearchBadgeDelete;

  @Bindable
  protected com.teltavan.room.search.Search mSearch;

  protected ItemSearchBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cvSearchBadge,
      android.widget.ImageButton ibSearchBadgeDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchBadge = cvSearchBadge;
    this.ibSearchBadgeDelete = ibSearchBadgeDelete;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind.
   */
  public abstract void setSearch(@Nullable com.teltavan.room.search.Search search);

  @Nullable
  public com.teltavan.room.search.Search getSearch() {
    // Returns the last value stored, or null before any search is set.
    return mSearch;
  }

  @NonNull
  public static ItemSearchBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_badge and builds its binding. attachToRoot has its usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ItemSearchBadgeBinding>inflateInternal(inflater, R.layout.item_search_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any parent.
    return ViewDataBinding.<ItemSearchBadgeBinding>inflateInternal(inflater, R.layout.item_search_badge, null, false, component);
  }

  public static ItemSearchBadgeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search_badge for the cast to hold.
    return (ItemSearchBadgeBinding)bind(component, view, R.layout.item_search_badge);
  }
}
