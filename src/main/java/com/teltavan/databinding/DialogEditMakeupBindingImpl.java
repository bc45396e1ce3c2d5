package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class DialogEditMakeupBindingImpl extends DialogEditMakeupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include, so sIncludes is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views hold slots 2 to 5 for direct access only. Slot 1 is the button, which
        // has a binding expression.
        sViewsWithIds.put(R.id.tv_edit_makeup_title, 2);
        sViewsWithIds.put(R.id.tv_edit_makeup_subtitle, 3);
        sViewsWithIds.put(R.id.ib_edit_makeup_close, 4);
        sViewsWithIds.put(R.id.rv_edit_makeup, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEditMakeupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEditMakeupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field exists, the isInputted LiveData at index 0, matching onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnEditMakeupInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the full-refresh bit. It is inside the 0x7 mask, so the button state
                // is always recomputed.
                mDirtyFlags = 0x4L;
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
        // 73 is the binding id of the viewModel variable
        if (73 == variableId) {
            setViewModel((com.teltavan.ui.my_page.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teltavan.ui.my_page.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new viewModel sets flag 1 so that executeBindings switches to that model's
            // isInputted LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInputted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInputted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInputted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a change from the observed LiveData, with fieldId 0, marks the binding
                    // dirty. Other field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. Changes that arrive during binding
            // set fresh flags for the next pass and are not lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInputted = null;
        java.lang.Boolean viewModelIsInputtedGetValue = false;
        com.teltavan.ui.my_page.MyPageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isInputted
                    viewModelIsInputted = viewModel.isInputted();
                }
                // Registering null when there is no viewModel removes the observer from the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelIsInputted);


                if (viewModelIsInputted != null) {
                    // read viewModel.isInputted.getValue()
                    viewModelIsInputtedGetValue = viewModelIsInputted.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null value to false, so the input button stays disabled until
            // isInputted is true.
            this.btnEditMakeupInput.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputtedGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInputted
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
