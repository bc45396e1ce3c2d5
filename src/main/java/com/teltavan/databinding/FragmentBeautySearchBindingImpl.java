/*
 * Maps the layout's views into the parent's fields and keeps their visibility and text in step
 * with the six state values. Each setter stores its value, sets one dirty bit (0x1 to 0x20),
 * notifies listeners and requests a rebind, while invalidateAll sets 0x40, which the masks 0x42,
 * 0x44, 0x50, 0x60, 0x68 and 0x69 all contain, so a full pass updates every view. executeBindings
 * takes and clears the flags under the lock, derives booleans and visibilities only for groups
 * whose bits are set, then applies them to the filter buttons, the filter-count label and the
 * panels. Bits from 0x80 up are set only in that local copy to record which branch of a condition
 * was taken.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;
import com.teltavan.data.goods.GoodsFilter;
import com.teltavan.ui.beauty.BeautyBindingAdapter;

import java.util.List;

public class FragmentBeautySearchBindingImpl extends FragmentBeautySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get bindings slots 18 to 27; slots 0 to 17 are filled by mapBindings
        // from the rest of the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_beauty_search_pop_back_stack, 18);
        sViewsWithIds.put(R.id.layout_beautySearch_keyword, 19);
        sViewsWithIds.put(R.id.et_beauty_search_keyword, 20);
        sViewsWithIds.put(R.id.btn_beauty_search_history_clear, 21);
        sViewsWithIds.put(R.id.rv_beauty_search_history, 22);
        sViewsWithIds.put(R.id.divider_beauty_search, 23);
        sViewsWithIds.put(R.id.rv_beauty_search_goods, 24);
        sViewsWithIds.put(R.id.fab_beauty_search, 25);
        sViewsWithIds.put(R.id.lottie_beauty_search_favorite, 26);
        sViewsWithIds.put(R.id.btn_beauty_search_product_request, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Three child bindings built from slots 15 to 17; each is null when its slot held no view.
     */
    @Nullable
    private final com.teltavan.databinding.ShimmerBeautyGoodsBinding mboundView131;
    @Nullable
    private final com.teltavan.databinding.ShimmerBeautyGoodsBinding mboundView132;
    @Nullable
    private final com.teltavan.databinding.ShimmerBeautyGoodsBinding mboundView133;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBeautySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, covering slots 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentBeautySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot holding that view, for example slot 9 for the allowed-tone
        // button and slot 3 for the keyword list; zero local fields means no observable objects
        // are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only views from slots 0 to 17 have their tag cleared; the id-found views in slots 18 to
        // 27 and the shimmer slots 15 to 17 are left as they are.
        this.btnBeautySearchAllowedTone.setTag(null);
        this.btnBeautySearchDetailTone.setTag(null);
        this.btnBeautySearchFilter.setTag(null);
        this.btnBeautySearchOrder.setTag(null);
        this.btnBeautySearchSeason.setTag(null);
        this.btnBeautySearchTemperature.setTag(null);
        this.btnBeautySearchTexture.setTag(null);
        this.layoutBeautySearch.setTag(null);
        this.layoutBeautySearchNotFound.setTag(null);
        this.layoutBeautySearchResult.setTag(null);
        this.layoutShimmer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        Object childViewObject15 = bindings[15];
        this.mboundView131 = childViewObject15 != null ? com.teltavan.databinding.ShimmerBeautyGoodsBinding.bind((View) childViewObject15) : null;
        Object childViewObject16 = bindings[16];
        this.mboundView132 = childViewObject16 != null ? com.teltavan.databinding.ShimmerBeautyGoodsBinding.bind((View) childViewObject16) : null;
        Object childViewObject17 = bindings[17];
        this.mboundView133 = childViewObject17 != null ? com.teltavan.databinding.ShimmerBeautyGoodsBinding.bind((View) childViewObject17) : null;
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvBeautySearchKeyword.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops pending bits, but 0x40 is in every group
                // mask of executeBindings, so each group is recomputed anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are checked; the three shimmer child bindings are not
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its setter and returns false for any other id; a value of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (116 == variableId) {
            setIsNotFound((Boolean) variable);
        }
        else if (53 == variableId) {
            setFilterCount((Integer) variable);
        }
        else if (198 == variableId) {
            setShimmerVisible((Boolean) variable);
        }
        else if (122 == variableId) {
            setIsSearched((Boolean) variable);
        }
        else if (189 == variableId) {
            setSearchFilter((com.teltavan.data.goods.GoodsFilter) variable);
        }
        else if (96 == variableId) {
            setIsEditing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotFound(@Nullable Boolean IsNotFound) {
        // The field is written before bit 0x1 is set, so the pass that consumes the bit reads the
        // new value; the id given to notifyPropertyChanged is the same one setVariable maps to
        // this setter.
        this.mIsNotFound = IsNotFound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setFilterCount(@Nullable Integer FilterCount) {
        // Bit 0x2 drives only the filter-count label.
        this.mFilterCount = FilterCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setShimmerVisible(@Nullable Boolean ShimmerVisible) {
        // Bit 0x4 drives only the shimmer container's visibility.
        this.mShimmerVisible = ShimmerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setIsSearched(@Nullable Boolean IsSearched) {
        // Bit 0x8 feeds the search panel and the result and not-found panels.
        this.mIsSearched = IsSearched;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setSearchFilter(@Nullable GoodsFilter SearchFilter) {
        // Bit 0x10 drives only the six filter buttons.
        this.mSearchFilter = SearchFilter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(@Nullable Boolean IsEditing) {
        // Bit 0x20 feeds every visibility except the shimmer.
        this.mIsEditing = IsEditing;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step; a setter that runs after this sets
            // its bit again, so its change is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNotFound = mIsNotFound;
        java.lang.Integer filterCount = mFilterCount;
        java.lang.Boolean shimmerVisible = mShimmerVisible;
        java.lang.Boolean isSearched = mIsSearched;
        GoodsFilter searchFilter = mSearchFilter;
        java.lang.Boolean isEditing = mIsEditing;

        boolean filterCountInt0 = false;
        int shimmerVisibleViewVISIBLEViewGONE = 0;
        boolean isSearchFilterSeasonNull = false;
        boolean isSearchFilterToneNull = false;
        boolean isSearchFilterOrderNull = false;
        boolean isSearchFilterTemperatureKT0 = false;
        boolean isSearchFilterTonesKT0 = false;
        boolean isSearchFilterTextureKT0 = false;
        boolean isEditingBoolean = false;
        boolean notEditing = false;
        int isEditingViewVISIBLEViewGONE = 0;
        int isEditingViewGONEViewVISIBLE = 0;
        boolean isSearchedBoolean = false;
        java.lang.String filterCountToString = null;
        boolean searchedAndNotEditing = false;
        int searchedAndNotEditingViewGONEViewVISIBLE = 0;
        java.lang.String filterCountText = null;
        boolean isNotFoundBoolean = false;
        boolean notIsNotFound = false;
        boolean showNotFound = false;
        boolean showResult = false;
        int showNotFoundViewVISIBLEViewGONE = 0;
        int showResultViewVISIBLEViewGONE = 0;

        // 0x42 means filterCount changed or a full pass; null unboxes to 0, so null or 0 gives
        // false and later an empty label.
        if ((dirtyFlags & 0x42L) != 0) {
            // read ViewDataBinding.safeUnbox(filterCount) > 0
            filterCountInt0 = ViewDataBinding.safeUnbox(filterCount) > 0;
            if((dirtyFlags & 0x42L) != 0) {
                if(filterCountInt0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read ViewDataBinding.safeUnbox(shimmerVisible)
            boolean shimmerVisibleBoolean = ViewDataBinding.safeUnbox(shimmerVisible);
            // Records the branch in 0x400 or 0x200 of the local copy only; nothing later reads
            // those bits.
            if((dirtyFlags & 0x44L) != 0) {
                if(shimmerVisibleBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            shimmerVisibleViewVISIBLEViewGONE = shimmerVisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // 0x50 means searchFilter changed or a full pass; a null filter leaves every value null,
        // so all six button flags end up false.
        if ((dirtyFlags & 0x50L) != 0) {
            java.lang.String searchFilterSeason = null;
            java.lang.String searchFilterTone = null;
            List<java.lang.String> searchFilterTemperature = null;
            List<java.lang.String> searchFilterTones = null;
            java.lang.String searchFilterOrder = null;
            List<java.lang.String> searchFilterTexture = null;
            if (searchFilter != null) {
                searchFilterSeason = searchFilter.getSeason();
                searchFilterTone = searchFilter.getTone();
                searchFilterTemperature = searchFilter.getTemperature();
                searchFilterTones = searchFilter.getTones();
                searchFilterOrder = searchFilter.getOrder();
                searchFilterTexture = searchFilter.getTexture();
            }

            // read !(searchFilter.season == null)
            isSearchFilterSeasonNull = !(searchFilterSeason == null);
            // read !(searchFilter.tone == null)
            isSearchFilterToneNull = !(searchFilterTone == null);
            // read !(searchFilter.order == null)
            isSearchFilterOrderNull = !(searchFilterOrder == null);
            // A null list counts as size 0, so it reads the same as an empty list.
            int searchFilterTemperatureSize = searchFilterTemperature != null ? searchFilterTemperature.size() : 0;
            int searchFilterTonesSize = searchFilterTones != null ? searchFilterTones.size() : 0;
            int searchFilterTextureSize = searchFilterTexture != null ? searchFilterTexture.size() : 0;
            // read searchFilter.texture.size() > 0
            isSearchFilterTextureKT0 = searchFilterTextureSize > 0;
            // read searchFilter.temperature.size() > 0
            isSearchFilterTemperatureKT0 = searchFilterTemperatureSize > 0;
            // read searchFilter.tones.size() > 0
            isSearchFilterTonesKT0 = searchFilterTonesSize > 0;
        }
        // 0x69 covers isNotFound, isSearched, isEditing and a full pass; 0x60 narrows to isEditing
        // and a full pass for the editing-only views.
        if ((dirtyFlags & 0x69L) != 0) {
            // read ViewDataBinding.safeUnbox(isEditing)
            isEditingBoolean = ViewDataBinding.safeUnbox(isEditing);
            if((dirtyFlags & 0x60L) != 0) {
                if(isEditingBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            notEditing = !isEditingBoolean;
            if((dirtyFlags & 0x60L) != 0) {
                if(notEditing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Bit 0x10000 is set only when not editing and gates the isSearched read below, so
            // while editing isSearchedBoolean stays false without being read.
            if((dirtyFlags & 0x69L) != 0) {
                if(notEditing) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // keyword suggestions only while editing, the other panel only while not
                isEditingViewVISIBLEViewGONE = isEditingBoolean ? View.VISIBLE : View.GONE;
                isEditingViewGONEViewVISIBLE = isEditingBoolean ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // read ViewDataBinding.safeUnbox(isSearched)
                isSearchedBoolean = ViewDataBinding.safeUnbox(isSearched);
        }
        // Bit 0x400000 is set only when the count is above zero, so toString runs only for a
        // positive count.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read filterCount.toString()
                if (filterCount != null) {
                    filterCountToString = filterCount.toString();
                }
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // read !isEditing ? isSearched : false
            searchedAndNotEditing = notEditing ? isSearchedBoolean : false;
            if((dirtyFlags & 0x69L) != 0) {
                if(searchedAndNotEditing) {
                        // Both 0x1000000 and 0x100 are set together when searched and not editing,
                        // and they gate the isNotFound read below.
                        dirtyFlags |= 0x1000100L;
                }
                else {
                        dirtyFlags |= 0x800080L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(searchedAndNotEditing) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // The search panel hides only once a search is shown and the user is not editing.
                searchedAndNotEditingViewGONEViewVISIBLE = searchedAndNotEditing ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read (filterCount > 0) ? filterCount.toString() : ""
            filterCountText = filterCountInt0 ? filterCountToString : "";
        }
        // While not searched or while editing, isNotFound is never read and both flags stay false.
        if ((dirtyFlags & 0x1000100L) != 0) {
                // read ViewDataBinding.safeUnbox(isNotFound)
                isNotFoundBoolean = ViewDataBinding.safeUnbox(isNotFound);
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // read !isNotFound
                    notIsNotFound = !isNotFoundBoolean;
                }
        }
        // At most one of the two panels shows: with searched true, editing false and isNotFound
        // null, safeUnbox gives false, so the result panel shows and the not-found panel hides.
        if ((dirtyFlags & 0x69L) != 0) {
            showNotFound = searchedAndNotEditing ? isNotFoundBoolean : false;
            showResult = searchedAndNotEditing ? notIsNotFound : false;
            if((dirtyFlags & 0x69L) != 0) {
                if(showNotFound) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x69L) != 0) {
                if(showResult) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            showNotFoundViewVISIBLEViewGONE = showNotFound ? View.VISIBLE : View.GONE;
            showResultViewVISIBLEViewGONE = showResult ? View.VISIBLE : View.GONE;
        }

        // Each filter button gets true when its part of the filter is set: the allowed-tone button
        // checks that the tones list is non-empty, the detail-tone button that the single tone is
        // non-null.
        if ((dirtyFlags & 0x50L) != 0) {
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchAllowedTone, isSearchFilterTonesKT0);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchDetailTone, isSearchFilterToneNull);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchOrder, isSearchFilterOrderNull);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchSeason, isSearchFilterSeasonNull);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchTemperature, isSearchFilterTemperatureKT0);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchTexture, isSearchFilterTextureKT0);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The filter button's own label shows the count, or nothing when it is not positive.
            TextViewBindingAdapter.setText(this.btnBeautySearchFilter, filterCountText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // 0x68 leaves out isNotFound, since that value does not affect this panel.
            this.layoutBeautySearch.setVisibility(searchedAndNotEditingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.layoutBeautySearchNotFound.setVisibility(showNotFoundViewVISIBLEViewGONE);
            this.layoutBeautySearchResult.setVisibility(showResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.layoutShimmer.setVisibility(shimmerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The container and the keyword list swap: the list shows only while editing, the
            // container only while not.
            this.mboundView2.setVisibility(isEditingViewGONEViewVISIBLE);
            this.rvBeautySearchKeyword.setVisibility(isEditingViewVISIBLEViewGONE);
        }
    }
}
