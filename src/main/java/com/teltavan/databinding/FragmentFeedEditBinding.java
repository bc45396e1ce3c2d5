/*
 * Declares the feed-edit screen's typed views and four nullable Boolean bindable state values:
 * whether a user search or a tag search is running, and whether text is being edited or has been
 * edited. The getters here return the stored fields. The setters are abstract, so the concrete
 * binding can store each value, mark it dirty and schedule a rebind. Every factory forwards
 * R.layout.fragment_feed_edit to ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentFeedEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialDivider dividerImage;

  @NonNull
  public final MaterialDivider dividerText;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final RecyclerView rvFeedHashtag;

  @NonNull
  public final RecyclerView rvFeedImage;

  @NonNull
  public final RecyclerView rvFeedMention;

  @NonNull
  public final MaterialTextView tvNoInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarningDivider;

  /**
   * Null is allowed for all four flags; the concrete binding unboxes null as false.
   */
  @Bindable
  protected Boolean mIsUserSearching;

  @Bindable
  protected Boolean mIsEdited;

  @Bindable
  protected Boolean mIsTagSearching;

  @Bindable
  protected Boolean mIsEditing;

  /**
   * Twelve views arrive in declaration order and are stored unchanged. _localFieldCount goes to
   * the base for its observable-field tracking.
   */
  protected FragmentFeedEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnComplete, MaterialButton btnPrevious, MaterialDivider dividerImage,
      MaterialDivider dividerText, EditText etText, ConstraintLayout layoutEdit,
      RecyclerView rvFeedHashtag, RecyclerView rvFeedImage, RecyclerView rvFeedMention,
      MaterialTextView tvNoInput, TextView tvTitle, TextView tvWarningDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnPrevious = btnPrevious;
    this.dividerImage = dividerImage;
    this.dividerText = dividerText;
    this.etText = etText;
    this.layoutEdit = layoutEdit;
    this.rvFeedHashtag = rvFeedHashtag;
    this.rvFeedImage = rvFeedImage;
    this.rvFeedMention = rvFeedMention;
    this.tvNoInput = tvNoInput;
    this.tvTitle = tvTitle;
    this.tvWarningDivider = tvWarningDivider;
  }

  /**
   * The concrete binding stores the value, flags it dirty and requests a rebind. The other three
   * setters follow the same pattern.
   */
  public abstract void setIsUserSearching(@Nullable Boolean isUserSearching);

  @Nullable
  public Boolean getIsUserSearching() {
    // Returns the last value set, which may be null before any setter has run.
    return mIsUserSearching;
  }

  public abstract void setIsEdited(@Nullable Boolean isEdited);

  @Nullable
  public Boolean getIsEdited() {
    return mIsEdited;
  }

  public abstract void setIsTagSearching(@Nullable Boolean isTagSearching);

  @Nullable
  public Boolean getIsTagSearching() {
    return mIsTagSearching;
  }

  public abstract void setIsEditing(@Nullable Boolean isEditing);

  @Nullable
  public Boolean getIsEditing() {
    return mIsEditing;
  }

  @NonNull
  public static FragmentFeedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentFeedEditBinding>inflateInternal(inflater, R.layout.fragment_feed_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot in a container itself.
    return ViewDataBinding.<FragmentFeedEditBinding>inflateInternal(inflater, R.layout.fragment_feed_edit, null, false, component);
  }

  @NonNull
  public static FragmentFeedEditBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_feed_edit.
    return (FragmentFeedEditBinding)bind(component, view, R.layout.fragment_feed_edit);
  }
}
