/*
 * Wraps the item_community_popular layout, exposing a MaterialButton and a RecyclerView as final
 * fields. An instance is obtained either by inflating the layout through the inflate overloads or
 * by attaching to an existing view through bind. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the component-taking variants, which call
 * into ViewDataBinding with the fixed layout id. The layout declares no bindable variables here,
 * so only the view references are offered.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder; the factories hand back the concrete subclass chosen for this layout id.
 */
public abstract class ItemCommunityPopularBinding extends ViewDataBinding {
  /**
   * The button and the list are separate views of one item, both set once by the constructor.
   */
  @NonNull
  public final MaterialButton btnCommunityPopularMore;

  @NonNull
  public final RecyclerView rvCommunityPopularItem;

  protected ItemCommunityPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCommunityPopularMore, RecyclerView rvCommunityPopularItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityPopularMore = btnCommunityPopularMore;
    // Both references are assigned after super so they are ready before any factory returns the
    // binding.
    this.rvCommunityPopularItem = rvCommunityPopularItem;
  }

  @NonNull
  public static ItemCommunityPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that adds the default binding component and otherwise passes the
    // arguments through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_popular, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so all inflate variants produce the same two-view item; attachToRoot
    // controls only whether root receives the new view.
    return ViewDataBinding.<ItemCommunityPopularBinding>inflateInternal(inflater, R.layout.item_community_popular, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_popular, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, as a list adapter
    // usually expects for item views.
    return ViewDataBinding.<ItemCommunityPopularBinding>inflateInternal(inflater, R.layout.item_community_popular, null, false, component);
  }

  public static ItemCommunityPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunityPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against the item_community_popular layout id before the cast to this
    // type.
    return (ItemCommunityPopularBinding)bind(component, view, R.layout.item_community_popular);
  }
}
