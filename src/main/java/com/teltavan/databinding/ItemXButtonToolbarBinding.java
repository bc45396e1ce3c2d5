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

/**
 * Base class for the toolbar with a close button; the title is the only variable and it is set through the
 * generated subclass.
 */
public abstract class ItemXButtonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Exposed through getTitle; notifyPropertyChanged for it is raised in the subclass setter.
   */
  @Bindable
  protected String mTitle;

  protected ItemXButtonToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton arrowBack, TextView textView,
      ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.textView = textView;
    this.closeButton = closeButton;
  }

  /**
   * Implementations store the title, mark it dirty and schedule a rebind; the text changes on the
   * next bind pass, not at once.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemXButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is delegated so data binding can choose the Impl class for
    // item_x_button_toolbar.
    return ViewDataBinding.<ItemXButtonToolbarBinding>inflateInternal(inflater, R.layout.item_x_button_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXButtonToolbarBinding>inflateInternal(inflater, R.layout.item_x_button_toolbar, null, false, component);
  }

  public static ItemXButtonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXButtonToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_x_button_toolbar, or no binding of this type is
    // produced.
    return (ItemXButtonToolbarBinding)bind(component, view, R.layout.item_x_button_toolbar);
  }
}
