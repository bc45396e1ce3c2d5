/*
 * Fills the color test result header from six inputs. Each setter stores its value, sets one bit
 * in a shared dirty mask under the object lock and requests a rebind; executeBindings later takes
 * and clears that mask in one step and updates only views whose inputs changed. Bits 0x1 to 0x20
 * stand for first color, second rate, second color, selected position, first rate and selected
 * color, and 0x40 marks a full refresh contained in every update mask. The position picks the
 * highlighted row, the rates drive the progress bars, and the selected color decides whether dots
 * four and five show.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class LayoutColorTestResultHeadBindingImpl extends LayoutColorTestResultHeadBinding {

    /**
     * No other layouts are included, so there are no child bindings for pending-binding checks to
     * consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; they fill slots 15 to 25 of the
     * bindings array, after the tagged views in slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_test_result_title, 15);
        sViewsWithIds.put(R.id.tv_rank_first, 16);
        sViewsWithIds.put(R.id.tv_rank_text_first, 17);
        sViewsWithIds.put(R.id.tv_result_percentage_first, 18);
        sViewsWithIds.put(R.id.tv_rank_second, 19);
        sViewsWithIds.put(R.id.tv_rank_text_second, 20);
        sViewsWithIds.put(R.id.tv_result_percentage_second, 21);
        sViewsWithIds.put(R.id.tv_type_characteristic, 22);
        sViewsWithIds.put(R.id.tv_type_characteristic_dot_1, 23);
        sViewsWithIds.put(R.id.tv_type_characteristic_dot_2, 24);
        sViewsWithIds.put(R.id.tv_type_characteristic_dot_3, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once, collecting 26 views into an array indexed by slot, then hands
     * that array to the private constructor.
     */
    public LayoutColorTestResultHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Maps each slot to its field, for example slot 2 to layoutFirstResult, slot 7 to pgSecond and
     * slot 1 to tvTestResult; the order of the casts must match the superclass constructor's
     * parameter order.
     */
    private LayoutColorTestResultHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags on the tagged views in slots 0 to 14 so they can carry ordinary
        // tags afterwards; setRootTag then links the root view back to this binding.
        this.layoutFirstResult.setTag(null);
        this.layoutSecondResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgFirst.setTag(null);
        this.pgSecond.setTag(null);
        this.tvFirstResult.setTag(null);
        this.tvSecondResult.setTag(null);
        this.tvTestResult.setTag(null);
        this.tvTypeCharacteristicDot4.setTag(null);
        this.tvTypeCharacteristicDot5.setTag(null);
        this.tvTypeCharacteristicText1.setTag(null);
        this.tvTypeCharacteristicText2.setTag(null);
        this.tvTypeCharacteristicText3.setTag(null);
        this.tvTypeCharacteristicText4.setTag(null);
        this.tvTypeCharacteristicText5.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones
        // starting value with 0x40 and the first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits, which loses nothing because 0x40 is part of every update
        // mask and covers them all.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter or invalidateAll has run since the last pass
        // took the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; each id matches the one that setter passes to
        // notifyPropertyChanged, an unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (54 == variableId) {
            setFirstColor((java.lang.String) variable);
        }
        else if (193 == variableId) {
            setSecondRate((java.lang.Integer) variable);
        }
        else if (192 == variableId) {
            setSecondColor((java.lang.String) variable);
        }
        else if (195 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setFirstRate((java.lang.Integer) variable);
        }
        else if (194 == variableId) {
            setSelectedColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstColor(@Nullable java.lang.String FirstColor) {
        // Stores the value before marking it dirty, so the pass this rebind triggers reads the new
        // value; the other five setters follow the same order with their own bit and id.
        this.mFirstColor = FirstColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this property id hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSecondRate(@Nullable java.lang.Integer SecondRate) {
        this.mSecondRate = SecondRate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setSecondColor(@Nullable java.lang.String SecondColor) {
        this.mSecondColor = SecondColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setFirstRate(@Nullable java.lang.Integer FirstRate) {
        this.mFirstRate = FirstRate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSelectedColor(@Nullable java.lang.String SelectedColor) {
        this.mSelectedColor = SelectedColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock; a setter running after this sets a fresh bit
        // and triggers another pass, so its change is not cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstColor = mFirstColor;
        java.lang.Integer secondRate = mSecondRate;
        java.lang.String secondColor = mSecondColor;
        java.lang.Integer selectedPosition = mSelectedPosition;
        java.lang.Integer firstRate = mFirstRate;
        java.lang.String selectedColor = mSelectedColor;
        // Defaults used when their block is skipped; each is only written to a view under the same
        // mask that computed it.
        int secondRateInt = 0;
        boolean isSecondSelected = false;
        int selectedPositionInt = 0;
        boolean isFirstSelected = false;
        android.graphics.drawable.Drawable secondResultBackground = null;
        android.graphics.drawable.Drawable firstResultBackground = null;
        int firstRateInt = 0;
        boolean selectedColorEqualsAutumnMute = false;
        int tvTypeCharacteristicDot5Visibility = 0;
        int tvTypeCharacteristicDot4Visibility = 0;
        boolean selectedColorEqualsAutumnDark = false;
        boolean selectedColorEqualsSummerLight = false;
        boolean selectedColorEqualsWinterDark = false;

        // Mask 0x42 means the second rate changed or a full refresh; safeUnbox turns a null
        // Integer into 0, so a null rate shows an empty bar.
        if ((dirtyFlags & 0x42L) != 0) {

                // read safeUnbox(secondRate)
                secondRateInt = androidx.databinding.ViewDataBinding.safeUnbox(secondRate);
        }
        // Position 1 highlights the first row and 2 the second; any other value, including null
        // unboxed to 0, leaves both unclicked. For position 2 the first row gets the unclicked
        // background and the second the clicked one.
        if ((dirtyFlags & 0x48L) != 0) {

                // read safeUnbox(selectedPosition)
                selectedPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(selectedPosition);
            // read (safeUnbox(selectedPosition)) == (1)
            isFirstSelected = (selectedPositionInt) == (1);
            // read (safeUnbox(selectedPosition)) == (2)
            isSecondSelected = (selectedPositionInt) == (2);
            if((dirtyFlags & 0x48L) != 0) {
                if(isSecondSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(isFirstSelected) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read (safeUnbox(selectedPosition)) == (2) ? R.drawable.background_color_test_result_rank_clicked : R.drawable.background_color_test_result_rank_unclicked
            secondResultBackground = ((isSecondSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutSecondResult.getContext(), R.drawable.background_color_test_result_rank_clicked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutSecondResult.getContext(), R.drawable.background_color_test_result_rank_unclicked)));
            // read (safeUnbox(selectedPosition)) == (1) ? R.drawable.background_color_test_result_rank_clicked : R.drawable.background_color_test_result_rank_unclicked
            firstResultBackground = ((isFirstSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutFirstResult.getContext(), R.drawable.background_color_test_result_rank_clicked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutFirstResult.getContext(), R.drawable.background_color_test_result_rank_unclicked)));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read safeUnbox(firstRate)
                firstRateInt = androidx.databinding.ViewDataBinding.safeUnbox(firstRate);
        }
        // Bits set inside the color checks below touch only this local copy of the mask and decide
        // which later string comparisons run at all.
        if ((dirtyFlags & 0x60L) != 0) {

            // read ((selectedColor) != (null)) ? (selectedColor.equals("autumn_mute")) : (false)
            selectedColorEqualsAutumnMute = ((selectedColor) != (null)) ? (selectedColor.equals("autumn_mute")) : (false);
            if((dirtyFlags & 0x60L) != 0) {
                if(selectedColorEqualsAutumnMute) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80L;
                }
            }


            // the fifth dot is only shown for autumn_mute
            tvTypeCharacteristicDot5Visibility = ((selectedColorEqualsAutumnMute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when the color is not autumn_mute (bit 0x20000), so this comparison is
        // skipped once an earlier match is known.
        if ((dirtyFlags & 0x20000L) != 0) {

            // read ((selectedColor) != (null)) ? (selectedColor.equals("summer_light")) : (false)
            selectedColorEqualsSummerLight = ((selectedColor) != (null)) ? (selectedColor.equals("summer_light")) : (false);
        }
        // From here each boolean is reused to hold the running result of any match so far, not
        // only its own comparison.
        if ((dirtyFlags & 0x60L) != 0) {

                // autumn_mute or summer_light
                selectedColorEqualsSummerLight = ((selectedColorEqualsAutumnMute) ? (true) : (selectedColorEqualsSummerLight));
            if((dirtyFlags & 0x60L) != 0) {
                if(selectedColorEqualsSummerLight) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Runs only when neither autumn_mute nor summer_light matched.
        if ((dirtyFlags & 0x200L) != 0) {

            // read ((selectedColor) != (null)) ? (selectedColor.equals("autumn_dark")) : (false)
            selectedColorEqualsAutumnDark = ((selectedColor) != (null)) ? (selectedColor.equals("autumn_dark")) : (false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // autumn_mute, summer_light or autumn_dark
                selectedColorEqualsAutumnDark = ((selectedColorEqualsSummerLight) ? (true) : (selectedColorEqualsAutumnDark));
            if((dirtyFlags & 0x60L) != 0) {
                if(selectedColorEqualsAutumnDark) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Runs only when none of the three earlier colors matched; a null color fails every check.
        if ((dirtyFlags & 0x2000L) != 0) {

            // read ((selectedColor) != (null)) ? (selectedColor.equals("winter_dark")) : (false)
            selectedColorEqualsWinterDark = ((selectedColor) != (null)) ? (selectedColor.equals("winter_dark")) : (false);
        }
        // For "winter_dark" the first three checks are false and this one true, so dot 4 is
        // VISIBLE and dot 5 GONE; "autumn_mute" makes both VISIBLE without running later
        // comparisons; null or any other string hides both.
        if ((dirtyFlags & 0x60L) != 0) {

                // autumn_mute, summer_light, autumn_dark or winter_dark
                selectedColorEqualsWinterDark = ((selectedColorEqualsAutumnDark) ? (true) : (selectedColorEqualsWinterDark));
            if((dirtyFlags & 0x60L) != 0) {
                if(selectedColorEqualsWinterDark) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // the fourth dot is only shown for these four colors
            tvTypeCharacteristicDot4Visibility = ((selectedColorEqualsWinterDark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both row backgrounds are applied together, since one position value decides both of
        // them.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutFirstResult, firstResultBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutSecondResult, secondResultBackground);
        }
        // Mask 0x50 means the first rate changed or a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            this.pgFirst.setProgress(firstRateInt);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.pgSecond.setProgress(secondRateInt);
        }
        // The first color feeds two views through the color test binding adapter: the first result
        // text and the test result text.
        if ((dirtyFlags & 0x41L) != 0) {

            com.teltavan.ui.test.color.ColorTestBindingAdapter.setResultPersonalColor(this.tvFirstResult, firstColor);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.colorTestResultColor(this.tvTestResult, firstColor);
        }
        // The second color feeds only the second result text.
        if ((dirtyFlags & 0x44L) != 0) {

            com.teltavan.ui.test.color.ColorTestBindingAdapter.setResultPersonalColor(this.tvSecondResult, secondColor);
        }
        // Both dot visibilities and all five characteristic texts depend only on the selected
        // color, so they share mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvTypeCharacteristicDot4.setVisibility(tvTypeCharacteristicDot4Visibility);
            this.tvTypeCharacteristicDot5.setVisibility(tvTypeCharacteristicDot5Visibility);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorCharacteristic1(this.tvTypeCharacteristicText1, selectedColor);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorCharacteristic2(this.tvTypeCharacteristicText2, selectedColor);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorCharacteristic3(this.tvTypeCharacteristicText3, selectedColor);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorCharacteristic4(this.tvTypeCharacteristicText4, selectedColor);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setColorCharacteristic5(this.tvTypeCharacteristicText5, selectedColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
