/*
 * Provides the concrete binding for the my-request layout. It maps the layout's views into typed
 * slots, stores the filter and shimmer variables, and on each rebind recolors the four filter
 * buttons and shows or hides the shimmer container. Setters record a bit in mDirtyFlags under this
 * object's lock and ask the base class for a rebind. executeBindings later takes and clears those
 * bits. Bit 0x1 follows the filter name, 0x2 the shimmer flag and 0x4 forces everything, so mask
 * 0x5 gates the button colors and 0x6 gates shimmer visibility.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentRequestBeautiesMyRequestBindingImpl extends FragmentRequestBeautiesMyRequestBinding {

    /**
     * Left null; the shimmer rows are picked up by id through sViewsWithIds and wrapped in the
     * constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the 16-entry bindings array. Slots 0 to 6 are filled
        // from tagged views, as the setTag(null) calls on those same views show.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner ConstraintLayout in slot 6; within this class it is used only to clear its tag,
     * and no binding writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public FragmentRequestBeautiesMyRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRequestBeautiesMyRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because neither variable is an observable object. An absent
        // shimmer slot yields a null child binding instead of an exception.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (bindings[7] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[8] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[9] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View) bindings[9]) : null
            , (bindings[10] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[11] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View) bindings[11]) : null
            , (bindings[12] != null) ? ItemRequestBeautiesShimmerBinding.bind((android.view.View) bindings[12]) : null
            );
        // Clears the tags by which these views were located during mapping.
        this.layoutShimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.requestFilterAll.setTag(null);
        this.requestFilterDone.setTag(null);
        this.requestFilterFail.setTag(null);
        this.requestFilterInit.setTag(null);
        // Stores this binding on the root, so a later bind of the same view can return it.
        setRootTag(root);
        // Schedules the first full pass, so the buttons and shimmer get values before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the force-all bit. It falls inside both 0x5 and 0x6, so the next
                // executeBindings reapplies both the button colors and shimmer visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 52 routes to setFilterChecked and 198 to setShimmerVisible. An unknown id returns
        // false so the caller can tell the value was ignored. A value of the wrong type throws
        // ClassCastException at the cast.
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
    public void setFilterChecked(@Nullable java.lang.String FilterChecked) {
        this.mFilterChecked = FilterChecked;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setShimmerVisible(@Nullable java.lang.Boolean ShimmerVisible) {
        this.mShimmerVisible = ShimmerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from a single
        // snapshot.
        java.lang.String filterChecked = mFilterChecked;
        boolean filterCheckedInit = false;
        boolean filterCheckedFail = false;
        boolean filterCheckedDone = false;
        int requestFilterInitBackgroundTintColor = 0;
        int requestFilterInitTextColor = 0;
        boolean filterCheckedAll = false;
        int requestFilterFailBackgroundTintColor = 0;
        int requestFilterFailTextColor = 0;
        boolean shimmerVisibleBoolean = false;
        int requestFilterDoneBackgroundTintColor = 0;
        int requestFilterDoneTextColor = 0;
        int requestFilterAllBackgroundTintColor = 0;
        int requestFilterAllTextColor = 0;
        int shimmerVisibleShimmerFrameLayoutVISIBLEViewGONE = 0;
        java.lang.Boolean shimmerVisible = mShimmerVisible;

        if ((dirtyFlags & 0x5L) != 0) {



                // Matching uses exact, case-sensitive equals, and null leaves all four flags
                // false, so every button is drawn unselected. Example with "fail": the fail button
                // gets a black_33 tint and white text, while all, init and done get a white tint
                // and normal_text_color text.
                if (filterChecked != null) {
                    // read filterChecked.equals("init")
                    filterCheckedInit = filterChecked.equals("init");
                    // read filterChecked.equals("fail")
                    filterCheckedFail = filterChecked.equals("fail");
                    // read filterChecked.equals("done")
                    filterCheckedDone = filterChecked.equals("done");
                    // read filterChecked.equals("all")
                    filterCheckedAll = filterChecked.equals("all");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedInit) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedFail) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedDone) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterCheckedAll) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8L;
                }
            }

                // read filterChecked.equals("init") ? @color/black_33 : @color/white
                requestFilterInitBackgroundTintColor = ((filterCheckedInit) ? (getColorFromResource(requestFilterInit, R.color.black_33)) : (getColorFromResource(requestFilterInit, R.color.white)));
                // read filterChecked.equals("init") ? @color/white : @color/normal_text_color
                requestFilterInitTextColor = ((filterCheckedInit) ? (getColorFromResource(requestFilterInit, R.color.white)) : (getColorFromResource(requestFilterInit, R.color.normal_text_color)));
                // read filterChecked.equals("fail") ? @color/black_33 : @color/white
                requestFilterFailBackgroundTintColor = ((filterCheckedFail) ? (getColorFromResource(requestFilterFail, R.color.black_33)) : (getColorFromResource(requestFilterFail, R.color.white)));
                // read filterChecked.equals("fail") ? @color/white : @color/normal_text_color
                requestFilterFailTextColor = ((filterCheckedFail) ? (getColorFromResource(requestFilterFail, R.color.white)) : (getColorFromResource(requestFilterFail, R.color.normal_text_color)));
                // read filterChecked.equals("done") ? @color/black_33 : @color/white
                requestFilterDoneBackgroundTintColor = ((filterCheckedDone) ? (getColorFromResource(requestFilterDone, R.color.black_33)) : (getColorFromResource(requestFilterDone, R.color.white)));
                // read filterChecked.equals("done") ? @color/white : @color/normal_text_color
                requestFilterDoneTextColor = ((filterCheckedDone) ? (getColorFromResource(requestFilterDone, R.color.white)) : (getColorFromResource(requestFilterDone, R.color.normal_text_color)));
                // read filterChecked.equals("all") ? @color/black_33 : @color/white
                requestFilterAllBackgroundTintColor = ((filterCheckedAll) ? (getColorFromResource(requestFilterAll, R.color.black_33)) : (getColorFromResource(requestFilterAll, R.color.white)));
                // read filterChecked.equals("all") ? @color/white : @color/normal_text_color
                requestFilterAllTextColor = ((filterCheckedAll) ? (getColorFromResource(requestFilterAll, R.color.white)) : (getColorFromResource(requestFilterAll, R.color.normal_text_color)));
        }
        // Runs when the shimmer bit or the force bit is set. safeUnbox then maps a null Boolean to
        // false, so an unset flag yields View.GONE instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ShimmerVisible
                shimmerVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(shimmerVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(shimmerVisibleBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ShimmerVisible ? View.VISIBLE : View.GONE
                shimmerVisibleShimmerFrameLayoutVISIBLEViewGONE = ((shimmerVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE rather than INVISIBLE, so the hidden shimmer takes no space in the layout.
            this.layoutShimmer.setVisibility(shimmerVisibleShimmerFrameLayoutVISIBLEViewGONE);
        }
        // Applies the colors computed above only when the filter bit or the force bit is set; text
        // colors apply on every API level.
        if ((dirtyFlags & 0x5L) != 0) {

            this.requestFilterAll.setTextColor(requestFilterAllTextColor);
            this.requestFilterDone.setTextColor(requestFilterDoneTextColor);
            this.requestFilterFail.setTextColor(requestFilterFailTextColor);
            this.requestFilterInit.setTextColor(requestFilterInitTextColor);
            // Background tint is applied only from API 21, so older devices show only the text
            // color change on the selected filter.
            if (getBuildSdkInt() >= 21) {
                this.requestFilterAll.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(requestFilterAllBackgroundTintColor));
                this.requestFilterDone.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(requestFilterDoneBackgroundTintColor));
                this.requestFilterFail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(requestFilterFailBackgroundTintColor));
                this.requestFilterInit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(requestFilterInitBackgroundTintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
