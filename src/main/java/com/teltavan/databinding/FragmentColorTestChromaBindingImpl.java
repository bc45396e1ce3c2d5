/*
 * Binds the chroma step of a color test screen, made of one included camera layout and five
 * included color-chart layouts that all receive the same view model. A chart is marked checked
 * when the first number of the view model's chromaColor pair equals that chart's index (1 to 5).
 * Changes arrive from three places: setVariable or setColorTestViewModel, the chromaColor LiveData
 * observed as local field 1, or invalidateAll. Each ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, pushes only the values whose bits are
 * set, and finally runs the included bindings' own pending work.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentColorTestChromaBindingImpl extends FragmentColorTestChromaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the size given to mapBindings. Slot 0 is the root and slots 1 and 2
        // are the containers holding the includes. Slots 3 to 8 are the included bindings, and
        // slots 9 to 13 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Container slot 1 holds the camera include, which lands in bindings slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_color_test_camera"},
            new int[] {3},
            new int[] {R.layout.item_color_test_camera});
        // Container slot 2 holds five copies of the color-chart layout in slots 4 to 8, which the
        // constructor hands to the superclass as charts 1 to 5 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"item_color_test_color_chart", "item_color_test_color_chart", "item_color_test_color_chart", "item_color_test_color_chart", "item_color_test_color_chart"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.item_color_test_color_chart, R.layout.item_color_test_color_chart, R.layout.item_color_test_color_chart, R.layout.item_color_test_color_chart, R.layout.item_color_test_color_chart});
        // These are views with an id but no binding expression; their slots feed the next button,
        // close button, toolbar and the two guide texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_color_test_chroma, 9);
        sViewsWithIds.put(R.id.ib_color_test_chroma_close, 10);
        sViewsWithIds.put(R.id.tv_color_test_chroma_guide, 11);
        sViewsWithIds.put(R.id.tv_color_test_chroma_extra_guide, 12);
        sViewsWithIds.put(R.id.btn_color_test_chroma_next, 13);
    }
    /**
     * Holds the root and the two include containers; in this class they are used only to clear
     * their binding tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentColorTestChromaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentColorTestChromaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields and matches cases 0 to 6 in
        // onFieldChange. Each slot cast must agree with the view type the layout inflates, or a
        // ClassCastException follows.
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
        // Marks each included binding as contained by this one, so the library routes their rebind
        // requests through this binding.
        setContainedBinding(this.cameraColorTestChroma);
        setContainedBinding(this.chartColorTestChroma1);
        setContainedBinding(this.chartColorTestChroma2);
        setContainedBinding(this.chartColorTestChroma3);
        setContainedBinding(this.chartColorTestChroma4);
        setContainedBinding(this.chartColorTestChroma5);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 instead of ORing it is enough, because every mask in
                // executeBindings includes that bit. The includes are invalidated as well because
                // they keep their own dirty state.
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
        // Only id 31 is accepted, the same id the view-model setter notifies. Any other id leaves
        // state untouched and returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setColorTestViewModel((com.teltavan.ui.test.color.ColorTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorTestViewModel(@Nullable com.teltavan.ui.test.color.ColorTestViewModel ColorTestViewModel) {
        // Null is allowed. In that case executeBindings reads no chromaColor, removes the LiveData
        // observer and leaves every chart unchecked.
        this.mColorTestViewModel = ColorTestViewModel;
        synchronized(this) {
            // Bit 0x80 drives both the view-model push to the includes and the recomputation of
            // the checked states.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include so that any LiveData they observe follows the same
        // lifecycle as this binding.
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
        // Local field ids are the slots used when observables are registered. In executeBindings
        // only id 1 is registered, for the chromaColor LiveData. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraColorTestChroma((com.teltavan.databinding.ItemColorTestCameraBinding) object, fieldId);
            case 1 :
                return onChangeColorTestViewModelChromaColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeChartColorTestChroma5((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
            case 3 :
                return onChangeChartColorTestChroma3((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
            case 4 :
                return onChangeChartColorTestChroma1((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
            case 5 :
                return onChangeChartColorTestChroma4((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
            case 6 :
                return onChangeChartColorTestChroma2((com.teltavan.databinding.ItemColorTestColorChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraColorTestChroma(com.teltavan.databinding.ItemColorTestCameraBinding CameraColorTestChroma, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change to a single property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorTestViewModelChromaColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ColorTestViewModelChromaColor, int fieldId) {
        // A new LiveData value arrives as a BR._all change. Bit 0x2 is inside the 0x182 mask, so
        // the next pass recomputes the checked chart without repeating the fixed setup.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma5(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestChroma5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma3(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestChroma3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma1(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestChroma1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma4(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestChroma4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestChroma2(com.teltavan.databinding.ItemColorTestColorChartBinding ChartColorTestChroma2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change raised while this pass runs sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.ui.test.color.ColorTestViewModel colorTestViewModel = mColorTestViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelect = 0;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> chromaColor = null;
        java.lang.Integer chromaColorGetValueSelect = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> chromaColorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq5 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq2 = false;

        // 0x182 matches a new chromaColor value, a new view model, or a full refresh.
        if ((dirtyFlags & 0x182L) != 0) {



                // When the view model is null, chromaColor stays null and every later read falls
                // back to null, leaving the index at 0.
                if (colorTestViewModel != null) {
                    // read colorTestViewModel.chromaColor
                    chromaColor = colorTestViewModel.getChromaColor();
                }
                // Moves the observer for local field 1 onto the current LiveData, dropping any
                // previous one; passing null only removes it.
                updateLiveDataRegistration(1, chromaColor);


                if (chromaColor != null) {
                    // read colorTestViewModel.chromaColor.getValue()
                    chromaColorGetValue = chromaColor.getValue();
                }
                // Example: a value of Pair(3, x) has first element 3, so only the equals-3 test is
                // true and only chart 3 is checked. A null pair or a null first element unboxes to
                // 0, and any value outside 1 to 5 leaves all five charts unchecked.
                if (chromaColorGetValue != null) {
                    // read colorTestViewModel.chromaColor.getValue().getFirst()
                    chromaColorGetValueSelect = chromaColorGetValue.getFirst();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.chromaColor.getValue().getFirst())
                androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelect = androidx.databinding.ViewDataBinding.safeUnbox(chromaColorGetValueSelect);


            // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.chromaColor.getValue().getFirst()) == 3
            androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq3 = (androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelect) == (3);
            // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.chromaColor.getValue().getFirst()) == 5
            androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq5 = (androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelect) == (5);
            // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.chromaColor.getValue().getFirst()) == 1
            androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq1 = (androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelect) == (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.chromaColor.getValue().getFirst()) == 4
            androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq4 = (androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelect) == (4);
            // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.chromaColor.getValue().getFirst()) == 2
            androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq2 = (androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelect) == (2);
        }
        // Bit 0x100 is set only by invalidateAll. This fixed setup (chart type, index 1 to 5 and a
        // resource title for each chart) therefore runs on the first pass and on each full
        // refresh, not on ordinary data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cameraColorTestChroma.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
            this.chartColorTestChroma1.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
            this.chartColorTestChroma1.setIndex(1);
            // Titles are read from the root view's resources each time this block runs.
            this.chartColorTestChroma1.setTitle(this.getRoot().getResources().getString(R.string.color_test_chroma1));
            this.chartColorTestChroma2.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
            this.chartColorTestChroma2.setIndex(2);
            this.chartColorTestChroma2.setTitle(this.getRoot().getResources().getString(R.string.color_test_chroma2));
            this.chartColorTestChroma3.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
            this.chartColorTestChroma3.setIndex(3);
            this.chartColorTestChroma3.setTitle(this.getRoot().getResources().getString(R.string.color_test_chroma3));
            this.chartColorTestChroma4.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
            this.chartColorTestChroma4.setIndex(4);
            this.chartColorTestChroma4.setTitle(this.getRoot().getResources().getString(R.string.color_test_chroma4));
            this.chartColorTestChroma5.setColorChartType(com.teltavan.data.self_test.ColorChartType.CHROMA);
            this.chartColorTestChroma5.setIndex(5);
            this.chartColorTestChroma5.setTitle(this.getRoot().getResources().getString(R.string.color_test_chroma5));
        }
        // The view model is pushed to all six includes only when it is replaced (0x80) or on a
        // full refresh; a new chromaColor value alone does not resend it.
        if ((dirtyFlags & 0x180L) != 0) {

                this.cameraColorTestChroma.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma1.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma2.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma3.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma4.setColorTestViewModel(colorTestViewModel);
                this.chartColorTestChroma5.setColorTestViewModel(colorTestViewModel);
        }
        // This uses the same mask as the computation above, so these booleans are the freshly
        // computed ones and not their false defaults.
        if ((dirtyFlags & 0x182L) != 0) {

            // At most one of the five flags is true, since each compares the same integer with a
            // different value.
            this.chartColorTestChroma1.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq1);
            this.chartColorTestChroma2.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq2);
            this.chartColorTestChroma3.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq3);
            this.chartColorTestChroma4.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq4);
            this.chartColorTestChroma5.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxChromaColorGetValueSelectEq5);
        }
        // Runs each include's pending bindings in this same pass, so the values just set on them
        // reach their views together with this layout's.
        executeBindingsOn(cameraColorTestChroma);
        executeBindingsOn(chartColorTestChroma1);
        executeBindingsOn(chartColorTestChroma2);
        executeBindingsOn(chartColorTestChroma3);
        executeBindingsOn(chartColorTestChroma4);
        executeBindingsOn(chartColorTestChroma5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraColorTestChroma
        flag 1 (0x2L): colorTestViewModel.chromaColor
        flag 2 (0x4L): chartColorTestChroma5
        flag 3 (0x8L): chartColorTestChroma3
        flag 4 (0x10L): chartColorTestChroma1
        flag 5 (0x20L): chartColorTestChroma4
        flag 6 (0x40L): chartColorTestChroma2
        flag 7 (0x80L): colorTestViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
