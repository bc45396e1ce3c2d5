/*
 * Exposes the single TextView of the item_bold_text_17 layout and offers static factories that
 * inflate that layout or bind an already inflated view, returning the typed binding. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual work through inflateInternal or bind.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemBoldText17Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemBoldText17Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemBoldText17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so that all inflation with a parent goes through the
    // single four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoldText17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoldText17Binding>inflateInternal(inflater, R.layout.item_bold_text_17, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoldText17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoldText17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached to anything
    // and takes no layout params from a parent.
    return ViewDataBinding.<ItemBoldText17Binding>inflateInternal(inflater, R.layout.item_bold_text_17, null, false, component);
  }

  @NonNull
  public static ItemBoldText17Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoldText17Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoldText17Binding)bind(component, view, R.layout.item_bold_text_17);
  }
}
