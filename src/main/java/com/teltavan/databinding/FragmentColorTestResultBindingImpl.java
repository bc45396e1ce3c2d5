/*
 * Binds the color test result screen: a root layout holding a scroll area with seven included
 * section bindings, a shimmer placeholder with its own item binding, and a set of buttons, a
 * pager, an indicator and an ad container found by id. Six variables arrive through setVariable or
 * the typed setters, and each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, derives visibilities and the two color
 * types and rates, hands them to the included bindings and runs their bindings at once.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on all seven included
 * bindings.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;
import com.teltavan.data.self_test.Color;
import com.teltavan.data.self_test.PersonalColorInfo;

/**
 * Concrete binding whose superclass declares the public view and included-binding fields and the
 * six variable fields written here.
 */
public class FragmentColorTestResultBindingImpl extends FragmentColorTestResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table for the 19 slots that mapBindings fills. The call at slot 2 says the seven
        // included layouts sit inside the view in slot 2 and land in slots 5 through 11 in the
        // listed order, so head is in slot 5 and footer in slot 11, which is how the constructor
        // reads them back.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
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
        // Views found by resource id rather than by tag get slots 12 to 18. The constructor casts
        // each slot to a fixed widget type, so if a layout changes one of these widget types the
        // cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @Nullable
    private final com.teltavan.databinding.ItemColorTestResultShimmerBinding mboundView31;

    public FragmentColorTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 19-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentColorTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of locally observed fields, one per included binding, which matches
        // cases 0 to 6 in onFieldChange. Slots are passed in the superclass parameter order, not
        // in slot order: slot 13 (close button) comes first and slot 1 (scroll view) comes near
        // the end.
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
        // Registers each included binding as a child so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.layoutColorTestResultAdditional);
        setContainedBinding(this.layoutColorTestResultColorPalette);
        setContainedBinding(this.layoutColorTestResultColorPercent);
        setContainedBinding(this.layoutColorTestResultFooter);
        setContainedBinding(this.layoutColorTestResultHead);
        setContainedBinding(this.layoutColorTestResultPersonalizedInfo);
        setContainedBinding(this.layoutColorTestResultRecommendContents);
        // Clears the tags that mapBindings used to find these views once they are held in fields.
        this.layoutScroll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 4 may be empty, and then the shimmer item binding stays null.
        this.mboundView31 = (bindings[4] != null) ? com.teltavan.databinding.ItemColorTestResultShimmerBinding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        // The constructor ends by invalidating, so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only the invalidate-all bit remains. Every
                // mask in executeBindings includes 0x2000, so the next pass refreshes all values
                // whatever bits were set before.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated as well, so their own next pass also rebinds fully.
        layoutColorTestResultHead.invalidateAll();
        layoutColorTestResultAdditional.invalidateAll();
        layoutColorTestResultColorPalette.invalidateAll();
        layoutColorTestResultRecommendContents.invalidateAll();
        layoutColorTestResultPersonalizedInfo.invalidateAll();
        layoutColorTestResultColorPercent.invalidateAll();
        layoutColorTestResultFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each included binding in turn,
            // returning at the first with work. The result is true if any of the eight bindings is
            // dirty.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, while null passes the cast. Any other id leaves variableSet false,
        // so the caller learns this layout has no such variable.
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

    @Override
    public void setTemperature(@Nullable java.lang.String Temperature) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // with the same id that setVariable routes on, then schedule executeBindings. Temperature
        // uses bit 0x80, and the following setters use 0x100 through 0x1000 in turn.
        this.mTemperature = Temperature;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setSkinTone(@Nullable java.lang.String SkinTone) {
        this.mSkinTone = SkinTone;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setIsLoaded(@Nullable java.lang.Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setSelectedColor(@Nullable java.lang.String SelectedColor) {
        this.mSelectedColor = SelectedColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setColorTestResult(@Nullable com.teltavan.data.self_test.ResultsLatestResponse ColorTestResult) {
        this.mColorTestResult = ColorTestResult;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so that they observe against the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultHead.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultAdditional.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultColorPalette.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultRecommendContents.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultPersonalizedInfo.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultColorPercent.setLifecycleOwner(lifecycleOwner);
        layoutColorTestResultFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index listed in the flag mapping. The return value
        // tells the library whether this change needs a rebind.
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
    private boolean onChangeLayoutColorTestResultColorPercent(com.teltavan.databinding.LayoutColorTestResultColorPercentBinding LayoutColorTestResultColorPercent, int fieldId) {
        // Only fieldId 0 marks this child dirty, and any other field id returns false without
        // setting anything. Bits 0x1 to 0x40 are not tested by any mask in executeBindings, so
        // they only make hasPendingBindings report true until the next pass zeroes them.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every use in this pass sees the same value.
        java.lang.String temperature = mTemperature;
        java.lang.Integer selectedPosition = mSelectedPosition;
        java.lang.String skinTone = mSkinTone;
        java.lang.Boolean isLoaded = mIsLoaded;
        java.lang.String selectedColor = mSelectedColor;
        com.teltavan.data.self_test.ResultsLatestResponse colorTestResult = mColorTestResult;
        int isLoadedViewVISIBLEViewGONE = 0;
        int isLoadedViewGONEViewVISIBLE = 0;
        java.lang.String firstColorType = null;
        int firstRate = 0;
        java.lang.String secondColorType = null;
        int secondRate = 0;

        // Mask 0x2400 means invalidate-all or isLoaded. safeUnbox turns null into false, so before
        // setIsLoaded is called the scroll view is GONE and the shimmer is VISIBLE. After
        // setIsLoaded(true) the scroll view is VISIBLE and the shimmer is GONE.
        if ((dirtyFlags & 0x2400L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoaded)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsLoaded = androidx.databinding.ViewDataBinding.safeUnbox(isLoaded);
            if((dirtyFlags & 0x2400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoaded) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoaded) ? View.GONE : View.VISIBLE
                isLoadedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoaded) ? View.VISIBLE : View.GONE
                isLoadedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x3000 means invalidate-all or colorTestResult. Each link of the chain is
        // null-checked and a missing link keeps its defaults. With a null result both types are
        // null and both rates are 0. If first is present but its color is null, firstRate is read
        // while firstColorType stays null.
        if ((dirtyFlags & 0x3000L) != 0) {
                // read colorTestResult.first and colorTestResult.second
                PersonalColorInfo colorTestResultFirst = null;
                PersonalColorInfo colorTestResultSecond = null;
                if (colorTestResult != null) {
                    colorTestResultFirst = colorTestResult.getFirst();
                    colorTestResultSecond = colorTestResult.getSecond();
                }
                Color colorTestResultFirstColor = null;
                Color colorTestResultSecondColor = null;
                if (colorTestResultFirst != null) {
                    colorTestResultFirstColor = colorTestResultFirst.getColor();
                    firstRate = colorTestResultFirst.getRate();
                }
                if (colorTestResultSecond != null) {
                    secondRate = colorTestResultSecond.getRate();
                    colorTestResultSecondColor = colorTestResultSecond.getColor();
                }
                // read colorTestResult.first.color.type and colorTestResult.second.color.type
                if (colorTestResultFirstColor != null) {
                    firstColorType = colorTestResultFirstColor.getType();
                }
                if (colorTestResultSecondColor != null) {
                    secondColorType = colorTestResultSecondColor.getType();
                }
        }
        // Each remaining block pushes one variable only when its own bit or the invalidate-all bit
        // is set. selectedColor goes to three children, the color pair and selectedPosition go
        // only to the head, and skinTone and temperature go to the personalized-info section.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.layoutColorTestResultColorPalette.setSelectedColor(selectedColor);
            this.layoutColorTestResultHead.setSelectedColor(selectedColor);
            this.layoutColorTestResultPersonalizedInfo.setSelectedColor(selectedColor);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.layoutColorTestResultHead.setFirstColor(firstColorType);
            this.layoutColorTestResultHead.setFirstRate(firstRate);
            this.layoutColorTestResultHead.setSecondColor(secondColorType);
            this.layoutColorTestResultHead.setSecondRate(secondRate);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.layoutColorTestResultHead.setSelectedPosition(selectedPosition);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.layoutColorTestResultPersonalizedInfo.setSkinTone(skinTone);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.layoutColorTestResultPersonalizedInfo.setTemperature(temperature);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The scroll view and the shimmer always receive opposite visibilities, so exactly one
            // of the content and the placeholder shows.
            this.layoutScroll.setVisibility(isLoadedViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isLoadedViewGONEViewVISIBLE);
        }
        // Runs each child's pending bindings now, after the values above were set, so the children
        // show this pass without waiting for their own scheduled frame.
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
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): !isLoaded
        flag 15 (0x8000L): isLoaded
        flag 16 (0x10000L): !isLoaded
        flag 17 (0x20000L): isLoaded
    flag mapping end*/
}
