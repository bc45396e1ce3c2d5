/*
 * Shows exactly one of five level indicators according to a nullable integer level.
 * setBorderClarity stores the value, sets dirty bit 0x1 under the lock and requests a rebind.
 * executeBindings then takes and clears the bits, unboxes the level and compares it with 1 to 5.
 * It sets each indicator to visible (0) or gone (8). Bit 0x2 is the full-refresh bit set by
 * invalidateAll, so the mask 0x3 gates every view write.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutBorderClarityBindingImpl extends LayoutBorderClarityBinding {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the ten views that take no bound values to slots 6 to 15; slots 1 to 5
        // hold the indicator images found by binding tag, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.guide_end, 7);
        sViewsWithIds.put(R.id.barrier_indicator, 8);
        sViewsWithIds.put(R.id.iv_border_clarity_level1, 9);
        sViewsWithIds.put(R.id.iv_border_clarity_level2, 10);
        sViewsWithIds.put(R.id.iv_border_clarity_level3, 11);
        sViewsWithIds.put(R.id.iv_border_clarity_level4, 12);
        sViewsWithIds.put(R.id.iv_border_clarity_level5, 13);
        sViewsWithIds.put(R.id.tv_label_blurry, 14);
        sViewsWithIds.put(R.id.tv_label_clear, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBorderClarityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root, five tagged indicators and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutBorderClarityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so guideStart is slot 6, guideEnd slot
        // 7 and the barrier slot 8. Each cast must stay paired with its slot, because a swap
        // either mis-assigns a field or throws on the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Only the five indicators and the root carried binding tags, so only their tags are
        // cleared.
        this.ivIndicatorLevel1.setTag(null);
        this.ivIndicatorLevel2.setTag(null);
        this.ivIndicatorLevel3.setTag(null);
        this.ivIndicatorLevel4.setTag(null);
        this.ivIndicatorLevel5.setTag(null);
        // The root is kept in its own field because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-refresh bit, so the first pass sets
        // every indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1 bit; the full-refresh bit alone satisfies the
                // 0x3 mask.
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
        // 16 is the same id setBorderClarity passes to notifyPropertyChanged. Any other id returns
        // false, and a non-Integer value throws ClassCastException on the cast.
        if (16 == variableId) {
            setBorderClarity((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBorderClarity(@Nullable java.lang.Integer BorderClarity) {
        // The field is set before the lock; the lock guards only the bit mask that executeBindings
        // swaps out.
        this.mBorderClarity = BorderClarity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Reading and zeroing the flags under one lock means a setter that runs during this
            // pass marks the flag again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer borderClarity = mBorderClarity;
        int borderClarityUnboxed = 0;
        boolean borderClarityEqual_1 = false;
        boolean borderClarityEqual_2 = false;
        boolean borderClarityEqual_3 = false;
        boolean borderClarityEqual_4 = false;
        boolean borderClarityEqual_5 = false;
        int ivIndicatorLevel1Visibility = 0;
        int ivIndicatorLevel2Visibility = 0;
        int ivIndicatorLevel3Visibility = 0;
        int ivIndicatorLevel4Visibility = 0;
        int ivIndicatorLevel5Visibility = 0;

        // Worked example: level 3 makes only borderClarityEqual_3 true, so indicator 3 gets 0 and
        // the others get 8. Null unboxes to 0, and a value such as 7 matches nothing, so all five
        // indicators are gone.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(borderClarity), a missing level counts as 0
                borderClarityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(borderClarity);
                // read (borderClarity) == (2)
                borderClarityEqual_2 = (borderClarityUnboxed) == (2);
                // read (borderClarity) == (4)
                borderClarityEqual_4 = (borderClarityUnboxed) == (4);
                // read (borderClarity) == (1)
                borderClarityEqual_1 = (borderClarityUnboxed) == (1);
                // read (borderClarity) == (3)
                borderClarityEqual_3 = (borderClarityUnboxed) == (3);
                // read (borderClarity) == (5)
                borderClarityEqual_5 = (borderClarityUnboxed) == (5);
            // These branches only record in dirtyFlags which side of each comparison was taken;
            // the visibility values below come straight from the booleans.
            if((dirtyFlags & 0x3L) != 0) {
                if(borderClarityEqual_2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(borderClarityEqual_4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(borderClarityEqual_1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(borderClarityEqual_3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(borderClarityEqual_5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // each indicator is visible only for its own level, gone otherwise
                ivIndicatorLevel2Visibility = ((borderClarityEqual_2) ? (0) : (8));
                ivIndicatorLevel4Visibility = ((borderClarityEqual_4) ? (0) : (8));
                ivIndicatorLevel1Visibility = ((borderClarityEqual_1) ? (0) : (8));
                ivIndicatorLevel3Visibility = ((borderClarityEqual_3) ? (0) : (8));
                ivIndicatorLevel5Visibility = ((borderClarityEqual_5) ? (0) : (8));
        }
        // All five indicators are written together whenever the level changes, since a new level
        // can hide one indicator and show another.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIndicatorLevel1.setVisibility(ivIndicatorLevel1Visibility);
            this.ivIndicatorLevel2.setVisibility(ivIndicatorLevel2Visibility);
            this.ivIndicatorLevel3.setVisibility(ivIndicatorLevel3Visibility);
            this.ivIndicatorLevel4.setVisibility(ivIndicatorLevel4Visibility);
            this.ivIndicatorLevel5.setVisibility(ivIndicatorLevel5Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): borderClarity
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): borderClarity != 3
        flag 3 (0x8L): borderClarity == 3
        flag 4 (0x10L): borderClarity != 2
        flag 5 (0x20L): borderClarity == 2
        flag 6 (0x40L): borderClarity != 1
        flag 7 (0x80L): borderClarity == 1
        flag 8 (0x100L): borderClarity != 5
        flag 9 (0x200L): borderClarity == 5
        flag 10 (0x400L): borderClarity != 4
        flag 11 (0x800L): borderClarity == 4
    flag mapping end*/
}
