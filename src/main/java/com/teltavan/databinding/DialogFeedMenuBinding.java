/*
 * Gives typed access to the four buttons of the dialog_feed_menu layout and holds its two bindable
 * values, author and isAuthoredByMe. The inflate and bind overloads without a component argument
 * forward to the overloads that take DataBindingUtil's default component. Those overloads give the
 * layout id to ViewDataBinding, which creates the concrete binding. Subclasses implement the
 * setters, and the getters return the fields those setters write.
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
import com.google.android.material.button.MaterialButton;

public abstract class DialogFeedMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBlock;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnReport;

  /**
   * Holds the value last passed to setAuthor; it may be null.
   */
  @Bindable
  protected String mAuthor;

  /**
   * Kept boxed and nullable; the implementing class treats null as false when it sets the
   * visibilities.
   */
  @Bindable
  protected Boolean mIsAuthoredByMe;

  /**
   * Takes the four buttons the subclass found in the inflated view; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogFeedMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBlock, MaterialButton btnDelete, MaterialButton btnEdit,
      MaterialButton btnReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnReport = btnReport;
  }

  public abstract void setAuthor(@Nullable String Author);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  public abstract void setIsAuthoredByMe(@Nullable Boolean IsAuthoredByMe);

  @Nullable
  public Boolean getIsAuthoredByMe() {
    return mIsAuthoredByMe;
  }

  @NonNull
  public static DialogFeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_feed_menu under root and attaches it only when attachToRoot is true; the
    // returned binding owns the new root view.
    return ViewDataBinding.<DialogFeedMenuBinding>inflateInternal(inflater, R.layout.dialog_feed_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and the caller decides
    // where to place it.
    return ViewDataBinding.<DialogFeedMenuBinding>inflateInternal(inflater, R.layout.dialog_feed_menu, null, false, component);
  }

  public static DialogFeedMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_feed_menu layout; the binding found for it is cast to this
    // type.
    return (DialogFeedMenuBinding)bind(component, view, R.layout.dialog_feed_menu);
  }
}
