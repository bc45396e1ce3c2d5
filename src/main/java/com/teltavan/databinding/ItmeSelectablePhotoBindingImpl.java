/*
 * Implements the selectable-photo binding. index is its only input, and it drives both the checked
 * state and the text of tvImageCheck. setIndex stores the value, sets bit 0 under the lock and
 * requests a rebind. executeBindings takes and clears the mask, then unboxes index with null as 0.
 * An index above -1 shows as index + 1 and checked, while any other index gives an empty,
 * unchecked label. Bit 1 (0x2) is the full-refresh bit.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItmeSelectablePhotoBindingImpl extends ItmeSelectablePhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // ivImage is listed by id so mapBindings places it at slot 2; it gets no binding update, and
    // its tag is not cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItmeSelectablePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 is tvImageCheck and 2 is ivImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItmeSelectablePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.CheckedTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvImageCheck.setTag(null);
    setRootTag(root);
    // Leaves the mask at 0x2 so the first pass sets the label and checked state.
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
    // Unknown ids return false, and a non-Integer value fails the cast.
    if (78 == variableId) {
      setIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(@Nullable Integer Index) {
    // The field is stored before the bit is set, so the pass that the rebind request triggers
    // reads the new index.
    this.mIndex = Index;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and zeroed under the lock, so a setIndex during this pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer index = mIndex;

    int indexInt = 0;
    java.lang.String tvImageCheckAndroidStringStringValueString = null;
    boolean indexIntGtNegative1 = false;
    // 0x3 means index changed or a full refresh is pending.
    long dirtyFlags_0 = dirtyFlags & 0x3L;
    if (dirtyFlags_0 != 0) {

        // A null index counts as 0, so it shows as checked with the label "1".
        indexInt = (index) != null ? (index) : 0;
        indexIntGtNegative1 = (indexInt) > (-1);
        if((dirtyFlags_0) != 0) {
            if(indexIntGtNegative1) {
                    // Bits 2 and 3 are set only on the local copy to pick a branch; for example,
                    // index 2 sets 0x8 and yields the label "3", while index -1 sets 0x4 and
                    // leaves the text null at this point.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }

    if ((dirtyFlags & 0x8L) != 0) {

            tvImageCheckAndroidStringStringValueString = java.lang.String.valueOf((indexInt) + (1));
    }

    // Equals dirtyFlags_0, because the 0x4 and 0x8 bits added above fall outside 0x3.
    long dirtyFlags_1 = dirtyFlags & 0x3L;
    if (dirtyFlags_1 != 0) {
        // an unselected photo shows no number
        if(!indexIntGtNegative1) {
            tvImageCheckAndroidStringStringValueString = "";
        }
    }
    if (dirtyFlags_1 != 0) {
        // The checked state and the text are always set together, so the check mark and the number
        // stay in step.
        this.tvImageCheck.setChecked(indexIntGtNegative1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageCheck, tvImageCheckAndroidStringStringValueString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): index
      flag 1 (0x2L): null
      flag 2 (0x4L): indexInt > -1 ? ((indexInt + 1) + "") : ""
      flag 3 (0x8L): indexInt > -1 ? ((indexInt + 1) + "") : ""
    flag mapping end*/
}
