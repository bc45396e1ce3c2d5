/*
 * Abstract binding for the fragment_feed_write layout, holding thirteen view references and five
 * Boolean flags that layout expressions can read. Views arrive through the protected constructor.
 * The abstract setters for the flags are left to a subclass, while the getters here return the
 * stored fields directly. The static inflate and bind methods follow the same pattern as the other
 * bindings: overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * overloads that pass R.layout.fragment_feed_write to ViewDataBinding.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentFeedWriteBinding extends ViewDataBinding {
  public final MaterialButton btnComplete;

  public final MaterialButton btnPrevious;

  public final MaterialDivider dividerImage;

  public final MaterialDivider dividerText;

  public final MaterialDivider dividerToolbar;

  public final EditText etText;

  public final ConstraintLayout layoutWrite;

  public final RecyclerView rvFeedHashtag;

  public final RecyclerView rvFeedImage;

  public final RecyclerView rvFeedMention;

  public final ShimmerFrameLayout shimmerFeedImage;

  public final MaterialTextView tvNoInput;

  public final TextView tvTitle;

  /**
   * Each flag is a boxed Boolean, so null is a third state distinct from false. Nothing in this
   * class gives it a default, so it stays null until a subclass stores a value.
   */
  @Bindable
  protected Boolean mIsEdited;

  @Bindable
  protected Boolean mIsEditing;

  @Bindable
  protected Boolean mIsTagSearching;

  @Bindable
  protected Boolean mIsUploaded;

  @Bindable
  protected Boolean mIsUserSearching;

  /**
   * Each parameter is stored as given. A subclass must pass them in this exact sequence, because
   * several share a type and the compiler cannot catch a swap, such as the three dividers or the
   * three RecyclerViews.
   */
  protected FragmentFeedWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnComplete, MaterialButton btnPrevious, MaterialDivider dividerImage,
      MaterialDivider dividerText, MaterialDivider dividerToolbar, EditText etText,
      ConstraintLayout layoutWrite, RecyclerView rvFeedHashtag, RecyclerView rvFeedImage,
      RecyclerView rvFeedMention, ShimmerFrameLayout shimmerFeedImage,
      MaterialTextView tvNoInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnPrevious = btnPrevious;
    this.dividerImage = dividerImage;
    this.dividerText = dividerText;
    this.dividerToolbar = dividerToolbar;
    this.etText = etText;
    this.layoutWrite = layoutWrite;
    this.rvFeedHashtag = rvFeedHashtag;
    this.rvFeedImage = rvFeedImage;
    this.rvFeedMention = rvFeedMention;
    this.shimmerFeedImage = shimmerFeedImage;
    this.tvNoInput = tvNoInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFeedWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentFeedWriteBinding>inflateInternal(inflater, R.layout.fragment_feed_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragmentFeedWriteBinding>inflateInternal(inflater, R.layout.fragment_feed_write, null, false, component);
  }

  public static FragmentFeedWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_feed_write.
    return (FragmentFeedWriteBinding)bind(component, view, R.layout.fragment_feed_write);
  }

  /**
   * The setter is abstract here, so getIsEdited reflects a value only after a subclass stores it
   * in mIsEdited.
   */
  public abstract void setIsEdited(@Nullable Boolean isEdited);

  @Nullable
  public Boolean getIsEdited() {
    return mIsEdited;
  }

  public abstract void setIsEditing(@Nullable Boolean isEditing);

  @Nullable
  public Boolean getIsEditing() {
    return mIsEditing;
  }

  /**
   * The tag-search and user-search flags follow the same pattern: an abstract setter paired with a
   * getter that reads the protected field.
   */
  public abstract void setIsTagSearching(@Nullable Boolean isTagSearching);

  @Nullable
  public Boolean getIsTagSearching() {
    return mIsTagSearching;
  }

  public abstract void setIsUploaded(@Nullable Boolean isUploaded);

  @Nullable
  public Boolean getIsUploaded() {
    return mIsUploaded;
  }

  public abstract void setIsUserSearching(@Nullable Boolean isUserSearching);

  @Nullable
  public Boolean getIsUserSearching() {
    // Returns the stored flag without conversion, so callers that unbox it must handle null first.
    return mIsUserSearching;
  }
}
