/*
 * Holds typed references to six views of the kiosk color test layout and provides inflate and bind
 * entry points that return them as one binding object. The non-deprecated inflate and bind
 * overloads add the default binding component and delegate to the deprecated ones that take a
 * component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentKioskColorTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMbnLogo;

  @NonNull
  public final ImageView ivMbnMainImage;

  @NonNull
  public final ImageView ivMbnTitle;

  @NonNull
  public final TextView tvBtnStart;

  @NonNull
  public final TextView tvMbnDescription;

  @NonNull
  public final TextView tvSelfTest;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the six view fields are final and fixed at
   * construction.
   */
  protected FragmentKioskColorTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMbnLogo, ImageView ivMbnMainImage, ImageView ivMbnTitle, TextView tvBtnStart,
      TextView tvMbnDescription, TextView tvSelfTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMbnLogo = ivMbnLogo;
    this.ivMbnMainImage = ivMbnMainImage;
    this.ivMbnTitle = ivMbnTitle;
    this.tvBtnStart = tvBtnStart;
    this.tvMbnDescription = tvMbnDescription;
    this.tvSelfTest = tvSelfTest;
  }

  @NonNull
  public static FragmentKioskColorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskColorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKioskColorTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskColorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated with a null parent and attach set to false.
    return ViewDataBinding.<FragmentKioskColorTestBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test, null, false, component);
  }

  public static FragmentKioskColorTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKioskColorTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the layout id tells the lookup which binding class to
    // build, and the result is cast to this type.
    return (FragmentKioskColorTestBinding)bind(component, view, R.layout.fragment_kiosk_color_test);
  }
}
