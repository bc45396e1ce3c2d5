/*
 * Declares the agreement box item's check ImageView and its title variable, and offers static
 * factories that inflate or bind R.layout.item_personal_data_agreement_box. Each overload without
 * a component fills in DataBindingUtil's default component and delegates to the deprecated
 * overload that does the work through ViewDataBinding. The title is stored by the subclass's
 * setTitle and read back through getTitle.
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
 * Data binding base for item_personal_data_agreement_box; ItemPersonalDataAgreementBoxBindingImpl holds the expressions on title.
 */
public abstract class ItemPersonalDataAgreementBoxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView check;

  @Bindable
  protected java.lang.String mTitle;

  protected ItemPersonalDataAgreementBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView check) {
    // _localFieldCount is the number of observed fields. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    // Returns the stored value, which can be newer than the view's text until the next binding
    // pass runs.
    return mTitle;
  }

  @NonNull
  public static ItemPersonalDataAgreementBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalDataAgreementBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPersonalDataAgreementBoxBinding>inflateInternal(inflater, R.layout.item_personal_data_agreement_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalDataAgreementBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalDataAgreementBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<ItemPersonalDataAgreementBoxBinding>inflateInternal(inflater, R.layout.item_personal_data_agreement_box, null, false, component);
  }

  public static ItemPersonalDataAgreementBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalDataAgreementBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root. If the returned binding is another type, the cast
    // throws ClassCastException.
    return (ItemPersonalDataAgreementBoxBinding)bind(component, view, R.layout.item_personal_data_agreement_box);
  }
}
