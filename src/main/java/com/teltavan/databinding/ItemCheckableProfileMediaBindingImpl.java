/*
 * Binds the checkable profile media layout. A checked flag decides whether the checker icon shows
 * and whether the root layout gets a highlight foreground. Setting the flag sets a dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them under the
 * object lock and applies the view changes in one pass. Bit 0x1 means the flag changed and bit 0x2
 * means a full rebind, so the first pass after construction always applies the current flag.
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemCheckableProfileMediaBindingImpl extends ItemCheckableProfileMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only iv_image is found by id, at slot 2. The root and ivChecker fill slots 0 and 1 through
    // their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll call then narrows it to the
   * full-rebind bit 0x2.
   */
  private long mDirtyFlags = -1;
  public ItemCheckableProfileMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout, the checker image and the plain image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCheckableProfileMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Tags on the captured views are cleared once the views are held in fields.
    this.ivChecker.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending single-field bit is absorbed into the full
        // rebind.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false, so the caller can tell the variable does not belong to this
    // layout.
    if (93 == variableId) {
      setIsChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsChecked(@Nullable Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      // Bit 0x1 alone makes executeBindings re-read mIsChecked. The field is written before the
      // lock is taken.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked here, so a field change never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and clear happen under the lock, so a setter running during this pass marks
      // the binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    Boolean isChecked = mIsChecked;
    Drawable androidxContentResColorListColorPrimary20dpMboundView0AndroidDrawableForeground = null;
    int isCheckedViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // read safeUnbox(isChecked)
      boolean isCheckedSafeUnboxIsChecked = false;
      // A null flag unboxes to false, so null and false give the same result.
      isCheckedSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
      if((dirtyFlags & 0x3L) != 0) {
        if(isCheckedSafeUnboxIsChecked) {
                dirtyFlags |= 40L;
        }
        else {
                dirtyFlags |= 20L;
        }
      }
      // Example: true gives VISIBLE plus the check foreground drawable. False or null gives GONE
      // and a null drawable, which removes any foreground set by an earlier pass.
      isCheckedViewGONEViewVISIBLE = ((isCheckedSafeUnboxIsChecked) ? (View.VISIBLE) : (View.GONE));
      if (isCheckedSafeUnboxIsChecked) {
        android.content.Context context = mboundView0.getContext();
        androidxContentResColorListColorPrimary20dpMboundView0AndroidDrawableForeground = AppCompatResources.getDrawable(context,
                R.drawable.foreground_profile_image_check_2dp);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivChecker.setVisibility(isCheckedViewGONEViewVISIBLE);
      // Below API 23 the foreground is not applied at all, and only the checker's visibility
      // changes.
      if (getBuildSdkInt() >= 23) {
        this.mboundView0.setForeground(androidxContentResColorListColorPrimary20dpMboundView0AndroidDrawableForeground);
      }
    }
  }
}
