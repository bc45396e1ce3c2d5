/*
 * Declares the typed view fields and the bindable Comment variable for the edit-comment layout,
 * plus static factories to inflate or bind it. Callers get an instance only through inflate or
 * bind. The concrete subclass supplies setComment and the actual view updates.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.comments.Comment;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEditCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addImageLayout;

  @NonNull
  public final ImageView addimg;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final ConstraintLayout commentImg;

  @NonNull
  public final MaterialButton galleryBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText postText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolBarLayout;

  @NonNull
  public final ImageButton xbtn;

  /**
   * This holds the comment shown in the layout. It is written by the subclass's setComment and
   * read back by getComment.
   */
  @Bindable
  protected Comment mComment;

  /**
   * Subclasses pass in the views they have already located. Each is stored once in a final field
   * and stays fixed for the binding's lifetime.
   */
  protected FragmentEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addImageLayout, ImageView addimg, ImageButton arrowBack,
      ConstraintLayout commentImg, MaterialButton galleryBtn, Button okBtn, EditText postText,
      TextView textView, ConstraintLayout toolBarLayout, ImageButton xbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageLayout = addImageLayout;
    this.addimg = addimg;
    this.arrowBack = arrowBack;
    this.commentImg = commentImg;
    this.galleryBtn = galleryBtn;
    this.okBtn = okBtn;
    this.postText = postText;
    this.textView = textView;
    this.toolBarLayout = toolBarLayout;
    this.xbtn = xbtn;
  }

  /**
   * Implementations store the value and schedule a rebind. A null comment is allowed.
   */
  public abstract void setComment(@Nullable Comment comment);

  /**
   * getComment returns null until setComment has been called.
   */
  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This and the other parameterless-component overloads delegate with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which view tree is inflated. With attachToRoot false, the new tree
    // is returned without being added to root.
    return ViewDataBinding.<FragmentEditCommentBinding>inflateInternal(inflater, R.layout.fragment_edit_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means layout params from a parent are not applied.
    return ViewDataBinding.<FragmentEditCommentBinding>inflateInternal(inflater, R.layout.fragment_edit_comment, null, false, component);
  }

  public static FragmentEditCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from fragment_edit_comment. The result is cast to this type.
    return (FragmentEditCommentBinding)bind(component, view, R.layout.fragment_edit_comment);
  }
}
