/*
 * Binds the registration agreement screen to its views. It maps a root ConstraintLayout, one
 * included toolbar, five included agreement boxes and six views found by id into fields. On the
 * first binding pass it gives each box a title string and attaches click callbacks to four of
 * them. Those clicks reach _internalCallbackOnClick, which forwards them to the current
 * TermsAndConditionsPageListener. One mDirtyFlags bitmask, guarded by synchronized(this), records
 * pending work. executeBindings takes a snapshot of it, clears it, and then drives each included
 * binding's own pass.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentAgreeRegistserBindingImpl extends FragmentAgreeRegistserBinding implements com.teltavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count passed to mapBindings. The includes are declared as
        // children of slot 0, the root, and are placed in slots 1 to 6 in array order: the toolbar
        // goes in 1 and the five agreement boxes go in 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_toolbar", "item_personal_data_agreement_box", "item_personal_data_agreement_box", "item_personal_data_agreement_box", "item_personal_data_agreement_box", "item_personal_data_agreement_box"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.teltavan.R.layout.item_toolbar, com.teltavan.R.layout.item_personal_data_agreement_box, com.teltavan.R.layout.item_personal_data_agreement_box, com.teltavan.R.layout.item_personal_data_agreement_box, com.teltavan.R.layout.item_personal_data_agreement_box, com.teltavan.R.layout.item_personal_data_agreement_box});
        // Views found by resource id take the remaining slots 7 to 12, so every index from 0 to 12
        // is claimed exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_welcome, 7);
        sViewsWithIds.put(R.id.register_have_to_agree, 8);
        sViewsWithIds.put(R.id.all_check_layout, 9);
        sViewsWithIds.put(R.id.check, 10);
        sViewsWithIds.put(R.id.agree_all_text, 11);
        sViewsWithIds.put(R.id.go_to_the_message_certification_page, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public FragmentAgreeRegistserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 13-entry array indexed by the slot
        // numbers set up in the static block. The private constructor then casts each entry to its
        // view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAgreeRegistserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 covers the six included bindings, which onFieldChange later
        // sees as local field ids 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (com.teltavan.databinding.ItemToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) bindings[5]
            , (com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) bindings[3]
            , (android.widget.Button) bindings[12]
            , (com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) bindings[6]
            , (com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) bindings[2]
            , (com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registering each included binding as contained is what routes its change notifications
        // into onFieldChange below.
        setContainedBinding(this.agreeRegisterAppBar);
        setContainedBinding(this.dataCollectAndUseAgreement);
        setContainedBinding(this.eFinancialTermsAndConditions);
        setContainedBinding(this.marketingAgreement);
        // The root is reached through slot 0 and its tag is cleared after mapping. setRootTag then
        // ties the root view back to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.personalDataAgreement);
        setContainedBinding(this.provideDataThirdPartyAgreement);
        setRootTag(root);
        // listeners
        mCallback21 = new com.teltavan.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id: mCallback19 gets 1, mCallback20 gets 2, mCallback21
        // gets 3 and mCallback22 gets 4. _internalCallbackOnClick switches on these ids.
        mCallback22 = new com.teltavan.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.teltavan.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.teltavan.generated.callback.OnClickListener(this, 2);
        // This runs last, after every field and callback exists, so the first scheduled pass can
        // attach the callbacks without meeting nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits rather than OR-ing into them. 0x80 is
                // the only bit that executeBindings tests for its titles-and-listeners setup.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so a full refresh rebinds their contents and
        // not only this level.
        agreeRegisterAppBar.invalidateAll();
        personalDataAgreement.invalidateAll();
        eFinancialTermsAndConditions.invalidateAll();
        provideDataThirdPartyAgreement.invalidateAll();
        dataCollectAndUseAgreement.invalidateAll();
        marketingAgreement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding's own flags are non-zero or if any included
            // binding still has work. Children are checked in a fixed order and the first hit
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (agreeRegisterAppBar.hasPendingBindings()) {
            return true;
        }
        if (personalDataAgreement.hasPendingBindings()) {
            return true;
        }
        if (eFinancialTermsAndConditions.hasPendingBindings()) {
            return true;
        }
        if (provideDataThirdPartyAgreement.hasPendingBindings()) {
            return true;
        }
        if (dataCollectAndUseAgreement.hasPendingBindings()) {
            return true;
        }
        if (marketingAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, and it is routed to setListener. Any other id returns
        // false so the caller knows it was not applied.
        if (20 == variableId) {
            setListener((com.teltavan.ui.my_page.register.TermsAndConditionsPageListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.teltavan.ui.my_page.register.TermsAndConditionsPageListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x40 is set, but executeBindings tests only 0x80. A new listener therefore
            // changes no views; it takes effect because the click handler reads mListener at click
            // time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to every included binding so that LiveData inside them
        // follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        agreeRegisterAppBar.setLifecycleOwner(lifecycleOwner);
        personalDataAgreement.setLifecycleOwner(lifecycleOwner);
        eFinancialTermsAndConditions.setLifecycleOwner(lifecycleOwner);
        provideDataThirdPartyAgreement.setLifecycleOwner(lifecycleOwner);
        dataCollectAndUseAgreement.setLifecycleOwner(lifecycleOwner);
        marketingAgreement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding that changed, in this order: 0
        // provideDataThirdPartyAgreement, 1 marketingAgreement, 2 dataCollectAndUseAgreement, 3
        // agreeRegisterAppBar, 4 personalDataAgreement, 5 eFinancialTermsAndConditions.
        switch (localFieldId) {
            case 0 :
                return onChangeProvideDataThirdPartyAgreement((com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) object, fieldId);
            case 1 :
                return onChangeMarketingAgreement((com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) object, fieldId);
            case 2 :
                return onChangeDataCollectAndUseAgreement((com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) object, fieldId);
            case 3 :
                return onChangeAgreeRegisterAppBar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
            case 4 :
                return onChangePersonalDataAgreement((com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) object, fieldId);
            case 5 :
                return onChangeEFinancialTermsAndConditions((com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProvideDataThirdPartyAgreement(com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding ProvideDataThirdPartyAgreement, int fieldId) {
        // Only fieldId 0 marks the matching bit; any other fieldId returns false and leaves the
        // flags alone. For example, a whole-object change on marketingAgreement arrives as local
        // field 1 with fieldId 0, which sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketingAgreement(com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding MarketingAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCollectAndUseAgreement(com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding DataCollectAndUseAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreeRegisterAppBar(com.teltavan.databinding.ItemToolbarBinding AgreeRegisterAppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalDataAgreement(com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding PersonalDataAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEFinancialTermsAndConditions(com.teltavan.databinding.ItemPersonalDataAgreementBoxBinding EFinancialTermsAndConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being set lands in the fresh mDirtyFlags and is picked up by the next pass
            // rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.ui.my_page.register.TermsAndConditionsPageListener listener = mListener;
        // This block runs only after invalidateAll, which includes the constructor call. Each
        // title comes from a string resource read through the root's Resources.
        if ((dirtyFlags & 0x80L) != 0) {
            this.dataCollectAndUseAgreement.getRoot().setOnClickListener(mCallback22);
            this.dataCollectAndUseAgreement.setTitle(getRoot().getResources().getString(R.string.agree3));
            this.eFinancialTermsAndConditions.getRoot().setOnClickListener(mCallback20);
            this.eFinancialTermsAndConditions.setTitle(getRoot().getResources().getString(R.string.agree2));
            // marketingAgreement receives a title here but no click listener, so tapping it never
            // reaches _internalCallbackOnClick.
            this.marketingAgreement.setTitle(getRoot().getResources().getString(R.string.agree5));
            this.personalDataAgreement.getRoot().setOnClickListener(mCallback19);
            this.personalDataAgreement.setTitle(getRoot().getResources().getString(R.string.agree1));
            this.provideDataThirdPartyAgreement.getRoot().setOnClickListener(mCallback21);
            this.provideDataThirdPartyAgreement.setTitle(getRoot().getResources().getString(R.string.agree4));
        }
        // batch finished
        executeBindingsOn(agreeRegisterAppBar);
        // After this binding's own setup, each included binding runs its pending work. That lets
        // the titles just assigned to the boxes reach their views in this same pass.
        executeBindingsOn(personalDataAgreement);
        executeBindingsOn(eFinancialTermsAndConditions);
        executeBindingsOn(provideDataThirdPartyAgreement);
        executeBindingsOn(dataCollectAndUseAgreement);
        executeBindingsOn(marketingAgreement);
    }

    /**
     * sourceId is the id given to a callback in the constructor: 1 is personalDataAgreement, 2 is
     * eFinancialTermsAndConditions, 3 is provideDataThirdPartyAgreement and 4 is
     * dataCollectAndUseAgreement.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            // every agreement box opens the terms and conditions page
            case 1:
            case 2:
            case 3:
            case 4: {
                // The listener is copied into a local so the null check and the call use the same
                // reference. If no listener is set, the click is silently ignored.
                com.teltavan.ui.my_page.register.TermsAndConditionsPageListener listener = mListener;
                if (listener != null) {
                    listener.goToTheTermsAndConditionsPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provideDataThirdPartyAgreement
        flag 1 (0x2L): marketingAgreement
        flag 2 (0x4L): dataCollectAndUseAgreement
        flag 3 (0x8L): agreeRegisterAppBar
        flag 4 (0x10L): personalDataAgreement
        flag 5 (0x20L): eFinancialTermsAndConditions
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
    flag mapping end*/
}
