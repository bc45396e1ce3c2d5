/*
 * Concrete binding for the review toolbar that turns the review count into text. Setters and
 * invalidateAll record pending work in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears the flags in one locked step, then writes String.valueOf
 * of the count into tvReviewCount when either flag bit is set.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemBeautyDetailReviewToolbarBindingImpl extends ItemBeautyDetailReviewToolbarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id go to fixed slots 2 and 3 of the bindings array. Slots 0 and 1, the root
    // and the count text view, are located by mapBindings from their layout tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.arrow_back, 2);
    sViewsWithIds.put(R.id.tv_review, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bit 0x1 marks a changed review count and bit 0x2 a full invalidation. The initial -1 is
   * overwritten with 0x2 by the invalidateAll call in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemBeautyDetailReviewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBeautyDetailReviewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReviewCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 183 is accepted, the same id setReviewCount reports to notifyPropertyChanged. A null
    // variable here fails when it is unboxed to int.
    if (183 == variableId) {
      setReviewCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReviewCount(int ReviewCount) {
    this.mReviewCount = ReviewCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(183);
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
    int reviewCount = mReviewCount;
    java.lang.String reviewCountStringValueOf = null;

    // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so a count of 0 is
    // shown as "0" on the first pass.
    if ((dirtyFlags & 0x3L) != 0) {
      // read String.valueOf(reviewCount)
      reviewCountStringValueOf = java.lang.String.valueOf(reviewCount);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, reviewCountStringValueOf);
    }
  }
}
