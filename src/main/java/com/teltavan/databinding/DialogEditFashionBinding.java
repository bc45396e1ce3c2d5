/*
 * Describes the binding contract for the dialog_edit_fashion layout. It holds five views,
 * including a RecyclerView, plus one bindable variable of type MyPageViewModel. Callers inflate or
 * bind through the static methods, which resolve the layout through the data binding library.
 * After that, they hand a view model to setViewModel so the layout's expressions can read from it.
 * DialogEditFashionBindingImpl provides the concrete setViewModel and the expression evaluation.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.ui.my_page.MyPageViewModel;

public abstract class DialogEditFashionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditFashionInput;

  @NonNull
  public final ImageButton ibEditFashionClose;

  @NonNull
  public final RecyclerView rvEditFashion;

  @NonNull
  public final TextView tvEditFashionSubtitle;

  @NonNull
  public final TextView tvEditFashionTitle;

  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * A subclass supplies the located views, and _localFieldCount sets how many observable slots the
   * base class keeps. DialogEditFashionBindingImpl passes 1 here.
   */
  protected DialogEditFashionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditFashionInput, ImageButton ibEditFashionClose, RecyclerView rvEditFashion,
      TextView tvEditFashionSubtitle, TextView tvEditFashionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditFashionInput = btnEditFashionInput;
    this.ibEditFashionClose = ibEditFashionClose;
    this.rvEditFashion = rvEditFashion;
    this.tvEditFashionSubtitle = tvEditFashionSubtitle;
    this.tvEditFashionTitle = tvEditFashionTitle;
  }

  /**
   * In DialogEditFashionBindingImpl this stores the model, marks it dirty, notifies property 73
   * and requests a rebind. Views therefore change only on the next executeBindings, not during
   * this call.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    // Returns null until setViewModel runs, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static DialogEditFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends up here or in the two-argument variant below.
    return ViewDataBinding.<DialogEditFashionBinding>inflateInternal(inflater, R.layout.dialog_edit_fashion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, which suits dialogs that set it as their content.
    return ViewDataBinding.<DialogEditFashionBinding>inflateInternal(inflater, R.layout.dialog_edit_fashion, null, false, component);
  }

  public static DialogEditFashionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditFashionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from the dialog_edit_fashion layout.
    return (DialogEditFashionBinding)bind(component, view, R.layout.dialog_edit_fashion);
  }
}
