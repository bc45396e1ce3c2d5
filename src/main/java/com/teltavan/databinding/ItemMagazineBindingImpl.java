/*
 * Fills a thumbnail image, a title and a formatted read count from one Magazine. setMagazine
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings reads and clears the dirty
 * bits under the object lock. When the magazine or a full refresh (bit 0x2) is pending, it reads
 * imageHigh, title and readCount and pushes them into the views. A null magazine passes null image
 * and title and formats a read count of 0.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemMagazineBindingImpl extends ItemMagazineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need an id lookup; all four slots hold tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the thumbnail, and 2 and 3 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvMagazineTitle and slot 2 becomes tvMagazineViews, so the slot order
        // differs from the parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMagazineThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMagazineTitle.setTag(null);
        this.tvMagazineViews.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes all three views.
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
        // Only the magazine variable id is accepted. Any other id returns false, and a value that
        // is not a Magazine throws ClassCastException.
        if (153 == variableId) {
            setMagazine((com.teltavan.data.magazine.Magazine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMagazine(@Nullable com.teltavan.data.magazine.Magazine Magazine) {
        this.mMagazine = Magazine;
        synchronized(this) {
            // ORed under the lock that executeBindings clears with, so a change arriving mid-pass
            // survives to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.magazine.Magazine magazine = mMagazine;
        java.lang.String tvMagazineViewsResourcesGetStringRStringFormatReadCountMMagazineGetReadCount = null;
        int mMagazineReadCount = 0;
        java.lang.String magazineImageHigh = null;
        java.lang.String magazineTitle = null;

        // Mask 0x3 covers a new magazine or a full refresh. For example, a magazine with readCount
        // 12 puts 12 into the format_read_count string, and a null magazine puts 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (magazine != null) {
                    // read magazine.imageHigh
                    magazineImageHigh = magazine.getImageHigh();
                    // read magazine.readCount
                    mMagazineReadCount = magazine.getReadCount();
                    // read magazine.title
                    magazineTitle = magazine.getTitle();
                }

                    // read @string/format_read_count
                    tvMagazineViewsResourcesGetStringRStringFormatReadCountMMagazineGetReadCount = tvMagazineViews.getResources().getString(R.string.format_read_count, mMagazineReadCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is handed to CommonBindingAdapter with the imageHigh value, which is
            // null when the magazine is null.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivMagazineThumbnail, magazineImageHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineTitle, magazineTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineViews, tvMagazineViewsResourcesGetStringRStringFormatReadCountMMagazineGetReadCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): magazine
        flag 1 (0x2L): null
    flag mapping end*/
}
