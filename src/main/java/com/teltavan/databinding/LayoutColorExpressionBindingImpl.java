/*
 * Shows at most one of five indicator images, picked by an Integer colorExpression.
 * setColorExpression stores the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings then takes and clears the flags under the lock and unboxes the
 * value, reading null as 0. It makes indicator n VISIBLE only when the value equals n and leaves
 * it GONE otherwise. The root and the five indicators are found by binding tag at slots 0 to 5.
 * The ten views the binding pass never updates are found by id at slots 6 to 15.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutColorExpressionBindingImpl extends LayoutColorExpressionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, so mapBindings can place views that
        // carry an id but no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.guide_end, 7);
        sViewsWithIds.put(R.id.barrier_indicator, 8);
        sViewsWithIds.put(R.id.iv_color_expression_level1, 9);
        sViewsWithIds.put(R.id.iv_color_expression_level2, 10);
        sViewsWithIds.put(R.id.iv_color_expression_level3, 11);
        sViewsWithIds.put(R.id.iv_color_expression_level4, 12);
        sViewsWithIds.put(R.id.iv_color_expression_level5, 13);
        sViewsWithIds.put(R.id.tv_label_blurry, 14);
        sViewsWithIds.put(R.id.tv_label_clear, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutColorExpressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 5 come from binding tags and 6 to 15 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutColorExpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order: the barrier is slot
        // 8, guideEnd 7 and guideStart 6, and the indicators in slots 1 to 5 come after the level
        // images in slots 9 to 13.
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
        // Tags are cleared only on the five indicators and the root, the views located by binding
        // tag.
        this.ivIndicatorLevel1.setTag(null);
        this.ivIndicatorLevel2.setTag(null);
        this.ivIndicatorLevel3.setTag(null);
        this.ivIndicatorLevel4.setTag(null);
        this.ivIndicatorLevel5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id setColorExpression also reports through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (29 == variableId) {
            setColorExpression((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorExpression(@Nullable java.lang.Integer ColorExpression) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mColorExpression = ColorExpression;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a value set during the pass marks
        // bit 0x1 again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer colorExpression = mColorExpression;
        int colorExpressionJavaLangObjectNull = 0;
        int colorExpressionInt1VISIBLEGONE = 0;
        int colorExpressionInt3VISIBLEGONE = 0;
        int colorExpressionInt5VISIBLEGONE = 0;
        int colorExpressionInt2VISIBLEGONE = 0;
        int colorExpressionInt4VISIBLEGONE = 0;

        // Example: 3 makes ivIndicatorLevel3 VISIBLE and the other four GONE; null unboxes to 0
        // and 6 matches nothing, so both hide all five.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(colorExpression)
                colorExpressionJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(colorExpression);
            // read safeUnbox(colorExpression) == 1
            colorExpressionInt1VISIBLEGONE = ((colorExpressionJavaLangObjectNull) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read safeUnbox(colorExpression) == 3
            colorExpressionInt3VISIBLEGONE = ((colorExpressionJavaLangObjectNull) == (3)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read safeUnbox(colorExpression) == 5
            colorExpressionInt5VISIBLEGONE = ((colorExpressionJavaLangObjectNull) == (5)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read safeUnbox(colorExpression) == 2
            colorExpressionInt2VISIBLEGONE = ((colorExpressionJavaLangObjectNull) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read safeUnbox(colorExpression) == 4
            colorExpressionInt4VISIBLEGONE = ((colorExpressionJavaLangObjectNull) == (4)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        if((dirtyFlags & 0x3L) != 0) {
            if(colorExpressionJavaLangObjectNull == 1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(colorExpressionJavaLangObjectNull == 3) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(colorExpressionJavaLangObjectNull == 5) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(colorExpressionJavaLangObjectNull == 2) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(colorExpressionJavaLangObjectNull == 4) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        // Visibility is applied only when bit 0x1 or 0x2 was set, so a pass with neither leaves
        // the indicators as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIndicatorLevel1.setVisibility(colorExpressionInt1VISIBLEGONE);
            this.ivIndicatorLevel2.setVisibility(colorExpressionInt2VISIBLEGONE);
            this.ivIndicatorLevel3.setVisibility(colorExpressionInt3VISIBLEGONE);
            this.ivIndicatorLevel4.setVisibility(colorExpressionInt4VISIBLEGONE);
            this.ivIndicatorLevel5.setVisibility(colorExpressionInt5VISIBLEGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a local field count
        // of 0.
        return false;
    }

    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorExpression
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(colorExpression) == 5 is false
        flag 3 (0x8L): safeUnbox(colorExpression) == 5 is true
        flag 4 (0x10L): safeUnbox(colorExpression) == 4 is false
        flag 5 (0x20L): safeUnbox(colorExpression) == 4 is true
        flag 6 (0x40L): safeUnbox(colorExpression) == 1 is false
        flag 7 (0x80L): safeUnbox(colorExpression) == 1 is true
        flag 8 (0x100L): safeUnbox(colorExpression) == 3 is false
        flag 9 (0x200L): safeUnbox(colorExpression) == 3 is true
        flag 10 (0x400L): safeUnbox(colorExpression) == 2 is false
        flag 11 (0x800L): safeUnbox(colorExpression) == 2 is true
    flag mapping end*/
}
