/*
 * Exposes the follower list views, a recycler view and an empty-state text, along with one
 * bindable Integer, total, and static factories for fragment_follower_list. The parent stores
 * total and returns it from getTotal. The concrete subclass implements setTotal so that a new
 * count is flagged and later applied to the empty text's visibility. The inflate and bind
 * overloads delegate to ViewDataBinding helpers with this layout id fixed, using DataBindingUtil's
 * default component when none is passed.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;

public abstract class FragmentFollowerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollower;

  @NonNull
  public final TextView tvFollowingEmpty;

  /**
   * The follower count read by the layout. It stays null until setTotal runs, and the bound view
   * treats null as 0.
   */
  @Bindable
  protected Integer mTotal;

  protected FragmentFollowerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollower, TextView tvFollowingEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollower = rvFollower;
    this.tvFollowingEmpty = tvFollowingEmpty;
  }

  /**
   * The concrete version records the value and requests a rebind, and only then does the empty
   * text's visibility update. Null is accepted.
   */
  public abstract void setTotal(@Nullable Integer Total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  /**
   * root may be null. With attachToRoot true, the inflated view is added to it immediately.
   */
  @NonNull
  public static FragmentFollowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_follower_list, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static FragmentFollowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowerListBinding>inflateInternal(inflater, R.layout.fragment_follower_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_follower_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFollowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowerListBinding>inflateInternal(inflater, R.layout.fragment_follower_list, null, false, component);
  }

  public static FragmentFollowerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFollowerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowerListBinding)bind(component, view, R.layout.fragment_follower_list);
  }
}
