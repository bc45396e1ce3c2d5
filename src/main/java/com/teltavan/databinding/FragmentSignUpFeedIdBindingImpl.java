/*
 * Turns the isValid variable into two view states: btnNext is enabled only when isValid is true,
 * and tvFeedId gets one of two colors. setIsValid records a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and touches the
 * views only when they changed. Bit 0x1 marks isValid, and bit 0x2, set by invalidateAll, forces a
 * full pass. Because the constructor ends with invalidateAll, the first pass applies the initial
 * state.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentSignUpFeedIdBindingImpl extends FragmentSignUpFeedIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 11 of the bindings array. Slots 0 to 2 hold the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_contents, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.text_input_layout, 8);
        sViewsWithIds.put(R.id.et_feed_id, 9);
        sViewsWithIds.put(R.id.tv_guide1, 10);
        sViewsWithIds.put(R.id.tv_guide2, 11);
    }

    /**
     * Allocates twelve slots, one per view field, and each cast in the private constructor picks
     * its view by slot number.
     */
    public FragmentSignUpFeedIdBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpFeedIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the three views that were placed by tag, once mapping has read them.
        this.btnNext.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvFeedId.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply the current isValid, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x2 alone already passes
                // every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true after any setter or invalidateAll call, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 136, the same id setIsValid passes to notifyPropertyChanged. Any other id
     * returns false and changes nothing, and a non-Boolean value throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (136 == variableId) {
            setIsValid((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsValid(@Nullable java.lang.Boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners for id 136 about the change. The views update only when the requested
        // rebind runs.
        notifyPropertyChanged(136);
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
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isValid = mIsValid;
        int isValidColorAppGrayscaleLevel2AppCommon2 = 0;
        boolean isValid_ = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null isValid leaves isValid_ false, which disables the button and colors
                // tvFeedId with app_common2.
                if (isValid != null) {
                    // read isValid
                    isValid_ = isValid;
                }
            // Bits 0x8 and 0x4 record which branch was taken, and nothing later in this method
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(isValid_) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isValid ? @color/app_grayscale_level2 : @color/app_common2
                isValidColorAppGrayscaleLevel2AppCommon2 = isValid_ ? getColorFromResource(tvFeedId, R.color.app_grayscale_level2) : getColorFromResource(tvFeedId, R.color.app_common2);
        }
        // For example, setIsValid(true) sets flag 0x1, so this block enables btnNext and gives
        // tvFeedId app_grayscale_level2, resolved through tvFeedId's resources.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNext.setEnabled(isValid_);
            this.tvFeedId.setTextColor(isValidColorAppGrayscaleLevel2AppCommon2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
