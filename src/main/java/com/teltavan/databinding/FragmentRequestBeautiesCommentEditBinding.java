/*
 * Holds typed handles to the widgets of the comment-editing layout, plus its two bindable values
 * and the static factories. mImageUri and mIsInputted are the values the layout's expressions
 * read. Their setters are abstract so the subclass can mark the matching dirty bit and schedule a
 * rebind, while the getters return the stored fields. The inflate and bind overloads mirror those
 * of the other screen: those without a component argument use
 * DataBindingUtil.getDefaultComponent(), and all end in ViewDataBinding with
 * R.layout.fragment_request_beauties_comment_edit.
 */
package com.teltavan.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiEditText;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRequestBeautiesCommentEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestBeautiesEditCommentComplete;

  @NonNull
  public final MaterialButton btnRequestBeautiesEditCommentGallery;

  @NonNull
  public final EmojiEditText etRequestBeautiesEditCommentText;

  @NonNull
  public final ImageButton ibRequestBeautiesWriteImageClose;

  @NonNull
  public final ImageView ivRequestBeautiesWriteImage;

  @NonNull
  public final FrameLayout layoutEditCommentImage;

  @NonNull
  public final ScrollView scrollRequestBeautiesEditComment;

  @NonNull
  public final Toolbar toolbarRequestBeautiesEditComment;

  /**
   * Image picked for the comment; null means none, which the subclass shows by hiding the image
   * frame.
   */
  @Bindable
  protected Uri mImageUri;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false, which keeps the complete button
   * disabled.
   */
  @Bindable
  protected Boolean mIsInputted;

  /**
   * Only stores the views; both bindable values stay null until their setters are called.
   */
  protected FragmentRequestBeautiesCommentEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRequestBeautiesEditCommentComplete,
      MaterialButton btnRequestBeautiesEditCommentGallery,
      EmojiEditText etRequestBeautiesEditCommentText,
      ImageButton ibRequestBeautiesWriteImageClose, ImageView ivRequestBeautiesWriteImage,
      FrameLayout layoutEditCommentImage, ScrollView scrollRequestBeautiesEditComment,
      Toolbar toolbarRequestBeautiesEditComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestBeautiesEditCommentComplete = btnRequestBeautiesEditCommentComplete;
    this.btnRequestBeautiesEditCommentGallery = btnRequestBeautiesEditCommentGallery;
    this.etRequestBeautiesEditCommentText = etRequestBeautiesEditCommentText;
    this.ibRequestBeautiesWriteImageClose = ibRequestBeautiesWriteImageClose;
    this.ivRequestBeautiesWriteImage = ivRequestBeautiesWriteImage;
    this.layoutEditCommentImage = layoutEditCommentImage;
    this.scrollRequestBeautiesEditComment = scrollRequestBeautiesEditComment;
    this.toolbarRequestBeautiesEditComment = toolbarRequestBeautiesEditComment;
  }

  /**
   * Change the image through this setter, not the field, because only the setter triggers a
   * rebind.
   */
  public abstract void setImageUri(@Nullable Uri imageUri);

  @Nullable
  public Uri getImageUri() {
    return mImageUri;
  }

  /**
   * Like setImageUri, this is the only path that updates the button state.
   */
  public abstract void setIsInputted(@Nullable Boolean isInputted);

  @Nullable
  public Boolean getIsInputted() {
    return mIsInputted;
  }

  /**
   * root supplies layout params for the top view, and with attachToRoot true the tree is also
   * added to it.
   */
  @NonNull
  public static FragmentRequestBeautiesCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestBeautiesCommentEditBinding>inflateInternal(inflater, R.layout.fragment_request_beauties_comment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestBeautiesCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned tree has no parent.
    return ViewDataBinding.<FragmentRequestBeautiesCommentEditBinding>inflateInternal(inflater, R.layout.fragment_request_beauties_comment_edit, null, false, component);
  }

  /**
   * Builds the binding over a view tree already inflated from this layout, without inflating
   * again.
   */
  public static FragmentRequestBeautiesCommentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestBeautiesCommentEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view came from
    // fragment_request_beauties_comment_edit.
    return (FragmentRequestBeautiesCommentEditBinding)bind(component, view, R.layout.fragment_request_beauties_comment_edit);
  }
}
