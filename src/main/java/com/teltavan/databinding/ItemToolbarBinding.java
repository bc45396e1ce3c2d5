/*
 * Declares the data-binding handle for the item_toolbar layout, holding a back ImageButton, a
 * TextView and one bindable variable, title. The @Bindable field stores the title, setTitle is
 * abstract, and getTitle reads the field directly. Inflate and bind follow the usual pattern: the
 * non-deprecated forms pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call into ViewDataBinding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final TextView textView;

  @Bindable
  protected String mTitle;

  protected ItemToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton arrowBack, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.textView = textView;
  }

  /**
   * Abstract, so storing the value and refreshing the views is done by the concrete binding that
   * ViewDataBinding creates for item_toolbar.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the field without reading any view, so it reflects the last assigned title, not
    // whatever textView currently shows.
    return mTitle;
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolbarBinding>inflateInternal(inflater, R.layout.item_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolbarBinding>inflateInternal(inflater, R.layout.item_toolbar, null, false, component);
  }

  public static ItemToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_toolbar tree.
    return (ItemToolbarBinding)bind(component, view, R.layout.item_toolbar);
  }
}
