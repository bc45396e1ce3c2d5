/*
 * Concrete binding for the follower list layout that ties the empty text's visibility to the
 * follower count. setTotal stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the lock. When either the total bit or the
 * full-invalidate bit 0x2 is set, it shows or hides the text. The recycler view is found by id and
 * otherwise left untouched.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;

public class FragmentFollowerListBindingImpl extends FragmentFollowerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view has an id entry, at index 2. The empty text holds index 1 through
        // its layout tag and the root holds index 0, so the array has 3 entries.
        sViewsWithIds.put(R.id.rv_follower, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFollowerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFollowerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The empty text and the root were found by their layout tags, and both tags are cleared
        // once they are mapped.
        this.tvFollowingEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 200 matches the id that setTotal notifies with. Other ids return false without changing
        // state.
        if (200 == variableId) {
            setTotal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable Integer Total) {
        // The field is written before the dirty bit, so the rebind pass that sees the bit reads
        // the new count.
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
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
            // Copying and zeroing in one locked block means a setTotal arriving during this pass
            // sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer total = mTotal;
        int totalInt00ViewVISIBLEViewGONE = 0;
        int totalInt0 = 0;
        boolean totalInt00 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // a null total counts as 0
                if (total != null) {
                    totalInt0 = total.intValue();
                }

                // For a total of 0 or null this is true and the text becomes VISIBLE. For a total
                // of 5 it is false and the text becomes GONE.
                totalInt00 = (totalInt0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(totalInt00) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the empty hint is shown only when there are no followers
                totalInt00ViewVISIBLEViewGONE = (totalInt00) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This also runs on the first pass, because invalidateAll sets 0x2, so the text starts
            // visible while total is still null.
            this.tvFollowingEmpty.setVisibility(totalInt00ViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): null
        flag 2 (0x4L): total == 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): total == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
