/*
 * Binds the chroma step of the kiosk color test, a camera panel and five color-chart items taken
 * from other layouts, all driven by one KioskColorTestViewModel. Setting the view model, or a new
 * value from its chromaColor LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, pushes state down into each included binding,
 * and then runs their own bindings. The first number of the chromaColor pair picks which chart, 1
 * to 5, is shown as checked. invalidateAll, which the constructor calls, sets the 0x100 bit that
 * triggers each chart's type, index and title setup.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentKioskColorTestChromaBindingImpl extends FragmentKioskColorTestChromaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the size passed to mapBindings. Slot 1 receives the camera
        // layout at slot 3. Slot 2 receives the stroke chart at slot 4 and four plain charts at
        // slots 5 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"item_kiosk_color_test_camera"},
            new int[] {3},
            new int[] {R.layout.item_kiosk_color_test_camera});
        sIncludes.setIncludes(2, 
            new String[] {"item_kiosk_color_test_color_chart_stroke", "item_kiosk_color_test_color_chart", "item_kiosk_color_test_color_chart", "item_kiosk_color_test_color_chart", "item_kiosk_color_test_color_chart"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.item_kiosk_color_test_color_chart_stroke, R.layout.item_kiosk_color_test_color_chart, R.layout.item_kiosk_color_test_color_chart, R.layout.item_kiosk_color_test_color_chart, R.layout.item_kiosk_color_test_color_chart});
        // Views found by id fill slots 9 to 12. Slots 0, 1 and 2 are the root, the inner
        // ConstraintLayout and the chart LinearLayout; the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_color_test_chroma, 9);
        sViewsWithIds.put(R.id.ib_color_test_chroma_close, 10);
        sViewsWithIds.put(R.id.tv_color_test_chroma_extra_guide, 11);
        sViewsWithIds.put(R.id.btn_color_test_chroma_next, 12);
    }
    /**
     * Root and inner container from slots 0 and 1; this code only uses them to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks root once to fill the 13-slot array, then hands that array to the private constructor.
     */
    public FragmentKioskColorTestChromaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentKioskColorTestChromaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, match the cases of onFieldChange: the six included
        // bindings and the chromaColor LiveData.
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
        // Links each included binding to this one as its parent before any binding runs.
        setContainedBinding(this.cameraColorTestChroma);
        setContainedBinding(this.chartColorTestChroma1);
        setContainedBinding(this.chartColorTestChroma2);
        setContainedBinding(this.chartColorTestChroma3);
        setContainedBinding(this.chartColorTestChroma4);
        setContainedBinding(this.chartColorTestChroma5);
        // Clears the layout tags on the mapped containers; setRootTag then marks root as belonging
        // to this binding.
        this.layoutColorChart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the 0x100 bit set, so the first executeBindings does the full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        cameraColorTestChroma.invalidateAll();
        chartColorTestChroma1.invalidateAll();
        chartColorTestChroma2.invalidateAll();
        chartColorTestChroma3.invalidateAll();
        chartColorTestChroma4.invalidateAll();
        chartColorTestChroma5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraColorTestChroma.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestChroma1.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestChroma2.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestChroma3.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestChroma4.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestChroma5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraColorTestChroma.setLifecycleOwner(lifecycleOwner);
        chartColorTestChroma1.setLifecycleOwner(lifecycleOwner);
        chartColorTestChroma2.setLifecycleOwner(lifecycleOwner);
        chartColorTestChroma3.setLifecycleOwner(lifecycleOwner);
        chartColorTestChroma4.setLifecycleOwner(lifecycleOwner);
        chartColorTestChroma5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraColorTestChroma((com.teltavan.databinding.ItemKioskColorTestCameraBinding) object, fieldId);
            case 1 :
                return onChangeColorTestViewModelChromaColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeChartColorTestChroma5((com.teltavan.databinding.ItemKioskColorTestColorChartBinding) object, fieldId);
            case 3 :
                return onChangeChartColorTestChroma3((com.teltavan.databinding.ItemKioskColorTestColorChartBinding) object, fieldId);
            case 4 :
                return onChangeChartColorTestChroma1((com.teltavan.databinding.ItemKioskColorTestColorChartStrokeBinding) object, fieldId);
            case 5 :
                return onChangeChartColorTestChroma4((com.teltavan.databinding.ItemKioskColorTestColorChartBinding) object, fieldId);
            case 6 :
                return onChangeChartColorTestChroma2((com.teltavan.databinding.ItemKioskColorTestColorChartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 by setting one bit and returning true; other field ids
     * are ignored. For included bindings these bits keep hasPendingBindings true. executeBindings
     * tests none of them and runs every included binding anyway.
     */
    private boolean onChangeCameraColorTestChroma(com.teltavan.databinding.ItemKioskColorTestCameraBinding CameraColorTestChroma, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is the only change bit that executeBindings tests, through the 0x182 mask, so a new
     * chromaColor value recomputes all five checked states.
     */
    private boolean onChangeColorTestViewModelChromaColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ColorTestViewModelChromaColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma5(com.teltavan.databinding.ItemKioskColorTestColorChartBinding ChartColorTestChroma5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma3(com.teltavan.databinding.ItemKioskColorTestColorChartBinding ChartColorTestChroma3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma1(com.teltavan.databinding.ItemKioskColorTestColorChartStrokeBinding ChartColorTestChroma1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma4(com.teltavan.databinding.ItemKioskColorTestColorChartBinding ChartColorTestChroma4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma2(com.teltavan.databinding.ItemKioskColorTestColorChartBinding ChartColorTestChroma2, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> colorTestViewModelChromaColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma3Boolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma1Boolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma2Boolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma4Boolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma5Boolean = false;

        // Runs on full invalidation (0x100), a new view model (0x80) or a new chromaColor value
        // (0x2).
        if ((dirtyFlags & 0x182L) != 0) {



                if (colorTestViewModel != null) {
                    // read colorTestViewModel.chromaColor
                    colorTestViewModelChromaColor = colorTestViewModel.getChromaColor();
                }
                // Subscribes under local field 1, which later routes new values to
                // onChangeColorTestViewModelChromaColor. With no view model a null is passed here,
                // which drops any earlier subscription. Observation depends on the lifecycle owner
                // given through setLifecycleOwner.
                updateLiveDataRegistration(1, colorTestViewModelChromaColor);


                // Each chart is checked when the first value of the pair equals its index. A null
                // LiveData, a null value or a null first element unboxes to 0, so all five end
                // unchecked. For Pair(3, 7), only the chart 3 flag is true.
                if ((dirtyFlags & 0x182L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ColorTestViewModel.chromaColor.getValue().getFirst())
                    androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma3Boolean = (androidx.databinding.ViewDataBinding.safeUnbox((colorTestViewModelChromaColor != null) ? colorTestViewModelChromaColor.getValue() != null ? colorTestViewModelChromaColor.getValue().getFirst() : null : null)) == (((int) 3));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ColorTestViewModel.chromaColor.getValue().getFirst())
                    androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma5Boolean = (androidx.databinding.ViewDataBinding.safeUnbox((colorTestViewModelChromaColor != null) ? colorTestViewModelChromaColor.getValue() != null ? colorTestViewModelChromaColor.getValue().getFirst() : null : null)) == (((int) 5));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ColorTestViewModel.chromaColor.getValue().getFirst())
                    androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma1Boolean = (androidx.databinding.ViewDataBinding.safeUnbox((colorTestViewModelChromaColor != null) ? colorTestViewModelChromaColor.getValue() != null ? colorTestViewModelChromaColor.getValue().getFirst() : null : null)) == (((int) 1));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ColorTestViewModel.chromaColor.getValue().getFirst())
                    androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma4Boolean = (androidx.databinding.ViewDataBinding.safeUnbox((colorTestViewModelChromaColor != null) ? colorTestViewModelChromaColor.getValue() != null ? colorTestViewModelChromaColor.getValue().getFirst() : null : null)) == (((int) 4));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ColorTestViewModel.chromaColor.getValue().getFirst())
                    androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma2Boolean = (androidx.databinding.ViewDataBinding.safeUnbox((colorTestViewModelChromaColor != null) ? colorTestViewModelChromaColor.getValue() != null ? colorTestViewModelChromaColor.getValue().getFirst() : null : null)) == (((int) 2));
                }
        }
        // Setup tied to bit 0x100: chart type CHROMA on the camera and on all charts, indexes 1 to
        // 5, and titles from string resources. It runs again after every invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

                this.cameraColorTestChroma.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
                this.chartColorTestChroma1.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
                this.chartColorTestChroma1.setIndex(1);
                this.chartColorTestChroma1.setTitle(getRoot().getResources().getString(R.string.color_test_chroma1));
                this.chartColorTestChroma2.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
                this.chartColorTestChroma2.setIndex(2);
                this.chartColorTestChroma2.setTitle(getRoot().getResources().getString(R.string.color_test_chroma2));
                this.chartColorTestChroma3.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
                this.chartColorTestChroma3.setIndex(3);
                this.chartColorTestChroma3.setTitle(getRoot().getResources().getString(R.string.color_test_chroma3));
                this.chartColorTestChroma4.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
                this.chartColorTestChroma4.setIndex(4);
                this.chartColorTestChroma4.setTitle(getRoot().getResources().getString(R.string.color_test_chroma4));
                this.chartColorTestChroma5.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
                this.chartColorTestChroma5.setIndex(5);
                this.chartColorTestChroma5.setTitle(getRoot().getResources().getString(R.string.color_test_chroma5));
        }
        // Hands the same view model to all six included bindings when it changes or on full
        // invalidation. Each child then binds its own views from it.
        if ((dirtyFlags & 0x180L) != 0) {

                this.cameraColorTestChroma.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma1.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma2.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma3.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma4.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma5.setColorTestViewModel(colorTestViewModel);
        }
        // Pushes the checked states computed above. With 0x100 set and no view model, all five are
        // false.
        if ((dirtyFlags & 0x182L) != 0) {

            this.chartColorTestChroma1.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma1Boolean);
            this.chartColorTestChroma2.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma2Boolean);
            this.chartColorTestChroma3.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma3Boolean);
            this.chartColorTestChroma4.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma4Boolean);
            this.chartColorTestChroma5.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChartColorTestChroma5Boolean);
        }
        // Included bindings are executed on every pass, whether or not any bit for them was set.
        executeBindingsOn(cameraColorTestChroma);
        executeBindingsOn(chartColorTestChroma1);
        executeBindingsOn(chartColorTestChroma2);
        executeBindingsOn(chartColorTestChroma3);
        executeBindingsOn(chartColorTestChroma4);
        executeBindingsOn(chartColorTestChroma5);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x100 before any
     * binding runs. Bits 0 to 6 match local field ids 0 to 6; 0x80 is the view model and 0x100 is
     * full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraColorTestChroma
        flag 1 (0x2L): colorTestViewModelChromaColor
        flag 2 (0x4L): chartColorTestChroma5
        flag 3 (0x8L): chartColorTestChroma3
        flag 4 (0x10L): chartColorTestChroma1
        flag 5 (0x20L): chartColorTestChroma4
        flag 6 (0x40L): chartColorTestChroma2
        flag 7 (0x80L): colorTestViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
