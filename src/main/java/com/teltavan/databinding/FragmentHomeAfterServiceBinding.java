/*
 * Defines the typed binding for the home after-service screen layout. It holds five view
 * references and one bindable HomeViewModel. Callers get an instance from the static inflate or
 * bind factories, which all resolve to the same layout resource, then supply the view model
 * through the abstract setter. getHomeViewModel only returns the stored field, which stays null
 * until the setter's override assigns it.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.home.HomeViewModel;

public abstract class FragmentHomeAfterServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeAfterServiceWarning;

  @NonNull
  public final Toolbar toolbarHomeAfterService;

  @NonNull
  public final TextView tvHomeAfterServiceDiagnosis;

  @NonNull
  public final TextView tvHomeAfterServiceMessage;

  @NonNull
  public final TextView tvHomeAfterServiceValidate;

  /**
   * The field is protected and has no setter body here, so code outside the package and its
   * subclasses can change it only through setHomeViewModel.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Views arrive already resolved from the inflated hierarchy, in the order the implementation
   * passes them.
   */
  protected FragmentHomeAfterServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHomeAfterServiceWarning, Toolbar toolbarHomeAfterService,
      TextView tvHomeAfterServiceDiagnosis, TextView tvHomeAfterServiceMessage,
      TextView tvHomeAfterServiceValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeAfterServiceWarning = ivHomeAfterServiceWarning;
    this.toolbarHomeAfterService = toolbarHomeAfterService;
    this.tvHomeAfterServiceDiagnosis = tvHomeAfterServiceDiagnosis;
    this.tvHomeAfterServiceMessage = tvHomeAfterServiceMessage;
    this.tvHomeAfterServiceValidate = tvHomeAfterServiceValidate;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel HomeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Inflates under the given parent with the default binding component. When attachToRoot is
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAfterServiceBinding>inflateInternal(inflater, R.layout.fragment_home_after_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentHomeAfterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAfterServiceBinding>inflateInternal(inflater, R.layout.fragment_home_after_service, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentHomeAfterServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAfterServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeAfterServiceBinding)bind(component, view, R.layout.fragment_home_after_service);
  }
}
