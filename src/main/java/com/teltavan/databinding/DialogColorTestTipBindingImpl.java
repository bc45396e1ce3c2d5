/*
 * Concrete binding that hands the bottom sheet tag to five ColorTestBindingAdapter methods. Each
 * method receives the same tag together with one text view (step, title, first and second tip, and
 * description) and decides that view's content. The constructor maps the inflated tree into a
 * nine-slot array, assigns the typed fields from it and forces a first pass. Bit 0 of mDirtyFlags
 * means the tag changed and bit 1 means a full invalidation. executeBindings clears both bits
 * under the lock and runs all five adapters if either bit was set.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class DialogColorTestTipBindingImpl extends DialogColorTestTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two badges and the next button have ids but no expressions, so they get fixed slots
        // 6 to 8. Slots 0 to 5 are the root and the five tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_color_tip_badge_first, 6);
        sViewsWithIds.put(R.id.tv_color_tip_badge_second, 7);
        sViewsWithIds.put(R.id.tv_next_btn, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogColorTestTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogColorTestTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order does not match the parameter order. For example, tvColorTipFirst comes
        // from bindings[4] and tvColorTipSubtitle from bindings[3], so each index must stay paired
        // with its cast.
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
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the five views that have expressions. The three id-only views
        // never carried such tags.
        this.tvColorTestTipStep.setTag(null);
        this.tvColorTestTipTitle.setTag(null);
        this.tvColorTipFirst.setTag(null);
        this.tvColorTipSecond.setTag(null);
        this.tvColorTipSubtitle.setTag(null);
        setRootTag(root);
        // Runs the adapters once even if no tag is ever set. In that case each adapter is called
        // with a null tag.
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
        // The only variable id this binding accepts. Any other id returns false.
        if (17 == variableId) {
            setBottomSheetTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetTag(@Nullable java.lang.String BottomSheetTag) {
        this.mBottomSheetTag = BottomSheetTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear about the change right away, while the views update in the later
        // pass.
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
            // Clearing the flags under the lock means a tag set during the pass sets its bit again
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomSheetTag = mBottomSheetTag;

        // There is no per-view selection: any dirty bit, 0x1 or 0x2, runs all five adapters with
        // the same tag.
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
