/*
 * Binds a group label and an expanded flag onto an expandable list row. The label goes to one text
 * view. The flag drives three views at once: the child RecyclerView and the divider are shown or
 * hidden together, and an unnamed text view shows "<" or ">". Setters mark one dirty bit each and
 * ask for a rebind. executeBindings takes and clears the bits under the lock, then derives
 * visibility and arrow text only when the flag or the full-rebind bit is dirty, so a label change
 * alone leaves the expanded state untouched.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemExpandableListBindingImpl extends ItemExpandableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the group container (slot 5) is located by id; the other slots have no entry here,
        // and they are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.layout_expandable_group, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemExpandableListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, matching the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExpandableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the layout: 5 is the group container, 4 the child list, 1 the
        // group label and 3 the divider.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the text view that shows the "<" or ">" arrow; it is kept privately because
        // only this class writes to it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvExpandableChild.setTag(null);
        this.tvExpandableGroup.setTag(null);
        this.viewExpandableDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; executeBindings tests it together with each
                // variable bit, so it refreshes both the label and the expanded views.
                mDirtyFlags = 0x4L;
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
        // Id 24 goes to setGroup and id 34 to setIsExpanded; other ids return false without
        // changing anything, and a value of the wrong type throws a ClassCastException.
        if (24 == variableId) {
            setGroup((String) variable);
        }
        else if (34 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable String Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        // Stores the flag before setting bit 0x2, so the rebind that follows reads the new value.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Group
        java.lang.String Group = mGroup;
        // IsExpanded
        java.lang.Boolean IsExpanded = mIsExpanded;
        // IsExpanded.booleanValue()
        boolean IsExpandedBooleanValue = false;
        // IsExpanded.booleanValue() ? View.VISIBLE : View.GONE
        int IsExpandedBooleanValueViewVISIBLEViewGONE = 0;
        // IsExpanded.booleanValue() ? "<" : ">"
        java.lang.String IsExpandedBooleanValue1 = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null flag leaves IsExpandedBooleanValue at false, so it is shown as collapsed.
                if (IsExpanded != null) {
                    // read IsExpanded.booleanValue()
                    IsExpandedBooleanValue = IsExpanded.booleanValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(IsExpandedBooleanValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read IsExpanded.booleanValue() ? View.VISIBLE : View.GONE
                IsExpandedBooleanValueViewVISIBLEViewGONE = ((IsExpandedBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read IsExpanded.booleanValue() ? "<" : ">"
                IsExpandedBooleanValue1 = ((IsExpandedBooleanValue) ? ("<") : (">"));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, IsExpandedBooleanValue1);
            // The child list and the divider share one computed value, so they always switch
            // together.
            this.rvExpandableChild.setVisibility(IsExpandedBooleanValueViewVISIBLEViewGONE);
            this.viewExpandableDivider.setVisibility(IsExpandedBooleanValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null group is passed through to the label view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpandableGroup, Group);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Group
        flag 1 (0x2L): IsExpanded
        flag 2 (0x4L): null
        flag 3 (0x8L): IsExpanded.booleanValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): IsExpanded.booleanValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): IsExpanded.booleanValue() ? "<" : ">"
        flag 6 (0x40L): IsExpanded.booleanValue() ? "<" : ">"
    flag mapping end*/
}
