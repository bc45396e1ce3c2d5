/*
 * Implements the beauty screen binding with a three-bit dirty mask: one bit each for personalColor
 * and isLoading, and one for a full invalidate. Setters store the value, set the bit under the
 * lock, notify listeners and request a rebind. executeBindings takes and clears the mask, derives
 * two opposite visibilities from isLoading, and passes personalColor to the step and title
 * adapters. The constructor maps views once, clears their binding tags and calls invalidateAll, so
 * the first pass covers every view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentBthebBeautyBindingImpl extends FragmentBthebBeautyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 16 hold views reached by id; slots 0 to 4 hold the views that carry binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.layout_container, 6);
        sViewsWithIds.put(R.id.layout_header, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.chips_category, 9);
        sViewsWithIds.put(R.id.chip_category_all, 10);
        sViewsWithIds.put(R.id.chip_category_lip, 11);
        sViewsWithIds.put(R.id.chip_category_blusher, 12);
        sViewsWithIds.put(R.id.chip_category_shadow, 13);
        sViewsWithIds.put(R.id.layout_footer, 14);
        sViewsWithIds.put(R.id.btn_personal_color_reset, 15);
        sViewsWithIds.put(R.id.btn_download_qr, 16);
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;

    public FragmentBthebBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, matching slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBthebBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view has its binding tag cleared once it has been mapped.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvGoods.setTag(null);
        this.tvStep.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and both masks tested in executeBindings (0x6 and
                // 0x5) include it, so both groups of views rebind.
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
        // 164 and 112 are the same ids the setters notify with; any other id returns false without
        // touching the mask.
        if (164 == variableId) {
            setPersonalColor((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalColor(@Nullable java.lang.String PersonalColor) {
        this.mPersonalColor = PersonalColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting it under the lock means a setter that races with this
        // pass sets a bit that the next pass still sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalColor = mPersonalColor;
        java.lang.Boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(isLoading)
                boolean isLoading_1 = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoading_1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(isLoading) ? View.GONE : View.VISIBLE
                isLoadingViewGONEViewVISIBLE = ((isLoading_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on bit 0x2 or on invalidate. For example, setIsLoading(true) leaves 0x2, and
            // 0x2 & 0x6 is non-zero, so both visibilities are written.
            this.mboundView1.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.rvGoods.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
        // Runs on bit 0x1 or on invalidate; a change to isLoading alone gives 0x2 & 0x5 = 0, which
        // leaves the step and title untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same personalColor, possibly null, feeds both adapters, so the step badge and
            // the title always refresh together.
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebBeautyBadge(this.tvStep, personalColor);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebBeautyTitle(this.tvTitle, personalColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalColor
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
