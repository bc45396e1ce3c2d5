/*
 * Concrete binding for the brightness screen: static tables route each included layout and each
 * id'd view to a slot in a 13-entry array that mapBindings fills, and the constructor hands those
 * slots to the superclass. One long bitmask, mDirtyFlags, records what changed: bits 0x1 to 0x40
 * come from the seven observed fields (the brightColor LiveData and the six includes), 0x80 from
 * setting the view model, and 0x100 from a full invalidation. executeBindings takes and clears the
 * mask under the lock, then pushes fixed chart setup, the view model and each chart's checked
 * state into the includes, and finally runs their own pending bindings.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentKioskColorTestBrightnessBindingImpl extends FragmentKioskColorTestBrightnessBinding {

    /**
     * Records, for each container view, which layouts are included in it and which binding slots
     * receive their bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are: 0 the root, 1 the inner container, 2 the chart row, 3 to 8 the
        // included bindings, and 9 to 12 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The camera item is included inside the view in slot 1, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_kiosk_color_test_camera"},
            new int[] {3},
            new int[] {R.layout.item_kiosk_color_test_camera});
        // The five charts are included inside the chart row in slot 2 and take slots 4 to 8; only
        // the first uses the stroke layout.
        sIncludes.setIncludes(2, 
            new String[] {"item_kiosk_color_test_color_chart_stroke", "item_kiosk_color_test_color_chart", "item_kiosk_color_test_color_chart", "item_kiosk_color_test_color_chart", "item_kiosk_color_test_color_chart"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.item_kiosk_color_test_color_chart_stroke, R.layout.item_kiosk_color_test_color_chart, R.layout.item_kiosk_color_test_color_chart, R.layout.item_kiosk_color_test_color_chart, R.layout.item_kiosk_color_test_color_chart});
        // Views that have ids but no binding expressions, mapped to slots 9 to 12 so the
        // superclass constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_color_test_brightness, 9);
        sViewsWithIds.put(R.id.ib_color_test_brightness_close, 10);
        sViewsWithIds.put(R.id.tv_color_test_brightness_extra_guide, 11);
        sViewsWithIds.put(R.id.btn_color_test_brightness_next, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentKioskColorTestBrightnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 13-slot array described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentKioskColorTestBrightnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are the brightColor LiveData (id 0) and the six includes (ids 1 to
        // 6), matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[12]
            , (com.teltavan.databinding.ItemKioskColorTestCameraBinding) bindings[3]
            , (com.teltavan.databinding.ItemKioskColorTestColorChartStrokeBinding) bindings[4]
            , (com.teltavan.databinding.ItemKioskColorTestColorChartBinding) bindings[5]
            , (com.teltavan.databinding.ItemKioskColorTestColorChartBinding) bindings[6]
            , (com.teltavan.databinding.ItemKioskColorTestColorChartBinding) bindings[7]
            , (com.teltavan.databinding.ItemKioskColorTestColorChartBinding) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Registers each include as a child binding of this one, so the child bindings are driven
        // together with this binding.
        setContainedBinding(this.cameraColorTestBrightness);
        setContainedBinding(this.chartColorTestBrightness1);
        setContainedBinding(this.chartColorTestBrightness2);
        setContainedBinding(this.chartColorTestBrightness3);
        setContainedBinding(this.chartColorTestBrightness4);
        setContainedBinding(this.chartColorTestBrightness5);
        // mapBindings used the tags on these views to find them; clearing the tags leaves the
        // views with none.
        this.layoutColorChart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups of that view return this instance.
        setRootTag(root);
        // Queues the first pass; since the mask becomes 0x100, every block in executeBindings
        // runs, including the fixed chart setup.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than OR-ing into it, because 0x100 already passes all three tests
     * in executeBindings: 0x100 & 0x181, 0x100 & 0x180 and 0x100 & 0x100 are all nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Includes are invalidated too, so they also redo a full pass when executeBindingsOn
        // reaches them.
        cameraColorTestBrightness.invalidateAll();
        chartColorTestBrightness1.invalidateAll();
        chartColorTestBrightness2.invalidateAll();
        chartColorTestBrightness3.invalidateAll();
        chartColorTestBrightness4.invalidateAll();
        chartColorTestBrightness5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is nonzero or any include still has bindings
     * pending; only the mask is read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraColorTestBrightness.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestBrightness1.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestBrightness2.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestBrightness3.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestBrightness4.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestBrightness5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 is the same id that setColorTestViewModel notifies; for any other id nothing is
        // stored and false is returned. A value of the wrong type throws ClassCastException at the
        // cast.
        if (31 == variableId) {
            setColorTestViewModel((com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorTestViewModel(@Nullable com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel ColorTestViewModel) {
        this.mColorTestViewModel = ColorTestViewModel;
        synchronized(this) {
            // 0x80 selects both the view-model block (mask 0x180) and the brightColor block (mask
            // 0x181), so the LiveData is re-read from the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraColorTestBrightness.setLifecycleOwner(lifecycleOwner);
        chartColorTestBrightness1.setLifecycleOwner(lifecycleOwner);
        chartColorTestBrightness2.setLifecycleOwner(lifecycleOwner);
        chartColorTestBrightness3.setLifecycleOwner(lifecycleOwner);
        chartColorTestBrightness4.setLifecycleOwner(lifecycleOwner);
        chartColorTestBrightness5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColorTestViewModelBrightColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeCameraColorTestBrightness((com.teltavan.databinding.ItemKioskColorTestCameraBinding) object, fieldId);
            case 2 :
                return onChangeChartColorTestBrightness4((com.teltavan.databinding.ItemKioskColorTestColorChartBinding) object, fieldId);
            case 3 :
                return onChangeChartColorTestBrightness2((com.teltavan.databinding.ItemKioskColorTestColorChartBinding) object, fieldId);
            case 4 :
                return onChangeChartColorTestBrightness5((com.teltavan.databinding.ItemKioskColorTestColorChartBinding) object, fieldId);
            case 5 :
                return onChangeChartColorTestBrightness3((com.teltavan.databinding.ItemKioskColorTestColorChartBinding) object, fieldId);
            case 6 :
                return onChangeChartColorTestBrightness1((com.teltavan.databinding.ItemKioskColorTestColorChartStrokeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; any other property id returns false and leaves the mask
     * unchanged.
     */
    private boolean onChangeColorTestViewModelBrightColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ColorTestViewModelBrightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * None of the masks tested in executeBindings contain bits 0x2 to 0x40, so these bits lead to
     * a pass that only calls executeBindingsOn on the includes.
     */
    private boolean onChangeCameraColorTestBrightness(com.teltavan.databinding.ItemKioskColorTestCameraBinding CameraColorTestBrightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness4(com.teltavan.databinding.ItemKioskColorTestColorChartBinding ChartColorTestBrightness4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness2(com.teltavan.databinding.ItemKioskColorTestColorChartBinding ChartColorTestBrightness2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness5(com.teltavan.databinding.ItemKioskColorTestColorChartBinding ChartColorTestBrightness5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness3(com.teltavan.databinding.ItemKioskColorTestColorChartBinding ChartColorTestBrightness3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness1(com.teltavan.databinding.ItemKioskColorTestColorChartStrokeBinding ChartColorTestBrightness1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock, so a change arriving during the pass sets a
     * new bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply whenever the 0x181 block is skipped or a link in the chain is null:
        // every chart flag stays false.
        java.lang.Boolean colorTestViewModelIsBrightness = false;
        com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
        java.lang.Boolean colorTestViewModelIsBrightness4 = false;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> colorTestViewModelBrightColor = null;
        java.lang.Boolean colorTestViewModelIsBrightness2 = false;
        java.lang.Boolean colorTestViewModelIsBrightness3 = false;
        java.lang.Boolean colorTestViewModelIsBrightness5 = false;
        int colorTestViewModelBrightColorValue = 0;
        java.lang.Integer colorTestViewModelBrightColorFirst = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> colorTestViewModelBrightColorGetValue = null;

        // 0x181 is 0x100 | 0x80 | 0x1: a full invalidation, a new view model, or a change in the
        // brightColor LiveData.
        if ((dirtyFlags & 0x181L) != 0) {



                if (colorTestViewModel != null) {
                    // read colorTestViewModel.brightColor
                    colorTestViewModelBrightColor = colorTestViewModel.getBrightColor();
                }
                // Attaches the observer in slot 0 to the current LiveData, or detaches it when
                // that is null; later value changes return through onFieldChange(0) as bit 0x1.
                updateLiveDataRegistration(0, colorTestViewModelBrightColor);


                if (colorTestViewModelBrightColor != null) {
                    // read colorTestViewModel.brightColor.value
                    colorTestViewModelBrightColorGetValue = colorTestViewModelBrightColor.getValue();
                }


                // If the view model, the LiveData, its value or first is null, safeUnbox below
                // turns the null into 0, which matches none of 1 to 5. For example, a value of
                // Pair(3, x) gives first 3, so only chart 3 becomes checked.
                if (colorTestViewModelBrightColorGetValue != null) {
                    // read colorTestViewModel.brightColor.getValue().first
                    colorTestViewModelBrightColorFirst = colorTestViewModelBrightColorGetValue.getFirst();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.brightColor.getValue().first)
                colorTestViewModelBrightColorValue = androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModelBrightColorFirst);


                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.brightColor.getValue().first) == 1
                colorTestViewModelIsBrightness = (colorTestViewModelBrightColorValue) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.brightColor.getValue().first) == 5
                colorTestViewModelIsBrightness5 = (colorTestViewModelBrightColorValue) == (5);
                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.brightColor.getValue().first) == 3
                colorTestViewModelIsBrightness3 = (colorTestViewModelBrightColorValue) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.brightColor.getValue().first) == 2
                colorTestViewModelIsBrightness2 = (colorTestViewModelBrightColorValue) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.brightColor.getValue().first) == 4
                colorTestViewModelIsBrightness4 = (colorTestViewModelBrightColorValue) == (4);
        }
        // Set only by invalidateAll: gives every include the BRIGHT chart type and gives charts 1
        // to 5 their fixed index and their title from string resources.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cameraColorTestBrightness.setColorChartType(com.teltavan.data.self_test.ColorChartType.BRIGHT);
            this.chartColorTestBrightness1.setColorChartType(com.teltavan.data.self_test.ColorChartType.BRIGHT);
            this.chartColorTestBrightness1.setIndex(1);
            this.chartColorTestBrightness1.setTitle(getRoot().getResources().getString(R.string.color_test_brightness1));
            this.chartColorTestBrightness2.setColorChartType(com.teltavan.data.self_test.ColorChartType.BRIGHT);
            this.chartColorTestBrightness2.setIndex(2);
            this.chartColorTestBrightness2.setTitle(getRoot().getResources().getString(R.string.color_test_brightness2));
            this.chartColorTestBrightness3.setColorChartType(com.teltavan.data.self_test.ColorChartType.BRIGHT);
            this.chartColorTestBrightness3.setIndex(3);
            this.chartColorTestBrightness3.setTitle(getRoot().getResources().getString(R.string.color_test_brightness3));
            this.chartColorTestBrightness4.setColorChartType(com.teltavan.data.self_test.ColorChartType.BRIGHT);
            this.chartColorTestBrightness4.setIndex(4);
            this.chartColorTestBrightness4.setTitle(getRoot().getResources().getString(R.string.color_test_brightness4));
            this.chartColorTestBrightness5.setColorChartType(com.teltavan.data.self_test.ColorChartType.BRIGHT);
            this.chartColorTestBrightness5.setIndex(5);
            this.chartColorTestBrightness5.setTitle(getRoot().getResources().getString(R.string.color_test_brightness5));
        }
        // Runs on a full invalidation or a new view model (0x180), handing the same view model to
        // all six includes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.cameraColorTestBrightness.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness1.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness2.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness3.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness4.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness5.setColorTestViewModel(colorTestViewModel);
        }
        // At most one chart is checked, the one whose index equals first; a value outside 1 to 5
        // leaves all of them unchecked.
        if ((dirtyFlags & 0x181L) != 0) {

            this.chartColorTestBrightness1.setIsChecked(colorTestViewModelIsBrightness);
            this.chartColorTestBrightness2.setIsChecked(colorTestViewModelIsBrightness2);
            this.chartColorTestBrightness3.setIsChecked(colorTestViewModelIsBrightness3);
            this.chartColorTestBrightness4.setIsChecked(colorTestViewModelIsBrightness4);
            this.chartColorTestBrightness5.setIsChecked(colorTestViewModelIsBrightness5);
        }
        // Runs each include's pending bindings now, so the values set above reach their views
        // within this same pass.
        executeBindingsOn(cameraColorTestBrightness);
        executeBindingsOn(chartColorTestBrightness1);
        executeBindingsOn(chartColorTestBrightness2);
        executeBindingsOn(chartColorTestBrightness3);
        executeBindingsOn(chartColorTestBrightness4);
        executeBindingsOn(chartColorTestBrightness5);
    }
}
