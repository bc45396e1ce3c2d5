/*
 * Abstract binding for the detail tone layout: four checkbox fields and a bindable String
 * mDetailTone. A subclass must supply the setter; the getter returns the stored value. Every
 * inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.fragment_beauty_filter_detail_tone. The overloads that take no component pass the
 * default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentBeautyFilterDetailToneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDetailToneBright;

  @NonNull
  public final CheckBox cbDetailToneDark;

  @NonNull
  public final CheckBox cbDetailToneLight;

  @NonNull
  public final CheckBox cbDetailToneMute;

  /**
   * Nullable, and holds a single tone value rather than a list.
   */
  @Bindable
  protected String mDetailTone;

  /**
   * Stores the four checkboxes a subclass has located and passes the local field count to the base
   * class.
   */
  protected FragmentBeautyFilterDetailToneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDetailToneBright, CheckBox cbDetailToneDark,
      CheckBox cbDetailToneLight, CheckBox cbDetailToneMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDetailToneBright = cbDetailToneBright;
    this.cbDetailToneDark = cbDetailToneDark;
    this.cbDetailToneLight = cbDetailToneLight;
    this.cbDetailToneMute = cbDetailToneMute;
  }

  public abstract void setDetailTone(@Nullable String detailTone);

  @Nullable
  public String getDetailTone() {
    return mDetailTone;
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentBeautyFilterDetailToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautyFilterDetailToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyFilterDetailToneBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_detail_tone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentBeautyFilterDetailToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautyFilterDetailToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyFilterDetailToneBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_detail_tone, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentBeautyFilterDetailToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyFilterDetailToneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBeautyFilterDetailToneBinding)bind(component, view, R.layout.fragment_beauty_filter_detail_tone);
  }
}
