/*
 * Fills in the makeup editor binding: it locates the views, keeps a bit set of which inputs
 * changed, and pushes the two bindable values into the views. Each setter stores its value, sets
 * its dirty bit under the object lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views tied to them. The makeup string
 * checks at most one of four radio buttons by exact equality with four literals, and the input
 * flag enables the input button. The constructor calls invalidateAll, so the first pass updates
 * every bound view.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentMakeupEditorBindingImpl extends FragmentMakeupEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 6 to 9 of the bindings array by view id. The views in slots 0 to 5 are the
        // ones cleared of their tags in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_makeup_editor_title, 6);
        sViewsWithIds.put(R.id.tv_makeup_editor_subtitle, 7);
        sViewsWithIds.put(R.id.btn_makeup_editor_close, 8);
        sViewsWithIds.put(R.id.layout_makeup_editor, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMakeupEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMakeupEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are watched, which matches onFieldChange always returning
        // false. Slot order differs from parameter order: for example, the close button sits in
        // slot 8 and the input button in slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btnMakeupEditorInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbMakeupEditorClear.setTag(null);
        this.rbMakeupEditorDelicate.setTag(null);
        this.rbMakeupEditorFancy.setTag(null);
        this.rbMakeupEditorTransparent.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the button and radio states
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It overlaps both masks, 0x5 and 0x6, in
                // executeBindings, so every view update runs. Assigning it also replaces the
                // all-ones starting value.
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
        // 166 and 108 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. The casts throw ClassCastException for a value of the
        // wrong type.
        if (166 == variableId) {
            setPersonalMakeup((String) variable);
        }
        else if (108 == variableId) {
            setIsInputted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonalMakeup(@Nullable String PersonalMakeup) {
        this.mPersonalMakeup = PersonalMakeup;
        synchronized(this) {
            // The bit is set under the lock that executeBindings also takes, so a change landing
            // while a pass runs keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public void setIsInputted(@Nullable Boolean IsInputted) {
        this.mIsInputted = IsInputted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step applies each change once. Bits set
            // after this point wait for the next pass, while the values themselves are read
            // without the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalMakeup = mPersonalMakeup;
        java.lang.Boolean isInputted = mIsInputted;

        boolean androidDataBindingClassHelpersMapperArgSafeUnboxIsInputted = false;
        boolean personalMakeupString투명한 = false;
        boolean personalMakeupString화려한 = false;
        boolean personalMakeupString은은한 = false;
        boolean personalMakeupString선명한 = false;

        // 0x5 selects a makeup change or a full rebind. Example: after only setPersonalMakeup the
        // flags are 0x1. Since 0x1 & 0x5 is nonzero, the radio states are recomputed; since 0x1 &
        // 0x6 is 0, the input button is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null string skips all four comparisons, leaving every flag false.
                if (personalMakeup != null) {
                    // read personalMakeup.equals("투명한")
                    personalMakeupString투명한 = personalMakeup.equals("투명한");
                    // read personalMakeup.equals("화려한")
                    personalMakeupString화려한 = personalMakeup.equals("화려한");
                    // read personalMakeup.equals("은은한")
                    personalMakeupString은은한 = personalMakeup.equals("은은한");
                    // read personalMakeup.equals("선명한")
                    personalMakeupString선명한 = personalMakeup.equals("선명한");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isInputted)
                androidDataBindingClassHelpersMapperArgSafeUnboxIsInputted = androidx.databinding.ViewDataBinding.safeUnbox(isInputted);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.btnMakeupEditorInput.setEnabled(androidDataBindingClassHelpersMapperArgSafeUnboxIsInputted);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each button follows its own literal; for example, the Clear button is tied to "선명한".
            // Because the four literals differ, at most one button ends up checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMakeupEditorClear, personalMakeupString선명한);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMakeupEditorDelicate, personalMakeupString은은한);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMakeupEditorFancy, personalMakeupString화려한);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMakeupEditorTransparent, personalMakeupString투명한);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalMakeup
        flag 1 (0x2L): isInputted
        flag 2 (0x4L): null
    flag mapping end*/
}
