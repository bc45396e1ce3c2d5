/*
 * Binds one string, the selected colour, into the first palette's title text through
 * ColorTestBindingAdapter. Otherwise it only exposes the swatch views, containers, divider and
 * labels found by id. setSelectedColor stores the value, sets bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings clears both bits under the lock and
 * calls the adapter whenever either bit was set, always with the latest stored value.
 */
package com.teltavan.databinding;

import com.teltavan.R;
import com.teltavan.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binding for layout_color_test_result_color_palette: the selected colour names the first palette;
 * the swatches are coloured by the result screens themselves.
 */
public class LayoutColorTestResultColorPaletteBindingImpl extends LayoutColorTestResultColorPaletteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent from this map: the first palette title carries a binding expression, so
        // mapBindings fills that slot from the view's binding tag rather than its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_palette_color1, 2);
        sViewsWithIds.put(R.id.first_palette_color2, 3);
        sViewsWithIds.put(R.id.first_palette_color3, 4);
        sViewsWithIds.put(R.id.first_palette_color4, 5);
        sViewsWithIds.put(R.id.first_palette_color5, 6);
        sViewsWithIds.put(R.id.layout_first_palette, 7);
        sViewsWithIds.put(R.id.layout_second_palette, 8);
        sViewsWithIds.put(R.id.second_palette_color1, 9);
        sViewsWithIds.put(R.id.second_palette_color2, 10);
        sViewsWithIds.put(R.id.second_palette_color3, 11);
        sViewsWithIds.put(R.id.second_palette_color4, 12);
        sViewsWithIds.put(R.id.second_palette_color5, 13);
        sViewsWithIds.put(R.id.skin_divider, 14);
        sViewsWithIds.put(R.id.tv_palette_second_color, 15);
        sViewsWithIds.put(R.id.tv_palette_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutColorTestResultColorPaletteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root, 1 is the bound title, and 2 to 16 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutColorTestResultColorPaletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass fields, not slot order, so slot 1 appears after
        // the divider from slot 14.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound title's tag is cleared like the root's, since mapBindings used it to place the
        // view in slot 1.
        this.tvPaletteFirstColor.setTag(null);
        setRootTag(root);
        // The title is set on the first pass even if setSelectedColor is never called; in that
        // case the adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1. That loses nothing, because
                // 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (BR.selectedColor == variableId) {
            // A null value is stored as it is; a value that is not a String fails the cast with
            // ClassCastException.
            setSelectedColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedColor(@Nullable String SelectedColor) {
        this.mSelectedColor = SelectedColor;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so a requested full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the property changed before the view itself updates; the view changes
        // only on the scheduled pass.
        notifyPropertyChanged(BR.selectedColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read after the flags are cleared, so a setSelectedColor racing with this
        // pass sets 0x1 again and gets one more pass. Example: invalidateAll leaves 0x2, 0x2 & 0x3
        // is 0x2, and the adapter runs with whatever colour is stored.
        java.lang.String selectedColor = mSelectedColor;
        // 0x3 is the selectedColor bit (0x1) plus the full-rebind bit (0x2)
        if ((dirtyFlags & 0x3L) != 0) {
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorPaletteTitleFirst(this.tvPaletteFirstColor, selectedColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedColor
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
