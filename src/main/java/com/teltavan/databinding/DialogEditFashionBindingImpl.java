/*
 * Binds the dialog_edit_fashion layout so that the input button's enabled state follows the
 * Boolean LiveData returned by MyPageViewModel.isInputted(). A long bit mask records what is
 * stale. setViewModel sets one bit, a LiveData change reported through onFieldChange sets another,
 * and invalidateAll sets a third. requestRebind then schedules executeBindings, which atomically
 * takes and clears the mask. For any set bit it re-reads the LiveData and re-registers the
 * observer before applying the value. The mask is read and written only inside synchronized(this).
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class DialogEditFashionBindingImpl extends DialogEditFashionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 the input
        // button, which is found by its binding tag rather than by an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_fashion_title, 2);
        sViewsWithIds.put(R.id.tv_edit_fashion_subtitle, 3);
        sViewsWithIds.put(R.id.ib_edit_fashion_close, 4);
        sViewsWithIds.put(R.id.rv_edit_fashion, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEditFashionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, the button, and the four id-mapped views at indexes 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEditFashionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, for the isInputted
        // LiveData. The array indexes must match the sViewsWithIds entries above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that let mapBindings locate the button.
        this.btnEditFashionInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x4, so the first executeBindings evaluates
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other pending bits. Bit 0x4 alone still
                // falls within the 0x7 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work as long as any dirty bit is still set. After executeBindings
            // clears the mask, this returns false until something marks it dirty again.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Any id other than 73 is ignored, and false tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.teltavan.ui.my_page.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch isInputted() from the new model and
            // move the observer over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings fills through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelIsInputted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInputted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInputted, int fieldId) {
        // A LiveData emission arrives as BR._all. Setting bit 0x1 and returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and zeroing the mask under the lock means changes that arrive during binding
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputtedGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInputted = null;
        com.teltavan.ui.my_page.MyPageViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, when only setViewModel ran the mask is 0x2, and
        // 0x2 & 0x7 = 2, so this branch runs.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isInputted()
                    viewModelIsInputted = viewModel.isInputted();
                }
                // Registering null when there is no model removes the observer from any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelIsInputted);


                // If there is no model, no LiveData, or the LiveData holds null, the flag stays
                // false and the button is disabled.
                if (viewModelIsInputted != null) {
                    // read viewModel.isInputted().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputtedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputted.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets the button's enabled state from the unboxed value, so the input button is
            // enabled only when the LiveData holds true.
            this.btnEditFashionInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputtedGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInputted()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
