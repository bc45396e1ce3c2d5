/*
 * Declares the typed binding for a text item layout: two text views inside a LinearLayout, plus
 * one bound title string. The title setter is abstract, and the getter returns whatever was last
 * stored. All the static inflate and bind methods load item_self_test_text through
 * ViewDataBinding; the overloads without a component pass DataBindingUtil's default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Only the title is bound, and none of the three view fields takes a click listener here.
 */
public abstract class ItemSelfTestTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView guide1;

  @NonNull
  public final TextView guide2;

  @NonNull
  public final LinearLayout textAll;

  /**
   * Starts null and holds the value from the last setTitle call.
   */
  @Bindable
  protected String mTitle;

  protected ItemSelfTestTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guide1, TextView guide2, LinearLayout textAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.textAll = textAll;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSelfTestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfTestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfTestTextBinding>inflateInternal(inflater, R.layout.item_self_test_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller must add the root view itself.
   */
  @NonNull
  public static ItemSelfTestTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfTestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelfTestTextBinding>inflateInternal(inflater, R.layout.item_self_test_text, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ItemSelfTestTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfTestTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelfTestTextBinding)bind(component, view, R.layout.item_self_test_text);
  }
}
