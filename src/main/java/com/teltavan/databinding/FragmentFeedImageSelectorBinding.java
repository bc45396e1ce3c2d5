/*
 * Declares the view handles and two bindable variables, isSelected and currentBucketName, for the
 * fragment_feed_image_selector layout, along with static factories for inflating or binding it.
 * Overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that call ViewDataBinding.inflateInternal or bind with R.layout.fragment_feed_image_selector.
 * The setters are abstract, so the subclass decides which views each variable changes. The getters
 * return the raw fields, so getIsSelected can return null before a value is set.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.util.customview.ZoomableImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentFeedImageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvImageRatio;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final Guideline guideHorizontalEnd;

  @NonNull
  public final Guideline guideHorizontalStart;

  @NonNull
  public final Guideline guideVerticalEnd;

  @NonNull
  public final Guideline guideVerticalStart;

  @NonNull
  public final ShapeableImageView ivCropRatio;

  /**
   * ZoomableImageView is a class of this app; this handle gives direct access to it, and no
   * bindable variable updates it.
   */
  @NonNull
  public final ZoomableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final RecyclerView rvFeedImage;

  @NonNull
  public final MaterialTextView tvBucket;

  @NonNull
  public final View viewMarginBottom;

  @NonNull
  public final View viewMarginEnd;

  @NonNull
  public final View viewMarginStart;

  @NonNull
  public final View viewMarginTop;

  /**
   * Boxed so it can be null; the subclass treats null as false when it sets whether btnNext is
   * enabled.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The subclass writes this value into tvBucket whenever it changes.
   */
  @Bindable
  protected String mCurrentBucketName;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout. Three
   * MaterialButtons, four Guidelines and four Views share types, so swapping two of them still
   * compiles but binds the wrong view.
   */
  protected FragmentFeedImageSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bnvImageRatio, MaterialButton btnCamera,
      MaterialButton btnClose, MaterialButton btnNext, MaterialDivider dividerToolbar,
      Guideline guideHorizontalEnd, Guideline guideHorizontalStart, Guideline guideVerticalEnd,
      Guideline guideVerticalStart, ShapeableImageView ivCropRatio, ZoomableImageView ivImage,
      ConstraintLayout layoutImage, RecyclerView rvFeedImage, MaterialTextView tvBucket,
      View viewMarginBottom, View viewMarginEnd, View viewMarginStart, View viewMarginTop) {
    // The subclass passes 0 for _localFieldCount because this layout observes no objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvImageRatio = bnvImageRatio;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.dividerToolbar = dividerToolbar;
    this.guideHorizontalEnd = guideHorizontalEnd;
    this.guideHorizontalStart = guideHorizontalStart;
    this.guideVerticalEnd = guideVerticalEnd;
    this.guideVerticalStart = guideVerticalStart;
    this.ivCropRatio = ivCropRatio;
    this.ivImage = ivImage;
    this.layoutImage = layoutImage;
    this.rvFeedImage = rvFeedImage;
    this.tvBucket = tvBucket;
    this.viewMarginBottom = viewMarginBottom;
    this.viewMarginEnd = viewMarginEnd;
    this.viewMarginStart = viewMarginStart;
    this.viewMarginTop = viewMarginTop;
  }

  /**
   * A null value is allowed and is bound as false.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setCurrentBucketName(@Nullable String currentBucketName);

  @Nullable
  public String getCurrentBucketName() {
    return mCurrentBucketName;
  }

  @NonNull
  public static FragmentFeedImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to LayoutInflater, which adds the inflated layout to
    // root when attachToRoot is true.
    return ViewDataBinding.<FragmentFeedImageSelectorBinding>inflateInternal(inflater, R.layout.fragment_feed_image_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFeedImageSelectorBinding>inflateInternal(inflater, R.layout.fragment_feed_image_selector, null, false, component);
  }

  public static FragmentFeedImageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedImageSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_feed_image_selector
    // layout.
    return (FragmentFeedImageSelectorBinding)bind(component, view, R.layout.fragment_feed_image_selector);
  }
}
