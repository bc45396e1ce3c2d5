/*
 * Base for a data binding of the fragment_ai_profile_payment layout: it holds final references to
 * nine child views and three bindable values, one of them a ProductId. The static inflate and bind
 * methods hand the work to ViewDataBinding.inflateInternal and bind, which return the concrete
 * subclass that this type is cast from. The values are set through abstract setters that the
 * subclass supplies, and the getters return the protected fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.ai_profile.ProductId;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so it is never built directly; the ViewDataBinding helpers create a subclass, and this
 * class supplies its typed view fields and getters.
 */
public abstract class FragmentAiProfilePaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final MaterialCardView cvMakeupType;

  @NonNull
  public final RecyclerView rvUploadImage;

  @NonNull
  public final ShimmerFrameLayout shimmerUploadImage;

  @NonNull
  public final Spinner spinnerMakeupType;

  @NonNull
  public final Toolbar toolbarAiProfilePayment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMakeupType;

  @NonNull
  public final TextView tvSelectedPhoto;

  /**
   * The three values are object types, so they can be null, and a getter returns null for any
   * field that is never assigned.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mIsUploaded;

  @Bindable
  protected ProductId mProductId;

  /**
   * _localFieldCount goes to the superclass unchanged, and the view references are stored as
   * given, with no null checks here.
   */
  protected FragmentAiProfilePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPayment, MaterialCardView cvMakeupType, RecyclerView rvUploadImage,
      ShimmerFrameLayout shimmerUploadImage, Spinner spinnerMakeupType, Toolbar toolbarAiProfilePayment,
      TextView tvDescription, TextView tvMakeupType, TextView tvSelectedPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.cvMakeupType = cvMakeupType;
    this.rvUploadImage = rvUploadImage;
    this.shimmerUploadImage = shimmerUploadImage;
    this.spinnerMakeupType = spinnerMakeupType;
    this.toolbarAiProfilePayment = toolbarAiProfilePayment;
    this.tvDescription = tvDescription;
    this.tvMakeupType = tvMakeupType;
    this.tvSelectedPhoto = tvSelectedPhoto;
  }

  @NonNull
  public static FragmentAiProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the value the deprecated overload would
    // otherwise need from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attach set to true the view is also added to root, and the returned binding still
    // refers to the inflated layout's views.
    return ViewDataBinding.<FragmentAiProfilePaymentBinding>inflateInternal(inflater, R.layout.fragment_ai_profile_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiProfilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<FragmentAiProfilePaymentBinding>inflateInternal(inflater, R.layout.fragment_ai_profile_payment, null, false, component);
  }

  public static FragmentAiProfilePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiProfilePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed on this layout id, and the result is cast to this type.
    return (FragmentAiProfilePaymentBinding)bind(component, view, R.layout.fragment_ai_profile_payment);
  }

  /**
   * Abstract: whether a new value also updates the views depends on the subclass, and the getter
   * below reads mIsSelected directly.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Same pattern as setIsSelected, for the mIsUploaded field.
   */
  public abstract void setIsUploaded(@Nullable Boolean isUploaded);

  @Nullable
  public Boolean getIsUploaded() {
    return mIsUploaded;
  }

  /**
   * Takes a nullable ProductId, stored in the subclass and read back through getProductId.
   */
  public abstract void setProductId(@Nullable ProductId productId);

  @Nullable
  public ProductId getProductId() {
    return mProductId;
  }
}
