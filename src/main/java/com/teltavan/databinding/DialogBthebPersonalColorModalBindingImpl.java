/*
 * Keeps the personal color dialog's views in step with two inputs: the selected color key and an
 * isNotChecked flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and recomputes
 * only what the set bits require. btnStart is enabled only when isNotChecked unboxes to false, and
 * the eight checkbox labels are written once, on the first pass. Each checkbox also gets an
 * opacity string: "1.0" when isNotChecked is true or its key matches the color, otherwise "0.3".
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class DialogBthebPersonalColorModalBindingImpl extends DialogBthebPersonalColorModalBinding {

    /**
     * This layout includes no sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three views that have ids but no expressions fixed slots 10 to 12, after slots
        // 0 to 9 used by the root and the bound views. The size 13 passed to mapBindings must
        // cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_subtitle, 11);
        sViewsWithIds.put(R.id.layout_personal_color, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBthebPersonalColorModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in slot order for the private
        // constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogBthebPersonalColorModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched. Each cast index must
        // match the slot that view occupies, for example slot 1 is rbSpringLight and slot 9 is
        // btnStart, even though the parameter order differs from slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.teltavan.util.customview.ConstraintCheckableGroup) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are reset only on the views taken from slots 0 to 9; the id-mapped views in slots
        // 10 to 12 keep theirs.
        this.btnStart.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbAutumnDark.setTag(null);
        this.rbAutumnMute.setTag(null);
        this.rbSpringBright.setTag(null);
        this.rbSpringLight.setTag(null);
        this.rbSummerLight.setTag(null);
        this.rbSummerMute.setTag(null);
        this.rbWinterBright.setTag(null);
        this.rbWinterDark.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the initial-binding bit. Every test
                // in executeBindings includes 0x4, so that one bit refreshes every output.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a value set on another thread
        // counts as pending.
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
        if (164 == variableId) {
            setPersonalColor((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setIsNotChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and sets bit 0x1 so the next pass recomputes all eight opacities; the views
     * change only inside executeBindings.
     */
    public void setPersonalColor(@Nullable java.lang.String PersonalColor) {
        this.mPersonalColor = PersonalColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks isNotChecked, which feeds both the opacities and the enabled state of
     * btnStart.
     */
    public void setIsNotChecked(@Nullable java.lang.Boolean IsNotChecked) {
        this.mIsNotChecked = IsNotChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so every output in this pass uses the same pair
        // of values.
        java.lang.String personalColor = mPersonalColor;
        java.lang.Boolean isNotChecked = mIsNotChecked;
        boolean isNotCheckedBoxingSafeUnbox = false;
        boolean isNotCheckedNotBoxingSafeUnbox = false;

        // Any of the three bits requires the unboxed flag. safeUnbox turns a null Boolean into
        // false, so a null isNotChecked behaves like false and leaves btnStart enabled.
        if ((dirtyFlags & 0x7L) != 0) {
            // read safeUnbox(isNotChecked)
            isNotCheckedBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isNotChecked);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isNotCheckedBoxingSafeUnbox) {
                    // None of these bits is tested by the comparison block below, so a true
                    // isNotChecked skips all eight string comparisons; their results would be
                    // ignored anyway.
                    dirtyFlags |= 0x411051110L;
                }
                else {
                    // This mask is exactly the union of the eight comparison bits tested below,
                    // one per color key, so a false flag runs every comparison.
                    dirtyFlags |= 0x208828888L;
                }
            }
            // Computed only when isNotChecked or the initial pass is dirty, since a color change
            // alone cannot affect btnStart.
            if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(!isNotChecked)
                isNotCheckedNotBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(!isNotCheckedBoxingSafeUnbox);
            }
        }

        boolean personalColorSpringLight = false;
        boolean personalColorAutumnDark = false;
        boolean personalColorSummerMute = false;
        boolean personalColorSummerLight = false;
        boolean personalColorAutumnMute = false;
        boolean personalColorSpringBright = false;
        boolean personalColorWinterDark = false;
        boolean personalColorWinterBright = false;

        // the color comparisons are only needed when isNotChecked is false
        if ((dirtyFlags & 0x208828888L) != 0) {
                // Each comparison calls equals on the literal, so a null personalColor yields
                // false without throwing, and at most one of the eight can be true.
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read personalColor == "spring_light"
                    personalColorSpringLight = ("spring_light").equals(personalColor);
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    // read personalColor == "autumn_dark"
                    personalColorAutumnDark = ("autumn_dark").equals(personalColor);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read personalColor == "summer_mute"
                    personalColorSummerMute = ("summer_mute").equals(personalColor);
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    // read personalColor == "summer_light"
                    personalColorSummerLight = ("summer_light").equals(personalColor);
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    // read personalColor == "autumn_mute"
                    personalColorAutumnMute = ("autumn_mute").equals(personalColor);
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    // read personalColor == "spring_bright"
                    personalColorSpringBright = ("spring_bright").equals(personalColor);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // read personalColor == "winter_dark"
                    personalColorWinterDark = ("winter_dark").equals(personalColor);
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    // read personalColor == "winter_bright"
                    personalColorWinterBright = ("winter_bright").equals(personalColor);
                }
        }

        // These stay null only when none of the low three bits is set, and the apply step below
        // runs under that same test, so a null is never passed on.
        java.lang.String opacityAutumnMute = null;
        java.lang.String opacitySummerMute = null;
        java.lang.String opacityWinterDark = null;
        java.lang.String opacityWinterBright = null;
        java.lang.String opacitySpringLight = null;
        java.lang.String opacitySpringBright = null;
        java.lang.String opacitySummerLight = null;
        java.lang.String opacityAutumnDark = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // read isNotChecked ? true : personalColor == "..."
                boolean isNotCheckedBooleanTruePersonalColorAutumnMute = ((isNotCheckedBoxingSafeUnbox) ? (true) : (personalColorAutumnMute));
                boolean isNotCheckedBooleanTruePersonalColorSummerMute = ((isNotCheckedBoxingSafeUnbox) ? (true) : (personalColorSummerMute));
                boolean isNotCheckedBooleanTruePersonalColorWinterDark = ((isNotCheckedBoxingSafeUnbox) ? (true) : (personalColorWinterDark));
                boolean isNotCheckedBooleanTruePersonalColorWinterBright = ((isNotCheckedBoxingSafeUnbox) ? (true) : (personalColorWinterBright));
                boolean isNotCheckedBooleanTruePersonalColorSpringLight = ((isNotCheckedBoxingSafeUnbox) ? (true) : (personalColorSpringLight));
                boolean isNotCheckedBooleanTruePersonalColorSpringBright = ((isNotCheckedBoxingSafeUnbox) ? (true) : (personalColorSpringBright));
                boolean isNotCheckedBooleanTruePersonalColorSummerLight = ((isNotCheckedBoxingSafeUnbox) ? (true) : (personalColorSummerLight));
                boolean isNotCheckedBooleanTruePersonalColorAutumnDark = ((isNotCheckedBoxingSafeUnbox) ? (true) : (personalColorAutumnDark));

                if ((dirtyFlags & 0x7L) != 0) {
                    if (isNotCheckedBooleanTruePersonalColorAutumnMute) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isNotCheckedBooleanTruePersonalColorSummerMute) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isNotCheckedBooleanTruePersonalColorWinterDark) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isNotCheckedBooleanTruePersonalColorWinterBright) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isNotCheckedBooleanTruePersonalColorSpringLight) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isNotCheckedBooleanTruePersonalColorSpringBright) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isNotCheckedBooleanTruePersonalColorSummerLight) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isNotCheckedBooleanTruePersonalColorAutumnDark) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read ... ? "1.0" : "0.3"
                opacityAutumnMute = ((isNotCheckedBooleanTruePersonalColorAutumnMute) ? ("1.0") : ("0.3"));
                // Example: isNotChecked false and personalColor "winter_dark" give "1.0" to
                // opacityWinterDark and "0.3" to the other seven. With a null or unrecognised key,
                // all eight get "0.3".
                opacitySummerMute = ((isNotCheckedBooleanTruePersonalColorSummerMute) ? ("1.0") : ("0.3"));
                opacityWinterDark = ((isNotCheckedBooleanTruePersonalColorWinterDark) ? ("1.0") : ("0.3"));
                opacityWinterBright = ((isNotCheckedBooleanTruePersonalColorWinterBright) ? ("1.0") : ("0.3"));
                opacitySpringLight = ((isNotCheckedBooleanTruePersonalColorSpringLight) ? ("1.0") : ("0.3"));
                opacitySpringBright = ((isNotCheckedBooleanTruePersonalColorSpringBright) ? ("1.0") : ("0.3"));
                opacitySummerLight = ((isNotCheckedBooleanTruePersonalColorSummerLight) ? ("1.0") : ("0.3"));
                opacityAutumnDark = ((isNotCheckedBooleanTruePersonalColorAutumnDark) ? ("1.0") : ("0.3"));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // btnStart is enabled exactly when isNotChecked is false or null. A pass where only
            // personalColor changed leaves the button as it was.
            this.btnStart.setEnabled(isNotCheckedNotBoxingSafeUnbox);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The labels depend on no variable, so they are written only on the initial pass; each
            // is "#" followed by that checkbox's string resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbAutumnDark, ("#") + (rbAutumnDark.getResources().getString(R.string.common_autumn_dark)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbAutumnMute, ("#") + (rbAutumnMute.getResources().getString(R.string.common_autumn_mute)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSpringBright, ("#") + (rbSpringBright.getResources().getString(R.string.common_spring_bright)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSpringLight, ("#") + (rbSpringLight.getResources().getString(R.string.common_spring_light)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSummerLight, ("#") + (rbSummerLight.getResources().getString(R.string.common_summer_light)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSummerMute, ("#") + (rbSummerMute.getResources().getString(R.string.common_summer_mute)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbWinterBright, ("#") + (rbWinterBright.getResources().getString(R.string.common_winter_bright)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbWinterDark, ("#") + (rbWinterDark.getResources().getString(R.string.common_winter_dark)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All eight opacity strings go to BthebBindingAdapter.setOpacity whenever either
            // variable or the initial bit is dirty, not just the two checkboxes whose state
            // changed.
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbAutumnDark, opacityAutumnDark);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbAutumnMute, opacityAutumnMute);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbSpringBright, opacitySpringBright);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbSpringLight, opacitySpringLight);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbSummerLight, opacitySummerLight);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbSummerMute, opacitySummerMute);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbWinterBright, opacityWinterBright);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbWinterDark, opacityWinterDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalColor
        flag 1 (0x2L): isNotChecked
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
