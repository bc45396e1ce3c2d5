/*
 * Connects the review screen's inflated views to two nullable Boolean variables, hasFilter and
 * isLoading, and copies their values into those views. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears all bits in one locked step and updates only the views whose inputs changed. Bit 0x1
 * belongs to hasFilter, 0x2 to isLoading and 0x4 to a full refresh, so the masks 0x5 and 0x6 each
 * mean "this variable changed or everything must be redone". The constructor also binds nine
 * included shimmer layouts, which nothing here updates afterwards.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.review.ReviewBindingAdapter;

public class FragmentReviewBindingImpl extends FragmentReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 14 to 30 of the bindings array. Slots 0 to 13 hold the
        // root, the views updated below and the included layouts, and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_review, 14);
        sViewsWithIds.put(R.id.toolbar_review, 15);
        sViewsWithIds.put(R.id.layout_toolbar, 16);
        sViewsWithIds.put(R.id.ib_back_btn, 17);
        sViewsWithIds.put(R.id.divider_toolbar, 18);
        sViewsWithIds.put(R.id.tv_magazine_title, 19);
        sViewsWithIds.put(R.id.tv_magazine_subtitle, 20);
        sViewsWithIds.put(R.id.tv_magazine, 21);
        sViewsWithIds.put(R.id.btn_magazine_more, 22);
        sViewsWithIds.put(R.id.rv_magazine, 23);
        sViewsWithIds.put(R.id.divider_feed, 24);
        sViewsWithIds.put(R.id.layout_refresh, 25);
        sViewsWithIds.put(R.id.layout_review, 26);
        sViewsWithIds.put(R.id.btn_review_filter, 27);
        sViewsWithIds.put(R.id.rv_review, 28);
        sViewsWithIds.put(R.id.lottie_review_like, 29);
        sViewsWithIds.put(R.id.layout_review_shimmer, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.teltavan.databinding.ShimmerMagazineBinding mboundView41;
    @NonNull
    private final com.teltavan.databinding.ShimmerReviewBinding mboundView42;
    @NonNull
    private final com.teltavan.databinding.ShimmerReviewBinding mboundView43;
    @NonNull
    private final com.teltavan.databinding.ShimmerReviewBinding mboundView44;
    @NonNull
    private final com.teltavan.databinding.ShimmerReviewBinding mboundView45;
    @NonNull
    private final com.teltavan.databinding.ShimmerReviewBinding mboundView46;
    @NonNull
    private final com.teltavan.databinding.ShimmerReviewBinding mboundView47;
    @NonNull
    private final com.teltavan.databinding.ShimmerReviewBinding mboundView48;
    @NonNull
    private final com.teltavan.databinding.ShimmerReviewBinding mboundView49;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the length of the bindings array, one slot for each index 0 to 30 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no fields, which is why onFieldChange can simply return
        // false. Each cast must match the view type in that slot or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.divider.MaterialDivider) bindings[24]
            , (com.google.android.material.divider.MaterialDivider) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // The layout's binding tags are cleared once mapBindings has used them to find these
        // views.
        this.btnFilterPersonalColor.setTag(null);
        this.fabReview.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // An include slot that mapBindings left null leaves the matching field null instead of
        // throwing.
        this.mboundView41 = (bindings[5] != null) ? com.teltavan.databinding.ShimmerMagazineBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView42 = (bindings[6] != null) ? com.teltavan.databinding.ShimmerReviewBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView43 = (bindings[7] != null) ? com.teltavan.databinding.ShimmerReviewBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView44 = (bindings[8] != null) ? com.teltavan.databinding.ShimmerReviewBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView45 = (bindings[9] != null) ? com.teltavan.databinding.ShimmerReviewBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView46 = (bindings[10] != null) ? com.teltavan.databinding.ShimmerReviewBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView47 = (bindings[11] != null) ? com.teltavan.databinding.ShimmerReviewBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView48 = (bindings[12] != null) ? com.teltavan.databinding.ShimmerReviewBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView49 = (bindings[13] != null) ? com.teltavan.databinding.ShimmerReviewBinding.bind((android.view.View) bindings[13]) : null;
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes both variables' views before any
        // setter runs. With both variables still null, safeUnbox turns them into false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x4 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set while a pass is running, because executeBindings
            // clears the field before it updates views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value that is not a Boolean throws ClassCastException at the cast.
        if (65 == variableId) {
            setHasFilter((java.lang.Boolean) variable);
        }
        else if (112 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasFilter(@Nullable java.lang.Boolean HasFilter) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // value. requestRebind schedules executeBindings rather than running it here.
        this.mHasFilter = HasFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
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
            // Copying and zeroing in one locked block means a setter that runs during the view
            // updates sets a fresh bit and gets its own pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasFilter = mHasFilter;
        java.lang.Boolean isLoading = mIsLoading;
        boolean hasFilterGetValue = false;
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean isLoadingGetValue = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null hasFilter unboxes to false, so null and false look the same to the filter
            // button.
            hasFilterGetValue = ViewDataBinding.safeUnbox(hasFilter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                isLoadingGetValue = ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // The two visibilities are always opposite. isLoading true gives mboundView3
                // VISIBLE and fabReview INVISIBLE, and false or null gives the reverse. INVISIBLE
                // keeps each view's space in the layout, so nothing shifts when loading toggles.
                isLoadingViewVISIBLEViewINVISIBLE = ((isLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));

                isLoadingViewINVISIBLEViewVISIBLE = ((isLoadingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when bit 0x1 or 0x4 is set. For example, a pass with dirtyFlags 0x2, after
            // setIsLoading alone, leaves the filter button untouched.
            ReviewBindingAdapter.setReviewFilterButton(this.btnFilterPersonalColor, hasFilterGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.fabReview.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
        }
    }
}
