/*
 * Fills the self-introduction screen's length label from the Integer length variable. Construction
 * maps the hierarchy into five slots, passes four of them to the parent as typed views, and forces
 * a first bind. setLength or setVariable stores the number, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then formats the string resource self_introduction_text_length with that
 * number and writes it to tvSelfIntroductionTextLength, running whenever bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentEditSelfIntroductionBindingImpl extends FragmentEditSelfIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 come from ids; slot 0 is the root and slot 1 the length label, the one view
        // a binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back_btn, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.et_self_introduction, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditSelfIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditSelfIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared once mapping is done, like the root's tag.
        this.tvSelfIntroductionTextLength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh; executeBindings treats 0x2 the same as a change to length.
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
        // Other ids return false; a non-null value that is not an Integer throws
        // ClassCastException.
        if (150 == variableId) {
            setLength((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLength(@Nullable java.lang.Integer Length) {
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together under the lock, so a setLength during binding leaves a new bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer length = mLength;
        java.lang.String tvSelfIntroductionTextLengthAndroidStringSelfIntroductionTextLengthLength = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For length 42 the format is applied with 42 as its only argument, using the
                // resources of the label's own context.
                tvSelfIntroductionTextLengthAndroidStringSelfIntroductionTextLengthLength = tvSelfIntroductionTextLength.getResources().getString(R.string.self_introduction_text_length, length);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfIntroductionTextLength, tvSelfIntroductionTextLengthAndroidStringSelfIntroductionTextLengthLength);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Overwritten with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
