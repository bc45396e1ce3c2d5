/*
 * Binds the kiosk color-test tip dialog to one string variable, the bottom sheet tag, and shows it
 * in five text views through ColorTestBindingAdapter. The constructor maps the inflated tree into
 * a nine-slot array, passes the text views to the superclass and marks the binding dirty so a
 * first pass runs. setBottomSheetTag and setVariable set bit 0x1 of mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the object lock and re-applies the
 * tag when either bit is set.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class DialogKioskColorTestTipBindingImpl extends DialogKioskColorTestTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get fixed array slots 6 to 8 by id, slots 1 to 5 come from the
        // layout's tagged views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_color_tip_badge_first, 6);
        sViewsWithIds.put(R.id.tv_color_tip_badge_second, 7);
        sViewsWithIds.put(R.id.tv_next_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogKioskColorTestTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogKioskColorTestTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views sit in the bindings array.
        this.mboundView0.setTag(null);
        this.tvColorTestTipStep.setTag(null);
        this.tvColorTestTipTitle.setTag(null);
        this.tvColorTipFirst.setTag(null);
        this.tvColorTipSecond.setTag(null);
        this.tvColorTipSubtitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text views are filled even if no tag is ever set. In
        // that case each adapter receives a null tag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. The 0x3 check
                // in executeBindings treats both bits alike.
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
        // 17 is this binding's id for bottomSheetTag. Any other id changes nothing and returns
        // false, and a non-String value fails the cast.
        if (17 == variableId) {
            setBottomSheetTag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetTag(@Nullable String BottomSheetTag) {
        this.mBottomSheetTag = BottomSheetTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 17 that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomSheetTag = mBottomSheetTag;

        // Example: after construction the flags are 0x2, and after a setter they are 0x1 or 0x3.
        // Each of these is nonzero when masked with 0x3, so all five adapters run with the current
        // tag, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorTipStep(this.tvColorTestTipStep, bottomSheetTag);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorTipTitle(this.tvColorTestTipTitle, bottomSheetTag);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorTipFirst(this.tvColorTipFirst, bottomSheetTag);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorTipSecond(this.tvColorTipSecond, bottomSheetTag);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorTipDescription(this.tvColorTipSubtitle, bottomSheetTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetTag
        flag 1 (0x2L): null
    flag mapping end*/
}
