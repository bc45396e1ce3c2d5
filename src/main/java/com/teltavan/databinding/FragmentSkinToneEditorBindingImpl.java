/*
 * Drives the skin tone editor's input button and radio buttons from isInputted and skinTone
 * through three dirty bits: 0x1 for isInputted, 0x2 for skinTone and 0x4 for a full rebind. Each
 * setter ORs in its bit, notifies observers and schedules a rebind. executeBindings takes and
 * clears the bits under the lock and runs only the groups whose mask matches a set bit, so a
 * change to one value leaves the other group's views alone.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_skin_tone_editor. The input button is enabled once a tone is picked; the radio button of the tone shown is checked.
 */
public class FragmentSkinToneEditorBindingImpl extends FragmentSkinToneEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close button, which has no expression, is found by id; the input button and
        // radio buttons are found through their expression tags in slots 1 to 6.
        sViewsWithIds.put(R.id.btn_skin_tone_editor_close, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSkinToneEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, radio buttons at 1 to 5, input button at 6 and close button at
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSkinToneEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so close takes slot 7 and
        // input takes slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the expression tag on each view that was found by tag.
        this.btnSkinToneEditorInput.setTag(null);
        this.rbSkinToneEditorNo17.setTag(null);
        this.rbSkinToneEditorNo21.setTag(null);
        this.rbSkinToneEditorNo22.setTag(null);
        this.rbSkinToneEditorNo23.setTag(null);
        this.rbSkinToneEditorNo25.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks below, so the first pass sets the button and all
                // five radio buttons.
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
        // 108 and 199 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (108 == variableId) {
            // A value of the wrong type throws ClassCastException.
            setIsInputted((java.lang.Boolean) variable);
        }
        else if (199 == variableId) {
            setSkinTone((java.lang.String) variable);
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
            // The OR keeps other pending bits, such as 0x4 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setSkinTone(@Nullable java.lang.String SkinTone) {
        this.mSkinTone = SkinTone;
        synchronized(this) {
            // Uses its own bit 0x2, separate from isInputted, so only the radio buttons rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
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
        java.lang.Boolean isInputted = mIsInputted;
        java.lang.String skinTone = mSkinTone;

        // 0x5 is the isInputted bit plus the full-rebind bit; a null value unboxes to false, which
        // disables the button.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSkinToneEditorInput.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(isInputted));
        }

        // Example: after setSkinTone("22") alone the flags are 0x2; 0x2 & 0x5 is 0, so the button
        // is skipped, and 0x2 & 0x6 is 2, so only the "22" button ends up checked. Calling equals
        // on the literal keeps a null skinTone from throwing and unchecks all five.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSkinToneEditorNo17, "17".equals(skinTone));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSkinToneEditorNo21, "21".equals(skinTone));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSkinToneEditorNo22, "22".equals(skinTone));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSkinToneEditorNo23, "23".equals(skinTone));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSkinToneEditorNo25, "25".equals(skinTone));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInputted
        flag 1 (0x2L): skinTone
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
