/*
 * Declares the shared shape of the edit-personal-color dialog binding. It holds public final
 * references to the input button, the included expandable-list binding, a close image and a title,
 * plus the @Bindable viewModel slot that the subclass fills. The static inflate and bind methods
 * all pass through ViewDataBinding with R.layout.dialog_edit_personal_color and return the binding
 * the data binding runtime creates for that layout.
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
 * Data binding base for dialog_edit_personal_color; DialogEditPersonalColorBindingImpl holds the expressions and the variables viewModel.
 */
public abstract class DialogEditPersonalColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnEditPersonalColorInput;

  /**
   * This is a binding for the included item_expandable_list layout, not a view, and its own views
   * are reached through it.
   */
  @NonNull
  public final com.teltavan.databinding.ItemExpandableListBinding expandEditPersonalColor;

  @NonNull
  public final android.widget.ImageView ibEditPersonalColorClose;

  @NonNull
  public final android.widget.TextView tvEditPersonalColorTitle;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it back, and it may be
   * null.
   */
  @Bindable
  protected com.teltavan.ui.my_page.MyPageViewModel mViewModel;

  protected DialogEditPersonalColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnEditPersonalColorInput,
      com.teltavan.databinding.ItemExpandableListBinding expandEditPersonalColor,
      android.widget.ImageView ibEditPersonalColorClose,
      android.widget.TextView tvEditPersonalColorTitle) {
    // The local field count sizes the table of observed sources in ViewDataBinding, and the
    // subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditPersonalColorInput = btnEditPersonalColorInput;
    this.expandEditPersonalColor = expandEditPersonalColor;
    this.ibEditPersonalColorClose = ibEditPersonalColorClose;
    this.tvEditPersonalColorTitle = tvEditPersonalColorTitle;
  }

  public abstract void setViewModel(@Nullable com.teltavan.ui.my_page.MyPageViewModel viewModel);

  @Nullable
  public com.teltavan.ui.my_page.MyPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditPersonalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPersonalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditPersonalColorBinding>inflateInternal(inflater, R.layout.dialog_edit_personal_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditPersonalColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPersonalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditPersonalColorBinding>inflateInternal(inflater, R.layout.dialog_edit_personal_color, null, false, component);
  }

  public static DialogEditPersonalColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPersonalColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the runtime build this layout's binding from the existing view
    // tree instead of inflating a new one.
    return (DialogEditPersonalColorBinding)bind(component, view, R.layout.dialog_edit_personal_color);
  }
}
