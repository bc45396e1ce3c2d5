/*
 * Implements LayoutGoodsMatchingRateBinding with a three-bit dirty mask: 0x1 for matchRate, 0x2
 * for available and 0x4 for a full refresh. Setters store the value, set their bit and request a
 * rebind. executeBindings takes and clears the mask under the lock and updates only the views
 * whose bits are set. Both variables pass through safeUnbox, so null becomes 0 or false before
 * reaching the graph and the button.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class LayoutGoodsMatchingRateBindingImpl extends LayoutGoodsMatchingRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, text and divider take no bound values and are found by id into slots 3 to 5.
        // Slots 0 to 2 hold the root layout, the graph and the button.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.divider_match_rate, 5);
    }

    public LayoutGoodsMatchingRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsMatchingRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: 0 is layoutRoot, 1 the graph and 2 the button. A wrong
        // index throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.teltavan.util.customview.MatchRateGraphView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the three views taken from slots 0 to 2.
        this.btnGoToDiagnosis.setTag(null);
        this.graphMatchRate.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both view guards (0x5 and 0x6), so a full refresh writes
                // matchRate and available together. The mask stays all ones from the field
                // initializer until this line runs in the constructor.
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

    /**
     * Maps each id to the setter that reports the same id. Unknown ids return false. A value of
     * the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // matchRate
        if (155 == variableId) {
            setMatchRate((Integer) variable);
        }
        // available
        else if (7 == variableId) {
            setAvailable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setMatchRate(72) on an idle mask leaves 0x1, so the next pass runs only
     * graphMatchRate.setMatchRate(72) and leaves the button alone.
     */
    @Override
    public void setMatchRate(@Nullable Integer MatchRate) {
        this.mMatchRate = MatchRate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setAvailable(@Nullable Boolean Available) {
        this.mAvailable = Available;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable objects are watched, so nothing outside the setters triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask out under the lock, so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer matchRate = mMatchRate;
        java.lang.Boolean available = mAvailable;
        int matchRateUnboxed = 0;
        int availableIntVisible = 0;
        boolean availableBoolean = false;

        // A null matchRate becomes 0 through safeUnbox.
        if ((dirtyFlags & 0x5L) != 0) {


            // read safeUnbox(matchRate)
            matchRateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(matchRate);
        }
        // available is inverted for the button: true gives GONE, while false or null gives
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(available)
            availableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(available);
            if((dirtyFlags & 0x6L) != 0) {
                if(availableBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        // read safeUnbox(available) ? View.GONE : View.VISIBLE
                        availableIntVisible = ((availableBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The graph receives the same unboxed flag that decides the button's visibility, so the
        // two agree after every pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnGoToDiagnosis.setVisibility(availableIntVisible);
            this.graphMatchRate.setAvailable(availableBoolean);
        }
        // On a full refresh this runs even if matchRate was never set, passing 0.
        if ((dirtyFlags & 0x5L) != 0) {

            this.graphMatchRate.setMatchRate(matchRateUnboxed);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
