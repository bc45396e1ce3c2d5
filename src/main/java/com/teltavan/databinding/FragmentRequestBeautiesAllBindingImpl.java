/*
 * Implements the request list binding. It maps the inflated views to sixteen slots, tracks changed
 * inputs in a bit mask, and on each rebind recolors the four filter buttons and toggles the
 * shimmer container. Bit 0x1 marks the filter key, 0x2 the shimmer flag and 0x4 a full refresh.
 * executeBindings recolors the buttons when 0x1 or 0x4 is set (mask 0x5) and updates shimmer
 * visibility when 0x2 or 0x4 is set (mask 0x6), so changing one input leaves the other's views
 * untouched. Every access to the mask happens under synchronized(this).
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Slot indexes and mask bits here must stay in step with the parent's constructor order and the
 * layout's view ids.
 */
public class FragmentRequestBeautiesAllBindingImpl extends FragmentRequestBeautiesAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer1, 7);
        sViewsWithIds.put(R.id.shimmer2, 8);
        sViewsWithIds.put(R.id.shimmer3, 9);
        sViewsWithIds.put(R.id.shimmer4, 10);
        sViewsWithIds.put(R.id.shimmer5, 11);
        sViewsWithIds.put(R.id.shimmer6, 12);
        sViewsWithIds.put(R.id.scroll_request_filter, 13);
        sViewsWithIds.put(R.id.request_filter, 14);
        sViewsWithIds.put(R.id.rv_request, 15);
    }
    /**
     * Held only so the constructor can clear its tag; no expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public FragmentRequestBeautiesAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 through 15; the highest, 15, is rv_request.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRequestBeautiesAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. Each shimmer slot 7 to 12 is
        // wrapped in its own nested binding only when the view exists; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (bindings[7] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View)bindings[7]) : null
            , (bindings[8] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View)bindings[8]) : null
            , (bindings[9] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View)bindings[9]) : null
            , (bindings[10] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View)bindings[10]) : null
            , (bindings[11] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View)bindings[11]) : null
            , (bindings[12] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View)bindings[12]) : null
            );
        this.layoutShimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.requestFilterAll.setTag(null);
        this.requestFilterDone.setTag(null);
        this.requestFilterFail.setTag(null);
        this.requestFilterInit.setTag(null);
        // Attaches this binding to the root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x6 tests in executeBindings, so a single
                // full pass refreshes both the buttons and the shimmer.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any setter until the next
            // one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 52 and 198 route to the two setters. Any other id returns false, so generic callers
        // learn that the variable is not in this layout.
        if (52 == variableId) {
            setFilterChecked((java.lang.String) variable);
        }
        else if (198 == variableId) {
            setShimmerVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterChecked(@Nullable String FilterChecked) {
        this.mFilterChecked = FilterChecked;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass recolors the buttons but leaves shimmer
            // visibility as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setShimmerVisible(@Nullable Boolean ShimmerVisible) {
        this.mShimmerVisible = ShimmerVisible;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass updates the shimmer container alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no tracked field exists and this callback never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during the pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the mask is cleared, so every value set before the clear
        // is applied in this pass.
        java.lang.String filterChecked = mFilterChecked;
        java.lang.Boolean shimmerVisible = mShimmerVisible;
        boolean filterCheckedEqualsAll = false;
        boolean filterCheckedEqualsDone = false;
        boolean filterCheckedEqualsFail = false;
        boolean filterCheckedEqualsInit = false;
        int androidxDatabindingViewDataBindingSafeUnboxShimmerVisibleIntAndroidVISIBLEIntAndroidGONE = 0;
        int requestFilterAllAndroidColorBlackColorInt = 0;
        int requestFilterAllAndroidColorWhiteColorInt = 0;
        int requestFilterDoneAndroidColorBlackColorInt = 0;
        int requestFilterDoneAndroidColorWhiteColorInt = 0;
        int requestFilterFailAndroidColorBlackColorInt = 0;
        int requestFilterFailAndroidColorWhiteColorInt = 0;
        int requestFilterInitAndroidColorBlackColorInt = 0;
        int requestFilterInitAndroidColorWhiteColorInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShimmerVisible = false;

        // Runs for a filter change or a full refresh. All eight colors are recomputed each time,
        // even if only one button changed state.
        if ((dirtyFlags & 0x5L) != 0) {



                // Keys are matched case-sensitively and null matches none. Because the four keys
                // differ, at most one flag can be true.
                if (filterChecked != null) {
                    // read filterChecked.equals("all")
                    filterCheckedEqualsAll = (filterChecked.equals("all"));
                    // read filterChecked.equals("done")
                    filterCheckedEqualsDone = (filterChecked.equals("done"));
                    // read filterChecked.equals("fail")
                    filterCheckedEqualsFail = (filterChecked.equals("fail"));
                    // read filterChecked.equals("init")
                    filterCheckedEqualsInit = (filterChecked.equals("init"));
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedEqualsInit) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedEqualsInit) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedEqualsFail) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedEqualsFail) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedEqualsDone) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedEqualsDone) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedEqualsAll) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedEqualsAll) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }




                    // read requestFilterAll.getColor(filterChecked.equals("all") ? R.color.black_33 : R.color.white)
                    requestFilterAllAndroidColorBlackColorInt = getColorFromResource(requestFilterAll, filterCheckedEqualsAll ? R.color.black_33 : R.color.white);
                    // read requestFilterAll.getColor(filterChecked.equals("all") ? R.color.white : R.color.normal_text_color)
                    requestFilterAllAndroidColorWhiteColorInt = getColorFromResource(requestFilterAll, filterCheckedEqualsAll ? R.color.white : R.color.normal_text_color);
                    // read requestFilterDone.getColor(filterChecked.equals("done") ? R.color.black_33 : R.color.white)
                    requestFilterDoneAndroidColorBlackColorInt = getColorFromResource(requestFilterDone, filterCheckedEqualsDone ? R.color.black_33 : R.color.white);
                    // read requestFilterDone.getColor(filterChecked.equals("done") ? R.color.white : R.color.normal_text_color)
                    requestFilterDoneAndroidColorWhiteColorInt = getColorFromResource(requestFilterDone, filterCheckedEqualsDone ? R.color.white : R.color.normal_text_color);
                    // read requestFilterFail.getColor(filterChecked.equals("fail") ? R.color.black_33 : R.color.white)
                    requestFilterFailAndroidColorBlackColorInt = getColorFromResource(requestFilterFail, filterCheckedEqualsFail ? R.color.black_33 : R.color.white);
                    // read requestFilterFail.getColor(filterChecked.equals("fail") ? R.color.white : R.color.normal_text_color)
                    requestFilterFailAndroidColorWhiteColorInt = getColorFromResource(requestFilterFail, filterCheckedEqualsFail ? R.color.white : R.color.normal_text_color);
                    // read requestFilterInit.getColor(filterChecked.equals("init") ? R.color.black_33 : R.color.white)
                    requestFilterInitAndroidColorBlackColorInt = getColorFromResource(requestFilterInit, filterCheckedEqualsInit ? R.color.black_33 : R.color.white);
                    // read requestFilterInit.getColor(filterChecked.equals("init") ? R.color.white : R.color.normal_text_color)
                    requestFilterInitAndroidColorWhiteColorInt = getColorFromResource(requestFilterInit, filterCheckedEqualsInit ? R.color.white : R.color.normal_text_color);
        }

        // safeUnbox turns null into false, so an unset flag hides the shimmer; true gives VISIBLE
        // and false gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(shimmerVisible)
                    androidxDatabindingViewDataBindingSafeUnboxShimmerVisible = androidx.databinding.ViewDataBinding.safeUnbox(shimmerVisible);
        if((dirtyFlags & 0x6L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShimmerVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
                // read androidx.databinding.ViewDataBinding.safeUnbox(shimmerVisible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShimmerVisibleIntAndroidVISIBLEIntAndroidGONE = ((androidxDatabindingViewDataBindingSafeUnboxShimmerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE removes the container from layout as well as hiding it.
            this.layoutShimmer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShimmerVisibleIntAndroidVISIBLEIntAndroidGONE);
        }
        // Example: with filterChecked "done", requestFilterDone gets white text on a black_33 tint
        // and the other three get normal_text_color text on a white tint. With null or "Done", all
        // four get the unselected pair.
        if ((dirtyFlags & 0x5L) != 0) {

            this.requestFilterAll.setTextColor(requestFilterAllAndroidColorWhiteColorInt);
            this.requestFilterDone.setTextColor(requestFilterDoneAndroidColorWhiteColorInt);
            this.requestFilterFail.setTextColor(requestFilterFailAndroidColorWhiteColorInt);
            this.requestFilterInit.setTextColor(requestFilterInitAndroidColorWhiteColorInt);
            // background tint lists are only applied from API 21 on
            if(getBuildSdkInt() >= 21) {
                this.requestFilterAll.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(requestFilterAllAndroidColorBlackColorInt));
                this.requestFilterDone.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(requestFilterDoneAndroidColorBlackColorInt));
                this.requestFilterFail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(requestFilterFailAndroidColorBlackColorInt));
                this.requestFilterInit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(requestFilterInitAndroidColorBlackColorInt));
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
