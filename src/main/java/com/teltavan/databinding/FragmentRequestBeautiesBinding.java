/*
 * Holds typed handles to the widgets of the request-beauties layout, and the static factories that
 * create them. Each public final field holds one widget, except two fields that hold the binding
 * objects of included layouts (the toolbar and the completion panel). The constructor only copies
 * its arguments into those fields after the base ViewDataBinding setup. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_request_beauties, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass
 * shown for this layout is FragmentRequestBeautiesBindingImpl, which finds the views and fills
 * these fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public abstract class FragmentRequestBeautiesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvRequestBeautiesContainer;

  @NonNull
  public final ImageView ivRequestBeautiesAddPhoto;

  @NonNull
  public final ImageView ivRequestBeautiesAddPhoto2;

  @NonNull
  public final ImageView ivRequestBeautiesDeletePhoto;

  @NonNull
  public final ImageView ivRequestBeautiesDeletePhoto2;

  @NonNull
  public final ImageView ivRequestBeautiesPhotoTipCircle1;

  @NonNull
  public final ImageView ivRequestBeautiesPhotoTipCircle2;

  /**
   * Binding object of the included completion layout, not a View; the subclass registers it as a
   * contained binding so its pending bindings run during this binding's pass.
   */
  @NonNull
  public final ItemRequestBeautiesCompleteBinding layoutRequestBeautiesComplete;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Binding object of the included toolbar layout; the subclass sets its title on a full rebind,
   * so code that replaces the title elsewhere may be overwritten after invalidateAll.
   */
  @NonNull
  public final ItemRequestBeautiesToolbarBinding requestBeautiesToolbar;

  /**
   * The three EditText fields hold user input only; nothing in this binding reads or writes their
   * text, so callers must read them directly.
   */
  @NonNull
  public final EditText requestBeautyBrand;

  @NonNull
  public final EditText requestBeautyExtra;

  @NonNull
  public final EditText requestBeautyName;

  @NonNull
  public final TextView requestBeautyTitle;

  @NonNull
  public final TextView tvNoticeDescription1;

  @NonNull
  public final TextView tvNoticeDescription2;

  @NonNull
  public final TextView tvNoticeDescription3;

  @NonNull
  public final TextView tvNoticeDescription4;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvRequestBeautiesAddInfo;

  @NonNull
  public final TextView tvRequestBeautiesAddPhoto;

  @NonNull
  public final TextView tvRequestBeautiesPhotoTip1;

  @NonNull
  public final TextView tvRequestBeautiesPhotoTip2;

  /**
   * Parameters arrive in field order, and the subclass casts each one from a fixed slot of the
   * array that mapBindings filled, so reordering these parameters means reordering those casts
   * too.
   */
  protected FragmentRequestBeautiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvRequestBeautiesContainer, ImageView ivRequestBeautiesAddPhoto,
      ImageView ivRequestBeautiesAddPhoto2, ImageView ivRequestBeautiesDeletePhoto,
      ImageView ivRequestBeautiesDeletePhoto2, ImageView ivRequestBeautiesPhotoTipCircle1,
      ImageView ivRequestBeautiesPhotoTipCircle2,
      ItemRequestBeautiesCompleteBinding layoutRequestBeautiesComplete,
      LottieAnimationView lottieAnim, ItemRequestBeautiesToolbarBinding requestBeautiesToolbar,
      EditText requestBeautyBrand, EditText requestBeautyExtra, EditText requestBeautyName,
      TextView requestBeautyTitle, TextView tvNoticeDescription1, TextView tvNoticeDescription2,
      TextView tvNoticeDescription3, TextView tvNoticeDescription4, TextView tvNoticeTitle,
      TextView tvRequestBeautiesAddInfo, TextView tvRequestBeautiesAddPhoto,
      TextView tvRequestBeautiesPhotoTip1, TextView tvRequestBeautiesPhotoTip2) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 2,
    // one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRequestBeautiesContainer = cvRequestBeautiesContainer;
    this.ivRequestBeautiesAddPhoto = ivRequestBeautiesAddPhoto;
    this.ivRequestBeautiesAddPhoto2 = ivRequestBeautiesAddPhoto2;
    this.ivRequestBeautiesDeletePhoto = ivRequestBeautiesDeletePhoto;
    this.ivRequestBeautiesDeletePhoto2 = ivRequestBeautiesDeletePhoto2;
    this.ivRequestBeautiesPhotoTipCircle1 = ivRequestBeautiesPhotoTipCircle1;
    this.ivRequestBeautiesPhotoTipCircle2 = ivRequestBeautiesPhotoTipCircle2;
    this.layoutRequestBeautiesComplete = layoutRequestBeautiesComplete;
    this.lottieAnim = lottieAnim;
    this.requestBeautiesToolbar = requestBeautiesToolbar;
    this.requestBeautyBrand = requestBeautyBrand;
    this.requestBeautyExtra = requestBeautyExtra;
    this.requestBeautyName = requestBeautyName;
    this.requestBeautyTitle = requestBeautyTitle;
    this.tvNoticeDescription1 = tvNoticeDescription1;
    this.tvNoticeDescription2 = tvNoticeDescription2;
    this.tvNoticeDescription3 = tvNoticeDescription3;
    this.tvNoticeDescription4 = tvNoticeDescription4;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRequestBeautiesAddInfo = tvRequestBeautiesAddInfo;
    this.tvRequestBeautiesAddPhoto = tvRequestBeautiesAddPhoto;
    this.tvRequestBeautiesPhotoTip1 = tvRequestBeautiesPhotoTip1;
    this.tvRequestBeautiesPhotoTip2 = tvRequestBeautiesPhotoTip2;
  }

  /**
   * root supplies layout params for the top view, and with attachToRoot true the inflated tree is
   * also added to root.
   */
  @NonNull
  public static FragmentRequestBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it, cast here to this
   * abstract type.
   */
  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestBeautiesBinding>inflateInternal(inflater, R.layout.fragment_request_beauties, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no parent layout params until it is
   * added to a container.
   */
  @NonNull
  public static FragmentRequestBeautiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attachToRoot give a detached view tree, the same as inflating with no
    // parent.
    return ViewDataBinding.<FragmentRequestBeautiesBinding>inflateInternal(inflater, R.layout.fragment_request_beauties, null, false, component);
  }

  /**
   * For a view tree that is already inflated, for example from a fragment's own inflation; this
   * builds the binding without inflating again.
   */
  public static FragmentRequestBeautiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestBeautiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding class to create for the view; the cast
    // assumes the view came from fragment_request_beauties.
    return (FragmentRequestBeautiesBinding)bind(component, view, R.layout.fragment_request_beauties);
  }
}
