/*
 * Declares the view fields and the viewModel variable for dialog_edit_temperature, and offers two
 * ways to get an instance. Each inflate overload ends in inflateInternal with this layout, and
 * each bind overload wraps a view that already exists. The subclass fills the final view fields
 * through the protected constructor and writes mViewModel through setViewModel, while getViewModel
 * only reads it back. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Data binding base for dialog_edit_temperature; DialogEditTemperatureBindingImpl holds the expressions and the variables viewModel.
 */
public abstract class DialogEditTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnEditTemperatureInput;

  /**
   * This field holds a binding object of its own rather than a plain view, so the views inside
   * that part of the layout are reached through it and not as direct fields here.
   */
  @NonNull
  public final com.teltavan.databinding.ItemExpandableListBinding expandEditTemperature;

  @NonNull
  public final android.widget.ImageView ibEditTemperatureClose;

  @NonNull
  public final android.widget.TextView tvEditTemperatureTitle;

  /**
   * Stays null until setViewModel is called, and getViewModel returns whatever was last set, null
   * included.
   */
  @Bindable
  protected com.teltavan.ui.my_page.MyPageViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass casts them from its binding array, and
   * each is stored once, since the fields are final.
   */
  protected DialogEditTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnEditTemperatureInput,
      com.teltavan.databinding.ItemExpandableListBinding expandEditTemperature,
      android.widget.ImageView ibEditTemperatureClose,
      android.widget.TextView tvEditTemperatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditTemperatureInput = btnEditTemperatureInput;
    this.expandEditTemperature = expandEditTemperature;
    this.ibEditTemperatureClose = ibEditTemperatureClose;
    this.tvEditTemperatureTitle = tvEditTemperatureTitle;
  }

  public abstract void setViewModel(@Nullable com.teltavan.ui.my_page.MyPageViewModel viewModel);

  @Nullable
  public com.teltavan.ui.my_page.MyPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never install a component need only
    // this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditTemperatureBinding>inflateInternal(inflater, R.layout.dialog_edit_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned view has no parent, and its layout params
    // come only from the layout file.
    return ViewDataBinding.<DialogEditTemperatureBinding>inflateInternal(inflater, R.layout.dialog_edit_temperature, null, false, component);
  }

  public static DialogEditTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from dialog_edit_temperature, because the result is cast to this type
    // with no check here.
    return (DialogEditTemperatureBinding)bind(component, view, R.layout.dialog_edit_temperature);
  }
}
