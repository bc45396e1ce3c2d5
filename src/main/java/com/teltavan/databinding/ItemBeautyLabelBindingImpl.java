/*
 * Fills a beauty-label item. A CheckBox shows the name and checked state, an ImageView shows the
 * icon, and the FrameLayout root gets a foreground overlay when the pair flag is true. Each of the
 * four setters sets its own dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then updates only the views whose inputs changed. The invalidate-all bit
 * 0x10 is part of every mask, so after invalidateAll every view is written.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.teltavan.R;

public class ItemBeautyLabelBindingImpl extends ItemBeautyLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Carries both the name text and the checked state.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings gathers the three bound views, indices 0 to 2, for the private constructor.
     */
    public ItemBeautyLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBeautyLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so localFieldCount is 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view.
        invalidateAll();
    }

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
        // Id 73 maps to icon, 118 to isPairChecked, 159 to name and 93 to isChecked. Unknown ids
        // return false, and a wrong value type throws ClassCastException.
        if (73 == variableId) {
            setIcon((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setIsPairChecked((java.lang.Boolean) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Each setter sets its own bit: icon 0x1, isPairChecked 0x2, name 0x4, isChecked 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsPairChecked(@Nullable java.lang.Boolean IsPairChecked) {
        this.mIsPairChecked = IsPairChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together means a setter called during this pass marks work
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icon = mIcon;
        boolean pairChecked = false;
        java.lang.Boolean isPairChecked = mIsPairChecked;
        java.lang.String name = mName;
        boolean checked = false;
        java.lang.Boolean isChecked = mIsChecked;

        // The mask 0x12 is isPairChecked (0x2) or invalidate-all (0x10). safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(isPairChecked)
                pairChecked = androidx.databinding.ViewDataBinding.safeUnbox(isPairChecked);

            if ((dirtyFlags & 0x12L) != 0) {
                if(pairChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The mask 0x18 covers isChecked. A null isChecked unboxes to false and unchecks the box.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(isChecked)
                checked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        android.graphics.drawable.Drawable labelForeground = null;
        // Example: setIsPairChecked(true) gives flags 0x2, so only this block and the
        // setForeground call run, loading foreground_beauty_label from the root's context. A false
        // or null value gives null and removes any foreground.
        if ((dirtyFlags & 0x12L) != 0) {

            // read safeUnbox(isPairChecked) ? @drawable/foreground_beauty_label : null
            labelForeground = ((pairChecked) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.foreground_beauty_label)) : (null));
        }

        // The mask 0x14 means a name change updates only the CheckBox text.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setForeground(labelForeground);
        }
        // The mask 0x11 passes the icon string to CommonBindingAdapter.setImage for the ImageView.
        if ((dirtyFlags & 0x11L) != 0) {

            com.teltavan.util.CommonBindingAdapter.setImage(this.mboundView2, icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: icon
        0x2L: isPairChecked
        0x4L: name
        0x8L: isChecked
        0x10L: invalidate all
        0x20L: isPairChecked false
        0x40L: isPairChecked true
    flag mapping end*/
}
