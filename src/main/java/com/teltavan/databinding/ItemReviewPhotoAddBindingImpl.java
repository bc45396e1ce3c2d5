/*
 * Concrete binding for the photo-add item. It turns the photo size into text through a formatted
 * string resource. setPhotoSize and invalidateAll mark bits in a dirty mask and request a rebind.
 * executeBindings takes and clears that mask under the lock, then formats and sets the text when
 * the size bit 0x1 or the refresh bit 0x2 is present.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;

public class ItemReviewPhotoAddBindingImpl extends ItemReviewPhotoAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemReviewPhotoAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root frame and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReviewPhotoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass so the text is filled even if setPhotoSize is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the refresh bit. Because 0x2 falls inside the 0x3
                // check, the text is rebuilt.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 167 goes to setPhotoSize. Any other id returns false, and a non-Integer
        // value throws ClassCastException.
        if (167 == variableId) {
            setPhotoSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoSize(@Nullable Integer PhotoSize) {
        this.mPhotoSize = PhotoSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, but the text only changes on the later rebind pass.
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this hook never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under one lock, so a set made during the pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer photoSize = mPhotoSize;
        String androidStringFormatReviewPhotoSize = null;

        // 0x3 covers both bits, so the first pass (0x2) and any size change (0x1) both rebuild the
        // string from the resource using the current photoSize.
        if ((dirtyFlags & 0x3L) != 0) {



                // read android.content.res.Resources.getString(int, java.lang.Object[])
                androidStringFormatReviewPhotoSize = mboundView1.getResources().getString(R.string.format_review_photo_size, photoSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidStringFormatReviewPhotoSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoSize
        flag 1 (0x2L): null
    flag mapping end*/
}
