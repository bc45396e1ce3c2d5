/*
 * Implements the fashion-editor binding by pushing two properties into views. The Boolean enables
 * or disables the input button, and the String checks at most one of four radio buttons by exact
 * match. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the lock and updates only the views whose inputs changed.
 * Bit 0x4, set by invalidateAll, forces both groups to update, and the constructor triggers this
 * once.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentFashionEditorBindingImpl extends FragmentFashionEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to fixed slots 6 to 9 of the bindings array.
     * Slots 0 to 5 hold the root and the views with expressions, which are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fashion_editor_title, 6);
        sViewsWithIds.put(R.id.tv_fashion_editor_subtitle, 7);
        sViewsWithIds.put(R.id.btn_fashion_editor_close, 8);
        sViewsWithIds.put(R.id.layout_skin_tone_bottom_sheet, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFashionEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFashionEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked, which is why
        // onFieldChange always returns false. Array slots pick the views; for example, slot 8 is
        // the close button and slot 5 is the input button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags once the views have been mapped into the array.
        this.btnFashionEditorInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFashionEditorClassic.setTag(null);
        this.rbFashionEditorFeminine.setTag(null);
        this.rbFashionEditorMinimal.setTag(null);
        this.rbFashionEditorNatural.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, replacing the all-ones initial value of mDirtyFlags, since field
        // initializers have already run by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flags under the same lock that executeBindings takes, so a reset cannot
        // interleave with its snapshot.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some property or the invalidate-all bit still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 108 and 165 are the generated BR ids of isInputted and personalFashion
        if (108 == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed under this id.
            setIsInputted((java.lang.Boolean) variable);
        }
        else if (165 == variableId) {
            setPersonalFashion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsInputted(@Nullable java.lang.Boolean IsInputted) {
        this.mIsInputted = IsInputted;
        synchronized(this) {
            // Sets bit 0x1 so the next pass updates only the input button and leaves the radio
            // buttons untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setPersonalFashion(@Nullable java.lang.String PersonalFashion) {
        this.mPersonalFashion = PersonalFashion;
        synchronized(this) {
            // Sets bit 0x2 so the next pass rechecks only the four radio buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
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
            // Snapshots and resets the flags under the lock, so a setter called during binding
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInputted = mIsInputted;
        java.lang.String personalFashion = mPersonalFashion;
        boolean isInputtedGetValue = false;
        boolean personalFashionEqualsMinimal = false;
        boolean personalFashionEqualsClassic = false;
        boolean personalFashionEqualsNa = false;
        boolean personalFashionEqualsFemine = false;

        // Mask 0x5 covers isInputted plus the invalidate-all bit. After setIsInputted alone,
        // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so the button updates, while 0x1 & 0x6 is 0, so
        // the radios are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox maps a null Boolean to false, so the input button stays disabled while
                // isInputted is null.
                isInputtedGetValue = ViewDataBinding.safeUnbox(isInputted);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null string, or one that matches none of the four fixed strings, leaves every
                // flag false and unchecks all four buttons. The strings differ, so at most one
                // flag can be true.
                if (personalFashion != null) {
                    personalFashionEqualsMinimal = personalFashion.equals("미니멀");
                    personalFashionEqualsClassic = personalFashion.equals("클래식");
                    personalFashionEqualsNa = personalFashion.equals("네추럴");
                    personalFashionEqualsFemine = personalFashion.equals("페미닌");
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFashionEditorInput.setEnabled(isInputtedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFashionEditorClassic, personalFashionEqualsClassic);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFashionEditorFeminine, personalFashionEqualsFemine);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFashionEditorMinimal, personalFashionEqualsMinimal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFashionEditorNatural, personalFashionEqualsNa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInputted
        flag 1 (0x2L): personalFashion
        flag 2 (0x4L): null
    flag mapping end*/
}
