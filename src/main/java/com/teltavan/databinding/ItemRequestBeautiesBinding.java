/*
 * Binds the request-beauty list item layout to five bindable inputs (two name strings, a
 * RequestBeauty, a Translation and an isTranslated flag) and exposes the layout's views as final
 * fields. The static inflate and bind methods create or attach an instance for
 * R.layout.item_request_beauties. The abstract setters are implemented by
 * ItemRequestBeautiesBindingImpl, which records what changed and later redraws the affected views.
 * The getters here only return the last stored value. Callers set the inputs after inflating and
 * reach views directly through the public fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.request_beauty.RequestBeauty;
import com.teltavan.data.translation.Translation;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemRequestBeautiesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRequestImage;

  @NonNull
  public final ImageView ivBadgeIcon;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final TextView tvBadgeText;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvCurious;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTranslate;

  /**
   * The m-prefixed fields hold the latest values passed to the setters. The Impl reads them when
   * it rebinds, and the getters return them unchanged, null included.
   */
  @Bindable
  protected String mNameColor;

  @Bindable
  protected String mNameColorTranslation;

  @Bindable
  protected RequestBeauty mRequestBeauty;

  @Bindable
  protected Translation mTranslation;

  @Bindable
  protected Boolean mIsTranslated;

  /**
   * The views arrive already resolved from the inflated layout and are stored once.
   * _localFieldCount is forwarded to ViewDataBinding, and the Impl passes 0 because none of the
   * inputs is observed field by field.
   */
  protected ItemRequestBeautiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvRequestImage, ImageView ivBadgeIcon, ConstraintLayout layoutBadge,
      TextView tvBadgeText, TextView tvBrand, MaterialTextView tvComment,
      MaterialTextView tvCurious, TextView tvImageCount, TextView tvName, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRequestImage = cvRequestImage;
    this.ivBadgeIcon = ivBadgeIcon;
    this.layoutBadge = layoutBadge;
    this.tvBadgeText = tvBadgeText;
    this.tvBrand = tvBrand;
    this.tvComment = tvComment;
    this.tvCurious = tvCurious;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Abstract so that setting a value also marks it dirty and schedules a rebind in the Impl.
   * Assigning mNameColor directly would not trigger a view update.
   */
  public abstract void setNameColor(@Nullable String nameColor);

  @Nullable
  public String getNameColor() {
    return mNameColor;
  }

  public abstract void setNameColorTranslation(@Nullable String nameColorTranslation);

  @Nullable
  public String getNameColorTranslation() {
    return mNameColorTranslation;
  }

  public abstract void setRequestBeauty(@Nullable RequestBeauty requestBeauty);

  @Nullable
  public RequestBeauty getRequestBeauty() {
    return mRequestBeauty;
  }

  public abstract void setTranslation(@Nullable Translation translation);

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemRequestBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBeautiesBinding>inflateInternal(inflater, R.layout.item_request_beauties, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static ItemRequestBeautiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBeautiesBinding>inflateInternal(inflater, R.layout.item_request_beauties, null, false, component);
  }

  /**
   * Wraps an existing root view of item_request_beauties instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ItemRequestBeautiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_request_beauties, whose binder yields this
   * type.
   */
  @Deprecated
  @NonNull
  public static ItemRequestBeautiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequestBeautiesBinding)bind(component, view, R.layout.item_request_beauties);
  }
}
