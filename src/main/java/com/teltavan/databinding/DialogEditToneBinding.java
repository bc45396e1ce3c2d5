/*
 * Declares the binding for the dialog_edit_tone layout: it holds final references to an input
 * button, a close button, a RecyclerView and two TextViews, plus a bindable MyPageViewModel whose
 * setter a subclass supplies. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_edit_tone and casts the result to
 * this type. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogEditToneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditToneInput;

  @NonNull
  public final ImageButton ibEditToneClose;

  @NonNull
  public final RecyclerView rvEditTone;

  @NonNull
  public final TextView tvEditToneSubtitle;

  @NonNull
  public final TextView tvEditToneTitle;

  /**
   * This is written by the subclass's setViewModel and read by getViewModel, which returns null
   * until a model is set.
   */
  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * references are assigned once and never change.
   */
  protected DialogEditToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditToneInput, ImageButton ibEditToneClose, RecyclerView rvEditTone,
      TextView tvEditToneSubtitle, TextView tvEditToneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditToneInput = btnEditToneInput;
    this.ibEditToneClose = ibEditToneClose;
    this.rvEditTone = rvEditTone;
    this.tvEditToneSubtitle = tvEditToneSubtitle;
    this.tvEditToneTitle = tvEditToneTitle;
  }

  /**
   * DialogEditToneBindingImpl stores the model, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogEditToneBinding>inflateInternal(inflater, R.layout.dialog_edit_tone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogEditToneBinding>inflateInternal(inflater, R.layout.dialog_edit_tone, null, false, component);
  }

  public static DialogEditToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditToneBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that has already been inflated; the cast assumes the view came from the
    // dialog_edit_tone layout.
    return (DialogEditToneBinding)bind(component, view, R.layout.dialog_edit_tone);
  }
}
