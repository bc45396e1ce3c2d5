/*
 * Drives a five-label stage display: an Integer stage picks the stage-bar image and enables some
 * of the five labels. setStage stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. When either bit is set, executeBindings takes and clears the flags
 * under the lock and unboxes the stage, reading null as 0. It then hands that number to
 * BthebBindingAdapter.setBthebStageBarImage and enables label n exactly when the stage is at least
 * n. mDirtyFlags is the state the setters and the binding pass share, guarded by
 * synchronized(this).
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBthebStageBindingImpl extends LayoutBthebStageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: this layout has no included layouts and no views found by id
        // alone, so every slot mapBindings fills comes from a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBthebStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots: index 0 is the root ConstraintLayout, 1 the stage-bar
        // image and 2 to 6 the five stage labels, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBthebStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the binding marker mapBindings used to locate the view.
        this.ivStageBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStage1.setTag(null);
        this.tvStage2.setTag(null);
        this.tvStage3.setTag(null);
        this.tvStage4.setTag(null);
        this.tvStage5.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Called after every view field is assigned, so the scheduled pass never reaches an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 202 is the same id setStage reports through notifyPropertyChanged; any other id returns
        // false without touching state.
        if (202 == variableId) {
            setStage((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStage(@Nullable java.lang.Integer Stage) {
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setStage during the pass sets bit
        // 0x1 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stage = mStage;
        boolean stageGreaterThanOrEqualToApi1Stage1 = false;
        boolean stageGreaterThanOrEqualToApi2Stage2 = false;
        boolean stageGreaterThanOrEqualToApi3Stage3 = false;
        boolean stageGreaterThanOrEqualToApi5Stage5 = false;
        boolean stageGreaterThanOrEqualToApi4Stage4 = false;
        java.lang.Integer stageJavaLangObjectNull = null;
        int stageInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {





                // read stage
                stageJavaLangObjectNull = stage;


                // read safeUnbox(stage)
                stageInt0 = androidx.databinding.ViewDataBinding.safeUnbox(stageJavaLangObjectNull);


                // read safeUnbox(stage) >= 1
                stageGreaterThanOrEqualToApi1Stage1 = (stageInt0) >= (1);
                // read safeUnbox(stage) >= 2
                stageGreaterThanOrEqualToApi2Stage2 = (stageInt0) >= (2);
                // read safeUnbox(stage) >= 3
                stageGreaterThanOrEqualToApi3Stage3 = (stageInt0) >= (3);
                // read safeUnbox(stage) >= 5
                stageGreaterThanOrEqualToApi5Stage5 = (stageInt0) >= (5);
                // read safeUnbox(stage) >= 4
                stageGreaterThanOrEqualToApi4Stage4 = (stageInt0) >= (4);
        }
        // Example: stage 3 passes 3 to the image adapter, enables tvStage1 to tvStage3 and
        // disables tvStage4 and tvStage5; a null stage unboxes to 0 and disables all five.
        if ((dirtyFlags & 0x3L) != 0) {
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebStageBarImage(this.ivStageBar, stageInt0);
            this.tvStage1.setEnabled(stageGreaterThanOrEqualToApi1Stage1);
            this.tvStage2.setEnabled(stageGreaterThanOrEqualToApi2Stage2);
            this.tvStage3.setEnabled(stageGreaterThanOrEqualToApi3Stage3);
            this.tvStage4.setEnabled(stageGreaterThanOrEqualToApi4Stage4);
            this.tvStage5.setEnabled(stageGreaterThanOrEqualToApi5Stage5);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stage
        flag 1 (0x2L): null
    flag mapping end*/
}
