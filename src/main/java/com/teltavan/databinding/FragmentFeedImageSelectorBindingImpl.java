/*
 * Binds the image-selector screen: isSelected controls whether btnNext is enabled, and
 * currentBucketName sets the text of tvBucket; no other view is updated. The root, tvBucket and
 * btnNext are found through binding tags in slots 0 to 2, and the views listed in sViewsWithIds
 * are found by id in slots 3 to 18. Setters set a dirty bit under the lock and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them and applies only the updates whose
 * inputs changed.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

@SuppressWarnings("unchecked")
public class FragmentFeedImageSelectorBindingImpl extends FragmentFeedImageSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the array slot that mapBindings fills for it; these slot numbers
        // must match the indexes cast in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.divider_toolbar, 4);
        sViewsWithIds.put(R.id.layout_image, 5);
        sViewsWithIds.put(R.id.guide_horizontal_start, 6);
        sViewsWithIds.put(R.id.guide_horizontal_end, 7);
        sViewsWithIds.put(R.id.guide_vertical_start, 8);
        sViewsWithIds.put(R.id.guide_vertical_end, 9);
        sViewsWithIds.put(R.id.iv_image, 10);
        sViewsWithIds.put(R.id.iv_crop_ratio, 11);
        sViewsWithIds.put(R.id.view_margin_top, 12);
        sViewsWithIds.put(R.id.view_margin_bottom, 13);
        sViewsWithIds.put(R.id.view_margin_start, 14);
        sViewsWithIds.put(R.id.view_margin_end, 15);
        sViewsWithIds.put(R.id.btn_camera, 16);
        sViewsWithIds.put(R.id.rv_feed_image, 17);
        sViewsWithIds.put(R.id.bnv_image_ratio, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedImageSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, 0 to 18: three found by tag and sixteen found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFeedImageSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.teltavan.util.customview.ZoomableImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Only the views captured through binding tags have a tag to clear; the views found by id
        // are left as they are.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBucket.setTag(null);
        setRootTag(root);
        // Makes the first pass apply both bindings, including a disabled btnNext when isSelected
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so a full
                // invalidation refreshes both views.
                mDirtyFlags = 0x4L;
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
        // 124 and 40 are the variable ids this class pairs with isSelected and currentBucketName;
        // unknown ids return false, and a value of the wrong type throws ClassCastException.
        if (124 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (40 == variableId) {
            setCurrentBucketName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setCurrentBucketName(@Nullable String CurrentBucketName) {
        this.mCurrentBucketName = CurrentBucketName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit that a setter sets during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String currentBucketName = mCurrentBucketName;
        boolean isSelectedJavaLangObjectNullIsSelected = false;

        // The mask 0x5 covers bit 0 (isSelected changed) and bit 2 (full invalidation).
        if ((dirtyFlags & 0x5L) != 0) {


                // The null check guards the unboxing. Example: null leaves false and disables
                // btnNext, and Boolean.TRUE enables it.
                if (isSelected != null) {
                    // read isSelected
                    isSelectedJavaLangObjectNullIsSelected = isSelected;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnNext.setEnabled(isSelectedJavaLangObjectNullIsSelected);
        }
        // The mask 0x6 covers bit 1 (currentBucketName changed) and bit 2 (full invalidation).
        if ((dirtyFlags & 0x6L) != 0) {
            // The name goes through the data-binding text adapter rather than a direct setText
            // call, so a null name is handled there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBucket, currentBucketName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): currentBucketName
        flag 2 (0x4L): null
    flag mapping end*/
}
