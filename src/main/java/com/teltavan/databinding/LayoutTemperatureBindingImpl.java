/*
 * Drives a temperature picker layout from two string variables: a selected temperature and the
 * user's own temperature. Each setter stores its string, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots and clears those bits, then updates only the views
 * whose source changed. For temperature, each of seven keywords found by substring search shows or
 * hides one indicator image and switches its label between gray_100 and gray_20; the whole string
 * also goes to BeautyBindingAdapter for the description text. For myTemperature, six lowercase
 * keywords each show or hide one text view, and one string can switch on several of them at once.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.beauty.BeautyBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds no observable fields, so only the two setters, setVariable and invalidateAll change what
 * the next executeBindings pass does.
 */
public class LayoutTemperatureBindingImpl extends LayoutTemperatureBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expression slots 22 to 32 of the bindings array, after
        // the 22 slots (0 to 21) used by bound views; the size of 33 passed to mapBindings has to
        // cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 22);
        sViewsWithIds.put(R.id.guide_end, 23);
        sViewsWithIds.put(R.id.barrier_indicator, 24);
        sViewsWithIds.put(R.id.iv_warm3, 25);
        sViewsWithIds.put(R.id.iv_warm2, 26);
        sViewsWithIds.put(R.id.iv_warm1, 27);
        sViewsWithIds.put(R.id.iv_neutral, 28);
        sViewsWithIds.put(R.id.iv_cool1, 29);
        sViewsWithIds.put(R.id.iv_cool2, 30);
        sViewsWithIds.put(R.id.iv_cool3, 31);
        sViewsWithIds.put(R.id.barrier_label, 32);
    }

    /**
     * Scans the root's view tree once with mapBindings into a 33-element array, then hands that
     * array to the private constructor.
     */
    public LayoutTemperatureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the parent constructor expects, so a slot holding a view
     * of another type fails here with ClassCastException.
     */
    private LayoutTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting to any.
        super(bindingComponent, root, 0
            , (Barrier) bindings[24]
            , (Barrier) bindings[32]
            , (Guideline) bindings[23]
            , (Guideline) bindings[22]
            , (ShapeableImageView) bindings[29]
            , (ShapeableImageView) bindings[30]
            , (ShapeableImageView) bindings[31]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[28]
            , (ShapeableImageView) bindings[27]
            , (ShapeableImageView) bindings[26]
            , (ShapeableImageView) bindings[25]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the 22 bound views in slots 0 to 21,
        // which frees those tag slots for other use.
        this.ivIndicatorCool1.setTag(null);
        this.ivIndicatorCool2.setTag(null);
        this.ivIndicatorCool3.setTag(null);
        this.ivIndicatorNeutral.setTag(null);
        this.ivIndicatorWarm1.setTag(null);
        this.ivIndicatorWarm2.setTag(null);
        this.ivIndicatorWarm3.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLabelCool1.setTag(null);
        this.tvLabelCool2.setTag(null);
        this.tvLabelCool3.setTag(null);
        this.tvLabelNeutral.setTag(null);
        this.tvLabelWarm1.setTag(null);
        this.tvLabelWarm2.setTag(null);
        this.tvLabelWarm3.setTag(null);
        this.tvMyTemperatureCool1.setTag(null);
        this.tvMyTemperatureCool2.setTag(null);
        this.tvMyTemperatureCool3.setTag(null);
        this.tvMyTemperatureWarm1.setTag(null);
        this.tvMyTemperatureWarm2.setTag(null);
        this.tvMyTemperatureWarm3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so every view gets its initial
        // state even if neither variable is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which drops any pending 0x1 or 0x2 bits; nothing is
     * lost, because 0x4 alone passes both the 0x5 and the 0x6 checks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set: from construction, after a setter or invalidateAll, and until
     * executeBindings zeroes the flags.
     */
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
     * Dispatches on the numeric variable id that the setters also pass to notifyPropertyChanged:
     * 208 goes to setTemperature and 158 to setMyTemperature. Any other id returns false and
     * changes nothing, and a non-String value for a matching id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (208 == variableId) {
            setTemperature((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setMyTemperature((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text before flagging bit 0x1, so the pass that requestRebind schedules reads the
     * new value. notifyPropertyChanged(208) informs listeners, and requestRebind defers
     * executeBindings instead of running it now.
     */
    @Override
    public void setTemperature(@Nullable java.lang.String Temperature) {
        this.mTemperature = Temperature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Same pattern as setTemperature, with bit 0x2 and id 158. Setting an identical string again
     * still marks it dirty and rebinds.
     */
    @Override
    public void setMyTemperature(@Nullable java.lang.String MyTemperature) {
        this.mMyTemperature = MyTemperature;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    /**
     * Always false: no field is observed, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind scheduled by the setters or invalidateAll. Mask 0x5 (bit 0x1 or 0x4)
     * recomputes the indicator, label and description views. Mask 0x6 (bit 0x2 or 0x4) recomputes
     * the six myTemperature text views. A pass with only 0x2 set leaves the temperature views as
     * they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the lock is released. A value set after the snapshot may
        // already appear here, and its bit still schedules a repeat pass.
        java.lang.String temperature = mTemperature;
        java.lang.String myTemperature = mMyTemperature;
        // Every match starts false, so when a string is null the ternaries below choose GONE and
        // gray_20 for every position.
        boolean temperatureContainsWarm3 = false;
        boolean temperatureContainsWarm1 = false;
        boolean temperatureContainsCool1 = false;
        boolean temperatureContainsCool2 = false;
        boolean temperatureContainsCool3 = false;
        boolean temperatureContainsNeutral = false;
        boolean temperatureContainsWarm2 = false;
        int ivIndicatorCool1Visibility = 0;
        int ivIndicatorCool2Visibility = 0;
        int ivIndicatorCool3Visibility = 0;
        int ivIndicatorNeutralVisibility = 0;
        int ivIndicatorWarm1Visibility = 0;
        int ivIndicatorWarm2Visibility = 0;
        int ivIndicatorWarm3Visibility = 0;
        int tvLabelCool1TextColor = 0;
        int tvLabelCool2TextColor = 0;
        int tvLabelCool3TextColor = 0;
        int tvLabelNeutralTextColor = 0;
        int tvLabelWarm1TextColor = 0;
        int tvLabelWarm2TextColor = 0;
        int tvLabelWarm3TextColor = 0;
        boolean myTemperatureContainsCool1 = false;
        boolean myTemperatureContainsCool2 = false;
        boolean myTemperatureContainsCool3 = false;
        boolean myTemperatureContainsWarm1 = false;
        boolean myTemperatureContainsWarm2 = false;
        boolean myTemperatureContainsWarm3 = false;
        int tvMyTemperatureCool1Visibility = 0;
        int tvMyTemperatureCool2Visibility = 0;
        int tvMyTemperatureCool3Visibility = 0;
        int tvMyTemperatureWarm1Visibility = 0;
        int tvMyTemperatureWarm2Visibility = 0;
        int tvMyTemperatureWarm3Visibility = 0;

        // Example: a temperature containing only the cool2 keyword sets temperatureContainsCool2
        // alone. That makes ivIndicatorCool2 VISIBLE and tvLabelCool2 gray_100, while the six
        // other indicators become GONE and their labels gray_20.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null temperature skips the contains calls, which would otherwise throw
                // NullPointerException, and leaves every match false.
                if (temperature != null) {
                    // read temperature.contains("웜3")
                    temperatureContainsWarm3 = temperature.contains("웜3");
                    // read temperature.contains("웜1")
                    temperatureContainsWarm1 = temperature.contains("웜1");
                    // read temperature.contains("쿨1")
                    temperatureContainsCool1 = temperature.contains("쿨1");
                    // read temperature.contains("쿨2")
                    temperatureContainsCool2 = temperature.contains("쿨2");
                    // read temperature.contains("쿨3")
                    temperatureContainsCool3 = temperature.contains("쿨3");
                    // read temperature.contains("뉴트럴")
                    temperatureContainsNeutral = temperature.contains("뉴트럴");
                    // read temperature.contains("웜2")
                    temperatureContainsWarm2 = temperature.contains("웜2");
                }
            // These branches add bits only to the local copy of the flags; the field was already
            // zeroed, so the bits do not carry into later passes.
            if((dirtyFlags & 0x5L) != 0) {
                if(temperatureContainsWarm3) {
                        dirtyFlags |= 0x4040L;
                }
                else {
                        dirtyFlags |= 0x2020L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(temperatureContainsWarm1) {
                        dirtyFlags |= 0x1100000000L;
                }
                else {
                        dirtyFlags |= 0x880000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(temperatureContainsCool1) {
                        dirtyFlags |= 0x40000400000L;
                }
                else {
                        dirtyFlags |= 0x20000200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(temperatureContainsCool2) {
                        dirtyFlags |= 0x40040000L;
                }
                else {
                        dirtyFlags |= 0x20020000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(temperatureContainsCool3) {
                        dirtyFlags |= 0x10000000400L;
                }
                else {
                        dirtyFlags |= 0x8000000200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(temperatureContainsNeutral) {
                        dirtyFlags |= 0x4000010000L;
                }
                else {
                        dirtyFlags |= 0x2000008000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(temperatureContainsWarm2) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }
                // read temperature.contains("웜3") ? @color/gray_100 : @color/gray_20
                tvLabelWarm3TextColor = ((temperatureContainsWarm3) ? (getColorFromResource(tvLabelWarm3, R.color.gray_100)) : (getColorFromResource(tvLabelWarm3, R.color.gray_20)));
                // read temperature.contains("웜3") ? View.VISIBLE : View.GONE
                ivIndicatorWarm3Visibility = ((temperatureContainsWarm3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read temperature.contains("웜1") ? @color/gray_100 : @color/gray_20
                tvLabelWarm1TextColor = ((temperatureContainsWarm1) ? (getColorFromResource(tvLabelWarm1, R.color.gray_100)) : (getColorFromResource(tvLabelWarm1, R.color.gray_20)));
                // read temperature.contains("웜1") ? View.VISIBLE : View.GONE
                ivIndicatorWarm1Visibility = ((temperatureContainsWarm1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read temperature.contains("쿨1") ? @color/gray_100 : @color/gray_20
                tvLabelCool1TextColor = ((temperatureContainsCool1) ? (getColorFromResource(tvLabelCool1, R.color.gray_100)) : (getColorFromResource(tvLabelCool1, R.color.gray_20)));
                // read temperature.contains("쿨1") ? View.VISIBLE : View.GONE
                ivIndicatorCool1Visibility = ((temperatureContainsCool1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read temperature.contains("쿨2") ? View.VISIBLE : View.GONE
                ivIndicatorCool2Visibility = ((temperatureContainsCool2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read temperature.contains("쿨2") ? @color/gray_100 : @color/gray_20
                tvLabelCool2TextColor = ((temperatureContainsCool2) ? (getColorFromResource(tvLabelCool2, R.color.gray_100)) : (getColorFromResource(tvLabelCool2, R.color.gray_20)));
                // read temperature.contains("쿨3") ? View.VISIBLE : View.GONE
                ivIndicatorCool3Visibility = ((temperatureContainsCool3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read temperature.contains("쿨3") ? @color/gray_100 : @color/gray_20
                tvLabelCool3TextColor = ((temperatureContainsCool3) ? (getColorFromResource(tvLabelCool3, R.color.gray_100)) : (getColorFromResource(tvLabelCool3, R.color.gray_20)));
                // read temperature.contains("뉴트럴") ? View.VISIBLE : View.GONE
                ivIndicatorNeutralVisibility = ((temperatureContainsNeutral) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read temperature.contains("뉴트럴") ? @color/gray_100 : @color/gray_20
                tvLabelNeutralTextColor = ((temperatureContainsNeutral) ? (getColorFromResource(tvLabelNeutral, R.color.gray_100)) : (getColorFromResource(tvLabelNeutral, R.color.gray_20)));
                // read temperature.contains("웜2") ? View.VISIBLE : View.GONE
                ivIndicatorWarm2Visibility = ((temperatureContainsWarm2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read temperature.contains("웜2") ? @color/gray_100 : @color/gray_20
                tvLabelWarm2TextColor = ((temperatureContainsWarm2) ? (getColorFromResource(tvLabelWarm2, R.color.gray_100)) : (getColorFromResource(tvLabelWarm2, R.color.gray_20)));
        }
        // Example: myTemperature "warm1,cool3" makes tvMyTemperatureWarm1 and tvMyTemperatureCool3
        // VISIBLE and the other four GONE. Matching is case-sensitive, so "Warm1" matches nothing,
        // and there is no neutral keyword here.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null myTemperature skips matching, so all six text views end up GONE.
                if (myTemperature != null) {
                    // read myTemperature.contains("cool1")
                    myTemperatureContainsCool1 = myTemperature.contains("cool1");
                    // read myTemperature.contains("cool2")
                    myTemperatureContainsCool2 = myTemperature.contains("cool2");
                    // read myTemperature.contains("warm2")
                    myTemperatureContainsWarm2 = myTemperature.contains("warm2");
                    // read myTemperature.contains("warm3")
                    myTemperatureContainsWarm3 = myTemperature.contains("warm3");
                    // read myTemperature.contains("warm1")
                    myTemperatureContainsWarm1 = myTemperature.contains("warm1");
                    // read myTemperature.contains("cool3")
                    myTemperatureContainsCool3 = myTemperature.contains("cool3");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(myTemperatureContainsCool1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myTemperatureContainsCool2) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myTemperatureContainsWarm2) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myTemperatureContainsWarm3) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myTemperatureContainsWarm1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myTemperatureContainsCool3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read myTemperature.contains("cool1") ? View.VISIBLE : View.GONE
                tvMyTemperatureCool1Visibility = ((myTemperatureContainsCool1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read myTemperature.contains("cool3") ? View.VISIBLE : View.GONE
                tvMyTemperatureCool3Visibility = ((myTemperatureContainsCool3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read myTemperature.contains("cool2") ? View.VISIBLE : View.GONE
                tvMyTemperatureCool2Visibility = ((myTemperatureContainsCool2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read myTemperature.contains("warm2") ? View.VISIBLE : View.GONE
                tvMyTemperatureWarm2Visibility = ((myTemperatureContainsWarm2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read myTemperature.contains("warm3") ? View.VISIBLE : View.GONE
                tvMyTemperatureWarm3Visibility = ((myTemperatureContainsWarm3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read myTemperature.contains("warm1") ? View.VISIBLE : View.GONE
                tvMyTemperatureWarm1Visibility = ((myTemperatureContainsWarm1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the temperature results under the same mask that computed them, so the locals
        // are never written to views while still holding their defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivIndicatorCool1.setVisibility(ivIndicatorCool1Visibility);
            this.ivIndicatorCool2.setVisibility(ivIndicatorCool2Visibility);
            this.ivIndicatorCool3.setVisibility(ivIndicatorCool3Visibility);
            this.ivIndicatorNeutral.setVisibility(ivIndicatorNeutralVisibility);
            this.ivIndicatorWarm1.setVisibility(ivIndicatorWarm1Visibility);
            this.ivIndicatorWarm2.setVisibility(ivIndicatorWarm2Visibility);
            this.ivIndicatorWarm3.setVisibility(ivIndicatorWarm3Visibility);
            // The raw temperature string, including null, goes to
            // BeautyBindingAdapter.setTemperatureDescription to fill tvDescription.
            BeautyBindingAdapter.setTemperatureDescription(this.tvDescription, temperature);
            this.tvLabelCool1.setTextColor(tvLabelCool1TextColor);
            this.tvLabelCool2.setTextColor(tvLabelCool2TextColor);
            this.tvLabelCool3.setTextColor(tvLabelCool3TextColor);
            this.tvLabelNeutral.setTextColor(tvLabelNeutralTextColor);
            this.tvLabelWarm1.setTextColor(tvLabelWarm1TextColor);
            this.tvLabelWarm2.setTextColor(tvLabelWarm2TextColor);
            this.tvLabelWarm3.setTextColor(tvLabelWarm3TextColor);
        }
        // Applies the six myTemperature visibilities; this block runs on its own when only bit 0x2
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvMyTemperatureCool1.setVisibility(tvMyTemperatureCool1Visibility);
            this.tvMyTemperatureCool2.setVisibility(tvMyTemperatureCool2Visibility);
            this.tvMyTemperatureCool3.setVisibility(tvMyTemperatureCool3Visibility);
            this.tvMyTemperatureWarm1.setVisibility(tvMyTemperatureWarm1Visibility);
            this.tvMyTemperatureWarm2.setVisibility(tvMyTemperatureWarm2Visibility);
            this.tvMyTemperatureWarm3.setVisibility(tvMyTemperatureWarm3Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): temperature
        flag 1 (0x2L): myTemperature
    flag mapping end*/
}
