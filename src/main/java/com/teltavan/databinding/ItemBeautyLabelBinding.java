/*
 * Abstract data-binding base for the item_beauty_label layout, holding four bindable values: an
 * icon, a name and two check flags. The getters read the protected fields directly. The setters
 * are abstract, leaving a subclass to store the value and schedule a rebind. The inflate and bind
 * overloads use DataBindingUtil's default component unless a component is given.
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

public abstract class ItemBeautyLabelBinding extends ViewDataBinding {
  @Bindable
  protected String mIcon;

  /**
   * Boxed, so it may be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsPairChecked;

  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mIsChecked;

  protected ItemBeautyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBeautyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params, and adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBeautyLabelBinding>inflateInternal(inflater, R.layout.item_beauty_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemBeautyLabelBinding>inflateInternal(inflater, R.layout.item_beauty_label, null, false, component);
  }

  public static ItemBeautyLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeautyLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_beauty_label and casts the result to this type.
    return (ItemBeautyLabelBinding)bind(component, view, R.layout.item_beauty_label);
  }

  /**
   * The setters are abstract. The getters only return the last stored value and never trigger a
   * rebind.
   */
  public abstract void setIcon(@Nullable String Icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setIsPairChecked(@Nullable Boolean IsPairChecked);

  @Nullable
  public Boolean getIsPairChecked() {
    return mIsPairChecked;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }
}
