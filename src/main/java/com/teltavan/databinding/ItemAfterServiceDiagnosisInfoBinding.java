/*
 * Binding for the item_after_service_diagnosis_info layout. It holds the consultant profile
 * ImageView and two bindable variables, a Consultant and an Account. The setters are abstract and
 * left to a concrete subclass, while the getters return the protected fields as they stand. The
 * static inflate and bind methods pass DataBindingUtil's default component on to ViewDataBinding
 * with this layout id.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.community.Consultant;
import com.teltavan.data.user_account.Account;

public abstract class ItemAfterServiceDiagnosisInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAfterServiceConsultantProfile;

  @Bindable
  protected Consultant mConsultant;

  /**
   * Starts null because the constructor never assigns it, so getUser returns null until a setter
   * stores a value.
   */
  @Bindable
  protected Account mUser;

  protected ItemAfterServiceDiagnosisInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAfterServiceConsultantProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAfterServiceConsultantProfile = ivAfterServiceConsultantProfile;
  }

  /**
   * Abstract, so storing into mConsultant and any rebind is up to the subclass. getConsultant only
   * reads the field.
   */
  public abstract void setConsultant(@Nullable Consultant consultant);

  @Nullable
  public Consultant getConsultant() {
    return mConsultant;
  }

  public abstract void setUser(@Nullable Account user);

  @Nullable
  public Account getUser() {
    return mUser;
  }

  @NonNull
  public static ItemAfterServiceDiagnosisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterServiceDiagnosisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal using this layout id. root supplies layout params, and the
    // view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemAfterServiceDiagnosisInfoBinding>inflateInternal(inflater, R.layout.item_after_service_diagnosis_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterServiceDiagnosisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterServiceDiagnosisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated item view comes back detached.
    return ViewDataBinding.<ItemAfterServiceDiagnosisInfoBinding>inflateInternal(inflater, R.layout.item_after_service_diagnosis_info, null, false, component);
  }

  public static ItemAfterServiceDiagnosisInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterServiceDiagnosisInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_after_service_diagnosis_info layout. The returned base
    // binding is cast down to this type.
    return (ItemAfterServiceDiagnosisInfoBinding)bind(component, view, R.layout.item_after_service_diagnosis_info);
  }
}
