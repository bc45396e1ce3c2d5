/*
 * Defines the typed view-binding handle for the item_color_test_selectable_image layout. It
 * exposes that layout's image view and checkable text view, plus one nullable Boolean checked
 * value. The static inflate and bind methods build an instance from a LayoutInflater or from an
 * existing view. setIsChecked is abstract, so a concrete subclass decides how the checked value
 * reaches the views.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemColorTestSelectableImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CheckedTextView tvImageCheck;

  /**
   * Holds whatever was last passed to setIsChecked; it stays null until a value is set, and
   * getIsChecked returns it unchanged.
   */
  @Bindable
  protected Boolean mIsChecked;

  protected ItemColorTestSelectableImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, CheckedTextView tvImageCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvImageCheck = tvImageCheck;
  }

  /**
   * The concrete subclass must store the value and schedule a rebind; null is allowed here.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemColorTestSelectableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, so callers without a custom
    // component use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorTestSelectableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root's layout parameters are applied but the view is
    // not added; with true, it is added to root.
    return ViewDataBinding.<ItemColorTestSelectableImageBinding>inflateInternal(inflater, R.layout.item_color_test_selectable_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorTestSelectableImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorTestSelectableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorTestSelectableImageBinding>inflateInternal(inflater, R.layout.item_color_test_selectable_image, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the view must be the root of
   * item_color_test_selectable_image.
   */
  public static ItemColorTestSelectableImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorTestSelectableImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view belongs to this layout, because the lookup is keyed by the
    // layout id.
    return (ItemColorTestSelectableImageBinding)bind(component, view, R.layout.item_color_test_selectable_image);
  }
}
