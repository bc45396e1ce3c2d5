/*
 * Drives the tone test layout through dirty flags. Each setter or observed change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose masks match. The constructor maps the inflated tree into an 11-slot
 * array, wires the three includes as children and calls invalidateAll. The 0x100 bit that
 * invalidateAll sets drives the one-time setup of chart types, indices and titles. The view
 * model's toneColor LiveData is observed in slot 2, so a new pair recomputes which tone chart is
 * checked. Child bindings receive their values first and are executed last in each pass.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;
import com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel;

public class FragmentKioskColorTestToneBindingImpl extends FragmentKioskColorTestToneBinding {

    /**
     * Slot 1, the inner ConstraintLayout, hosts three includes placed at slots 4, 5 and 6. The
     * chart layout is included twice, so each instance gets its own slot and its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_kiosk_color_test_camera", "item_kiosk_color_test_color_chart_tone", "item_kiosk_color_test_color_chart_tone"},
            new int[] {4, 5, 6},
            new int[] {R.layout.item_kiosk_color_test_camera, R.layout.item_kiosk_color_test_color_chart_tone,
                R.layout.item_kiosk_color_test_color_chart_tone});
        // Views that carry ids but no expressions take slots 7 to 10. Together with slots 0 to 6
        // they fill the 11 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_color_test_tone, 7);
        sViewsWithIds.put(R.id.ib_color_test_tone_close, 8);
        sViewsWithIds.put(R.id.btn_color_test_tone_next, 9);
        sViewsWithIds.put(R.id.lottie_color_test_analyse, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentKioskColorTestToneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views and included bindings indexed by
        // the slot numbers in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentKioskColorTestToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot for each case in onFieldChange (0 to 3). Each array
        // index must match the slot number given in the static tables, or the cast fails.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (com.teltavan.databinding.ItemKioskColorTestCameraBinding) bindings[4]
            , (com.teltavan.databinding.ItemKioskColorTestColorChartToneBinding) bindings[5]
            , (com.teltavan.databinding.ItemKioskColorTestColorChartToneBinding) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Registering the includes as contained bindings ties them to this binding, so a rebind
        // they request is routed to this binding's pass.
        setContainedBinding(this.cameraColorTestTone);
        setContainedBinding(this.chartColorTestTone1);
        setContainedBinding(this.chartColorTestTone2);
        // Clears the tags that mapBindings used to find these views, leaving them null.
        this.layoutColorTestAnalyse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvColorTestToneGuide.setTag(null);
        // Tags the root so a later lookup on the same view finds this binding instead of creating
        // another.
        setRootTag(root);
        // The field starts with all bits set, but this call replaces that value with 0x100. Every
        // mask tested in executeBindings includes 0x100, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. 0x100 alone is enough
                // because every mask in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        // The children keep their own flags, so they must be invalidated separately to redo their
        // full setup.
        cameraColorTestTone.invalidateAll();
        chartColorTestTone1.invalidateAll();
        chartColorTestTone2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The children are asked afterwards, so a
            // change pending only in an include still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraColorTestTone.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestTone1.hasPendingBindings()) {
            return true;
        }
        if (chartColorTestTone2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its setter after a cast, and a value of the wrong type throws
        // ClassCastException here. Any other id changes nothing and returns false.
        if (162 == variableId) {
            setNickname((String) variable);
        }
        else if (86 == variableId) {
            setIsAnalysed((Boolean) variable);
        }
        else if (202 == variableId) {
            setStage((Integer) variable);
        }
        else if (31 == variableId) {
            setColorTestViewModel((com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable String Nickname) {
        // Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
        // never reads mNickname, so the views stay as they are.
        this.mNickname = Nickname;
    }
    @Override
    public void setIsAnalysed(@Nullable Boolean IsAnalysed) {
        // The next three setters follow the same pattern: store the value, set its bit under the
        // lock, notify property listeners, then request a rebind. For example, setIsAnalysed(true)
        // sets 0x20, which matches mask 0x120 and makes layoutColorTestAnalyse visible on the next
        // pass.
        this.mIsAnalysed = IsAnalysed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setStage(@Nullable Integer Stage) {
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setColorTestViewModel(@Nullable KioskColorTestViewModel ColorTestViewModel) {
        // Bit 0x80 falls in masks 0x180 and 0x184. A new view model is therefore pushed to all
        // three includes and its toneColor LiveData is registered again.
        this.mColorTestViewModel = ColorTestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any LiveData they bind is observed under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cameraColorTestTone.setLifecycleOwner(lifecycleOwner);
        chartColorTestTone1.setLifecycleOwner(lifecycleOwner);
        chartColorTestTone2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 3 are the two chart includes, slot 1 is the camera include, and slot 2 is
        // the toneColor LiveData registered in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChartColorTestTone2((com.teltavan.databinding.ItemKioskColorTestColorChartToneBinding) object, fieldId);
            case 1 :
                return onChangeCameraColorTestTone((com.teltavan.databinding.ItemKioskColorTestCameraBinding) object, fieldId);
            case 2 :
                return onChangeColorTestViewModelToneColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeChartColorTestTone1((com.teltavan.databinding.ItemKioskColorTestColorChartToneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChartColorTestTone2(com.teltavan.databinding.ItemKioskColorTestColorChartToneBinding ChartColorTestTone2, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit. Other field ids return false, so no
        // rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraColorTestTone(com.teltavan.databinding.ItemKioskColorTestCameraBinding CameraColorTestTone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorTestViewModelToneColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ColorTestViewModelToneColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x184, so a new tone pair re-reads the LiveData
                    // and resets the checked states without touching the stage or visibility
                    // views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartColorTestTone1(com.teltavan.databinding.ItemKioskColorTestColorChartToneBinding ChartColorTestTone1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAnalysed = mIsAnalysed;
        boolean isAnalysedUnbox = false;
        int visibilityLayoutColorTestAnalyseIsAnalysed = 0;
        java.lang.Integer stage = mStage;
        int stageUnbox = 0;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> colorTestViewModelGetToneColorGetValue = null;
        com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
        java.lang.Integer colorTestViewModelGetToneColorGetValueGetFirst = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> colorTestViewModelToneColor = null;
        int colorTestViewModelGetToneColorGetValueGetFirstUnbox = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxColorTestViewModelGetToneColorGetValueGetFirstInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxColorTestViewModelGetToneColorGetValueGetFirstInt1 = false;

        if ((dirtyFlags & 0x120L) != 0) {



                // A null isAnalysed stays false, so the analysis panel is GONE until true is set.
                if (isAnalysed != null) {
                    // read isAnalysed
                    isAnalysedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAnalysed);
                }
            if((dirtyFlags & 0x120L) != 0) {
                if(isAnalysedUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isAnalysed ? View.VISIBLE : View.GONE
                visibilityLayoutColorTestAnalyseIsAnalysed = ((isAnalysedUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null stage into 0, and that 0 is what the charts and the guide
        // receive.
        if ((dirtyFlags & 0x140L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(stage)
                stageUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stage);
        }
        // Every step here tolerates null. A missing view model, LiveData or value leaves the first
        // element null, safeUnbox turns it into 0, and both charts end up unchecked. With the pair
        // (2, x), only chart 2 is checked.
        if ((dirtyFlags & 0x184L) != 0) {


                if (colorTestViewModel != null) {
                    // read colorTestViewModel.toneColor
                    colorTestViewModelToneColor = colorTestViewModel.getToneColor();
                }
                // Slot 2 is re-registered each time this block runs, so swapping the view model
                // moves observation to the new LiveData. Passing null drops the old observer.
                updateLiveDataRegistration(2, colorTestViewModelToneColor);


                if (colorTestViewModelToneColor != null) {
                    // read colorTestViewModel.toneColor.getValue()
                    colorTestViewModelGetToneColorGetValue = colorTestViewModelToneColor.getValue();
                }


                if (colorTestViewModelGetToneColorGetValue != null) {
                    // read colorTestViewModel.toneColor.getValue().getFirst()
                    colorTestViewModelGetToneColorGetValueGetFirst = colorTestViewModelGetToneColorGetValue.getFirst();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.toneColor.getValue().getFirst())
                colorTestViewModelGetToneColorGetValueGetFirstUnbox = androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModelGetToneColorGetValueGetFirst);
                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.toneColor.getValue().getFirst()) == 2
                androidxDatabindingViewDataBindingSafeUnboxColorTestViewModelGetToneColorGetValueGetFirstInt2 = (colorTestViewModelGetToneColorGetValueGetFirstUnbox) == (2);


                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.toneColor.getValue().getFirst()) == 1
                androidxDatabindingViewDataBindingSafeUnboxColorTestViewModelGetToneColorGetValueGetFirstInt1 = (colorTestViewModelGetToneColorGetValueGetFirstUnbox) == (1);
        }
        // Runs only on a full invalidation, because the chart types, the indices 1 and 2, and the
        // resource titles depend on no variable.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cameraColorTestTone.setColorChartType(com.teltavan.data.self_test.ColorChartType.TONE);
            this.chartColorTestTone1.setColorChartType(com.teltavan.data.self_test.ColorChartType.TONE);
            this.chartColorTestTone1.setIndex(1);
            this.chartColorTestTone1.setTitle(getRoot().getResources().getString(R.string.color_test_tone1));
            this.chartColorTestTone2.setColorChartType(com.teltavan.data.self_test.ColorChartType.TONE);
            this.chartColorTestTone2.setIndex(2);
            this.chartColorTestTone2.setTitle(getRoot().getResources().getString(R.string.color_test_tone2));
        }
        // The camera and both charts share the same view model instance, which may be null.
        if ((dirtyFlags & 0x180L) != 0) {

            this.cameraColorTestTone.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestTone1.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestTone2.setColorTestViewModel(colorTestViewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.chartColorTestTone1.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxColorTestViewModelGetToneColorGetValueGetFirstInt1);
            this.chartColorTestTone2.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxColorTestViewModelGetToneColorGetValueGetFirstInt2);
        }
        // One stage value feeds both charts and the tone guide text through
        // ColorTestBindingAdapter.
        if ((dirtyFlags & 0x140L) != 0) {

            this.chartColorTestTone1.setStage(stageUnbox);
            this.chartColorTestTone2.setStage(stageUnbox);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setToneGuideKiosk(this.tvColorTestToneGuide, stageUnbox);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.layoutColorTestAnalyse.setVisibility(visibilityLayoutColorTestAnalyseIsAnalysed);
        }
        // The children run after their variables were set above, so they render this pass's values
        // within the same pass.
        executeBindingsOn(cameraColorTestTone);
        executeBindingsOn(chartColorTestTone1);
        executeBindingsOn(chartColorTestTone2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chartColorTestTone2
        flag 1 (0x2L): cameraColorTestTone
        flag 2 (0x4L): colorTestViewModel.toneColor
        flag 3 (0x8L): chartColorTestTone1
        flag 5 (0x20L): isAnalysed
        flag 6 (0x40L): stage
        flag 7 (0x80L): colorTestViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): isAnalysed ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isAnalysed ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
