/*
 * Exposes the two views of the item_option_button layout, a LinearLayout container and a
 * RadioButton, with no bindable variables of its own. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_option_button,
 * supplying DataBindingUtil's default component when the caller passes none.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemOptionButtonBinding extends ViewDataBinding {
  /**
   * Container around the option; callers reach it directly through this final field.
   */
  @NonNull
  public final LinearLayout layoutCustomizedInfoOption;

  /**
   * Any checked state or text on the radio button is set by callers, since this binding holds no
   * variables.
   */
  @NonNull
  public final RadioButton rbCustomizedInfoOption;

  /**
   * Both view references are final and are set only by the subclass's mapped array.
   */
  protected ItemOptionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCustomizedInfoOption, RadioButton rbCustomizedInfoOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCustomizedInfoOption = layoutCustomizedInfoOption;
    this.rbCustomizedInfoOption = rbCustomizedInfoOption;
  }

  @NonNull
  public static ItemOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionButtonBinding>inflateInternal(inflater, R.layout.item_option_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, so root layout parameters are not resolved against a parent.
    return ViewDataBinding.<ItemOptionButtonBinding>inflateInternal(inflater, R.layout.item_option_button, null, false, component);
  }

  public static ItemOptionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_option_button.
    return (ItemOptionButtonBinding)bind(component, view, R.layout.item_option_button);
  }
}
