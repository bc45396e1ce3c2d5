/*
 * Binds the skin-tone choice screen: a header holding an included stage binding, twenty tone
 * checkboxes, a Next button and views found by id. The variables skinTone and isNotChecked arrive
 * through setVariable or their setters, and each setter ORs its own dirty bit and requests a
 * rebind. executeBindings copies and clears the flags, fades every tone except the chosen one once
 * something is checked, enables Next only when isNotChecked is false, and then runs the stage
 * binding's pending work. The stage binding is also invalidated, polled for pending work and given
 * the lifecycle owner alongside this binding.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.kiosk.btheb.BthebBindingAdapter;

public class FragmentBthebSkinBindingImpl extends FragmentBthebSkinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-one bound views in all; slot 1 (the header) contains the stage layout, which
        // takes slot 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The header in slot 1 includes layout_btheb_stage, and its binding lands in slot 23,
        // which the constructor passes on as layoutStage.
        sIncludes.setIncludes(1
            , new String[] {"layout_btheb_stage"}
            , new int[] {23}
            , new int[] {R.layout.layout_btheb_stage});
        // The checkboxes in slots 2 to 21 and the button in slot 22 are not listed here, so
        // mapBindings finds them by their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 24);
        sViewsWithIds.put(R.id.btn_previous, 25);
        sViewsWithIds.put(R.id.layout_body, 26);
        sViewsWithIds.put(R.id.layout_footer, 27);
        sViewsWithIds.put(R.id.tv_step, 28);
        sViewsWithIds.put(R.id.tv_subtitle, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // the tone options in slot order (slots 2 to 21) and the tone each one stands for
    @NonNull
    private final CheckBox[] toneOptions;
    /**
     * TONES[i] is the skinTone value for toneOptions[i], so the two arrays must keep the same
     * length and order; for example, index 5, rbSkinTone2Neutral, maps to 12.
     */
    private static final int[] TONES = {1, 11, 21, 31, 2, 12, 22, 32, 3, 13, 23, 33, 4, 14, 24, 34, 5, 15, 25, 35};

    public FragmentBthebSkinBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 31 slots, the same size given to IncludedLayouts, so every index up to 30
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentBthebSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is layoutStage, field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.teltavan.util.customview.ConstraintCheckableGroup) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.teltavan.databinding.LayoutBthebStageBinding) bindings[23]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Only views found through layout tags have their tag cleared (Next, the header, the root
        // and the checkboxes), while views found by id keep their tags.
        this.btnNext.setTag(null);
        this.layoutHeader.setTag(null);
        // Makes this binding the container of the stage binding, so the stage's rebind requests
        // run through this binding's executeBindings.
        setContainedBinding(this.layoutStage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Pairs with TONES by position, because executeBindings indexes both arrays with the same
        // i.
        this.toneOptions = new CheckBox[] {this.rbSkinTone1Pink, this.rbSkinTone1Neutral, this.rbSkinTone1Yellow, this.rbSkinTone1Olive, this.rbSkinTone2Pink, this.rbSkinTone2Neutral, this.rbSkinTone2Yellow, this.rbSkinTone2Olive, this.rbSkinTone3Pink, this.rbSkinTone3Neutral, this.rbSkinTone3Yellow, this.rbSkinTone3Olive, this.rbSkinTone4Pink, this.rbSkinTone4Neutral, this.rbSkinTone4Yellow, this.rbSkinTone4Olive, this.rbSkinTone5Pink, this.rbSkinTone5Neutral, this.rbSkinTone5Yellow, this.rbSkinTone5Olive};
        for (CheckBox option : toneOptions) {
            option.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and both masks in executeBindings include it, so
                // every tone opacity and the Next button are rewritten.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included stage as well, so its next pass is also a full one.
        layoutStage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the stage binding counts as pending here too.
        if (layoutStage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids 199 (skinTone) and 115 (isNotChecked) come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (199 == variableId) {
            // A value that is not an Integer throws ClassCastException, and null is stored and
            // later unboxes to 0.
            setSkinTone((Integer) variable);
        }
        else if (115 == variableId) {
            // A null value is stored and later unboxes to false, which enables Next.
            setIsNotChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinTone(@Nullable Integer SkinTone) {
        this.mSkinTone = SkinTone;
        synchronized(this) {
            // Bit 0x2 is the skinTone bit; it drives the opacities but not the Next button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setIsNotChecked(@Nullable Boolean IsNotChecked) {
        this.mIsNotChecked = IsNotChecked;
        synchronized(this) {
            // Bit 0x4 is the isNotChecked bit; it drives both the opacities and the Next button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the stage binding so both follow one lifecycle.
        layoutStage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the stage binding, and any other id falls through to false.
                return onChangeLayoutStage((com.teltavan.databinding.LayoutBthebStageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStage(com.teltavan.databinding.LayoutBthebStageBinding LayoutStage, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit lies outside both 0xe and 0xc, so it changes no
        // view here and leaves the work to the stage pass at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter call during the pass sets bits
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns null into false or 0, and 0 matches no entry of TONES, because every
        // entry is at least 1.
        boolean safeUnboxIsNotChecked = ViewDataBinding.safeUnbox(mIsNotChecked);
        int safeUnboxSkinTone = ViewDataBinding.safeUnbox(mSkinTone);

        // With nothing checked every option is shown fully opaque; otherwise only the chosen tone
        // is, e.g. skinTone 23 leaves rbSkinTone3Yellow at "1.0" and the others at "0.2".
        if ((dirtyFlags & 0xeL) != 0) {
            // With isNotChecked false and skinTone 12, index 5 gets "1.0" and the other nineteen
            // options get "0.2".
            for (int i = 0; i < toneOptions.length; i++) {
                BthebBindingAdapter.setOpacity(toneOptions[i],
                    (safeUnboxIsNotChecked || safeUnboxSkinTone == TONES[i]) ? ("1.0") : ("0.2"));
            }
        }
        // Next is enabled only when isNotChecked is false, including when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnNext.setEnabled(!safeUnboxIsNotChecked);
        }
        // Runs the stage binding's pending work on every pass, after this binding's own views are
        // set.
        executeBindingsOn(layoutStage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
