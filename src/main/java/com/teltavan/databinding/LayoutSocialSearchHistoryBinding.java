/*
 * Abstract binding for layout_social_search_history that exposes only the clear button, the
 * history list and the title text as final fields. It declares no bindable variables, so any
 * listener, adapter or text has to be set on these views directly after inflate or bind.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutSocialSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already resolved from the inflated hierarchy and stores them; no other state is
   * kept.
   */
  protected LayoutSocialSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClear, RecyclerView rvHistory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.rvHistory = rvHistory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSocialSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the given parent and the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialSearchHistoryBinding>inflateInternal(inflater, R.layout.layout_social_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSocialSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for attaching
    // the returned root.
    return ViewDataBinding.<LayoutSocialSearchHistoryBinding>inflateInternal(inflater, R.layout.layout_social_search_history, null, false, component);
  }

  public static LayoutSocialSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view, so the view must be the root of
    // layout_social_search_history.
    return (LayoutSocialSearchHistoryBinding)bind(component, view, R.layout.layout_social_search_history);
  }
}
