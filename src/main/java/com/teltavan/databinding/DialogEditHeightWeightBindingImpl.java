/*
 * Binds the dialog_edit_height_weight layout. The input button's enabled state follows the Boolean
 * LiveData from MyPageViewModel.isInputted(), and the binding also drives two nested
 * item_expandable_list bindings. A five-bit dirty mask, guarded by synchronized(this), records
 * which inputs changed. executeBindings takes and clears that mask, updates the button when the
 * view-model bits are set, and then always runs the nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into both nested bindings as well, so the
 * children stay in step with this binding.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class DialogEditHeightWeightBindingImpl extends DialogEditHeightWeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the ten entries of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The two includes sit inside the view at index 1 and go into indexes 3 and 4, which
        // become expandEditHeight and expandEditWeight.
        sIncludes.setIncludes(1, 
            new String[] {"item_expandable_list", "item_expandable_list"},
            new int[] {3, 4},
            new int[] {com.teltavan.R.layout.item_expandable_list,
                com.teltavan.R.layout.item_expandable_list});
        // Indexes 5 to 9 belong to id-mapped views. Index 0 is the root, index 1 the LinearLayout
        // and index 2 the tagged button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_height_weight_title, 5);
        sViewsWithIds.put(R.id.ib_edit_height_weight_close, 6);
        sViewsWithIds.put(R.id.cv_edit_height_weight, 7);
        sViewsWithIds.put(R.id.tv_edit_height_title, 8);
        sViewsWithIds.put(R.id.tv_edit_weight_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogEditHeightWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here must match the size given to IncludedLayouts, or the include indexes would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogEditHeightWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: index 0 for expandEditHeight, 1 for expandEditWeight and 2 for
        // the isInputted LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.teltavan.databinding.ItemExpandableListBinding) bindings[3]
            , (com.teltavan.databinding.ItemExpandableListBinding) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.btnEditHeightWeightInput.setTag(null);
        // Marks this binding as the container of each nested binding.
        setContainedBinding(this.expandEditHeight);
        setContainedBinding(this.expandEditWeight);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout has no public field and is kept only so its binding tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x10, which lies inside the 0x1c mask that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated as well, so a full refresh also reaches the included
        // layouts.
        expandEditHeight.invalidateAll();
        expandEditWeight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either nested binding counts as pending here, even when this binding's
        // own mask is 0.
        if (expandEditHeight.hasPendingBindings()) {
            return true;
        }
        if (expandEditWeight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73: id of the viewModel variable
        if (73 == variableId) {
            setViewModel((com.teltavan.ui.my_page.MyPageViewModel) variable);
        }
        else {
            // Returns false for any id but 73, so callers can tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.teltavan.ui.my_page.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 causes the next pass to fetch isInputted() from the new model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData observed inside the nested layouts uses the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        expandEditHeight.setLifecycleOwner(lifecycleOwner);
        expandEditWeight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the observable slots fixed by the local field count of 3 passed in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeExpandEditHeight((com.teltavan.databinding.ItemExpandableListBinding) object, fieldId);
            case 1 :
                return onChangeExpandEditWeight((com.teltavan.databinding.ItemExpandableListBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsInputted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandEditHeight(com.teltavan.databinding.ItemExpandableListBinding ExpandEditHeight, int fieldId) {
        // Only a BR._all change of the nested binding sets bit 0x1, and the true return makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandEditWeight(com.teltavan.databinding.ItemExpandableListBinding ExpandEditWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInputted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInputted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputtedGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInputted = null;
        com.teltavan.ui.my_page.MyPageViewModel viewModel = mViewModel;

        // 0x1c = 0x4 + 0x8 + 0x10. A change reported only by a nested binding (mask 0x1 or 0x2)
        // gives 0 here, so the view model is not re-read, yet the nested bindings still run below.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isInputted()
                    viewModelIsInputted = viewModel.isInputted();
                }
                // Registering null when there is no model drops the observer of any earlier
                // LiveData in slot 2.
                updateLiveDataRegistration(2, viewModelIsInputted);


                // No model, no LiveData or a null value leaves the flag false, so the button is
                // disabled.
                if (viewModelIsInputted != null) {
                    // read viewModel.isInputted().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputtedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputted.getValue());
                }
        }
        // Applies the same mask again, so the button is touched only when the view model, its
        // LiveData or the invalidate bit changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnEditHeightWeightInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputtedGetValue1);
        }
        // Runs on every pass, whatever the mask holds, so pending work in the nested bindings is
        // flushed together with this one.
        executeBindingsOn(expandEditHeight);
        executeBindingsOn(expandEditWeight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandEditHeight
        flag 1 (0x2L): expandEditWeight
        flag 2 (0x4L): viewModel.isInputted()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
