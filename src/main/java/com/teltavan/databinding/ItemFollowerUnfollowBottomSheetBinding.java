/*
 * Declares the views and the single bindable Social value of the unfollow bottom-sheet row.
 * setUnfollow and the actual view updates are left to a subclass. All the static inflate and bind
 * methods pass this layout's id to the data binding library, which creates the concrete binding.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.social.Social;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemFollowerUnfollowBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerGuideLine;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivStyleColor;

  @NonNull
  public final TextView tvUnfollow;

  @NonNull
  public final MaterialTextView tvUnfollowText;

  /**
   * This is the Social shown by the row. Only subclasses assign it, and getUnfollow returns the
   * stored reference.
   */
  @Bindable
  protected Social mUnfollow;

  /**
   * The views are final fields, so a binding stays tied to the one view tree it was built from.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ItemFollowerUnfollowBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider dividerGuideLine, ShapeableImageView ivImage,
      ShapeableImageView ivStyleColor, TextView tvUnfollow, MaterialTextView tvUnfollowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerGuideLine = dividerGuideLine;
    this.ivImage = ivImage;
    this.ivStyleColor = ivStyleColor;
    this.tvUnfollow = tvUnfollow;
    this.tvUnfollowText = tvUnfollowText;
  }

  /**
   * ItemFollowerUnfollowBottomSheetBindingImpl implements this. It stores the value, sets a dirty
   * bit and requests a rebind; getUnfollow alone refreshes no view.
   */
  public abstract void setUnfollow(@Nullable Social unfollow);

  @Nullable
  public Social getUnfollow() {
    return mUnfollow;
  }

  /**
   * This is the usual entry point. It supplies the default component and defers to the
   * four-argument overload.
   */
  @NonNull
  public static ItemFollowerUnfollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerUnfollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowerUnfollowBottomSheetBinding>inflateInternal(inflater, R.layout.item_follower_unfollow_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowerUnfollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerUnfollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches the view to a parent. The caller adds the returned binding's root
    // wherever it is needed.
    return ViewDataBinding.<ItemFollowerUnfollowBottomSheetBinding>inflateInternal(inflater, R.layout.item_follower_unfollow_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ItemFollowerUnfollowBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerUnfollowBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_follower_unfollow_bottom_sheet, because
    // the library picks the binding class by that layout id.
    return (ItemFollowerUnfollowBottomSheetBinding)bind(component, view, R.layout.item_follower_unfollow_bottom_sheet);
  }
}
