/*
 * Checks one of four checkboxes according to which fixed string mDetailTone equals. setDetailTone
 * stores the value, sets dirty bit 0x1 and requests a rebind. When 0x1 or the full-rebind bit 0x2
 * is set, executeBindings compares the string with four literals and writes all four checked
 * states. The four literals differ, so at most one box ends up checked.
 */
package com.teltavan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBeautyFilterDetailToneBindingImpl extends FragmentBeautyFilterDetailToneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills a 5-slot array by binding tag: the root at 0, then light 1, bright 2, mute
     * 3 and dark 4.
     */
    public FragmentBeautyFilterDetailToneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes bright, dark, light, mute, so the slots are passed as 2, 4, 1, 3.
     */
    private FragmentBeautyFilterDetailToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            );
        this.cbDetailToneBright.setTag(null);
        this.cbDetailToneDark.setTag(null);
        this.cbDetailToneLight.setTag(null);
        this.cbDetailToneMute.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x2, which mask 0x3 contains, so all four boxes are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only id 43, the id setDetailTone announces; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setDetailTone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and marks bit 0x1; the checkboxes change in the next executeBindings pass.
     */
    @Override
    public void setDetailTone(@Nullable java.lang.String DetailTone) {
        this.mDetailTone = DetailTone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a set made during this pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cbDetailToneLightDetailToneLight = false;
        boolean cbDetailToneBrightDetailToneBright = false;
        boolean cbDetailToneMuteDetailToneMute = false;
        java.lang.String detailTone = mDetailTone;
        boolean cbDetailToneDarkDetailToneDark = false;

        // A null tone skips the comparisons and leaves all four flags false, which clears every
        // box; a value matching none of the literals does the same. For example, a tone equal to
        // the second literal tested checks only the bright box.
        if ((dirtyFlags & 0x3L) != 0) {


                if (detailTone != null) {
                    // read detailTone.equals(dark)
                    cbDetailToneDarkDetailToneDark = detailTone.equals("\ub2e4\ud06c");
                    // read detailTone.equals(bright)
                    cbDetailToneBrightDetailToneBright = detailTone.equals("\ube0c\ub77c\uc774\ud2b8");
                    // read detailTone.equals(light)
                    cbDetailToneLightDetailToneLight = detailTone.equals("\ub77c\uc774\ud2b8");
                    // read detailTone.equals(mute)
                    cbDetailToneMuteDetailToneMute = detailTone.equals("\ubba4\ud2b8");
                }
        }
        // False states are written too, so the box chosen for the previous tone is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDetailToneBright, cbDetailToneBrightDetailToneBright);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDetailToneDark, cbDetailToneDarkDetailToneDark);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDetailToneLight, cbDetailToneLightDetailToneLight);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDetailToneMute, cbDetailToneMuteDetailToneMute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTone
        flag 1 (0x2L): null
    flag mapping end*/
}
