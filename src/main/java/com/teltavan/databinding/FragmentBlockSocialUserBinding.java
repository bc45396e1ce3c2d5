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

/**
 * Binding for the fragment_block_social_user layout, the same shape as the community variant but
 * tied to its own layout.
 */
public abstract class FragmentBlockSocialUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBlockUser;

  /**
   * The list view is passed in ready-made, so the final field is set once and never reassigned.
   */
  protected FragmentBlockSocialUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBlockUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlockUser = rvBlockUser;
  }

  @NonNull
  public static FragmentBlockSocialUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so adapters registered globally take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockSocialUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to the root group right away.
    return ViewDataBinding.<FragmentBlockSocialUserBinding>inflateInternal(inflater, R.layout.fragment_block_social_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockSocialUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockSocialUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent group is given, so layout params declared on the root element are dropped.
    return ViewDataBinding.<FragmentBlockSocialUserBinding>inflateInternal(inflater, R.layout.fragment_block_social_user, null, false, component);
  }

  @NonNull
  public static FragmentBlockSocialUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Nullable
  @Deprecated
  public static FragmentBlockSocialUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_block_social_user.
    return (FragmentBlockSocialUserBinding)bind(component, view, R.layout.fragment_block_social_user);
  }
}
