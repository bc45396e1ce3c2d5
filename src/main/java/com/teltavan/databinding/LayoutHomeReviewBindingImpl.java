/*
 * Binds a home review layout to two values, a position and a loaded flag, and pushes them onto its
 * views. Each setter stores its value, sets a dirty bit under the object lock, notifies observers
 * and requests a rebind. executeBindings later takes and clears the dirty bits under that lock and
 * updates only the views whose inputs changed. The loaded flag swaps between the shimmer
 * placeholder and the content container, and the position decides which of four indicator images
 * gets a true flag. The constructor maps the inflated tree into twelve slots, keeps the views it
 * needs, then marks everything dirty so the first pass sets every view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutHomeReviewBindingImpl extends LayoutHomeReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array that the private constructor
        // reads; for example, rv_review lands in slot 11 and is passed to the superclass as the
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_review_title, 8);
        sViewsWithIds.put(R.id.tv_review_subtitle, 9);
        sViewsWithIds.put(R.id.btn_review_more, 10);
        sViewsWithIds.put(R.id.rv_review, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView5;
    @Nullable
    private final com.teltavan.databinding.LayoutHomeReviewShimmerBinding mboundView6;

    /**
     * All bits set, so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows the value to 0x4; bit 0x1 tracks position, 0x2 tracks isLoaded and 0x4 means rebind
     * everything.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, the highest index used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutHomeReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutReviewShimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 7 may hold no view, in which case mboundView6 stays null instead of binding the
        // shimmer item.
        Object shimmerItemView = bindings[7];
        this.mboundView6 = shimmerItemView != null ? com.teltavan.databinding.LayoutHomeReviewShimmerBinding.bind((android.view.View) shimmerItemView) : null;
        setRootTag(root);
        // Setting 0x4 matches both the 0x5 and the 0x6 masks, so the first executeBindings sets
        // the shimmer and content visibility and all four indicators.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces earlier bits; 0x4 alone is enough because
                // every check in executeBindings includes it in its mask.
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
        // The ids match the ones the setters pass to notifyPropertyChanged; an unknown id returns
        // false and stores nothing, while a value of the wrong type fails at the cast with
        // ClassCastException.
        if (168 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (111 == variableId) {
            setIsLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a change made during a binding
            // pass leaves its bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setIsLoaded(@Nullable java.lang.Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            // Bit 0x2 selects the visibility branch in executeBindings; position bits are
            // untouched, so the indicators are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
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
            // Copying and clearing together means a setter that runs after this point sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Boolean isLoaded = mIsLoaded;
        int safeUnboxPosition = 0;
        boolean positionInt0 = false;
        boolean positionInt1 = false;
        boolean positionInt2 = false;
        boolean positionInt3 = false;
        boolean safeUnboxIsLoaded = false;
        int isLoadedViewINVISIBLEViewVISIBLE = 0;
        int isLoadedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x5 is the position bit plus the rebind-all bit; safeUnbox turns a null position
        // into 0, which marks the first indicator. For position 2 only positionInt2 is true, and
        // for position 7 all four flags are false.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                    safeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                    positionInt0 = (safeUnboxPosition) == (0);
                    positionInt1 = (safeUnboxPosition) == (1);
                    positionInt2 = (safeUnboxPosition) == (2);
                    positionInt3 = (safeUnboxPosition) == (3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLoaded)
                    safeUnboxIsLoaded = androidx.databinding.ViewDataBinding.safeUnbox(isLoaded);
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxIsLoaded) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                    // the shimmer is hidden and the content shown once loaded
                    isLoadedViewINVISIBLEViewVISIBLE = ((safeUnboxIsLoaded) ? (View.INVISIBLE) : (View.VISIBLE));
                    // A null isLoaded unboxes to false, so the shimmer stays visible and the
                    // content hidden until true is set.
                    isLoadedViewVISIBLEViewINVISIBLE = ((safeUnboxIsLoaded) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // INVISIBLE keeps each view's space in the layout, so swapping the shimmer for the
            // content does not move the surrounding views.
            this.layoutReviewShimmer.setVisibility(isLoadedViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(isLoadedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each indicator gets true only when its index equals the position, so at most one of
            // the four is true at a time.
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setHomeReviewIndicator(this.mboundView2, positionInt0);
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setHomeReviewIndicator(this.mboundView3, positionInt1);
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setHomeReviewIndicator(this.mboundView4, positionInt2);
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setHomeReviewIndicator(this.mboundView5, positionInt3);
        }
    }
}
