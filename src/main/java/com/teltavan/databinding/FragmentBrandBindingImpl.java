/*
 * Binds the brand-list screen layout. The constructor sorts the inflated view tree into fixed
 * slots, passes the toolbar, shimmer-item, animation and list views to the base type, and keeps
 * three inner containers itself. Its one bindable value, shimmerVisible, goes from
 * setShimmerVisible (or setVariable) into a dirty-bit word. executeBindings later turns that value
 * into the visibility of the shimmer container. Bit 0x1 marks a changed shimmerVisible and bit 0x2
 * a full rebind, and every access to that word is synchronized on this binding.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentBrandBindingImpl extends FragmentBrandBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here. The toolbar and shimmer
     * items in slots 3 to 8 are bound from their plain root views in the private constructor
     * instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id without a binding tag to its slot in the bindings array. Slots 0 to 2 are
     * left to the tagged containers, so these ids use slots 3 to 10, inside the array of 11 that
     * the public constructor requests.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_toolbar, 3);
        sViewsWithIds.put(R.id.shimmer1, 4);
        sViewsWithIds.put(R.id.shimmer2, 5);
        sViewsWithIds.put(R.id.shimmer3, 6);
        sViewsWithIds.put(R.id.shimmer4, 7);
        sViewsWithIds.put(R.id.shimmer5, 8);
        sViewsWithIds.put(R.id.lottie_view, 9);
        sViewsWithIds.put(R.id.rv_brand, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange never has a field to react to. Each of
        // slots 3 to 8 is wrapped in its item binding only if mapBindings found a view there;
        // otherwise the base field gets null.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? com.teltavan.databinding.ItemBrandToolbarBinding.bind((View) bindings[3]) : null
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (bindings[4] != null) ? com.teltavan.databinding.ItemBrandShimmerBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? com.teltavan.databinding.ItemBrandShimmerBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? com.teltavan.databinding.ItemBrandShimmerBinding.bind((View) bindings[6]) : null
            , (bindings[7] != null) ? com.teltavan.databinding.ItemBrandShimmerBinding.bind((View) bindings[7]) : null
            , (bindings[8] != null) ? com.teltavan.databinding.ItemBrandShimmerBinding.bind((View) bindings[8]) : null
            );
        // Clears the tag that mapBindings used to find each container.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so the shimmer visibility is applied even if setShimmerVisible
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests mask 0x3, so this bit alone also covers the shimmer
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 198 is the id that setShimmerVisible reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value that is not a Boolean fails the cast.
        if (198 == variableId) {
            setShimmerVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShimmerVisible(@Nullable Boolean ShimmerVisible) {
        this.mShimmerVisible = ShimmerVisible;
        synchronized(this) {
            // Only the shimmer bit is marked here; the view itself changes in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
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
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ShimmerVisible = mShimmerVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxShimmerVisible = false;
        int ShimmerVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read ShimmerVisible
                androidxDatabindingViewDataBindingSafeUnboxShimmerVisible = androidx.databinding.ViewDataBinding.safeUnbox(ShimmerVisible);
            // safeUnbox turns a null shimmerVisible into false, so null and false both give
            // View.GONE and only true gives View.VISIBLE. Bits 0x8 and 0x4 record the branch in
            // the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShimmerVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ShimmerVisible ? View.VISIBLE : View.GONE
                ShimmerVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShimmerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the shimmer container is bound; the other views get no bound values from this
            // layout.
            this.mboundView1.setVisibility(ShimmerVisibleViewVISIBLEViewGONE);
        }
    }
}
