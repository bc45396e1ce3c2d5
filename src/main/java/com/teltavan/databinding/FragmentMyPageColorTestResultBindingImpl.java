/*
 * Implements the color test result binding: it maps the inflated view tree into fixed slots,
 * stores each of the six inputs while setting one bit in a dirty mask, and on the next binding
 * pass pushes only the changed values into its views and seven nested bindings. Setters,
 * nested-binding change callbacks and invalidateAll write mDirtyFlags while holding the lock on
 * this object, and executeBindings snapshots and clears it under that same lock. Each test in that
 * pass combines one input's bit with 0x2000, which invalidateAll sets, so a full refresh runs
 * every block. invalidateAll, hasPendingBindings, setLifecycleOwner and the end of each pass all
 * cascade to the seven nested bindings.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentMyPageColorTestResultBindingImpl extends FragmentMyPageColorTestResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven included layouts sit under slot 2, the inner ConstraintLayout, and take slots
        // 5 to 11; 19 is the total slot count and matches the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three arrays are parallel, so the n-th tag, slot and layout id belong together: for
        // example, layout_recommend_contents is third from zero, goes to slot 8, and the
        // constructor casts bindings[8] to LayoutRecommendContentsBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_color_test_result_head", "layout_color_test_result_additional", "layout_color_test_result_color_palette", "layout_recommend_contents", "layout_color_test_result_personalized_info", "layout_color_test_result_color_percent", "layout_color_test_result_footer"},
            new int[] {5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.layout_color_test_result_head,
                R.layout.layout_color_test_result_additional,
                R.layout.layout_color_test_result_color_palette,
                R.layout.layout_recommend_contents,
                R.layout.layout_color_test_result_personalized_info,
                R.layout.layout_color_test_result_color_percent,
                R.layout.layout_color_test_result_footer});
        // Views found by plain id take slots 12 to 18; the constructor reads slots 0 to 4 as
        // mboundView0, layoutScroll, mboundView2, mboundView3 and the shimmer item view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_top_image, 12);
        sViewsWithIds.put(R.id.btn_close, 13);
        sViewsWithIds.put(R.id.indicator_image, 14);
        sViewsWithIds.put(R.id.layout_ad_container, 15);
        sViewsWithIds.put(R.id.layout_color_test_result_share, 16);
        sViewsWithIds.put(R.id.btn_color_test_result_story_share, 17);
        sViewsWithIds.put(R.id.btn_color_test_result_share, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView3;
    /**
     * Null when slot 4 held no view after mapping, so any use of it must check for null first.
     */
    @Nullable
    private final com.teltavan.databinding.ItemColorTestResultShimmerBinding mboundView31;

    /**
     * mapBindings walks the root once and fills a 19-slot array using the two static tables, and
     * the private constructor then unpacks that array by slot.
     */
    public FragmentMyPageColorTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageColorTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per nested binding, matching cases 0 to 6
        // in onFieldChange; the casts must agree with the slot numbers in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.teltavan.databinding.LayoutColorTestResultAdditionalBinding) bindings[6]
            , (com.teltavan.databinding.LayoutColorTestResultColorPaletteBinding) bindings[7]
            , (com.teltavan.databinding.LayoutColorTestResultColorPercentBinding) bindings[10]
            , (com.teltavan.databinding.LayoutColorTestResultFooterBinding) bindings[11]
            , (com.teltavan.databinding.LayoutColorTestResultHeadBinding) bindings[5]
            , (com.teltavan.databinding.LayoutColorTestResultPersonalizedInfoBinding) bindings[9]
            , (com.teltavan.databinding.LayoutRecommendContentsBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Marks each nested binding as contained in this one, so the framework treats this binding
        // as its parent.
        setContainedBinding(this.layoutColorTestResultAdditional);
        setContainedBinding(this.layoutColorTestResultColorPalette);
        setContainedBinding(this.layoutColorTestResultColorPercent);
        setContainedBinding(this.layoutColorTestResultFooter);
        setContainedBinding(this.layoutColorTestResultHead);
        setContainedBinding(this.layoutColorTestResultPersonalizedInfo);
        setContainedBinding(this.layoutColorTestResultRecommendContents);
        // Tags are cleared on the views this class holds once they have been found, so later
        // lookups do not match them again.
        this.layoutScroll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 4 may be empty, so the item binding is created only when a view was actually found
        // there.
        this.mboundView31 = bindings[4] != null ? com.teltavan.databinding.ItemColorTestResultShimmerBinding.bind((android.view.View) bindings[4]) : null;
        // Ties this binding to the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // Runs after the fields are set: mDirtyFlags still holds its all-ones initializer here,
        // and invalidateAll replaces it with 0x2000 so the first pass applies every input.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it, so any earlier bits are dropped; 0x2000 alone
     * passes every test in executeBindings (for example, 0x2000 & 0x2400 is nonzero), so all
     * inputs are applied again. Each nested binding is invalidated too, and then a single rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        layoutColorTestResultHead.invalidateAll();
        layoutColorTestResultAdditional.invalidateAll();
        layoutColorTestResultColorPalette.invalidateAll();
        layoutColorTestResultRecommendContents.invalidateAll();
        layoutColorTestResultPersonalizedInfo.invalidateAll();
        layoutColorTestResultColorPercent.invalidateAll();
        layoutColorTestResultFooter.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any nested binding reports pending work; the
     * checks stop at the first hit, and the lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutColorTestResultHead.hasPendingBindings()) {
            return true;
        }
        if (layoutColorTestResultAdditional.hasPendingBindings()) {
            return true;
        }
        if (layoutColorTestResultColorPalette.hasPendingBindings()) {
            return true;
        }
        if (layoutColorTestResultRecommendContents.hasPendingBindings()) {
            return true;
        }
        if (layoutColorTestResultPersonalizedInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutColorTestResultColorPercent.hasPendingBindings()) {
            return true;
        }
        if (layoutColorTestResultFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the matching typed setter, and these are the same ids
     * each setter passes to notifyPropertyChanged. Any other id returns false and changes nothing.
     * A value of the wrong type fails its cast with ClassCastException, while null passes the cast
     * and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (208 == variableId) {
            setTemperature((java.lang.String) variable);
        }
        else if (195 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (199 == variableId) {
            setSkinTone((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setIsLoaded((java.lang.Boolean) variable);
        }
        else if (194 == variableId) {
            setSelectedColor((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setColorTestResult((com.teltavan.data.self_test.ResultsLatestResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the value, set its own bit under the lock (0x80 here),
     * notify observers of that property id, then request a rebind. The value is stored and marked
     * dirty even when it equals the old one.
     */
    @Override
    public void setTemperature(@Nullable java.lang.String Temperature) {
        this.mTemperature = Temperature;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Bit 0x100; during a pass this value goes only to the head binding.
     */
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    /**
     * Bit 0x200; during a pass this value goes only to the personalized info binding.
     */
    @Override
    public void setSkinTone(@Nullable java.lang.String SkinTone) {
        this.mSkinTone = SkinTone;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    /**
     * Bit 0x400; instead of being forwarded, this value sets the visibility of the scroll view and
     * the shimmer frame.
     */
    @Override
    public void setIsLoaded(@Nullable java.lang.Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Bit 0x800; during a pass this value goes to three nested bindings: palette, head and
     * personalized info.
     */
    @Override
    public void setSelectedColor(@Nullable java.lang.String SelectedColor) {
        this.mSelectedColor = SelectedColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    /**
     * Bit 0x1000; during a pass the result is broken down into first and second color types and
     * rates for the head binding.
     */
    @Override
    public void setColorTestResult(@Nullable com.teltavan.data.self_test.ResultsLatestResponse ColorTestResult) {
        this.mColorTestResult = ColorTestResult;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Sets the owner on this binding first, then hands the same owner to each of the seven nested
     * bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultHead.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultAdditional.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultColorPalette.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultRecommendContents.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultPersonalizedInfo.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultColorPercent.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observed nested binding's slot, from 0 to 6, and anything else returns
     * false; inside each handler only fieldId 0 sets a bit and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutColorTestResultColorPercent((com.teltavan.databinding.LayoutColorTestResultColorPercentBinding) object, fieldId);
            case 1 :
                return onChangeLayoutColorTestResultColorPalette((com.teltavan.databinding.LayoutColorTestResultColorPaletteBinding) object, fieldId);
            case 2 :
                return onChangeLayoutColorTestResultPersonalizedInfo((com.teltavan.databinding.LayoutColorTestResultPersonalizedInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutColorTestResultRecommendContents((com.teltavan.databinding.LayoutRecommendContentsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutColorTestResultHead((com.teltavan.databinding.LayoutColorTestResultHeadBinding) object, fieldId);
            case 5 :
                return onChangeLayoutColorTestResultFooter((com.teltavan.databinding.LayoutColorTestResultFooterBinding) object, fieldId);
            case 6 :
                return onChangeLayoutColorTestResultAdditional((com.teltavan.databinding.LayoutColorTestResultAdditionalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the percent binding; the six handlers below have the same shape, each with
     * its own bit: 0x2 palette, 0x4 personalized info, 0x8 recommend contents, 0x10 head, 0x20
     * footer, 0x40 additional.
     */
    private boolean onChangeLayoutColorTestResultColorPercent(com.teltavan.databinding.LayoutColorTestResultColorPercentBinding LayoutColorTestResultColorPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutColorTestResultColorPalette(com.teltavan.databinding.LayoutColorTestResultColorPaletteBinding LayoutColorTestResultColorPalette, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutColorTestResultPersonalizedInfo(com.teltavan.databinding.LayoutColorTestResultPersonalizedInfoBinding LayoutColorTestResultPersonalizedInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutColorTestResultRecommendContents(com.teltavan.databinding.LayoutRecommendContentsBinding LayoutColorTestResultRecommendContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutColorTestResultHead(com.teltavan.databinding.LayoutColorTestResultHeadBinding LayoutColorTestResultHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutColorTestResultFooter(com.teltavan.databinding.LayoutColorTestResultFooterBinding LayoutColorTestResultFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutColorTestResultAdditional(com.teltavan.databinding.LayoutColorTestResultAdditionalBinding LayoutColorTestResultAdditional, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking the snapshot and clearing the mask under the lock means a setter that runs during
     * this pass sets a fresh bit, which the next pass picks up.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Derived values start at null or 0, and the head binding receives those defaults for any
        // link missing in the result chain.
        java.lang.String firstColorType = null;
        int colorTestResultSecondRate = 0;
        // Inputs are copied to locals so the whole pass uses one consistent set of values even if
        // a setter runs meanwhile.
        java.lang.String temperature = mTemperature;
        com.teltavan.data.self_test.Color firstColor = null;
        java.lang.Integer selectedPosition = mSelectedPosition;
        java.lang.String skinTone = mSkinTone;
        com.teltavan.data.self_test.PersonalColorInfo colorTestResultSecond = null;
        java.lang.Boolean isLoaded = mIsLoaded;
        java.lang.String selectedColor = mSelectedColor;
        com.teltavan.data.self_test.ResultsLatestResponse colorTestResult = mColorTestResult;
        java.lang.String colorTestResultSecondColorType = null;
        com.teltavan.data.self_test.Color colorTestResultSecondColor = null;
        int viewVISIBLEViewGONE = 0;
        com.teltavan.data.self_test.PersonalColorInfo colorTestResultFirst = null;
        int viewGONEViewVISIBLE = 0;
        int colorTestResultFirstRate = 0;

        // Runs when isLoaded changed or on a full refresh (bit 0x2000).
        if ((dirtyFlags & 0x2400L) != 0) {
            // read Boolean.valueOf(isLoaded)
            boolean isLoadedBoolean = false;

            // safeUnbox turns a null isLoaded into false, so an unset flag is handled exactly like
            // false.
            isLoadedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoaded);
            if((dirtyFlags & 0x2400L) != 0) {
                if
                (isLoadedBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read Boolean.valueOf(isLoaded) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((isLoadedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Boolean.valueOf(isLoaded) ? View.VISIBLE : View.GONE
                viewGONEViewVISIBLE = ((isLoadedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Null-safe walk of the result: each getter runs only when its owner is non-null. For
        // example, a result whose second entry is null leaves the second type null and the second
        // rate 0, while the first values still come from the data.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (colorTestResult != null) {
                    // read colorTestResult.getFirst()
                    colorTestResultFirst = colorTestResult.getFirst();
                    // read colorTestResult.getSecond()
                    colorTestResultSecond = colorTestResult.getSecond();
                }


                if (colorTestResultFirst != null) {
                    // read colorTestResult.getFirst().getColor()
                    firstColor = colorTestResultFirst.getColor();
                    // read colorTestResult.getFirst().getRate()
                    colorTestResultFirstRate = colorTestResultFirst.getRate();
                }


                if (colorTestResultSecond != null) {
                    // read colorTestResult.getSecond().getRate()
                    colorTestResultSecondRate = colorTestResultSecond.getRate();
                }


                if (firstColor != null) {
                    // read colorTestResult.getFirst().getColor().getType()
                    firstColorType = firstColor.getType();
                }

                if (colorTestResultSecond != null) {
                    // read colorTestResult.getSecond().getColor()
                    colorTestResultSecondColor = colorTestResultSecond.getColor();
                }


                if (colorTestResultSecondColor != null) {
                    // read colorTestResult.getSecond().getColor().getType()
                    colorTestResultSecondColorType = colorTestResultSecondColor.getType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2800L) != 0) {

                this.layoutColorTestResultColorPalette.setSelectedColor(selectedColor);
                this.layoutColorTestResultHead.setSelectedColor(selectedColor);
                this.layoutColorTestResultPersonalizedInfo.setSelectedColor(selectedColor);
        }
        // All four head values are sent together whenever the result changes, even if only one of
        // them differs.
        if ((dirtyFlags & 0x3000L) != 0) {

                this.layoutColorTestResultHead.setFirstColor(firstColorType);
                this.layoutColorTestResultHead.setFirstRate(colorTestResultFirstRate);
                this.layoutColorTestResultHead.setSecondColor(colorTestResultSecondColorType);
                this.layoutColorTestResultHead.setSecondRate(colorTestResultSecondRate);
        }
        // The selected position reaches only the head binding.
        if ((dirtyFlags & 0x2100L) != 0) {

                this.layoutColorTestResultHead.setSelectedPosition(selectedPosition);
        }
        // The skin tone and, below, the temperature reach only the personalized info binding, each
        // behind its own bit.
        if ((dirtyFlags & 0x2200L) != 0) {

                this.layoutColorTestResultPersonalizedInfo.setSkinTone(skinTone);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

                this.layoutColorTestResultPersonalizedInfo.setTemperature(temperature);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

                // The two views always get opposite visibilities: when isLoaded is true the scroll
                // view is GONE and the shimmer frame VISIBLE, and when it is false or null they
                // are the other way round.
                this.layoutScroll.setVisibility(viewVISIBLEViewGONE);
                this.mboundView3.setVisibility(viewGONEViewVISIBLE);
        }
        // Nested bindings run last, after all of their inputs were set above, so they apply this
        // pass's values in the same pass.
        executeBindingsOn(layoutColorTestResultHead);
        executeBindingsOn(layoutColorTestResultAdditional);
        executeBindingsOn(layoutColorTestResultColorPalette);
        executeBindingsOn(layoutColorTestResultRecommendContents);
        executeBindingsOn(layoutColorTestResultPersonalizedInfo);
        executeBindingsOn(layoutColorTestResultColorPercent);
        executeBindingsOn(layoutColorTestResultFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutColorTestResultColorPercent
        flag 1 (0x2L): layoutColorTestResultColorPalette
        flag 2 (0x4L): layoutColorTestResultPersonalizedInfo
        flag 3 (0x8L): layoutColorTestResultRecommendContents
        flag 4 (0x10L): layoutColorTestResultHead
        flag 5 (0x20L): layoutColorTestResultFooter
        flag 6 (0x40L): layoutColorTestResultAdditional
        flag 7 (0x80L): temperature
        flag 8 (0x100L): selectedPosition
        flag 9 (0x200L): skinTone
        flag 10 (0x400L): isLoaded
        flag 11 (0x800L): selectedColor
        flag 12 (0x1000L): colorTestResult
        flag 13 (0x2000L): null
    flag mapping end*/
}
