/*
 * Concrete binding for the color layout, which has no bound variables. The constructor maps the
 * inflated tree into ten slots, passes slots 1 to 9 to the superclass and keeps slot 0, the root
 * ConstraintLayout. The dirty state is a single bit: invalidateAll sets it and executeBindings
 * only clears it, because no view takes an expression.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutImageColorBindingImpl extends LayoutImageColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 9, in the same order as the constructor's casts to the eight
        // swatches and the slider; slot 0 is left for the root.
        sViewsWithIds.put(R.id.iv_color1, 1);
        sViewsWithIds.put(R.id.iv_color2, 2);
        sViewsWithIds.put(R.id.iv_color3, 3);
        sViewsWithIds.put(R.id.iv_color4, 4);
        sViewsWithIds.put(R.id.iv_color5, 5);
        sViewsWithIds.put(R.id.iv_color6, 6);
        sViewsWithIds.put(R.id.iv_color7, 7);
        sViewsWithIds.put(R.id.iv_color8, 8);
        sViewsWithIds.put(R.id.slider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set makes hasPendingBindings true until the first binding pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public LayoutImageColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutImageColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.slider.Slider) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and schedules it; the pass itself only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, so it stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one in executeBindings, so this check sees the flag before or
            // after a pass clears it, never halfway through.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
