/*
 * Binds the report screen to a reason list and a checked position, which together drive five
 * included reason rows, the complete button and the free-text field. Row i gets its text from
 * reasons[i] and is checked when checkedPosition equals i. The button is enabled for any position
 * other than -1, and the text field only when position 4 is checked. Setters mark bits in
 * mDirtyFlags and request a rebind. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to all five rows so they stay in step with this binding.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentCommunityReportBindingImpl extends FragmentCommunityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The five item_report_reason includes sit inside the view at slot 1, the reason
        // LinearLayout, and their bindings go in slots 4 to 8.
        sIncludes.setIncludes(1, 
            new String[]{"item_report_reason", "item_report_reason", "item_report_reason", "item_report_reason", "item_report_reason"},
            new int[]{4, 5, 6, 7, 8},
            new int[]{R.layout.item_report_reason,
                R.layout.item_report_reason,
                R.layout.item_report_reason,
                R.layout.item_report_reason,
                R.layout.item_report_reason});
        // Views without expressions are found by id and stored in slots 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_community_report, 9);
        sViewsWithIds.put(R.id.cv_community_report_reason, 10);
        sViewsWithIds.put(R.id.tv_community_report_guide, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommunityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 makes the five included row bindings the observed fields that
        // onFieldChange receives.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.teltavan.databinding.ItemReportReasonBinding) bindings[4]
            , (com.teltavan.databinding.ItemReportReasonBinding) bindings[5]
            , (com.teltavan.databinding.ItemReportReasonBinding) bindings[6]
            , (com.teltavan.databinding.ItemReportReasonBinding) bindings[7]
            , (com.teltavan.databinding.ItemReportReasonBinding) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, now that each is held in a
        // field.
        this.btnCommunityReportComplete.setTag(null);
        this.etCommunityReportReason.setTag(null);
        this.layoutCommunityReport.setTag(null);
        // Registers each row as a child binding so that row is tied to this binding rather than
        // acting alone.
        setContainedBinding(this.layoutCommunityReportReason0);
        setContainedBinding(this.layoutCommunityReportReason1);
        setContainedBinding(this.layoutCommunityReportReason2);
        setContainedBinding(this.layoutCommunityReportReason3);
        setContainedBinding(this.layoutCommunityReportReason4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass applies all bindings to this
        // screen and to each row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the rebind-everything bit, and both masks in executeBindings contain it.
                // The rows are invalidated as well, so each one also redraws fully.
                mDirtyFlags = 0x80L;
        }
        layoutCommunityReportReason0.invalidateAll();
        layoutCommunityReportReason1.invalidateAll();
        layoutCommunityReportReason2.invalidateAll();
        layoutCommunityReportReason3.invalidateAll();
        layoutCommunityReportReason4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending here, so a caller waiting on this binding also
        // waits for the rows.
        if (layoutCommunityReportReason0.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityReportReason1.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityReportReason2.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityReportReason3.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityReportReason4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (177 == variableId) {
            setReasons((java.lang.String[]) variable);
        }
        else if (26 == variableId) {
            setCheckedPosition((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false, so the caller learns the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReasons(@Nullable java.lang.String[] Reasons) {
        this.mReasons = Reasons;
        synchronized(this) {
            // For example, setReasons alone leaves flags at 0x20: the row texts are updated
            // because 0x20 & 0xa0 is non-zero, and the checked states are skipped because 0x20 &
            // 0xc0 is zero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setCheckedPosition(@Nullable java.lang.Integer CheckedPosition) {
        this.mCheckedPosition = CheckedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row needs the same owner for any lifecycle-aware data it observes.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommunityReportReason0.setLifecycleOwner(lifecycleOwner);
        layoutCommunityReportReason1.setLifecycleOwner(lifecycleOwner);
        layoutCommunityReportReason2.setLifecycleOwner(lifecycleOwner);
        layoutCommunityReportReason3.setLifecycleOwner(lifecycleOwner);
        layoutCommunityReportReason4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow row order: id 0 is row 4, id 1 is row 0, id 2 is row 2, id
        // 3 is row 3, and id 4 is row 1. Each handler sets the bit listed for that row in the flag
        // mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommunityReportReason4((com.teltavan.databinding.ItemReportReasonBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCommunityReportReason0((com.teltavan.databinding.ItemReportReasonBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCommunityReportReason2((com.teltavan.databinding.ItemReportReasonBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCommunityReportReason3((com.teltavan.databinding.ItemReportReasonBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCommunityReportReason1((com.teltavan.databinding.ItemReportReasonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommunityReportReason4(com.teltavan.databinding.ItemReportReasonBinding LayoutCommunityReportReason4, int fieldId) {
        // Only field id 0 from a row is handled; it marks the row's bit and returns true so the
        // change is reported. Any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommunityReportReason0(com.teltavan.databinding.ItemReportReasonBinding LayoutCommunityReportReason0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommunityReportReason2(com.teltavan.databinding.ItemReportReasonBinding LayoutCommunityReportReason2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommunityReportReason3(com.teltavan.databinding.ItemReportReasonBinding LayoutCommunityReportReason3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommunityReportReason1(com.teltavan.databinding.ItemReportReasonBinding LayoutCommunityReportReason1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a setter call during this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String[] reasons = mReasons;
        java.lang.Integer checkedPosition = mCheckedPosition;
        int androidxDatabindingViewDataBindingSafeUnboxCheckedPosition = 0;
        boolean checkedPositionNotMinus1 = false;
        boolean checkedPositionInt0 = false;
        boolean checkedPositionInt1 = false;
        boolean checkedPositionInt2 = false;
        boolean checkedPositionInt3 = false;
        boolean checkedPositionInt4 = false;
        java.lang.String reasonsInt0 = null;
        java.lang.String reasonsInt2 = null;
        java.lang.String reasonsInt4 = null;
        java.lang.String reasonsInt1 = null;
        java.lang.String reasonsInt3 = null;

        if ((dirtyFlags & 0xa0L) != 0) {

                // A null array leaves every reasonsIntN null, so all five rows receive a null
                // reason.
                if (reasons != null) {
                    // read reasons[0]
                    reasonsInt0 = getFromArray(reasons, 0);
                    // read reasons[2]
                    reasonsInt2 = getFromArray(reasons, 2);
                    // read reasons[4]
                    reasonsInt4 = getFromArray(reasons, 4);
                    // read reasons[1]
                    reasonsInt1 = getFromArray(reasons, 1);
                    // read reasons[3]
                    reasonsInt3 = getFromArray(reasons, 3);
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(checkedPosition)
                    androidxDatabindingViewDataBindingSafeUnboxCheckedPosition = ViewDataBinding.safeUnbox(checkedPosition);

                    // read checkedPosition == 2
                    checkedPositionInt2 = androidxDatabindingViewDataBindingSafeUnboxCheckedPosition == 2;

                    // read checkedPosition == 4
                    checkedPositionInt4 = androidxDatabindingViewDataBindingSafeUnboxCheckedPosition == 4;

                    // read checkedPosition != -1
                    checkedPositionNotMinus1 = androidxDatabindingViewDataBindingSafeUnboxCheckedPosition != -1;

                    // read checkedPosition == 0
                    checkedPositionInt0 = androidxDatabindingViewDataBindingSafeUnboxCheckedPosition == 0;

                    // read checkedPosition == 1
                    checkedPositionInt1 = androidxDatabindingViewDataBindingSafeUnboxCheckedPosition == 1;

                    // read checkedPosition == 3
                    checkedPositionInt3 = androidxDatabindingViewDataBindingSafeUnboxCheckedPosition == 3;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // For example, position 4 enables the button, enables the text field and checks only
            // row 4, while position -1 disables the button and the field and unchecks every row.
            this.btnCommunityReportComplete.setEnabled(checkedPositionNotMinus1);
            this.etCommunityReportReason.setEnabled(checkedPositionInt4);
            this.layoutCommunityReportReason0.setIsChecked(checkedPositionInt0);
            this.layoutCommunityReportReason1.setIsChecked(checkedPositionInt1);
            this.layoutCommunityReportReason2.setIsChecked(checkedPositionInt2);
            this.layoutCommunityReportReason3.setIsChecked(checkedPositionInt3);
            this.layoutCommunityReportReason4.setIsChecked(checkedPositionInt4);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Each row is handed its text as a variable; the rows apply it when executeBindingsOn
            // runs below.
            this.layoutCommunityReportReason0.setReason(reasonsInt0);
            this.layoutCommunityReportReason1.setReason(reasonsInt1);
            this.layoutCommunityReportReason2.setReason(reasonsInt2);
            this.layoutCommunityReportReason3.setReason(reasonsInt3);
            this.layoutCommunityReportReason4.setReason(reasonsInt4);
        }
        // Runs after the setters above, so each row's own pass sees the new reason and checked
        // state. It runs on every pass, not only when this binding's bits are set.
        executeBindingsOn(layoutCommunityReportReason0);
        executeBindingsOn(layoutCommunityReportReason1);
        executeBindingsOn(layoutCommunityReportReason2);
        executeBindingsOn(layoutCommunityReportReason3);
        executeBindingsOn(layoutCommunityReportReason4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommunityReportReason4
        flag 1 (0x2L): layoutCommunityReportReason0
        flag 2 (0x4L): layoutCommunityReportReason2
        flag 3 (0x8L): layoutCommunityReportReason3
        flag 4 (0x10L): layoutCommunityReportReason1
        flag 5 (0x20L): reasons
        flag 6 (0x40L): checkedPosition
        flag 7 (0x80L): null
    flag mapping end*/
}
