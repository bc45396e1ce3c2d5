/*
 * Gives typed access to the three buttons of the dialog_feed_comment_menu layout and holds its two
 * bindable values, author and isAuthoredByMe. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete binding. Subclasses
 * implement the two setters, and the getters return the protected fields those setters write.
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

public abstract class DialogFeedCommentMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBlock;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnReport;

  /**
   * Holds the value last passed to setAuthor, or null if it was never set or was set to null.
   */
  @Bindable
  protected String mAuthor;

  /**
   * Kept boxed so it can be null; the implementing class unboxes a null here as false when it
   * binds the views.
   */
  @Bindable
  protected Boolean mIsAuthoredByMe;

  /**
   * Takes the buttons the subclass has already found in the inflated view; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected DialogFeedCommentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBlock, MaterialButton btnDelete, MaterialButton btnReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnDelete = btnDelete;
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
  public static DialogFeedCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_feed_comment_menu under root, attaching it only when attachToRoot is true,
    // and returns the binding that owns the new root view.
    return ViewDataBinding.<DialogFeedCommentMenuBinding>inflateInternal(inflater, R.layout.dialog_feed_comment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere and the caller
    // must add it to a container itself.
    return ViewDataBinding.<DialogFeedCommentMenuBinding>inflateInternal(inflater, R.layout.dialog_feed_comment_menu, null, false, component);
  }

  public static DialogFeedCommentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedCommentMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a dialog_feed_comment_menu layout and casts the binding found for
    // it to this type.
    return (DialogFeedCommentMenuBinding)bind(component, view, R.layout.dialog_feed_comment_menu);
  }
}
