/*
 * Implements the menu item binding with four variables, each owning one dirty bit: icon 0x1,
 * visibility 0x2, validated 0x4 and title 0x8. Bit 0x10 marks a full invalidation. Each setter
 * stores its value, sets its bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose inputs changed.
 * The validation text's wording and colour both come from the one validated flag, so they always
 * change together.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemCommunityMenuBindingImpl extends ItemCommunityMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No id-only views: all four views that mapBindings returns are tagged ones, as the
    // constructor clears a tag on each.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemCommunityMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the icon, 2 the title and 3 the validation text, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCommunityMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.ivCommunityMenuIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommunityMenuTitle.setTag(null);
    this.tvCommunityMenuValidation.setTag(null);
    setRootTag(root);
    // Bit 0x10 is part of every mask in executeBindings, so the first pass writes every view; with
    // nothing set, the text shows the false wording in the gray_text_color colour with visibility
    // 0.
    invalidateAll();
  }

  /**
   * Sets 0x10 alone, replacing pending bits; since every later mask includes 0x10, one pass
   * redraws all views.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (74 == variableId) {
      setVisibility((int) variable);
    }
    else if (41 == variableId) {
      setIsValidatedUser((java.lang.Boolean) variable);
    }
    else if (68 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setVisibility(int Visibility) {
    this.mVisibility = Visibility;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setIsValidatedUser(@Nullable java.lang.Boolean IsValidatedUser) {
    this.mIsValidatedUser = IsValidatedUser;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String isValidatedUserTvCommunityMenuValidationAndroidStringCategoryValidateTrueTvCommunityMenuValidationAndroidStringCategoryValidateFalse = null;
    android.graphics.drawable.Drawable icon = this.mIcon;
    int visibility = this.mVisibility;
    java.lang.Boolean isValidatedUser = this.mIsValidatedUser;
    int intTvCommunityMenuValidationGetResourcesGetColorTvCommunityMenuValidationGetResourcesGetColorIsValidatedUserAppMainColorTvCommunityMenuValidationGetResourcesGetColorTvCommunityMenuValidationGetResourcesGetColorIsValidatedUserGrayTextColor = 0;
    java.lang.String title = this.mTitle;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsValidatedUser = false;

    // Mask 0x14 means the validated flag changed or everything was invalidated; safeUnbox turns a
    // null flag into false, so setIsValidatedUser(null) shows the false wording and colour.
    if ((dirtyFlags & 0x14L) != 0) {






                // read isValidatedUser
                androidxDatabindingViewDataBindingSafeUnboxIsValidatedUser = androidx.databinding.ViewDataBinding.safeUnbox(isValidatedUser);
            // Records the branch in the local flags: 0x40 and 0x100 for true, 0x20 and 0x80 for
            // false, as in the mapping below.
            if ((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsValidatedUser) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isValidatedUser ? @string/category_validate_true : @string/category_validate_false
                isValidatedUserTvCommunityMenuValidationAndroidStringCategoryValidateTrueTvCommunityMenuValidationAndroidStringCategoryValidateFalse = ((androidxDatabindingViewDataBindingSafeUnboxIsValidatedUser) ? (tvCommunityMenuValidation.getResources().getString(R.string.category_validate_true)) : (tvCommunityMenuValidation.getResources().getString(R.string.category_validate_false)));
                // read isValidatedUser ? @color/app_main_color : @color/gray_text_color
                intTvCommunityMenuValidationGetResourcesGetColorTvCommunityMenuValidationGetResourcesGetColorIsValidatedUserAppMainColorTvCommunityMenuValidationGetResourcesGetColorTvCommunityMenuValidationGetResourcesGetColorIsValidatedUserGrayTextColor = ((androidxDatabindingViewDataBindingSafeUnboxIsValidatedUser) ? (getColorFromResource(tvCommunityMenuValidation, R.color.app_main_color)) : (getColorFromResource(tvCommunityMenuValidation, R.color.gray_text_color)));
        }
        // Mask 0x18 means the title changed or everything was invalidated, and the title also
        // serves as the icon's content description; setTitle alone gives 0x8, which passes this
        // test but fails 0x14, 0x11 and 0x12.
        if ((dirtyFlags & 0x18L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivCommunityMenuIcon.setContentDescription(title);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityMenuTitle, title);
        }
        // Mask 0x11 means the icon changed or everything was invalidated; a null icon clears the
        // image.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCommunityMenuIcon, icon);
        }
        // Text and colour come from the same unboxed flag under one mask, so they never disagree.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityMenuValidation, isValidatedUserTvCommunityMenuValidationAndroidStringCategoryValidateTrueTvCommunityMenuValidationAndroidStringCategoryValidateFalse);
            this.tvCommunityMenuValidation.setTextColor(intTvCommunityMenuValidationGetResourcesGetColorTvCommunityMenuValidationGetResourcesGetColorIsValidatedUserAppMainColorTvCommunityMenuValidationGetResourcesGetColorTvCommunityMenuValidationGetResourcesGetColorIsValidatedUserGrayTextColor);
        }
        // Mask 0x12 means the visibility changed or everything was invalidated; the value is
        // applied only to the validation text.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvCommunityMenuValidation.setVisibility(visibility);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): visibility
      flag 2 (0x4L): isValidatedUser
      flag 3 (0x8L): title
      flag 4 (0x10L): null
      flag 5 (0x20L), flag 7 (0x80L): isValidatedUser is false
      flag 6 (0x40L), flag 8 (0x100L): isValidatedUser is true
    flag mapping end*/
}
