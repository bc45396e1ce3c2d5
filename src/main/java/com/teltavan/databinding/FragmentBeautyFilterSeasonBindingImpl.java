/*
 * Keeps four season checkboxes in step with one String. setSeason stores the value and sets a
 * dirty bit, and a later executeBindings pass checks the box whose literal matches and unchecks
 * the rest. mDirtyFlags, guarded by synchronized(this), is the state these methods share: 0x1
 * marks a new season and 0x2 a full refresh. The constructor ends with invalidateAll, so a first
 * pass is scheduled even if setSeason is never called.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class FragmentBeautyFilterSeasonBindingImpl extends FragmentBeautyFilterSeasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBeautyFilterSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings filled five slots: slot 0 is the root ConstraintLayout, and slots 1 to 4 hold
     * the spring, summer, autumn and winter boxes, so each cast below must keep that slot order.
     */
    private FragmentBeautyFilterSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            );
        this.cbSeasonAutumnWarm.setTag(null);
        this.cbSeasonSpringWarm.setTag(null);
        this.cbSeasonSummerCool.setTag(null);
        this.cbSeasonWinterCool.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask; 0x2 alone is enough because executeBindings refreshes on any
            // bit within 0x3.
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
        // Only id 190 is taken, the same id setSeason reports; other ids return false, and a
        // non-String value for 190 fails at the cast with ClassCastException.
        if (190 == variableId) {
            setSeason((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeason(@Nullable java.lang.String Season) {
        this.mSeason = Season;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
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
            // Reading and zeroing the mask under the lock means a setSeason during this pass sets
            // a new bit and gets its own rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String season = mSeason;
        boolean seasonIsWinterCool = false;
        boolean seasonIsAutumnWarm = false;
        boolean seasonIsSpringWarm = false;
        boolean seasonIsSummerCool = false;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the
        // boxes refresh while mSeason is still null. Null or an unmatched string leaves all four
        // flags false; the literals differ, so at most one is true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (season != null) {
                // read season.equals("겨울쿨")
                seasonIsWinterCool = season.equals("겨울쿨");
                // read season.equals("가을웜")
                seasonIsAutumnWarm = season.equals("가을웜");
                // read season.equals("봄웜")
                seasonIsSpringWarm = season.equals("봄웜");
                // read season.equals("여름쿨")
                seasonIsSummerCool = season.equals("여름쿨");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbSeasonAutumnWarm, seasonIsAutumnWarm);
            CompoundButtonBindingAdapter.setChecked(this.cbSeasonSpringWarm, seasonIsSpringWarm);
            CompoundButtonBindingAdapter.setChecked(this.cbSeasonSummerCool, seasonIsSummerCool);
            CompoundButtonBindingAdapter.setChecked(this.cbSeasonWinterCool, seasonIsWinterCool);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): season
        flag 1 (0x2L): null
    flag mapping end*/
}
