/*
 * Gives typed access to the views of the fragment_kiosk_color_test_qr layout and holds one
 * nullable Boolean layout variable, isEnabled. Callers get an instance from an inflate overload or
 * from bind, and every overload resolves to the same layout resource. The default binding
 * component is used unless one is passed in. A concrete subclass supplies the view references to
 * the constructor and implements setIsEnabled, which is the only writer of mIsEnabled;
 * getIsEnabled only reads it back.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class FragmentKioskColorTestQrBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is marked NonNull, so the subclass must
   * pass a view that exists in the layout.
   */
  @NonNull
  public final ImageView ivMbnTitle;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final MaterialRadioButton rbSignUpPersonalFemale;

  @NonNull
  public final MaterialRadioButton rbSignUpPersonalMale;

  @NonNull
  public final RadioGroup rgSignUpPersonalGender;

  @NonNull
  public final TextView tvQrResultDescription;

  @NonNull
  public final TextView tvQrResultTitle;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSendMessage;

  /**
   * Stays null until setIsEnabled runs, so getIsEnabled can return null as well as true or false.
   */
  @Bindable
  protected Boolean mIsEnabled;

  protected FragmentKioskColorTestQrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMbnTitle, ImageView ivQrCode,
      MaterialRadioButton rbSignUpPersonalFemale, MaterialRadioButton rbSignUpPersonalMale,
      RadioGroup rgSignUpPersonalGender, TextView tvQrResultDescription, TextView tvQrResultTitle,
      TextView tvReturn, TextView tvSendMessage) {
    // The local field count tells the base class how many observable objects it must track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMbnTitle = ivMbnTitle;
    this.ivQrCode = ivQrCode;
    this.rbSignUpPersonalFemale = rbSignUpPersonalFemale;
    this.rbSignUpPersonalMale = rbSignUpPersonalMale;
    this.rgSignUpPersonalGender = rgSignUpPersonalGender;
    this.tvQrResultDescription = tvQrResultDescription;
    this.tvQrResultTitle = tvQrResultTitle;
    this.tvReturn = tvReturn;
    this.tvSendMessage = tvSendMessage;
  }

  /**
   * Implementations must store the value and schedule a rebind so the bound views follow it; null
   * is an allowed argument.
   */
  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static FragmentKioskColorTestQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the three-argument and four-argument forms inflate the
    // same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskColorTestQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestQrBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKioskColorTestQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent group the root is inflated unattached, so the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskColorTestQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestQrBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_qr, null, false, component);
  }

  public static FragmentKioskColorTestQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKioskColorTestQrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class resolves for this view and layout id; the view should
    // be the root inflated from this layout.
    return (FragmentKioskColorTestQrBinding)bind(component, view, R.layout.fragment_kiosk_color_test_qr);
  }
}
