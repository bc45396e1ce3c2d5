/*
 * Keeps the physical editor's views in step with five bound values: an inputted flag, two expand
 * flags, and group strings for height and weight. Setters store a value, set one dirty bit and
 * request a rebind. executeBindings takes and clears those bits, derives visibility and arrow text
 * from the expand flags, and writes only the views whose bits are set. Height and weight each have
 * a label, an arrow, a divider and a list, and the two sections toggle independently. The group
 * strings are shown through personalizationBindingAdapter.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;
import com.teltavan.ui.personalization.adapter.personalizationBindingAdapter;

public class FragmentPhysicalEditorBindingImpl extends FragmentPhysicalEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 16 are views found by id only. Slots 0 to 9 have expressions and are found by
     * tag, which makes the 17-entry array requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_physical_editor_title, 10);
        sViewsWithIds.put(R.id.btn_physical_editor_close, 11);
        sViewsWithIds.put(R.id.scroll_physical_editor, 12);
        sViewsWithIds.put(R.id.layout_height_editor_expandable, 13);
        sViewsWithIds.put(R.id.layout_height_editor_group, 14);
        sViewsWithIds.put(R.id.layout_weight_editor_expandable, 15);
        sViewsWithIds.put(R.id.layout_weight_editor_group, 16);
    }
    /**
     * Slots 1 to 4 hold the height label, arrow, divider and list, and slots 5 to 8 hold the same
     * for weight. The two lists are exposed through the parent, and the rest are kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView7;

    /**
     * mapBindings must run first, because the private constructor casts its 17 entries into typed
     * views.
     */
    public FragmentPhysicalEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The input button is slot 9 and the lists are slots 4 and 8, matching the sections above. A
     * view type that does not match throws ClassCastException at the cast.
     */
    private FragmentPhysicalEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.btnPhysicalEditorInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.divider.MaterialDivider) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.divider.MaterialDivider) bindings[7];
        this.mboundView7.setTag(null);
        this.rvHeightEditorChild.setTag(null);
        this.rvWeightEditorChild.setTag(null);
        // invalidateAll replaces the all-ones field initializer with 0x20, which every mask below
        // still matches, so the first pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every mask in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30) includes 0x20, so this one
     * assignment forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Sends ids 108, 143, 106, 71 and 229 to their setters, matching the id each setter notifies.
     * Any other id returns false and changes nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setIsInputted((java.lang.Boolean) variable);
        }
        else if (143 == variableId) {
            setIsWeightExpanded((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setIsHeightExpanded((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setHeightGroup((java.lang.String) variable);
        }
        else if (229 == variableId) {
            setWeightGroup((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives only the enabled state of the input button.
     */
    @Override
    public void setIsInputted(@Nullable java.lang.Boolean IsInputted) {
        this.mIsInputted = IsInputted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes the weight arrow text and the visibility of the weight divider and list.
     */
    @Override
    public void setIsWeightExpanded(@Nullable java.lang.Boolean IsWeightExpanded) {
        this.mIsWeightExpanded = IsWeightExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Bit 0x4 does the same for the height section.
     */
    @Override
    public void setIsHeightExpanded(@Nullable java.lang.Boolean IsHeightExpanded) {
        this.mIsHeightExpanded = IsHeightExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Bits 0x8 and 0x10 each refresh one label through the adapter, and a null group string is
     * passed through as is.
     */
    @Override
    public void setHeightGroup(@Nullable java.lang.String HeightGroup) {
        this.mHeightGroup = HeightGroup;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setWeightGroup(@Nullable java.lang.String WeightGroup) {
        this.mWeightGroup = WeightGroup;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A change made during this pass then
     * schedules another pass and is not dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInputted = mIsInputted;
        java.lang.Boolean isWeightExpanded = mIsWeightExpanded;
        java.lang.Boolean isHeightExpanded = mIsHeightExpanded;
        java.lang.String heightGroup = mHeightGroup;
        java.lang.String weightGroup = mWeightGroup;

        boolean isInputtedBoolean = false;
        boolean isWeightExpandedBoolean = false;
        boolean isHeightExpandedBoolean = false;
        int isWeightExpandedViewVISIBLEViewGONE = 0;
        int isHeightExpandedViewVISIBLEViewGONE = 0;
        java.lang.String isWeightExpandedJavaLangStringLtGt = null;
        java.lang.String isHeightExpandedJavaLangStringLtGt = null;

        // A null isInputted unboxes to false, which leaves the input button disabled.
        if ((dirtyFlags & 0x21L) != 0) {
            // read isInputted
            isInputtedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isInputted);
        }
        // Example: isWeightExpanded true gives VISIBLE and "<". False or null gives GONE and ">",
        // which hides the weight divider and list.
        if ((dirtyFlags & 0x22L) != 0) {
            // read isWeightExpanded
            isWeightExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isWeightExpanded);
            if((dirtyFlags & 0x22L) != 0) {
                if(isWeightExpandedBoolean) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }


                // read isWeightExpanded ? View.VISIBLE : View.GONE
                isWeightExpandedViewVISIBLEViewGONE = ((isWeightExpandedBoolean) ? View.VISIBLE : View.GONE);
                // read isWeightExpanded ? "<" : ">"
                isWeightExpandedJavaLangStringLtGt = ((isWeightExpandedBoolean) ? "<" : ">");
        }
        // Height is derived the same way but separately, so toggling one section leaves the other
        // section's views untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            // read isHeightExpanded
            isHeightExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isHeightExpanded);
            if((dirtyFlags & 0x24L) != 0) {
                if(isHeightExpandedBoolean) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }


                // read isHeightExpanded ? View.VISIBLE : View.GONE
                isHeightExpandedViewVISIBLEViewGONE = ((isHeightExpandedBoolean) ? View.VISIBLE : View.GONE);
                // read isHeightExpanded ? "<" : ">"
                isHeightExpandedJavaLangStringLtGt = ((isHeightExpandedBoolean) ? "<" : ">");
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnPhysicalEditorInput.setEnabled(isInputtedBoolean);
        }
        // Only heightGroup's bit reaches this label, so an expand change does not rewrite it.
        if ((dirtyFlags & 0x28L) != 0) {
            personalizationBindingAdapter.setPersonalHeight(this.mboundView1, heightGroup);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, isHeightExpandedJavaLangStringLtGt);
            this.mboundView3.setVisibility(isHeightExpandedViewVISIBLEViewGONE);
            this.rvHeightEditorChild.setVisibility(isHeightExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            personalizationBindingAdapter.setPersonalWeight(this.mboundView5, weightGroup);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, isWeightExpandedJavaLangStringLtGt);
            this.mboundView7.setVisibility(isWeightExpandedViewVISIBLEViewGONE);
            this.rvWeightEditorChild.setVisibility(isWeightExpandedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInputted
        flag 1 (0x2L): isWeightExpanded
        flag 2 (0x4L): isHeightExpanded
        flag 3 (0x8L): heightGroup
        flag 4 (0x10L): weightGroup
        flag 5 (0x20L): null
    flag mapping end*/
}
