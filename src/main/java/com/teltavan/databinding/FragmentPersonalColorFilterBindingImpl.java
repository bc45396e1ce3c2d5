/*
 * Keeps eight personal-colour chips checked in step with the list returned by
 * ReviewFilter.getPersonalColor(). setFilter and invalidateAll only mark bits in mDirtyFlags and
 * ask for a rebind; executeBindings later takes and clears those bits under the object lock, reads
 * the filter once and sets each chip from whether the list holds its key. The view array built by
 * mapBindings in the public constructor feeds the private one, which casts each slot to its view
 * type.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.teltavan.data.review.ReviewFilter;
import com.google.android.material.chip.Chip;

import java.util.List;

public class FragmentPersonalColorFilterBindingImpl extends FragmentPersonalColorFilterBinding {

    /**
     * Both null: the layout has no included layouts and no extra views listed by id, so
     * mapBindings works from the binding slots only.
     */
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
    private final ConstraintLayout mboundView0;

    public FragmentPersonalColorFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root ConstraintLayout and 1 to 8 hold the chips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalColorFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order, e.g. chipAutumnDark comes from slot 6
        // and chipSpringLight from slot 1; the local field count of 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (Chip) bindings[6]
            , (Chip) bindings[5]
            , (Chip) bindings[2]
            , (Chip) bindings[1]
            , (Chip) bindings[3]
            , (Chip) bindings[4]
            , (Chip) bindings[7]
            , (Chip) bindings[8]
            );
        this.chipAutumnDark.setTag(null);
        this.chipAutumnMute.setTag(null);
        this.chipSpringBright.setTag(null);
        this.chipSpringLight.setTag(null);
        this.chipSummerLight.setTag(null);
        this.chipSummerMute.setTag(null);
        this.chipWinterBright.setTag(null);
        this.chipWinterDark.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to its root so DataBindingUtil.getBinding(root) can return
        // it; invalidateAll then queues the first pass, which clears every chip when no filter is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 1 alone already forces every chip to refresh
                // because executeBindings tests the mask 0x3.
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
        // 51: id of the "filter" binding variable
        if (51 == variableId) {
            setFilter((ReviewFilter) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding does not declare that
            // variable; a value of another type under the filter id throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable ReviewFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0 (0x1) marks the filter; the lock keeps this update from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear the change first; requestRebind then schedules the pass, so several
        // setFilter calls in a row can be served by one executeBindings run.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock means a setFilter arriving during this pass
            // marks the flags again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewFilter mFilter = this.mFilter;

        List<String> filterPersonalColor = null;
        boolean filterPersonalColorWinterDark = false;
        boolean filterPersonalColorSpringLight = false;
        boolean filterPersonalColorSummerMute = false;
        boolean filterPersonalColorSummerLight = false;
        boolean filterPersonalColorSpringBright = false;
        boolean filterPersonalColorAutumnDark = false;
        boolean filterPersonalColorWinterBright = false;
        boolean filterPersonalColorAutumnMute = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null filter or a null list leaves all eight booleans false, so every chip ends
                // up unchecked.
                if (mFilter != null) {
                    // read filter.getPersonalColor()
                    filterPersonalColor = mFilter.getPersonalColor();
                }

                // Matching is exact String equality through List.contains; e.g. a list of
                // ["spring_light", "winter_dark"] checks only chipSpringLight and chipWinterDark,
                // an empty list unchecks all eight, and repeated entries change nothing.
                if (filterPersonalColor != null) {
                    filterPersonalColorWinterDark = filterPersonalColor.contains("winter_dark");
                    filterPersonalColorSpringLight = filterPersonalColor.contains("spring_light");
                    filterPersonalColorSummerMute = filterPersonalColor.contains("summer_mute");
                    filterPersonalColorSummerLight = filterPersonalColor.contains("summer_light");
                    filterPersonalColorSpringBright = filterPersonalColor.contains("spring_bright");
                    filterPersonalColorAutumnDark = filterPersonalColor.contains("autumn_dark");
                    filterPersonalColorWinterBright = filterPersonalColor.contains("winter_bright");
                    filterPersonalColorAutumnMute = filterPersonalColor.contains("autumn_mute");
                }
        }
        // Same mask as the read step, so chips are written only after a filter change (0x1) or a
        // full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.chipAutumnDark, filterPersonalColorAutumnDark);
                CompoundButtonBindingAdapter.setChecked(this.chipAutumnMute, filterPersonalColorAutumnMute);
                CompoundButtonBindingAdapter.setChecked(this.chipSpringBright, filterPersonalColorSpringBright);
                CompoundButtonBindingAdapter.setChecked(this.chipSpringLight, filterPersonalColorSpringLight);
                CompoundButtonBindingAdapter.setChecked(this.chipSummerLight, filterPersonalColorSummerLight);
                CompoundButtonBindingAdapter.setChecked(this.chipSummerMute, filterPersonalColorSummerMute);
                CompoundButtonBindingAdapter.setChecked(this.chipWinterBright, filterPersonalColorWinterBright);
                CompoundButtonBindingAdapter.setChecked(this.chipWinterDark, filterPersonalColorWinterDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
