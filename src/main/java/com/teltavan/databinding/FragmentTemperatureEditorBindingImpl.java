/*
 * Drives five views from three variables. isInputted enables the input button, and group reaches
 * the first text view through a project binding adapter. isExpanded picks "<" or ">" for the
 * second text view and shows or hides the divider and the child list together. Each setter ORs in
 * its own dirty bit (0x1, 0x2, 0x4) and requests a rebind. invalidateAll sets 0x8, which every
 * update mask includes. executeBindings clears the bits under the lock, then touches only the
 * views whose mask matches.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentTemperatureEditorBindingImpl extends FragmentTemperatureEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 6 to 9, after slots 0 to 5,
        // which hold the root and the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_temperature_editor_title, 6);
        sViewsWithIds.put(R.id.btn_temperature_editor_close, 7);
        sViewsWithIds.put(R.id.layout_temperature_editor_expandable, 8);
        sViewsWithIds.put(R.id.layout_temperature_editor_group, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView3;

    public FragmentTemperatureEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for the root and bound views, 6 to 9 for the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). The slot order is 7 close button, 5 input
        // button, 8 expandable layout, 9 group layout, 4 child list and 6 title, matching the
        // super constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.btnTemperatureEditorInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.divider.MaterialDivider) bindings[3];
        this.mboundView3.setTag(null);
        this.rvTemperatureEditorChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in the masks 0x9, 0xa and 0xc, so a full refresh reapplies every
                // bound view.
                mDirtyFlags = 0x8L;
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
        // The ids 108, 62 and 99 match the ids the three setters pass to notifyPropertyChanged. An
        // unmatched id returns false.
        if (108 == variableId) {
            setIsInputted((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setGroup((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInputted(@Nullable Boolean IsInputted) {
        this.mIsInputted = IsInputted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable String Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Boolean isInputted = mIsInputted;
        java.lang.String group = mGroup;
        java.lang.String IsExpandedJavaLangStringRight = null;
        int isExpandedViewVISIBLE = 0;
        boolean isExpanded = false;
        boolean isInputted1 = false;
        java.lang.Boolean isExpanded1 = mIsExpanded;

        // 0x9 is the isInputted bit 0x1 plus the refresh bit 0x8. Example: setIsInputted(null)
        // unboxes to false, so the input button is disabled.
        if ((dirtyFlags & 0x9L) != 0) {
                // read isInputted
                isInputted1 = androidx.databinding.ViewDataBinding.safeUnbox(isInputted);
        }
        // 0xc is the isExpanded bit 0x4 plus 0x8. Example: true gives "<" and VISIBLE; false or
        // null gives ">" and GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read isExpanded
                isExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded1);
            if((dirtyFlags & 0xcL) != 0) {
                if(isExpanded) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read isExpanded ? View.VISIBLE : View.GONE
                isExpandedViewVISIBLE = ((isExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read isExpanded ? "<" : ">"
                IsExpandedJavaLangStringRight = ((isExpanded) ? ("<") : (">"));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnTemperatureEditorInput.setEnabled(isInputted1);
        }
        // 0xa is the group bit 0x2 plus 0x8. The String is passed on as stored, including null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.teltavan.ui.personalization.adapter.personalizationBindingAdapter.setPersonalTemperature(this.mboundView1, group);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The arrow text, the divider and the child list all depend on one condition, so they
            // always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, IsExpandedJavaLangStringRight);
            this.mboundView3.setVisibility(isExpandedViewVISIBLE);
            this.rvTemperatureEditorChild.setVisibility(isExpandedViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
