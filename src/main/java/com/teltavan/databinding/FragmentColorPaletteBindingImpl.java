/*
 * Implements the colour palette binding: it maps views found in the inflated tree into the base
 * class fields, then turns the three inputs into calls on ColorPaletteBindingAdapter. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only the views whose inputs changed.
 * Chip N (1 to 15) is tinted with colors[N - 1] and marked checked when the check index equals N -
 * 1, the two mask views take the colour at the checked index, and two text views receive the
 * season. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentColorPaletteBindingImpl extends FragmentColorPaletteBinding {

    /**
     * No included layouts are mapped, so sIncludes is null. sViewsWithIds maps view ids to slots
     * in the bindings array. Here these are slots 20 to 25, while slots 0 to 19 are the views the
     * constructor clears tags on or keeps privately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.toolbar_color_palette maps to slot 20, which the private constructor
        // casts to Toolbar and passes as toolbarColorPalette.
        sViewsWithIds.put(R.id.toolbar_color_palette, 20);
        sViewsWithIds.put(R.id.preview_color_palette, 21);
        sViewsWithIds.put(R.id.ib_color_palette_camera_change, 22);
        sViewsWithIds.put(R.id.tab_color_palette_season, 23);
        sViewsWithIds.put(R.id.divider_color_palette, 24);
        sViewsWithIds.put(R.id.layout_ad_container, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This TextView is kept only here, at slot 14, and receives the season through
     * setColorPaletteBrightnessTitle2. The field below, at slot 8, feeds
     * setColorPaletteBrightnessTitle1 in the same way.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * 26 is the size of the bindings array, covering slots 0 to 25, which is the highest slot that
     * sViewsWithIds and the constructor use.
     */
    public FragmentColorPaletteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slots do not follow field order. Chip 1 is slot 3 and chip 2 is slot 4, but chip 10 is slot
     * 13 and chip 11 is slot 15. The chip slots skip 8 and 14, which hold the two private text
     * views, and slot 0 is the root ConstraintLayout. The 0 passed to super means no observable
     * local fields are tracked, which matches onFieldChange returning false.
     */
    private FragmentColorPaletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[24]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // mapBindings locates these views by their tags. Clearing each tag afterwards leaves
        // View.getTag free for other code.
        this.ibColorPaletteChip1.setTag(null);
        this.ibColorPaletteChip10.setTag(null);
        this.ibColorPaletteChip11.setTag(null);
        this.ibColorPaletteChip12.setTag(null);
        this.ibColorPaletteChip13.setTag(null);
        this.ibColorPaletteChip14.setTag(null);
        this.ibColorPaletteChip15.setTag(null);
        this.ibColorPaletteChip2.setTag(null);
        this.ibColorPaletteChip3.setTag(null);
        this.ibColorPaletteChip4.setTag(null);
        this.ibColorPaletteChip5.setTag(null);
        this.ibColorPaletteChip6.setTag(null);
        this.ibColorPaletteChip7.setTag(null);
        this.ibColorPaletteChip8.setTag(null);
        this.ibColorPaletteChip9.setTag(null);
        this.ivColorPaletteMask.setTag(null);
        this.layoutColorPaletteMask.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full bind, so every view gets its initial value even before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with just the
                // invalidate-all bit. Every mask tested in executeBindings (0x9, 0xa, 0xb, 0xc)
                // includes 0x8, so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, counts as pending until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids compared here are the same ones each setter sends to notifyPropertyChanged. An
        // unknown id changes nothing and returns false. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (32 == variableId) {
            setColors((java.lang.String[]) variable);
        }
        else if (24 == variableId) {
            setCheckIndex((java.lang.Integer) variable);
        }
        else if (190 == variableId) {
            setSeason((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColors(@Nullable java.lang.String[] Colors) {
        // The array is stored by reference. Changing its elements later refreshes nothing until
        // setColors or invalidateAll is called again.
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property-change listeners. requestRebind only schedules
        // executeBindings, so bits from several setters called in a row can be handled in one
        // pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCheckIndex(@Nullable java.lang.Integer CheckIndex) {
        this.mCheckIndex = CheckIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSeason(@Nullable java.lang.String Season) {
        this.mSeason = Season;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and requests another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once here, and only these locals are used for the rest of the
        // pass.
        java.lang.String[] colors = mColors;
        java.lang.Integer checkIndex = mCheckIndex;
        java.lang.String season = mSeason;
        java.lang.String colorsColor15 = null;
        java.lang.String colorsColor5 = null;
        java.lang.String colorsColor13 = null;
        java.lang.String colorsColor = null;
        java.lang.String colorsColor8 = null;
        java.lang.String colorsColor14 = null;
        java.lang.String colorsColor10 = null;
        java.lang.String colorsColor9 = null;
        boolean checkIndex1Boolean1 = false;
        boolean checkIndex1Boolean2 = false;
        boolean checkIndex1Boolean3 = false;
        boolean checkIndex1Boolean4 = false;
        boolean checkIndex1Boolean5 = false;
        boolean checkIndex1Boolean6 = false;
        boolean checkIndex1Boolean7 = false;
        boolean checkIndex1Boolean8 = false;
        boolean checkIndex1Boolean9 = false;
        boolean checkIndex1Boolean10 = false;
        boolean checkIndex1Boolean11 = false;
        boolean checkIndex1Boolean12 = false;
        boolean checkIndex1Boolean13 = false;
        boolean checkIndex1Boolean14 = false;
        boolean checkIndex1Boolean15 = false;
        int checkIndex1 = 0;
        java.lang.String colorsColor12 = null;
        java.lang.String colorsColor4 = null;
        java.lang.String colorsColor3 = null;
        java.lang.String colorsColor2 = null;
        java.lang.String colorsCheckIndex = null;
        java.lang.String colorsColor11 = null;
        java.lang.String colorsColor7 = null;
        java.lang.String colorsColor6 = null;

        // Mask 0xb covers colors, checkIndex and invalidate-all, because the mask colour depends
        // on both inputs. Likewise 0x9 is colors plus invalidate-all, 0xa is checkIndex plus
        // invalidate-all, and 0xc is season plus invalidate-all.
        long dirtyFlagsAnd0xb = dirtyFlags & 0xbL;
        if (dirtyFlagsAnd0xb != 0) {

            // The fifteen entries are read only when colors changed. colorsColor holds colors[0],
            // and colorsColorN holds colors[N - 1]. With a null array every one of them stays
            // null, so each chip is then handed a null colour.
            if ((dirtyFlags & 0x9L) != 0) {

                if (colors != null) {
                    // read colors[13]
                    colorsColor14 = getFromArray(colors, 13);
                    // read colors[3]
                    colorsColor4 = getFromArray(colors, 3);
                    // read colors[7]
                    colorsColor8 = getFromArray(colors, 7);
                    // read colors[10]
                    colorsColor11 = getFromArray(colors, 10);
                    // read colors[0]
                    colorsColor = getFromArray(colors, 0);
                    // read colors[14]
                    colorsColor15 = getFromArray(colors, 14);
                    // read colors[4]
                    colorsColor5 = getFromArray(colors, 4);
                    // read colors[8]
                    colorsColor9 = getFromArray(colors, 8);
                    // read colors[11]
                    colorsColor12 = getFromArray(colors, 11);
                    // read colors[1]
                    colorsColor2 = getFromArray(colors, 1);
                    // read colors[5]
                    colorsColor6 = getFromArray(colors, 5);
                    // read colors[9]
                    colorsColor10 = getFromArray(colors, 9);
                    // read colors[2]
                    colorsColor3 = getFromArray(colors, 2);
                    // read colors[12]
                    colorsColor13 = getFromArray(colors, 12);
                    // read colors[6]
                    colorsColor7 = getFromArray(colors, 6);
                }
            }
            // Each boolean is true only for the chip whose zero-based position equals checkIndex,
            // so at most one chip is checked. safeUnbox turns a null checkIndex into 0, which
            // checks chip 1. Values outside 0 to 14 leave all fifteen false. Worked case:
            // checkIndex 4 sets checkIndex1Boolean1, which goes to chip 5.
            if ((dirtyFlags & 0xaL) != 0) {
                checkIndex1Boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 4;
                checkIndex1Boolean2 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 8;
                checkIndex1Boolean3 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 0;
                checkIndex1Boolean4 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 3;
                checkIndex1Boolean5 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 7;
                checkIndex1Boolean6 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 12;
                checkIndex1Boolean7 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 6;
                checkIndex1Boolean8 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 2;
                checkIndex1Boolean9 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 13;
                checkIndex1Boolean10 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 11;
                checkIndex1Boolean11 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 9;
                checkIndex1Boolean12 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 5;
                checkIndex1Boolean13 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 1;
                checkIndex1Boolean14 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 14;
                checkIndex1Boolean15 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex) == 10;
            }
            // read CheckIndex
            checkIndex1 = androidx.databinding.ViewDataBinding.safeUnbox(checkIndex);
                // This read runs whenever colors or checkIndex changed, not only checkIndex. For
                // example, checkIndex 2 selects colors[2], the same colour chip 3 shows. A null
                // checkIndex has already become 0 here, so it reads colors[0].
                if (colors != null) {
                    // read colors[CheckIndex]
                    colorsCheckIndex = getFromArray(colors, checkIndex1);
                }
        }
        // This holds the season bit plus invalidate-all. It is tested last, after the colour and
        // check updates.
        long dirtyFlagsAnd0xc = dirtyFlags & 0xcL;
        // Chip buttons are tinted only when colors changed. After setCheckIndex alone the colour
        // locals are still null, but this block is skipped, so the chips keep their earlier tints.
        if ((dirtyFlags & 0x9L) != 0) {

            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip1, colorsColor);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip10, colorsColor10);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip11, colorsColor11);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip12, colorsColor12);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip13, colorsColor13);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip14, colorsColor14);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip15, colorsColor15);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip2, colorsColor2);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip3, colorsColor3);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip4, colorsColor4);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip5, colorsColor5);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip6, colorsColor6);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip7, colorsColor7);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip8, colorsColor8);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ibColorPaletteChip9, colorsColor9);
        }
        // Worked case: setCheckIndex(2) alone gives flags 0x2, so this block and the mask block
        // run but the tint block does not. Chip 3 receives true and the other fourteen receive
        // false.
        if ((dirtyFlags & 0xaL) != 0) {

            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip1, checkIndex1Boolean3);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip10, checkIndex1Boolean11);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip11, checkIndex1Boolean15);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip12, checkIndex1Boolean10);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip13, checkIndex1Boolean6);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip14, checkIndex1Boolean9);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip15, checkIndex1Boolean14);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip2, checkIndex1Boolean13);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip3, checkIndex1Boolean8);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip4, checkIndex1Boolean4);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip5, checkIndex1Boolean1);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip6, checkIndex1Boolean12);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip7, checkIndex1Boolean7);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip8, checkIndex1Boolean5);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteChecked(this.ibColorPaletteChip9, checkIndex1Boolean2);
        }
        // Both mask views get the same colour, so they change together whenever colors or
        // checkIndex changes.
        if (dirtyFlagsAnd0xb != 0) {

            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.ivColorPaletteMask, colorsCheckIndex);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBackgroundTint(this.layoutColorPaletteMask, colorsCheckIndex);
        }
        // mboundView14 and mboundView8 receive the same season value, but through two different
        // adapter methods.
        if (dirtyFlagsAnd0xc != 0) {

            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBrightnessTitle2(this.mboundView14, season);
            com.teltavan.ui.home.palette.ColorPaletteBindingAdapter.setColorPaletteBrightnessTitle1(this.mboundView8, season);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): checkIndex
        flag 2 (0x4L): season
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
