/*
 * Gives typed access to the two views of the dialog_beauty_pop_up layout, a close ImageButton and
 * an ImageView, and declares no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads end in the library
 * bind for an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class DialogBeautyPopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBeautyPopUpClose;

  @NonNull
  public final ImageView ivBeautyPopUp;

  /**
   * The class is abstract, so a subclass must supply views it has already located. Because the
   * fields are final, they stay fixed for the life of the binding.
   */
  protected DialogBeautyPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBeautyPopUpClose, ImageView ivBeautyPopUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBeautyPopUpClose = ibBeautyPopUpClose;
    this.ivBeautyPopUp = ivBeautyPopUp;
  }

  @NonNull
  public static DialogBeautyPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component was last set with DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeautyPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBeautyPopUpBinding>inflateInternal(inflater, R.layout.dialog_beauty_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeautyPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeautyPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, so the caller must
    // place it, for example as a dialog's content view.
    return ViewDataBinding.<DialogBeautyPopUpBinding>inflateInternal(inflater, R.layout.dialog_beauty_pop_up, null, false, component);
  }

  public static DialogBeautyPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeautyPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_beauty_pop_up layout, because the library result is
    // cast straight to this type.
    return (DialogBeautyPopUpBinding)bind(component, view, R.layout.dialog_beauty_pop_up);
  }
}
