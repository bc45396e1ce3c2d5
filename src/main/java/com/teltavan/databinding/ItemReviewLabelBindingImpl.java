/*
 * Concrete binding for the label item. It records changed values in a bit mask and, on each rebind
 * pass, pushes the label's icon into the image view and the name into the text view. Setters and
 * invalidateAll set bits under the instance lock and then request a rebind. executeBindings takes
 * and clears the mask in one locked step and touches only the views whose inputs changed. Bit 0x1
 * tracks the label, 0x2 the name and 0x4 a full refresh, so each check combines one value bit with
 * the refresh bit.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.data.label.SimpleLabel;
import com.teltavan.util.CommonBindingAdapter;
import com.google.android.material.textview.MaterialTextView;

public class ItemReviewLabelBindingImpl extends ItemReviewLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so both lookup tables stay
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public ItemReviewLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. Index 0 is the root layout, 1 the label text and 2 the
        // icon image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReviewLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it in, so it replaces pending bits. 0x4
                // matches both checks in executeBindings (0x5 and 0x6), so both views refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a generic variable id to its typed setter. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (145 == variableId) {
            setLabel((SimpleLabel) variable);
        }
        else if (159 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable SimpleLabel Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 145 hear of the change now, but the views only change on the later
        // rebind pass.
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (count 0), so this hook never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset together under the lock. A setter that runs during the
            // pass sets fresh bits and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleLabel label = mLabel;
        String name = mName;
        String labelIcon = null;

        // Example: after only setName the mask is 0x2. Since 0x2 & 0x5 is 0 the icon is left
        // alone, while 0x2 & 0x6 is 0x2, so the text updates.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null label leaves labelIcon null, and that null is still handed to setImage
                // below.
                if (label != null) {
                    // read label.icon
                    labelIcon = label.getIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CommonBindingAdapter.setImage(this.mboundView2, labelIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvLabel, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
