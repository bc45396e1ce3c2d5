/*
 * Declares the bucket-picker layout binding. It exposes the layout's five views as final fields
 * and holds two bindable values, the current bucket name and a selection flag, whose setters a
 * subclass supplies. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_edit_profile_bucket. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentEditProfileBucketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final MaterialTextView tvBucket;

  /**
   * Stays null until a subclass setter stores a value, and getCurrentBucketName returns it as
   * stored.
   */
  @Bindable
  protected String mCurrentBucketName;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected FragmentEditProfileBucketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnDone, MaterialDivider dividerToolbar,
      RecyclerView rvMedia, MaterialTextView tvBucket) {
    // The superclass receives the binding component, the root view and the count of observed
    // fields. The five views are then stored for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerToolbar = dividerToolbar;
    this.rvMedia = rvMedia;
    this.tvBucket = tvBucket;
  }

  /**
   * Abstract, so a subclass decides how the value is stored and how it reaches tvBucket.
   */
  public abstract void setCurrentBucketName(@Nullable String currentBucketName);

  @Nullable
  public String getCurrentBucketName() {
    return mCurrentBucketName;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentEditProfileBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBucketBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_bucket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a view with no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentEditProfileBucketBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_bucket, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileBucketBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_edit_profile_bucket instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBucketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditProfileBucketBinding)bind(component, view, R.layout.fragment_edit_profile_bucket);
  }
}
