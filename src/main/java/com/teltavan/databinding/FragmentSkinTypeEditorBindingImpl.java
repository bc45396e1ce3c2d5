/*
 * Binds two variables to a skin-type editor layout: a Boolean that enables the input button, and a
 * String that checks at most one of four radio buttons by exact match against fixed literals. Each
 * setter stores its value, sets its dirty bit, notifies listeners and requests a rebind.
 * executeBindings later reads and clears the bits and updates only the views whose inputs changed.
 * Bit 0x1 stands for the Boolean, 0x2 for the String and 0x4 for a full invalidate, so masks 0x5
 * and 0x6 each mean "this variable changed, or everything did".
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentSkinTypeEditorBindingImpl extends FragmentSkinTypeEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions go to bindings slots 6 to 9. Slots 0 to 5 hold the
        // root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_skin_type_editor_title, 6);
        sViewsWithIds.put(R.id.tv_skin_type_editor_subtitle, 7);
        sViewsWithIds.put(R.id.btn_skin_type_editor_close, 8);
        sViewsWithIds.put(R.id.layout_skin_type_editor, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSkinTypeEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, five tagged views and the four ID-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSkinTypeEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes must follow the superclass constructor's parameter order. Swapping two
        // would assign views to the wrong fields, or fail the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags were used only to locate views during mapping, so they are cleared afterwards.
        this.btnSkinTypeEditorInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSkinTypeEditorComplex.setTag(null);
        this.rbSkinTypeEditorDry.setTag(null);
        this.rbSkinTypeEditorNormal.setTag(null);
        this.rbSkinTypeEditorOily.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the initial null values into all bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate bit, which both 0x5 and 0x6
                // include.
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
        if (108 == variableId) {
            // A value of the wrong type throws ClassCastException here. An unrecognised ID makes
            // the method return false.
            setIsInputted((java.lang.Boolean) variable);
        }
        else if (200 == variableId) {
            setSkinType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInputted(@Nullable java.lang.Boolean IsInputted) {
        this.mIsInputted = IsInputted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setSkinType(@Nullable java.lang.String SkinType) {
        this.mSkinType = SkinType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInputted = mIsInputted;
        java.lang.String SkinType = mSkinType;
        boolean isInputtedAndroidBoolean6 = false;
        boolean SkinTypeEqualsComplexIsComplex3 = false;
        boolean SkinTypeEqualsNormalIsNormal2 = false;
        boolean SkinTypeEqualsOilyIsOily1 = false;
        boolean SkinTypeEqualsDryIsDry0 = false;

        // Example: after only setSkinType, flags are 0x2, so 0x2 & 0x5 is 0 and the button is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isInputted.booleanValue()
                isInputtedAndroidBoolean6 = androidx.databinding.ViewDataBinding.safeUnbox(isInputted);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null String, all four results stay false and every radio button is
                // unchecked.
                if (SkinType != null) {
                    // read SkinType.equals("복합성")
                    SkinTypeEqualsComplexIsComplex3 = (SkinType.equals("\ubcf5\ud569\uc131"));
                    // read SkinType.equals("중성")
                    SkinTypeEqualsNormalIsNormal2 = (SkinType.equals("\uc911\uc131"));
                    // read SkinType.equals("지성")
                    SkinTypeEqualsOilyIsOily1 = (SkinType.equals("\uc9c0\uc131"));
                    // read SkinType.equals("건성")
                    SkinTypeEqualsDryIsDry0 = (SkinType.equals("\uac74\uc131"));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSkinTypeEditorInput.setEnabled(isInputtedAndroidBoolean6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four buttons are written on every String change, so the previously checked
            // button is cleared explicitly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSkinTypeEditorComplex, SkinTypeEqualsComplexIsComplex3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSkinTypeEditorDry, SkinTypeEqualsDryIsDry0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSkinTypeEditorNormal, SkinTypeEqualsNormalIsNormal2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSkinTypeEditorOily, SkinTypeEqualsOilyIsOily1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsInputted
        flag 1 (0x2L): SkinType
        flag 2 (0x4L): null
    flag mapping end*/
}
