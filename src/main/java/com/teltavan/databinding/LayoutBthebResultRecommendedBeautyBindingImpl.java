/*
 * Concrete binding for the recommended-beauty layout. It maps the inflated tree into five slots
 * and keeps a dirty-flag word guarded by the instance lock. On each binding pass it forwards
 * personalColor to BthebBindingAdapter to set the title view. Setting the value or calling
 * invalidateAll sets a flag and requests a rebind; executeBindings then takes and clears the flags
 * under the lock and calls the adapter when either flag is set.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class LayoutBthebResultRecommendedBeautyBindingImpl extends LayoutBthebResultRecommendedBeautyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by view ID. Slot 0 (the root) and slot 1 (the title) are not
        // listed here, yet the constructor still reads them from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommended_beauty_text, 2);
        sViewsWithIds.put(R.id.btn_more, 3);
        sViewsWithIds.put(R.id.rv_recommended_goods, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBthebResultRecommendedBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array, matching slots 0 to 4 read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBthebResultRecommendedBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the two views not found by ID, then links the root back to this
        // binding through setRootTag before the first invalidate.
        this.mboundView0.setTag(null);
        this.tvRecommendedBeautyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full pass. Because executeBindings tests it together with 0x1,
                // the adapter runs even if personalColor was never set, and then it receives null.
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
        // 164 is the variable ID that setPersonalColor also notifies with. Any other ID leaves the
        // state unchanged and returns false.
        if (164 == variableId) {
            setPersonalColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalColor(@Nullable String PersonalColor) {
        this.mPersonalColor = PersonalColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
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
            // The flags are copied and reset under the lock, so a setter that runs during the pass
            // sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalColor = mPersonalColor;

        // The mask 0x3 covers both flags. For example, the constructor leaves 0x2 and a later
        // setPersonalColor leaves 0x1; in either case the result is non-zero and the title is
        // updated with the current value.
        if ((dirtyFlags & 0x3L) != 0) {
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebRecommendedBeautyTitle(this.tvRecommendedBeautyTitle, personalColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalColor
        flag 1 (0x2L): null
    flag mapping end*/
}
