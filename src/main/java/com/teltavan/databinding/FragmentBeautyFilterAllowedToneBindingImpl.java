/*
 * Keeps eight checkboxes in step with the tone list of the GoodsFilter held in mGoodsFilter.
 * setGoodsFilter, or setVariable with id 59, stores the filter, sets a dirty bit and requests a
 * rebind. executeBindings later copies and clears the dirty bits, tests the list against eight
 * fixed tone strings and writes each result into one checkbox. Binding runs one way only: nothing
 * here reads checkbox state back into the filter. The constructor calls invalidateAll, so the
 * first pass sets every box even if no filter was ever supplied.
 */
package com.teltavan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBeautyFilterAllowedToneBindingImpl extends FragmentBeautyFilterAllowedToneBinding {

    /**
     * Both lookup tables are null: the layout binds no included layouts, and no view is looked up
     * by id, so every view used here is found through its binding tag.
     */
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
     * mapBindings walks the tree under root and fills a 9-slot array: slot 0 holds the root layout
     * and slots 1 to 8 hold the checkboxes, placed by their binding tags.
     */
    public FragmentBeautyFilterAllowedToneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes the checkboxes in its own parameter order, not slot order (autumn
     * dark comes first but is slot 5; spring light is slot 1), so each cast must stay paired with
     * its slot. The 0 tells the base class that no observed fields exist.
     */
    private FragmentBeautyFilterAllowedToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            );
        // The binding tags were needed only to find the views, and the references are now held in
        // fields, so the tags are cleared; the root layout gets the same treatment below.
        this.cbAllowedToneAutumnDark.setTag(null);
        this.cbAllowedToneAutumnMute.setTag(null);
        this.cbAllowedToneSpringBright.setTag(null);
        this.cbAllowedToneSpringLight.setTag(null);
        this.cbAllowedToneSummerLight.setTag(null);
        this.cbAllowedToneSummerMute.setTag(null);
        this.cbAllowedToneWinterBright.setTag(null);
        this.cbAllowedToneWinterDark.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view and then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2, the full-rebind bit, rather than OR-ing it in.
     * executeBindings tests mask 0x3, so this bit alone makes all eight boxes recompute even when
     * the filter never changed.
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
     * Accepts only id 59, the same id setGoodsFilter passes to notifyPropertyChanged; any other id
     * returns false and changes nothing. The cast accepts null but throws if the value is not a
     * GoodsFilter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setGoodsFilter((com.teltavan.data.goods.GoodsFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsFilter(@Nullable com.teltavan.data.goods.GoodsFilter GoodsFilter) {
        this.mGoodsFilter = GoodsFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * The base class was told there are zero observed fields, so nothing can change here and the
     * method always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result starts as false. A null filter, a null tone list, or a list that matches
        // none of the strings therefore leaves all eight boxes unchecked.
        boolean cbAllowedToneSummerLightGoodsFilterTonesContainsWarm = false;
        boolean cbAllowedToneAutumnMuteGoodsFilterTonesContainsWarm = false;
        boolean cbAllowedToneAutumnDarkGoodsFilterTonesContainsWarm = false;
        com.teltavan.data.goods.GoodsFilter goodsFilter = mGoodsFilter;
        boolean cbAllowedToneSpringLightGoodsFilterTonesContainsWarm = false;
        java.util.List<java.lang.String> goodsFilterTones = null;
        boolean cbAllowedToneSummerMuteGoodsFilterTonesContainsWarm = false;
        boolean cbAllowedToneWinterDarkGoodsFilterTonesContainsWarm = false;
        boolean cbAllowedToneWinterBrightGoodsFilterTonesContainsWarm = false;
        boolean cbAllowedToneSpringBrightGoodsFilterTonesContainsWarm = false;

        // Mask 0x3 matches a new filter (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (goodsFilter != null) {
                    // read goodsFilter.tones
                    goodsFilterTones = goodsFilter.getTones();
                }


                // Each box depends on List.contains, which compares with equals. For example, a
                // list holding exactly two of the eight strings checks those two boxes and clears
                // the other six; duplicates in the list make no difference.
                if (goodsFilterTones != null) {
                    // read goodsFilter.tones.contains(summer light)
                    cbAllowedToneSummerLightGoodsFilterTonesContainsWarm = goodsFilterTones.contains("\uc5ec\ub984\ub77c\uc774\ud2b8");
                    // read goodsFilter.tones.contains(autumn mute)
                    cbAllowedToneAutumnMuteGoodsFilterTonesContainsWarm = goodsFilterTones.contains("\uac00\uc744\ubba4\ud2b8");
                    // read goodsFilter.tones.contains(autumn dark)
                    cbAllowedToneAutumnDarkGoodsFilterTonesContainsWarm = goodsFilterTones.contains("\uac00\uc744\ub2e4\ud06c");
                    // read goodsFilter.tones.contains(spring light)
                    cbAllowedToneSpringLightGoodsFilterTonesContainsWarm = goodsFilterTones.contains("\ubd04\ub77c\uc774\ud2b8");
                    // read goodsFilter.tones.contains(summer mute)
                    cbAllowedToneSummerMuteGoodsFilterTonesContainsWarm = goodsFilterTones.contains("\uc5ec\ub984\ubba4\ud2b8");
                    // read goodsFilter.tones.contains(winter dark)
                    cbAllowedToneWinterDarkGoodsFilterTonesContainsWarm = goodsFilterTones.contains("\uaca8\uc6b8\ub2e4\ud06c");
                    // read goodsFilter.tones.contains(winter bright)
                    cbAllowedToneWinterBrightGoodsFilterTonesContainsWarm = goodsFilterTones.contains("\uaca8\uc6b8\ube0c\ub77c\uc774\ud2b8");
                    // read goodsFilter.tones.contains(spring bright)
                    cbAllowedToneSpringBrightGoodsFilterTonesContainsWarm = goodsFilterTones.contains("\ubd04\ube0c\ub77c\uc774\ud2b8");
                }
        }
        // All eight states are written, false ones included, so a box checked for an earlier
        // filter is cleared when the new list lacks its string.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowedToneAutumnDark, cbAllowedToneAutumnDarkGoodsFilterTonesContainsWarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowedToneAutumnMute, cbAllowedToneAutumnMuteGoodsFilterTonesContainsWarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowedToneSpringBright, cbAllowedToneSpringBrightGoodsFilterTonesContainsWarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowedToneSpringLight, cbAllowedToneSpringLightGoodsFilterTonesContainsWarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowedToneSummerLight, cbAllowedToneSummerLightGoodsFilterTonesContainsWarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowedToneSummerMute, cbAllowedToneSummerMuteGoodsFilterTonesContainsWarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowedToneWinterBright, cbAllowedToneWinterBrightGoodsFilterTonesContainsWarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowedToneWinterDark, cbAllowedToneWinterDarkGoodsFilterTonesContainsWarm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
