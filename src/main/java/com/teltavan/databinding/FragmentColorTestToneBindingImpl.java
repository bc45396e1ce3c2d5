/*
 * Binds a color-tone test screen. Four bound values (nickname, analysed state, stage and a
 * ColorTestViewModel) and the view model's tone-color LiveData drive a camera include, two
 * tone-chart includes, two guide texts, a title text and an analysis overlay. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and updates only the views whose masks overlap them. The
 * three included bindings are registered as contained bindings, so invalidation, pending checks,
 * the lifecycle owner and binding execution all reach them. mDirtyFlags is only read or written
 * inside synchronized(this).
 */
package com.teltavan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentColorTestToneBindingImpl extends FragmentColorTestToneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 13 binding slots for mapBindings. Inside the view at slot 1, the camera layout
        // fills slot 6 and two copies of the tone-chart layout fill slots 7 and 8; the private
        // constructor casts these slots to the three include bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"item_color_test_camera", "item_color_test_color_chart_tone", "item_color_test_color_chart_tone"},
            new int[] {6, 7, 8},
            new int[] {com.teltavan.R.layout.item_color_test_camera,
                com.teltavan.R.layout.item_color_test_color_chart_tone,
                com.teltavan.R.layout.item_color_test_color_chart_tone});
        // Views found by id go to fixed slots 9 to 12, which the private constructor reads back as
        // the next button, close button, lottie view and toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_color_test_tone, 9);
        sViewsWithIds.put(R.id.ib_color_test_tone_close, 10);
        sViewsWithIds.put(R.id.btn_color_test_tone_next, 11);
        sViewsWithIds.put(R.id.lottie_color_test_analyse, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root once and returns the 13-slot array that the private constructor
     * unpacks.
     */
    public FragmentColorTestToneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentColorTestToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed-field slots, matching the four cases of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[11]
            , (com.teltavan.databinding.ItemColorTestCameraBinding) bindings[6]
            , (com.teltavan.databinding.ItemColorTestColorChartToneBinding) bindings[7]
            , (com.teltavan.databinding.ItemColorTestColorChartToneBinding) bindings[8]
            , (ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Registering the includes ties them to this binding, so their rebinds run from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.cameraColorTestTone);
        setContainedBinding(this.chartColorTestTone1);
        setContainedBinding(this.chartColorTestTone2);
        // Clears the tags that mapBindings used to find the bound views, leaving View.getTag free
        // for other use.
        this.layoutColorTestAnalyse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvColorTestToneExtraGuide.setTag(null);
        this.tvColorTestToneGuide.setTag(null);
        // Records this binding on root, so later lookups of a binding for the same root find this
        // instance.
        setRootTag(root);
        // Sets bit 0x100, so the first executeBindings also applies the one-time constant values
        // to the charts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x100, so
                // the next pass rebinds every view, and any other bits that were pending are
                // covered by it.
                mDirtyFlags = 0x100L;
        }
        // Invalidating the includes as well makes them redo all their own bindings in the same
        // pass.
        cameraColorTestTone.invalidateAll();
        chartColorTestTone1.invalidateAll();
        chartColorTestTone2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three includes has dirty bits.
            // The includes are asked outside the lock.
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
        // Maps a variable id to its typed setter; 162, 86, 202 and 31 are the same ids each setter
        // passes to notifyPropertyChanged. Any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast, while null passes through.
        boolean variableSet = true;
        if (162 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (86 == variableId) {
            setIsAnalysed((java.lang.Boolean) variable);
        }
        else if (202 == variableId) {
            setStage((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setColorTestViewModel((com.teltavan.ui.test.color.ColorTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        // Every setter follows one pattern: store the field, OR its own bit under the lock
        // (nickname 0x10, isAnalysed 0x20, stage 0x40, view model 0x80), notify observers, and
        // request a rebind. Several setters called before the rebind runs pile their bits into one
        // executeBindings pass.
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setIsAnalysed(@Nullable java.lang.Boolean IsAnalysed) {
        this.mIsAnalysed = IsAnalysed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setStage(@Nullable java.lang.Integer Stage) {
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setColorTestViewModel(@Nullable com.teltavan.ui.test.color.ColorTestViewModel ColorTestViewModel) {
        this.mColorTestViewModel = ColorTestViewModel;
        synchronized(this) {
            // 0x80 is part of the 0x184 mask, so a new view model also re-reads getToneColor and
            // moves the LiveData registration.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the three includes, so LiveData inside them is observed under
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cameraColorTestTone.setLifecycleOwner(lifecycleOwner);
        chartColorTestTone1.setLifecycleOwner(lifecycleOwner);
        chartColorTestTone2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot sets its own bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8. Slot 2 is the tone-color
        // LiveData registered in executeBindings. Returning true tells the base class that a
        // rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChartColorTestTone2((com.teltavan.databinding.ItemColorTestColorChartToneBinding) object, fieldId);
            case 1 :
                return onChangeCameraColorTestTone((com.teltavan.databinding.ItemColorTestCameraBinding) object, fieldId);
            case 2 :
                return onChangeColorTestViewModelToneColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeChartColorTestTone1((com.teltavan.databinding.ItemColorTestColorChartToneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChartColorTestTone2(com.teltavan.databinding.ItemColorTestColorChartToneBinding object, int fieldId) {
        // Only fieldId 0, the whole-object id, marks the include dirty. Changes to any specific
        // property return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeCameraColorTestTone(com.teltavan.databinding.ItemColorTestCameraBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeColorTestViewModelToneColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> object, int fieldId) {
        // A LiveData value change arrives as fieldId 0 and sets 0x4, which is inside the 0x184
        // mask that recomputes which chart is checked.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeChartColorTestTone1(com.teltavan.databinding.ItemColorTestColorChartToneBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickname = mNickname;
        java.lang.Boolean isAnalysed = mIsAnalysed;
        java.lang.Integer stage = mStage;
        boolean colorTestViewModelTone2Selected = false;
        boolean colorTestViewModelTone1Selected = false;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> colorTestViewModelToneColor = null;
        kotlin.Pair colorTestViewModelToneColorGetValue = null;
        java.lang.Integer colorTestViewModelToneColorGetValueGetFirst = null;
        int androidVisibilityIsAnalysedInt0Int8 = 0;
        int javaLangIntegerUnboxStage = 0;
        com.teltavan.ui.test.color.ColorTestViewModel colorTestViewModel = mColorTestViewModel;

        // 0x120 means isAnalysed (0x20) or full invalidation (0x100). safeUnbox turns a null
        // isAnalysed into false, so the overlay stays GONE until true is set; true gives VISIBLE.
        if ((dirtyFlags & 0x120L) != 0) {

                // read isAnalysed.unbox()
                boolean isAnalysedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAnalysed);
            if((dirtyFlags & 0x120L) != 0) {
                if(isAnalysedUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read isAnalysed.unbox() ? View.VISIBLE : View.GONE
                androidVisibilityIsAnalysedInt0Int8 = ((isAnalysedUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x140 means stage or full invalidation. A null stage keeps the default 0, so the charts
        // and guides are bound with stage 0.
        if ((dirtyFlags & 0x140L) != 0) {

                if (stage != null) {
                    // read stage.unbox()
                    javaLangIntegerUnboxStage = androidx.databinding.ViewDataBinding.safeUnbox(stage);
                }
        }
        // 0x184 means tone-color change, new view model, or full invalidation. Slot 2 is
        // registered again each time; it is passed null when there is no view model.
        if ((dirtyFlags & 0x184L) != 0) {


                if (colorTestViewModel != null) {
                    // read colorTestViewModel.getToneColor()
                    colorTestViewModelToneColor = colorTestViewModel.getToneColor();
                }
                updateLiveDataRegistration(2, colorTestViewModelToneColor);


                if (colorTestViewModelToneColor != null) {
                    // read colorTestViewModel.getToneColor().getValue()
                    colorTestViewModelToneColorGetValue = colorTestViewModelToneColor.getValue();
                }


                if (colorTestViewModelToneColorGetValue != null) {
                    // read colorTestViewModel.getToneColor().getValue().getFirst()
                    colorTestViewModelToneColorGetValueGetFirst = (java.lang.Integer) colorTestViewModelToneColorGetValue.getFirst();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.getToneColor().getValue().getFirst()) == 1
                colorTestViewModelTone1Selected = androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModelToneColorGetValueGetFirst) == 1;
                // read androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModel.getToneColor().getValue().getFirst()) == 2
                colorTestViewModelTone2Selected = androidx.databinding.ViewDataBinding.safeUnbox(colorTestViewModelToneColorGetValueGetFirst) == 2;
        }
        // Constant setup, applied only on full invalidation: both charts use type TONE, get
        // indexes 1 and 2, and get their titles from string resources; the camera include also
        // uses TONE.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cameraColorTestTone.setColorChartType(com.teltavan.data.self_test.ColorChartType.TONE);
            this.chartColorTestTone1.setColorChartType(com.teltavan.data.self_test.ColorChartType.TONE);
            this.chartColorTestTone1.setIndex(1);
            this.chartColorTestTone1.setTitle(getRoot().getResources().getString(R.string.color_test_tone1));
            this.chartColorTestTone2.setColorChartType(com.teltavan.data.self_test.ColorChartType.TONE);
            this.chartColorTestTone2.setIndex(2);
            this.chartColorTestTone2.setTitle(getRoot().getResources().getString(R.string.color_test_tone2));
        }
        // 0x180 means new view model or full invalidation; the same instance, possibly null, is
        // pushed into all three includes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.cameraColorTestTone.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestTone1.setColorTestViewModel(colorTestViewModel);
            this.chartColorTestTone2.setColorTestViewModel(colorTestViewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.chartColorTestTone1.setIsChecked(colorTestViewModelTone1Selected);
            this.chartColorTestTone2.setIsChecked(colorTestViewModelTone2Selected);
        }
        // The unboxed stage goes to both charts and, through ColorTestBindingAdapter, to the guide
        // and extra-guide texts.
        if ((dirtyFlags & 0x140L) != 0) {

            this.chartColorTestTone1.setStage(javaLangIntegerUnboxStage);
            this.chartColorTestTone2.setStage(javaLangIntegerUnboxStage);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setToneExtraGuide(this.tvColorTestToneExtraGuide, javaLangIntegerUnboxStage);
            com.teltavan.ui.test.color.ColorTestBindingAdapter.setToneGuide(this.tvColorTestToneGuide, javaLangIntegerUnboxStage);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.layoutColorTestAnalyse.setVisibility(androidVisibilityIsAnalysedInt0Int8);
        }
        // 0x110 means nickname or full invalidation. The nickname, possibly null, is passed to
        // setAnalyseTitleText for the text view at slot 5.
        if ((dirtyFlags & 0x110L) != 0) {

            com.teltavan.ui.test.color.ColorTestBindingAdapter.setAnalyseTitleText(this.mboundView5, nickname);
        }
        // Runs the includes' pending bindings after their variables were set above, so they apply
        // this pass's values right away.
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
        flag 4 (0x10L): nickname
        flag 5 (0x20L): isAnalysed
        flag 6 (0x40L): stage
        flag 7 (0x80L): colorTestViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): isAnalysed.unbox() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isAnalysed.unbox() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
