/*
 * Declares the typed holder of views and variables for the comment editing screen. The eight views
 * of fragment_community_edit_comment are final fields set in the constructor. The comment, image
 * Uri and input flag variables are kept in protected fields read by getters, while their setters
 * stay abstract for a subclass. All the static inflate and bind methods delegate to
 * ViewDataBinding with that layout id, and the non-deprecated overloads fill in DataBindingUtil's
 * default component.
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
import com.teltavan.data.comments.Comment;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCommunityEditCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommunityEditCommentComplete;

  @NonNull
  public final MaterialButton btnCommunityEditCommentGallery;

  @NonNull
  public final EmojiEditText etCommunityEditCommentText;

  @NonNull
  public final ImageButton ibCommunityWriteImageClose;

  @NonNull
  public final ImageView ivCommunityWriteImage;

  @NonNull
  public final FrameLayout layoutEditCommentImage;

  @NonNull
  public final ScrollView scrollCommunityEditComment;

  @NonNull
  public final Toolbar toolbarCommunityEditComment;

  /**
   * This is nullable and read back by getComment. Whether a new value reaches any view depends on
   * the subclass setter.
   */
  @Bindable
  protected Comment mComment;

  @Bindable
  protected Uri mImageUri;

  /**
   * The flag is boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsInputted;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable slots, and each view argument
   * is stored in its matching field.
   */
  protected FragmentCommunityEditCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommunityEditCommentComplete,
      MaterialButton btnCommunityEditCommentGallery, EmojiEditText etCommunityEditCommentText,
      ImageButton ibCommunityWriteImageClose, ImageView ivCommunityWriteImage,
      FrameLayout layoutEditCommentImage, ScrollView scrollCommunityEditComment,
      Toolbar toolbarCommunityEditComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityEditCommentComplete = btnCommunityEditCommentComplete;
    this.btnCommunityEditCommentGallery = btnCommunityEditCommentGallery;
    this.etCommunityEditCommentText = etCommunityEditCommentText;
    this.ibCommunityWriteImageClose = ibCommunityWriteImageClose;
    this.ivCommunityWriteImage = ivCommunityWriteImage;
    this.layoutEditCommentImage = layoutEditCommentImage;
    this.scrollCommunityEditComment = scrollCommunityEditComment;
    this.toolbarCommunityEditComment = toolbarCommunityEditComment;
  }

  /**
   * This setter is abstract so the subclass can decide whether a new comment marks its bindings
   * dirty.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setImageUri(@Nullable Uri imageUri);

  @Nullable
  public Uri getImageUri() {
    return mImageUri;
  }

  public abstract void setIsInputted(@Nullable Boolean isInputted);

  @Nullable
  public Boolean getIsInputted() {
    return mIsInputted;
  }

  @NonNull
  public static FragmentCommunityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes DataBindingUtil's default component. When attachToRoot is true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityEditCommentBinding>inflateInternal(inflater, R.layout.fragment_community_edit_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCommunityEditCommentBinding>inflateInternal(inflater, R.layout.fragment_community_edit_comment, null, false, component);
  }

  @NonNull
  public static FragmentCommunityEditCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityEditCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_community_edit_comment, because the
    // binding class is chosen by that layout id.
    return (FragmentCommunityEditCommentBinding)bind(component, view, R.layout.fragment_community_edit_comment);
  }
}
