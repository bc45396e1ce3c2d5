/*
 * Connects the brightness color-test screen to a view model. It maps the inflated view tree into
 * one camera item binding, five color-chart item bindings and plain views. Each change sets a bit
 * in mDirtyFlags under a lock, and requestRebind schedules executeBindings. executeBindings takes
 * a copy of the bits, clears them, and updates only the groups whose bits are set. The first pass
 * writes each chart's fixed type, index and title. Later passes forward the view model to every
 * child and check the chart whose index equals the first value of brightColor.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Concrete binding for the brightness layout; the abstract parent holds the public view fields and
 * mColorTestViewModel.
 */
public class FragmentColorTestBrightnessBindingImpl extends FragmentColorTestBrightnessBinding  {

    /**
     * Tells mapBindings which child layouts sit inside which parent slot, so their bindings can be
     * created and placed in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array and must equal the count passed to mapBindings in
        // the public constructor; slots run from 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1, boundView1, holds the single camera item, whose binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_color_test_camera"},
            new int[] {3},
            new int[] {R.layout.item_color_test_camera});
        // Slot 2, the LinearLayout boundView2, holds five chart items, whose bindings fill slots 4
        // to 8 in order.
        sIncludes.setIncludes(2, 
            new String[] {"item_color_test_color_chart", "item_color_test_color_chart", "item_color_test_color_chart", "item_color_test_color_chart", "item_color_test_color_chart"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.item_color_test_color_chart, R.layout.item_color_test_color_chart, R.layout.item_color_test_color_chart, R.layout.item_color_test_color_chart, R.layout.item_color_test_color_chart});
        // Views that are found by their id rather than by a binding tag, each mapped to its slot
        // from 9 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_color_test_brightness, 9);
        sViewsWithIds.put(R.id.ib_color_test_brightness_close, 10);
        sViewsWithIds.put(R.id.tv_color_test_brightness_guide, 11);
        sViewsWithIds.put(R.id.tv_color_test_brightness_extra_guide, 12);
        sViewsWithIds.put(R.id.btn_color_test_brightness_next, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    @NonNull
    private final android.widget.LinearLayout boundView2;

    public FragmentColorTestBrightnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-slot array using sIncludes and sViewsWithIds;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentColorTestBrightnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids, 0 to 6, that onFieldChange handles. The
        // arguments must follow the parent constructor's order, so each slot goes to the matching
        // field, for example slot 13 to the next button.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[13]
            , (com.teltavan.databinding.ItemColorTestCameraBinding) bindings[3]
            , (com.teltavan.databinding.ItemColorTestColorChartBinding) bindings[4]
            , (com.teltavan.databinding.ItemColorTestColorChartBinding) bindings[5]
            , (com.teltavan.databinding.ItemColorTestColorChartBinding) bindings[6]
            , (com.teltavan.databinding.ItemColorTestColorChartBinding) bindings[7]
            , (com.teltavan.databinding.ItemColorTestColorChartBinding) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Registers each included binding as contained in this one, so the child's rebinds are
        // driven through this binding.
        setContainedBinding(this.cameraColorTestBrightness);
        setContainedBinding(this.chartColorTestBrightness1);
        setContainedBinding(this.chartColorTestBrightness2);
        setContainedBinding(this.chartColorTestBrightness3);
        setContainedBinding(this.chartColorTestBrightness4);
        setContainedBinding(this.chartColorTestBrightness5);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to find this view, now that the view is held in a
        // field.
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the fixed chart setup and the
        // current view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask that executeBindings tests
                // (0x181, 0x180 and 0x100), so this single bit reruns all groups.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated as well, so their own bindings also rerun in full.
        cameraColorTestBrightness.invalidateAll();
        chartColorTestBrightness1.invalidateAll();
        chartColorTestBrightness2.invalidateAll();
        chartColorTestBrightness3.invalidateAll();
        chartColorTestBrightness4.invalidateAll();
        chartColorTestBrightness5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any child still has bits set; it returns on
            // the first true it finds.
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
        // Unknown variable ids return false and leave the binding unchanged.
        boolean variableSet = true;
        // 31: colorTestViewModel variable id
        if (31 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the model.
            setColorTestViewModel((com.teltavan.ui.test.color.ColorTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorTestViewModel(@Nullable com.teltavan.ui.test.color.ColorTestViewModel ColorTestViewModel) {
        this.mColorTestViewModel = ColorTestViewModel;
        synchronized(this) {
            // Bit 0x80 lies in both 0x181 and 0x180, so the next pass reads brightColor again and
            // passes the new model to all six children.
            mDirtyFlags |= 0x80L;
        }
        // Tells this binding's property observers that variable id 31 changed.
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
        // Each local id sets its own bit, 1 << id. For example, id 2 sets 0x4 for
        // chartColorTestBrightness4. Id 0 is the LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeColorTestViewModelBrightColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeCameraColorTestBrightness((com.teltavan.databinding.ItemColorTestCameraBinding) object, fieldId);
            case 2 :
                return onChangeChartColorTestBrightness4((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
            case 3 :
                return onChangeChartColorTestBrightness2((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
            case 4 :
                return onChangeChartColorTestBrightness5((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
            case 5 :
                return onChangeChartColorTestBrightness3((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
            case 6 :
                return onChangeChartColorTestBrightness1((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorTestViewModelBrightColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ColorTestViewModelBrightColor, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and sets no bit, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The child-binding handlers below follow the same pattern as the LiveData one, each with its
     * own bit.
     */
    private boolean onChangeCameraColorTestBrightness(com.teltavan.databinding.ItemColorTestCameraBinding CameraColorTestBrightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness4(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestBrightness4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness2(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestBrightness2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness5(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestBrightness5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness3(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestBrightness3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestBrightness1(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestBrightness1, int fieldId) {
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
        // Takes a copy of the bits and clears them in one locked step. A change that arrives while
        // views are updating then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ColorTestViewModelBrightColorFirst = null;
        com.teltavan.ui.test.color.ColorTestViewModel colorTestViewModel = mColorTestViewModel;
        boolean colorTestViewModelBrightColorFirstIs1 = false;
        boolean colorTestViewModelBrightColorFirstIs2 = false;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> colorTestViewModelBrightColor = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> colorTestViewModelBrightColorGetValue = null;
        int colorTestViewModelBrightColorFirstUnboxed = 0;
        java.lang.Integer colorTestViewModelBrightColorFirst = null;
        boolean colorTestViewModelBrightColorFirstIs5 = false;
        boolean colorTestViewModelBrightColorFirstIs3 = false;
        boolean colorTestViewModelBrightColorFirstIs4 = false;

        // 0x181 covers a new brightColor value (0x1), a new view model (0x80) and invalidateAll
        // (0x100).
        if ((dirtyFlags & 0x181L) != 0) {



                if (colorTestViewModel != null) {
                    // read colorTestViewModel.brightColor
                    colorTestViewModelBrightColor = colorTestViewModel.getBrightColor();
                }
                // Observes the LiveData under local id 0; when the model is null, null is passed,
                // which drops any earlier observation.
                updateLiveDataRegistration(0, colorTestViewModelBrightColor);


                // A missing model, LiveData, value or first element each leaves the first value
                // null.
                if (colorTestViewModelBrightColor != null) {
                    // read colorTestViewModel.brightColor.getValue()
                    colorTestViewModelBrightColorGetValue = colorTestViewModelBrightColor.getValue();
                }


                if (colorTestViewModelBrightColorGetValue != null) {
                    // read colorTestViewModel.brightColor.getValue().getFirst()
                    colorTestViewModelBrightColorFirst = colorTestViewModelBrightColorGetValue.getFirst();
                }


                // read safeUnbox(colorTestViewModel.brightColor.getValue().getFirst())
                colorTestViewModelBrightColorFirstUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModelBrightColorFirst);


                // read safeUnbox(colorTestViewModel.brightColor.getValue().getFirst()) == 1
                colorTestViewModelBrightColorFirstIs1 = (colorTestViewModelBrightColorFirstUnboxed) == (1);
                // read safeUnbox(colorTestViewModel.brightColor.getValue().getFirst()) == 5
                colorTestViewModelBrightColorFirstIs5 = (colorTestViewModelBrightColorFirstUnboxed) == (5);
                // read safeUnbox(colorTestViewModel.brightColor.getValue().getFirst()) == 3
                colorTestViewModelBrightColorFirstIs3 = (colorTestViewModelBrightColorFirstUnboxed) == (3);
                // read safeUnbox(colorTestViewModel.brightColor.getValue().getFirst()) == 2
                colorTestViewModelBrightColorFirstIs2 = (colorTestViewModelBrightColorFirstUnboxed) == (2);
                // read safeUnbox(colorTestViewModel.brightColor.getValue().getFirst()) == 4
                colorTestViewModelBrightColorFirstIs4 = (colorTestViewModelBrightColorFirstUnboxed) == (4);
        }
        // Runs only after invalidateAll: the type, index 1 to 5 and title of each chart do not
        // depend on the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cameraColorTestBrightness.setColorChartType(com.teltavan.data.self_test.ColorChartType.BRIGHT);
            this.chartColorTestBrightness1.setColorChartType(com.teltavan.data.self_test.ColorChartType.BRIGHT);
            this.chartColorTestBrightness1.setIndex(1);
            // Titles are resolved from the root view's resources, so they follow the current
            // locale and configuration.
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
        // A new view model or a full invalidation hands the same model to every child.
        if ((dirtyFlags & 0x180L) != 0) {

            this.cameraColorTestBrightness.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness1.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness2.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness3.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness4.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestBrightness5.setColorTestViewModel(colorTestViewModel);
        }
        // Uses the same mask as the read block above, so the flags applied here are the ones
        // computed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.chartColorTestBrightness1.setIsChecked(colorTestViewModelBrightColorFirstIs1);
            this.chartColorTestBrightness2.setIsChecked(colorTestViewModelBrightColorFirstIs2);
            this.chartColorTestBrightness3.setIsChecked(colorTestViewModelBrightColorFirstIs3);
            this.chartColorTestBrightness4.setIsChecked(colorTestViewModelBrightColorFirstIs4);
            this.chartColorTestBrightness5.setIsChecked(colorTestViewModelBrightColorFirstIs5);
        }
        // Runs each child's pending bindings now, so they show the values just pushed to them
        // within the same pass.
        executeBindingsOn(cameraColorTestBrightness);
        executeBindingsOn(chartColorTestBrightness1);
        executeBindingsOn(chartColorTestBrightness2);
        executeBindingsOn(chartColorTestBrightness3);
        executeBindingsOn(chartColorTestBrightness4);
        executeBindingsOn(chartColorTestBrightness5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorTestViewModel.brightColor
        flag 1 (0x2L): cameraColorTestBrightness
        flag 2 (0x4L): chartColorTestBrightness4
        flag 3 (0x8L): chartColorTestBrightness2
        flag 4 (0x10L): chartColorTestBrightness5
        flag 5 (0x20L): chartColorTestBrightness3
        flag 6 (0x40L): chartColorTestBrightness1
        flag 7 (0x80L): colorTestViewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
