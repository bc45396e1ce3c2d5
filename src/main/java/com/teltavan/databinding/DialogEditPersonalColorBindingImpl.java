package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class DialogEditPersonalColorBindingImpl extends DialogEditPersonalColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the five binding slots is filled by the included item_expandable_list layout
        // inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_expandable_list"},
            new int[] {2},
            new int[] {com.teltavan.R.layout.item_expandable_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry ids but no expressions; mapBindings places them at slots 3 and 4 so
        // the constructor can pass them to the base class.
        sViewsWithIds.put(R.id.tv_edit_personal_color_title, 3);
        sViewsWithIds.put(R.id.ib_edit_personal_color_close, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEditPersonalColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditPersonalColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 is the included binding, 1 is the isInputted LiveData.
        // Their numbering must match onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.teltavan.databinding.ItemExpandableListBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnEditPersonalColorInput.setTag(null);
        // Registering the included binding makes its changes arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.expandEditPersonalColor);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but because 0x8 lies inside the 0xe mask, the next
                // executeBindings re-reads isInputted and sets the button state.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated with this one, so a full refresh reaches both.
        expandEditPersonalColor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts, because executeBindings also runs it.
        if (expandEditPersonalColor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the binding id of the viewModel variable
        if (73 == variableId) {
            // A value that is not a MyPageViewModel fails this cast with ClassCastException. A
            // null value is accepted.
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
            mDirtyFlags |= 0x4L;
        }
        // Id 73 has to be the same here, in setVariable and in the generated BR ids.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own LiveData sources are observed.
        expandEditPersonalColor.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpandEditPersonalColor((com.teltavan.databinding.ItemExpandableListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsInputted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandEditPersonalColor(com.teltavan.databinding.ItemExpandableListBinding ExpandEditPersonalColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 is outside the 0xe mask in executeBindings, so a change in the
                    // included binding only re-runs that binding, not the button state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInputted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInputted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInputted = null;
        java.lang.Boolean viewModelIsInputtedGetValue = false;
        com.teltavan.ui.my_page.MyPageViewModel viewModel = mViewModel;

        // 0xe is flags 1 to 3: an isInputted change, a new viewModel, or a full invalidate. Any of
        // them re-reads the value.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isInputted
                    viewModelIsInputted = viewModel.isInputted();
                }
                // This runs even when viewModelIsInputted is null, which drops the observer on the
                // previous LiveData.
                updateLiveDataRegistration(1, viewModelIsInputted);


                if (viewModelIsInputted != null) {
                    // read viewModel.isInputted.getValue()
                    viewModelIsInputtedGetValue = viewModelIsInputted.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null LiveData value into false, so the button is disabled until
            // isInputted emits true.
            this.btnEditPersonalColorInput.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputtedGetValue));
        }
        executeBindingsOn(expandEditPersonalColor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandEditPersonalColor
        flag 1 (0x2L): viewModel.isInputted
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
