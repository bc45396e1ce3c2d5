/*
 * Reflects a GoodsFilter's temperature list in seven checkboxes. setGoodsFilter stores the filter
 * and sets a dirty bit, and executeBindings reads getTemperature() once and checks each box whose
 * literal the list contains, so several boxes can be checked at once. mDirtyFlags, guarded by
 * synchronized(this), carries state between calls, with 0x1 for a new filter and 0x2 for a full
 * refresh. Nothing listens to the filter itself, so edits to its list show only after
 * setGoodsFilter or invalidateAll.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.teltavan.data.goods.GoodsFilter;

public class FragmentBeautyFilterTemperatureBindingImpl extends FragmentBeautyFilterTemperatureBinding {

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

    public FragmentBeautyFilterTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings filled eight slots: 0 is the root ConstraintLayout, 1 is cbTemperatureNeutral, 2
     * to 4 are warm levels 1 to 3 and 5 to 7 are cool levels 1 to 3. That is why the casts run 5,
     * 6, 7, 1, 2, 3, 4.
     */
    private FragmentBeautyFilterTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            );
        this.cbTemperatureCool1.setTag(null);
        this.cbTemperatureCool2.setTag(null);
        this.cbTemperatureCool3.setTag(null);
        this.cbTemperatureNeutral.setTag(null);
        this.cbTemperatureWarm1.setTag(null);
        this.cbTemperatureWarm2.setTag(null);
        this.cbTemperatureWarm3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 is enough to force a refresh, since executeBindings tests the mask
            // against 0x3.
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
        // Accepts only id 59, the same id setGoodsFilter announces; any other id returns false,
        // and a value that is not a GoodsFilter fails at the cast.
        if (59 == variableId) {
            setGoodsFilter((GoodsFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsFilter(@Nullable GoodsFilter GoodsFilter) {
        this.mGoodsFilter = GoodsFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so changes
        // inside the filter never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setGoodsFilter arriving during
            // this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.goods.GoodsFilter goodsFilter = mGoodsFilter;
        java.util.List<java.lang.String> goodsFilterTemperature = null;
        boolean temperatureHasWarm1 = false;
        boolean temperatureHasCool3 = false;
        boolean temperatureHasCool2 = false;
        boolean temperatureHasWarm3 = false;
        boolean temperatureHasCool1 = false;
        boolean temperatureHasWarm2 = false;
        boolean temperatureHasNeutral = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null filter leaves goodsFilterTemperature null, which skips every contains check
            // below.
            if (goodsFilter != null) {
                // read goodsFilter.getTemperature()
                goodsFilterTemperature = goodsFilter.getTemperature();
            }


            // Example: a list holding only the literals tested for temperatureHasWarm1 and
            // temperatureHasNeutral sets those two flags and leaves the other five false; a null
            // list unchecks all seven boxes.
            if (goodsFilterTemperature != null) {
                // read goodsFilter.getTemperature().contains("웜1")
                temperatureHasWarm1 = goodsFilterTemperature.contains("웜1");
                // read goodsFilter.getTemperature().contains("쿨3")
                temperatureHasCool3 = goodsFilterTemperature.contains("쿨3");
                // read goodsFilter.getTemperature().contains("쿨2")
                temperatureHasCool2 = goodsFilterTemperature.contains("쿨2");
                // read goodsFilter.getTemperature().contains("웜3")
                temperatureHasWarm3 = goodsFilterTemperature.contains("웜3");
                // read goodsFilter.getTemperature().contains("쿨1")
                temperatureHasCool1 = goodsFilterTemperature.contains("쿨1");
                // read goodsFilter.getTemperature().contains("웜2")
                temperatureHasWarm2 = goodsFilterTemperature.contains("웜2");
                // read goodsFilter.getTemperature().contains("뉴트럴")
                temperatureHasNeutral = goodsFilterTemperature.contains("뉴트럴");
            }
        }
        // Every box is written on each pass, so a box whose literal has left the list is unchecked
        // rather than kept from before.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbTemperatureCool1, temperatureHasCool1);
            CompoundButtonBindingAdapter.setChecked(this.cbTemperatureCool2, temperatureHasCool2);
            CompoundButtonBindingAdapter.setChecked(this.cbTemperatureCool3, temperatureHasCool3);
            CompoundButtonBindingAdapter.setChecked(this.cbTemperatureNeutral, temperatureHasNeutral);
            CompoundButtonBindingAdapter.setChecked(this.cbTemperatureWarm1, temperatureHasWarm1);
            CompoundButtonBindingAdapter.setChecked(this.cbTemperatureWarm2, temperatureHasWarm2);
            CompoundButtonBindingAdapter.setChecked(this.cbTemperatureWarm3, temperatureHasWarm3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
