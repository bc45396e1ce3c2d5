/*
 * Abstract binding for the item_long_button layout: it exposes one MaterialButton and holds four
 * bindable values, an icon drawable, a label string and two color strings, with setters left to a
 * subclass. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_long_button, supplying DataBindingUtil's default
 * component when none is given. The getters only return the last stored value and do no
 * conversion; parsing the colors is the subclass's job.
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemLongButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * Icon for the button; null is allowed and is passed through to setIcon.
   */
  @Bindable
  protected Drawable mImage;

  /**
   * Text shown on the button.
   */
  @Bindable
  protected String mCorporation;

  /**
   * Color string that the subclass parses with Color.parseColor and paints onto the root card, not
   * onto the button.
   */
  @Bindable
  protected String mBackground;

  /**
   * Color string that the subclass parses and applies as the button's text color.
   */
  @Bindable
  protected String mTextColor;

  /**
   * The button reference is final and comes from slot 1 of the subclass's mapped array.
   */
  protected ItemLongButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setImage(@Nullable Drawable Image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setCorporation(@Nullable String Corporation);

  @Nullable
  public String getCorporation() {
    return mCorporation;
  }

  public abstract void setBackground(@Nullable String Background);

  @Nullable
  public String getBackground() {
    return mBackground;
  }

  public abstract void setTextColor(@Nullable String TextColor);

  @Nullable
  public String getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static ItemLongButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLongButtonBinding>inflateInternal(inflater, R.layout.item_long_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLongButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached from any parent, so root layout parameters are not resolved against
    // a parent.
    return ViewDataBinding.<ItemLongButtonBinding>inflateInternal(inflater, R.layout.item_long_button, null, false, component);
  }

  public static ItemLongButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_long_button.
    return (ItemLongButtonBinding)bind(component, view, R.layout.item_long_button);
  }
}
