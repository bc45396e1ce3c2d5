/*
 * Implements the subscription dialog binding. A static table gives each view id of the layout a
 * slot number, mapBindings fills a 33-slot array from the root view, and the private constructor
 * hands those slots to the parent's fields. Only one view reacts to data: the available-countries
 * text is shown when isOverseasCountry unboxes to true and is set to GONE otherwise, with null
 * counting as false. The setter and invalidateAll raise bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears all bits in one locked step
 * and changes visibility only if bit 0x1 or 0x2 was set.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class DialogSubscriptionBindingImpl extends DialogSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is nothing to map for includes.
        sIncludes = null;
        // Slot numbers 2 to 32 for views found by id; slot 0 is the root scroll view and slot 1
        // the available-countries text, the two views with no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description1, 4);
        sViewsWithIds.put(R.id.tv_description2, 5);
        sViewsWithIds.put(R.id.layout_subscription_plan, 6);
        sViewsWithIds.put(R.id.tv_plan_title, 7);
        sViewsWithIds.put(R.id.iv_new_badge, 8);
        sViewsWithIds.put(R.id.tv_plan_session, 9);
        sViewsWithIds.put(R.id.tv_plan_price_original, 10);
        sViewsWithIds.put(R.id.tv_plan_price_early_bird, 11);
        sViewsWithIds.put(R.id.tv_plan_price_term, 12);
        sViewsWithIds.put(R.id.tv_plan_benefit1, 13);
        sViewsWithIds.put(R.id.tv_plan_benefit2, 14);
        sViewsWithIds.put(R.id.layout_yearly_plan, 15);
        sViewsWithIds.put(R.id.tv_yearly_plan, 16);
        sViewsWithIds.put(R.id.tv_yearly_plan_price_original, 17);
        sViewsWithIds.put(R.id.tv_yearly_plan_price_early_bird, 18);
        sViewsWithIds.put(R.id.tv_yearly_plan_badge, 19);
        sViewsWithIds.put(R.id.layout_quarterly_plan, 20);
        sViewsWithIds.put(R.id.tv_quarterly_plan, 21);
        sViewsWithIds.put(R.id.tv_quarterly_plan_price_original, 22);
        sViewsWithIds.put(R.id.tv_quarterly_plan_price_early_bird, 23);
        sViewsWithIds.put(R.id.tv_quarterly_plan_badge, 24);
        sViewsWithIds.put(R.id.layout_monthly_plan, 25);
        sViewsWithIds.put(R.id.tv_monthly_plan, 26);
        sViewsWithIds.put(R.id.tv_monthly_plan_price_original, 27);
        sViewsWithIds.put(R.id.tv_monthly_plan_price_early_bird, 28);
        sViewsWithIds.put(R.id.tv_monthly_plan_badge, 29);
        sViewsWithIds.put(R.id.tv_contact_title, 30);
        sViewsWithIds.put(R.id.tv_contact_text, 31);
        sViewsWithIds.put(R.id.btn_contact_us, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    /**
     * The array size of 33 must cover every slot number used below, 0 to 32.
     */
    public DialogSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched. Each cast picks its
        // slot from the id table; for example btnClose takes bindings[2] because R.id.btn_close
        // maps to 2, and tvAvailableCountries takes bindings[1].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Tags on the two views mapped outside the id table are cleared before setRootTag records
        // this binding on the root view.
        this.scrollView.setTag(null);
        this.tvAvailableCountries.setTag(null);
        setRootTag(root);
        // Forces the first bind so the country text gets a visibility even if the setter is never
        // called.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set, which keeps hasPendingBindings true until the first
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone passes the 0x3 mask in executeBindings, so
                // the visibility is recomputed from the current value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the id this class uses for isOverseasCountry both here and in
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not taken.
        if (117 == variableId) {
            setIsOverseasCountry((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOverseasCountry(@Nullable Boolean IsOverseasCountry) {
        // The value is stored before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value.
        this.mIsOverseasCountry = IsOverseasCountry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 117 about the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter call that happens during this
            // bind leaves a fresh bit and a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOverseasCountry = mIsOverseasCountry;
        int tvAvailableCountriesVisibility = 0;

        // Example: after setIsOverseasCountry(null) the flags are 0x1 and 0x1 & 0x3 = 1, so
        // safeUnbox turns null into false and the text becomes GONE; with flags 0 nothing below
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read safeUnbox(isOverseasCountry)
                    boolean isOverseasCountryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isOverseasCountry);
                // Records the chosen branch in the local copy: 0x8 for true and 0x4 for false, as
                // in the flag mapping at the end of the class.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isOverseasCountryBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read isOverseasCountry ? View.VISIBLE : View.GONE
                    tvAvailableCountriesVisibility = ((isOverseasCountryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask, so the default of 0 in tvAvailableCountriesVisibility is
            // never applied without the value having first been computed.
            this.tvAvailableCountries.setVisibility(tvAvailableCountriesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOverseasCountry
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(isOverseasCountry) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): safeUnbox(isOverseasCountry) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
