/*
 * Binding for fragment_edit_background_selector with cancel and done buttons, a toolbar divider, a
 * title and a background RecyclerView, plus one bindable variable, isSelected. The getter returns
 * the stored value directly. setIsSelected is left abstract so the concrete class can set its
 * dirty flag and schedule the pass that enables or disables the done button.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentEditBackgroundSelectorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nullable Boolean, so the variable can be null before and after assignment; the subclass
   * turns null into false when applying it.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The variable is not a constructor argument; it stays null until setIsSelected or setVariable
   * assigns it.
   */
  protected FragmentEditBackgroundSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnDone,
      MaterialDivider dividerToolbar, RecyclerView rvBackground, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerToolbar = dividerToolbar;
    this.rvBackground = rvBackground;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentEditBackgroundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBackgroundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBackgroundSelectorBinding>inflateInternal(inflater, R.layout.fragment_edit_background_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBackgroundSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBackgroundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentEditBackgroundSelectorBinding>inflateInternal(inflater, R.layout.fragment_edit_background_selector, null, false, component);
  }

  public static FragmentEditBackgroundSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBackgroundSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_edit_background_selector, and the result is cast to this
    // type.
    return (FragmentEditBackgroundSelectorBinding)bind(component, view, R.layout.fragment_edit_background_selector);
  }

  @Nullable
  public Boolean getIsSelected() {
    // Returns the last value given to setIsSelected, which may be null while the done button shows
    // that as disabled.
    return mIsSelected;
  }

  /**
   * Implementations store the value in mIsSelected, so getIsSelected sees it, and then request a
   * rebind.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);
}
