/*
 * Binds three string variables (temperature, selected color and skin tone) to three result
 * TextViews through ColorTestBindingAdapter. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the lock and
 * calls only the adapters whose own bit, or the invalidate-all bit 0x8, is set. The remaining
 * views are located by id through sViewsWithIds and passed to the superclass, and mboundView0
 * holds the root.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutColorTestResultPersonalizedInfoBindingImpl extends LayoutColorTestResultPersonalizedInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 3 are not listed;
        // they are the root and the three result TextViews, whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_personalized_info_title, 4);
        sViewsWithIds.put(R.id.tv_personalized_color_title, 5);
        sViewsWithIds.put(R.id.color_divider, 6);
        sViewsWithIds.put(R.id.tv_personalized_skin_title, 7);
        sViewsWithIds.put(R.id.tv_personalized_skin_setting, 8);
        sViewsWithIds.put(R.id.skin_divider, 9);
        sViewsWithIds.put(R.id.tv_personalized_temperature_title, 10);
        sViewsWithIds.put(R.id.tv_personalized_temperature_setting, 11);
        sViewsWithIds.put(R.id.temperature_divider, 12);
        sViewsWithIds.put(R.id.tv_tip_title, 13);
        sViewsWithIds.put(R.id.tv_tip_description, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutColorTestResultPersonalizedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14, the highest index
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutColorTestResultPersonalizedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The casts follow the
        // superclass parameter order rather than slot order; for example, slot 1 is passed fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the three bound result views once mapping has finished
        // with them.
        this.mboundView0.setTag(null);
        this.tvPersonalizedColorResult.setTag(null);
        this.tvPersonalizedSkinResult.setTag(null);
        this.tvPersonalizedTemperatureResult.setTag(null);
        // invalidateAll runs after the root tag is set, so the first binding pass writes all three
        // views even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask in executeBindings includes it, so an invalidate
                // reruns all three adapters. It also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared every bit that a setter or
            // invalidateAll set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matched here is the same id its setter passes to notifyPropertyChanged. Any
        // other id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (208 == variableId) {
            setTemperature((String) variable);
        }
        else if (194 == variableId) {
            setSelectedColor((String) variable);
        }
        else if (199 == variableId) {
            setSkinTone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemperature(@Nullable String Temperature) {
        // The field is written before the lock is taken. The 0x1 bit then records the change,
        // listeners are notified, and requestRebind schedules a binding pass.
        this.mTemperature = Temperature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setSelectedColor(@Nullable String SelectedColor) {
        this.mSelectedColor = SelectedColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setSkinTone(@Nullable String SkinTone) {
        this.mSkinTone = SkinTone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter that runs during
            // the view updates sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Temperature = mTemperature;
        java.lang.String selectedColor = mSelectedColor;
        java.lang.String skinTone = mSkinTone;

        // Example: after only setSelectedColor, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, while 0x2
        // & 0xc and 0x2 & 0x9 are zero, so only the color result view is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setResultPersonalColor(this.tvPersonalizedColorResult, selectedColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setSkinTone(this.tvPersonalizedSkinResult, skinTone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setTemperature(this.tvPersonalizedTemperatureResult, Temperature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Temperature
        flag 1 (0x2L): selectedColor
        flag 2 (0x4L): skinTone
        flag 3 (0x8L): null
    flag mapping end*/
}
