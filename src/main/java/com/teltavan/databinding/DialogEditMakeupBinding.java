/*
 * Describes the binding contract for the dialog_edit_makeup layout: a button, a close button, a
 * RecyclerView and two text views, plus one MyPageViewModel variable. Callers create the binding
 * with an inflate overload, or with bind for an existing view, then pass a model to setViewModel
 * so expressions in the layout can read it. A concrete subclass must supply setViewModel, and
 * getViewModel returns whatever was last stored. All entry points resolve
 * R.layout.dialog_edit_makeup through the data binding library, and the shorter overloads use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * The RecyclerView field is exposed so the caller can attach an adapter and layout manager, since
 * neither is set in this class.
 */
public abstract class DialogEditMakeupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditMakeupInput;

  @NonNull
  public final ImageButton ibEditMakeupClose;

  @NonNull
  public final RecyclerView rvEditMakeup;

  @NonNull
  public final TextView tvEditMakeupSubtitle;

  @NonNull
  public final TextView tvEditMakeupTitle;

  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * The subclass decides how many observable slots _localFieldCount reserves and which located
   * views fill each parameter.
   */
  protected DialogEditMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditMakeupInput, ImageButton ibEditMakeupClose, RecyclerView rvEditMakeup,
      TextView tvEditMakeupSubtitle, TextView tvEditMakeupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditMakeupInput = btnEditMakeupInput;
    this.ibEditMakeupClose = ibEditMakeupClose;
    this.rvEditMakeup = rvEditMakeup;
    this.tvEditMakeupSubtitle = tvEditMakeupSubtitle;
    this.tvEditMakeupTitle = tvEditMakeupTitle;
  }

  /**
   * A subclass is expected to store the model in mViewModel, because getViewModel reads that
   * field.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static DialogEditMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the layout has a parent to join.
    return ViewDataBinding.<DialogEditMakeupBinding>inflateInternal(inflater, R.layout.dialog_edit_makeup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, such as one used as a
    // dialog's content view.
    return ViewDataBinding.<DialogEditMakeupBinding>inflateInternal(inflater, R.layout.dialog_edit_makeup, null, false, component);
  }

  public static DialogEditMakeupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditMakeupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast, so view must be the root of a dialog_edit_makeup layout.
    return (DialogEditMakeupBinding)bind(component, view, R.layout.dialog_edit_makeup);
  }
}
