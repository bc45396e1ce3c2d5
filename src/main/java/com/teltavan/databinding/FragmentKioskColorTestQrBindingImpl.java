/*
 * Concrete binding for the QR layout that drives a single view, tvSendMessage, from isEnabled: its
 * enabled state, its background color and its text color. Setting the variable records a dirty bit
 * under the object lock and asks the base class for a rebind. executeBindings later takes and
 * clears the bits, and it applies the views only when bit 0x1 (variable changed) or bit 0x2 (full
 * invalidate) is set. The constructor maps the inflated hierarchy into a ten-slot array, passes
 * the views to the parent constructor and forces one first pass through invalidateAll.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.teltavan.R;

public class FragmentKioskColorTestQrBindingImpl extends FragmentKioskColorTestQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1,
        // tvSendMessage, is missing here because it is found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mbn_title, 2);
        sViewsWithIds.put(R.id.tv_qr_result_title, 3);
        sViewsWithIds.put(R.id.tv_qr_result_description, 4);
        sViewsWithIds.put(R.id.rg_sign_up_personal_gender, 5);
        sViewsWithIds.put(R.id.rb_sign_up_personal_female, 6);
        sViewsWithIds.put(R.id.rb_sign_up_personal_male, 7);
        sViewsWithIds.put(R.id.iv_qr_code, 8);
        sViewsWithIds.put(R.id.tv_return, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKioskColorTestQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root, slot 1 for the bound view and slots 2 through
        // 9 for the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentKioskColorTestQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched; arguments follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read from these two views.
        this.mboundView0.setTag(null);
        this.tvSendMessage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings applies
        // colors even if isEnabled was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any older bits; 0x2 alone is enough because
                // every update here tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the property id of isEnabled
        if (97 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        // The field is written before the flag is raised, so the pass this triggers reads the new
        // value.
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // Bit 0x1 is ORed in, which keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setIsEnabled during this pass raises
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnabled = mIsEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabled = false;
        int tvSendMessageTextColor = 0;
        int tvSendMessageBackgroundColor = 0;

        // safeUnbox turns null into false, so a null isEnabled gets the disabled look. For
        // example, null gives transparency_gray text on a gray_ed background, with the view
        // disabled.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read isEnabled
                    androidxDatabindingViewDataBindingSafeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEnabled) {
                        // These bits (0x8, 0x20 and 0x80 here; 0x4, 0x10 and 0x40 below) lie
                        // outside 0x3, so they do not change the apply test that follows.
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }


                    // read safeUnbox(isEnabled) ? @color/white : @color/transparency_gray
                    tvSendMessageTextColor = ((androidxDatabindingViewDataBindingSafeUnboxIsEnabled) ? (getColorFromResource(tvSendMessage, R.color.white)) : (getColorFromResource(tvSendMessage, R.color.transparency_gray)));
                    // read safeUnbox(isEnabled) ? @color/app_secondary_color : @color/gray_ed
                    tvSendMessageBackgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxIsEnabled) ? (getColorFromResource(tvSendMessage, R.color.app_secondary_color)) : (getColorFromResource(tvSendMessage, R.color.gray_ed)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Colors come from tvSendMessage's resources, and Converters wraps the background
            // color in a drawable before it is set.
            this.tvSendMessage.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnabled);
            ViewBindingAdapter.setBackground(this.tvSendMessage, Converters.convertColorToDrawable(tvSendMessageBackgroundColor));
            this.tvSendMessage.setTextColor(tvSendMessageTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
