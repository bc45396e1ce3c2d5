/*
 * Binds the after-service screen's layout to a HomeViewModel and wires two text views to click
 * listeners. Each listener is built in the constructor with this binding as its Listener and a
 * source id, 1 or 2, which _internalCallbackOnClick switches on to pick the view model method.
 * Because the model is fetched only at click time, executeBindings attaches the listeners just on
 * a full rebind, and setHomeViewModel needs no re-attachment.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.BR;
import com.teltavan.R;

/**
 * Binds the after-service request screen: the diagnosis text opens the reservation page and the
 * validate text the after-service application, both through the home view model.
 */
public class FragmentHomeAfterServiceBindingImpl extends FragmentHomeAfterServiceBinding implements com.teltavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five ids take slots 1 to 5 after the root at slot 0, so mapBindings is given 6.
        sViewsWithIds.put(R.id.iv_home_after_service_warning, 1);
        sViewsWithIds.put(R.id.toolbar_home_after_service, 2);
        sViewsWithIds.put(R.id.tv_home_after_service_diagnosis, 3);
        sViewsWithIds.put(R.id.tv_home_after_service_message, 4);
        sViewsWithIds.put(R.id.tv_home_after_service_validate, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are final and built in the constructor, so they exist before the first
     * executeBindings attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeAfterServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeAfterServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.teltavan.generated.callback.OnClickListener(this, 1);
        // Source id 1 goes with the diagnosis text and id 2 with the validate text, as
        // executeBindings attaches them.
        mCallback2 = new com.teltavan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only one that makes executeBindings attach the
                // listeners.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.teltavan.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1. executeBindings has no step for that bit alone, because
     * the listeners fetch the model at click time.
     */
    public void setHomeViewModel(@Nullable com.teltavan.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvHomeAfterServiceDiagnosis.setOnClickListener(mCallback1);
            // Example: calling setHomeViewModel after the first pass leaves the flags at 0x1, and
            // 0x1 & 0x2 is zero, so the listeners are not set again and the ones attached by the
            // full rebind stay in place.
            this.tvHomeAfterServiceValidate.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a tap does nothing while no view model is set.
        com.teltavan.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        if (homeViewModel == null) return;
        // Source ids match the constructor: 1 for the diagnosis text, 2 for the validate text. Any
        // other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // homeViewModel.showDiagnosisSchedule(view)
                homeViewModel.showDiagnosisSchedule(callbackArg_0);
                break;
            }
            case 2: {
                // homeViewModel.showApplyAfterService(view)
                homeViewModel.showApplyAfterService(callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
