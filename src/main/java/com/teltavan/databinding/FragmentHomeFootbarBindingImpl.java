/*
 * Concrete binding for fragment_home_footbar, a layout with no expressions to evaluate. A static
 * table maps each view id to a slot number; the public constructor has mapBindings walk the root
 * and fill a 24-slot array, and the private constructor casts those slots into the parent's
 * fields, tags the root and marks the binding dirty. After that the remaining methods only set,
 * test and clear one dirty flag, because executeBindings has nothing to write into the views.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentHomeFootbarBindingImpl extends FragmentHomeFootbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view. Example:
        // R.id.address is put at slot 11, and the private constructor passes bindings[11] as the
        // address argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teltavan_sns, 1);
        sViewsWithIds.put(R.id.insta_btn, 2);
        sViewsWithIds.put(R.id.naver_btn, 3);
        sViewsWithIds.put(R.id.youtube_btn, 4);
        sViewsWithIds.put(R.id.kakao_btn, 5);
        sViewsWithIds.put(R.id.business_information_title, 6);
        sViewsWithIds.put(R.id.show_business_information_button, 7);
        sViewsWithIds.put(R.id.business_information_layout, 8);
        sViewsWithIds.put(R.id.ceo, 9);
        sViewsWithIds.put(R.id.ceo_name, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.address_name, 12);
        sViewsWithIds.put(R.id.textView10, 13);
        sViewsWithIds.put(R.id.textView18, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.textView19, 16);
        sViewsWithIds.put(R.id.textView12, 17);
        sViewsWithIds.put(R.id.textView20, 18);
        sViewsWithIds.put(R.id.terms_and_conditions, 19);
        sViewsWithIds.put(R.id.personal_information_processing_policy, 20);
        sViewsWithIds.put(R.id.business_information, 21);
        sViewsWithIds.put(R.id.view4, 22);
        sViewsWithIds.put(R.id.view6, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeFootbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root plus the 23 id slots registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFootbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no local fields are observed; each cast must match the
        // view type found in its slot, otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared and setRootTag then attaches this binding to the root;
        // invalidateAll afterwards schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping at the end of the class; while it is
                // non-zero, hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; every id and value is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with nothing observed, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens under the same lock that invalidateAll takes, so an invalidation
            // made after this point stays set for the next pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
