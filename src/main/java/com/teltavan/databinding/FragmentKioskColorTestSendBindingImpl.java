/*
 * Concrete binding for the send layout, where the only bound view is tvSend: its enabled state,
 * background color and text color follow isEnabled. The constructor resolves 32 slots from the
 * inflated hierarchy, passes 31 views to the parent and queues a first pass through invalidateAll.
 * setIsEnabled raises bit 0x1 under the object lock and requests a rebind. executeBindings swaps
 * the flags out, derives both colors from the unboxed value and writes them to tvSend when bit 0x1
 * or 0x2 is set. Every other view is only handed to the parent and never updated here.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.teltavan.R;

public class FragmentKioskColorTestSendBindingImpl extends FragmentKioskColorTestSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 through 31. Slot 0 is the root, and slot 1, tvSend, is found by
        // its binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mbn_title, 2);
        sViewsWithIds.put(R.id.tv_send_title, 3);
        sViewsWithIds.put(R.id.tv_send_description, 4);
        sViewsWithIds.put(R.id.layout_phone_number, 5);
        sViewsWithIds.put(R.id.firstPart, 6);
        sViewsWithIds.put(R.id.secondPart, 7);
        sViewsWithIds.put(R.id.thirdPart, 8);
        sViewsWithIds.put(R.id.layout_number_pad_first, 9);
        sViewsWithIds.put(R.id.tv_number_pad_1, 10);
        sViewsWithIds.put(R.id.tv_number_pad_2, 11);
        sViewsWithIds.put(R.id.tv_number_pad_3, 12);
        sViewsWithIds.put(R.id.layout_number_pad_second, 13);
        sViewsWithIds.put(R.id.tv_number_pad_4, 14);
        sViewsWithIds.put(R.id.tv_number_pad_5, 15);
        sViewsWithIds.put(R.id.tv_number_pad_6, 16);
        sViewsWithIds.put(R.id.layout_number_pad_third, 17);
        sViewsWithIds.put(R.id.tv_number_pad_7, 18);
        sViewsWithIds.put(R.id.tv_number_pad_8, 19);
        sViewsWithIds.put(R.id.tv_number_pad_9, 20);
        sViewsWithIds.put(R.id.layout_number_pad_fourth, 21);
        sViewsWithIds.put(R.id.tv_number_pad_010, 22);
        sViewsWithIds.put(R.id.tv_number_pad_0, 23);
        sViewsWithIds.put(R.id.tv_number_pad_delete, 24);
        sViewsWithIds.put(R.id.tv_privacy_description, 25);
        sViewsWithIds.put(R.id.cb_privacy_check, 26);
        sViewsWithIds.put(R.id.tv_privacy_check, 27);
        sViewsWithIds.put(R.id.tv_return, 28);
        sViewsWithIds.put(R.id.layout_send_complete_anim, 29);
        sViewsWithIds.put(R.id.lottie_send_complete, 30);
        sViewsWithIds.put(R.id.tv_send_complete, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKioskColorTestSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: root, tvSend and the thirty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentKioskColorTestSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. For example,
        // bindings[26], cbPrivacyCheck, comes first and bindings[1], tvSend, comes late.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read from the root and from tvSend.
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so tvSend gets its colors on the first
        // pass even when isEnabled is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops older bits; 0x2 suffices because the only update path tests the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means tvSend still has to be refreshed.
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
            // False signals that this layout has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        // The value is stored before the flag is raised, so the triggered pass sees it.
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll while adding 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a change made mid-pass raises new
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnabled = mIsEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabled = false;
        int tvSendTextColor = 0;
        int tvSendBackgroundColor = 0;

        // safeUnbox maps null to false. For example, with isEnabled null the result is tvSend
        // disabled, transparency_gray text and a gray_ed background. With true the result is white
        // text on app_secondary_color.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read isEnabled
                    androidxDatabindingViewDataBindingSafeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEnabled) {
                        // These bits (0x80, 0x20 and 0x8, or 0x40, 0x10 and 0x4 in the other
                        // branch) are outside 0x3 and do not affect the apply test below.
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }


                    // read safeUnbox(isEnabled) ? @color/white : @color/transparency_gray
                    tvSendTextColor = ((androidxDatabindingViewDataBindingSafeUnboxIsEnabled) ? (getColorFromResource(tvSend, R.color.white)) : (getColorFromResource(tvSend, R.color.transparency_gray)));
                    // read safeUnbox(isEnabled) ? @color/app_secondary_color : @color/gray_ed
                    tvSendBackgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxIsEnabled) ? (getColorFromResource(tvSend, R.color.app_secondary_color)) : (getColorFromResource(tvSend, R.color.gray_ed)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three updates read the same unboxed value, so tvSend's enabled state and its
            // colors always change together.
            this.tvSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnabled);
            // Converters wraps the resolved color in a drawable, because the background setter
            // takes a drawable rather than a color int.
            ViewBindingAdapter.setBackground(this.tvSend, Converters.convertColorToDrawable(tvSendBackgroundColor));
            this.tvSend.setTextColor(tvSendTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
