/*
 * Binds the brand-detail screen. The constructor takes the views that mapBindings placed in 22
 * slots, passes most of them to the base type, keeps four containers and two shimmer item
 * bindings, and observes the included toolbar binding as local field 0. Six setters, also reached
 * via setVariable, each store a value, set their own dirty bit and request a rebind.
 * executeBindings then recomputes only the outputs whose bit, or the full-rebind bit 0x80, is set.
 * The bits are 0x1 toolbar, 0x2 filterCount, 0x4 brandImage, 0x8 shimmerVisible, 0x10 brandName,
 * 0x20 searchFilter and 0x40 isLike.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;
import com.teltavan.data.goods.GoodsFilter;
import com.teltavan.ui.beauty.BeautyBindingAdapter;
import com.teltavan.util.CommonBindingAdapter;

import java.util.List;

public class FragmentBrandDetailBindingImpl extends FragmentBrandDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content container, includes the toolbar layout, whose root goes in slot 16.
        // Because mapBindings binds that include, the private constructor casts slot 16 to
        // ItemBrandDetailToolbarBinding directly instead of calling bind.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_brand_detail_toolbar"},
            new int[] {16},
            new int[] {R.layout.item_brand_detail_toolbar});
        // Ids of views without binding tags, placed in slots 17 to 21, the last slots of the 22
        // requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.tv_brand_favorite, 18);
        sViewsWithIds.put(R.id.layout_beauty_filter, 19);
        sViewsWithIds.put(R.id.rv_goods, 20);
        sViewsWithIds.put(R.id.lottie_beauty_search_favorite, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @Nullable
    private final com.teltavan.databinding.ShimmerBeautyGoodsBinding mboundView131;
    @Nullable
    private final com.teltavan.databinding.ShimmerBeautyGoodsBinding mboundView132;

    /**
     * Starts fully set; the invalidateAll call in the constructor replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    public FragmentBrandDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBrandDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the toolbar binding, so its changes arrive in onFieldChange with
        // localFieldId 0. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.teltavan.databinding.ItemBrandDetailToolbarBinding) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // Runs after super has stored brandDetailToolbar, and starts observing that binding as
        // local field 0.
        setContainedBinding(this.brandDetailToolbar);
        // Clears the tags that mapBindings used to find these views.
        this.btnBeautySearchAllowedTone.setTag(null);
        this.btnBeautySearchDetailTone.setTag(null);
        this.btnBeautySearchFilter.setTag(null);
        this.btnBeautySearchOrder.setTag(null);
        this.btnBeautySearchSeason.setTag(null);
        this.btnBeautySearchTemperature.setTag(null);
        this.btnBeautySearchTexture.setTag(null);
        this.ibFavoriteBtn.setTag(null);
        this.ivBrandDetailImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        // Slots 14 and 15 are not in sIncludes, so their shimmer items are bound here from their
        // root views. They stay null if a slot is empty.
        this.mboundView131 = (bindings[14] != null) ? com.teltavan.databinding.ShimmerBeautyGoodsBinding.bind((View) bindings[14]) : null;
        this.mboundView132 = (bindings[15] != null) ? com.teltavan.databinding.ShimmerBeautyGoodsBinding.bind((View) bindings[15]) : null;
        this.tvBrand.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With every value still null, this gives empty filter text, a
        // GONE shimmer, all filter buttons false and an unchecked favorite box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 matches every mask in executeBindings, so every output is recomputed. The
                // toolbar is invalidated as well, because it is bound at the end of each pass.
                mDirtyFlags = 0x80L;
        }
        brandDetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings drives the
        // toolbar.
        if (brandDetailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false and change nothing, and a value of the wrong type fails the cast.
        if (53 == variableId) {
            setFilterCount((Integer) variable);
        }
        else if (19 == variableId) {
            setBrandImage((String) variable);
        }
        else if (198 == variableId) {
            setShimmerVisible((Boolean) variable);
        }
        else if (20 == variableId) {
            setBrandName((String) variable);
        }
        else if (189 == variableId) {
            setSearchFilter((GoodsFilter) variable);
        }
        else if (110 == variableId) {
            setIsLike((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterCount(@Nullable Integer FilterCount) {
        // Each setter follows the same steps: store the value, set its bit under the lock, notify
        // listeners of its id, then request a rebind. Here bit 0x2 is tested by mask 0x82.
        this.mFilterCount = FilterCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setBrandImage(@Nullable String BrandImage) {
        this.mBrandImage = BrandImage;
        synchronized(this) {
            // 0x4 is read only by mask 0x84, which drives the image binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShimmerVisible(@Nullable Boolean ShimmerVisible) {
        this.mShimmerVisible = ShimmerVisible;
        synchronized(this) {
            // 0x8 drives the shimmer container's visibility through mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setBrandName(@Nullable String BrandName) {
        this.mBrandName = BrandName;
        synchronized(this) {
            // 0x10 updates both the toolbar's brand name and tvBrand through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSearchFilter(@Nullable GoodsFilter SearchFilter) {
        this.mSearchFilter = SearchFilter;
        synchronized(this) {
            // 0x20 recomputes all six filter buttons through mask 0xa0, whichever part of the
            // filter changed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            // 0x40 reaches the favorite checkbox through mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle as this binding.
        this.brandDetailToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBrandDetailToolbar((com.teltavan.databinding.ItemBrandDetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrandDetailToolbar(com.teltavan.databinding.ItemBrandDetailToolbarBinding BrandDetailToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1; any other field id from the toolbar is ignored and returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter called mid-pass marks work
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bindable field is read once, so every output in this pass uses the same value of
        // that field.
        java.lang.Integer filterCount = mFilterCount;
        java.lang.String brandImage = mBrandImage;
        java.lang.Boolean ShimmerVisible = mShimmerVisible;
        java.lang.String brandName = mBrandName;
        com.teltavan.data.goods.GoodsFilter SearchFilter = mSearchFilter;
        java.lang.Boolean IsLike = mIsLike;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterCountGt0 = false;
        java.lang.String filterCountToString = null;
        java.lang.String filterCountText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShimmerVisible = false;
        int ShimmerVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLike = false;
        java.lang.String SearchFilterSeason = null;
        java.lang.String SearchFilterTone = null;
        List<java.lang.String> SearchFilterTemperature = null;
        List<java.lang.String> SearchFilterTones = null;
        java.lang.String SearchFilterOrder = null;
        List<java.lang.String> SearchFilterTexture = null;
        boolean hasSeason = false;
        boolean hasTone = false;
        boolean hasOrder = false;
        boolean hasTemperature = false;
        boolean hasTones = false;
        boolean hasTexture = false;

        // safeUnbox maps a null filterCount to 0, so null and 0 both count as no active filters.
        // Bit 0x800 marks the positive case and 0x400 the other.
        if ((dirtyFlags & 0x82L) != 0) {

                // read filterCount > 0
                androidxDatabindingViewDataBindingSafeUnboxFilterCountGt0 = androidx.databinding.ViewDataBinding.safeUnbox(filterCount) > 0;
            if((dirtyFlags & 0x82L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFilterCountGt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // A null shimmerVisible unboxes to false and gives View.GONE; bits 0x200 and 0x100 record
        // the branch.
        if ((dirtyFlags & 0x88L) != 0) {

                // read ShimmerVisible
                androidxDatabindingViewDataBindingSafeUnboxShimmerVisible = androidx.databinding.ViewDataBinding.safeUnbox(ShimmerVisible);
            if((dirtyFlags & 0x88L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShimmerVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read ShimmerVisible ? View.VISIBLE : View.GONE
                ShimmerVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShimmerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null filter every getter is skipped, so all six flags stay false and every filter
        // button is set off.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (SearchFilter != null) {
                    SearchFilterSeason = SearchFilter.getSeason();
                    SearchFilterTone = SearchFilter.getTone();
                    SearchFilterTemperature = SearchFilter.getTemperature();
                    SearchFilterTones = SearchFilter.getTones();
                    SearchFilterOrder = SearchFilter.getOrder();
                    SearchFilterTexture = SearchFilter.getTexture();
                }

                // single-value filters are active when set, list filters when non-empty
                hasSeason = SearchFilterSeason != null;
                hasTone = SearchFilterTone != null;
                hasOrder = SearchFilterOrder != null;
                // For example, a temperature list of size 2 gives true, while an empty or null
                // list gives false.
                hasTemperature = (SearchFilterTemperature != null ? SearchFilterTemperature.size() : 0) > 0;
                hasTones = (SearchFilterTones != null ? SearchFilterTones.size() : 0) > 0;
                hasTexture = (SearchFilterTexture != null ? SearchFilterTexture.size() : 0) > 0;
        }
        // A null isLike unboxes to false, leaving the favorite checkbox unchecked; 0x2000 and
        // 0x1000 record the branch.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read IsLike
                androidxDatabindingViewDataBindingSafeUnboxIsLike = androidx.databinding.ViewDataBinding.safeUnbox(IsLike);
            if((dirtyFlags & 0xc0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLike) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // toString runs only in the positive case. For example, filterCount 3 sets 0x800 and
        // yields the text 3.
        if ((dirtyFlags & 0x800L) != 0) {
                // read filterCount.toString()
                if (filterCount != null) {
                filterCountToString = filterCount.toString();
            }
        }
        // For example, filterCount 0 or null sets 0x400, so filterCountToString stays null and the
        // text becomes the empty string.
        if ((dirtyFlags & 0x82L) != 0) {
                // read filterCount > 0 ? filterCount.toString() : ""
                filterCountText = ((androidxDatabindingViewDataBindingSafeUnboxFilterCountGt0) ? (filterCountToString) : (""));
        }

        // One brand name feeds both the toolbar binding and tvBrand, so the two change together.
        if ((dirtyFlags & 0x90L) != 0) {

            this.brandDetailToolbar.setBrandName(brandName);
            TextViewBindingAdapter.setText(this.tvBrand, brandName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The AllowedTone button follows the tones list, while the DetailTone button follows
            // the single tone value.
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchAllowedTone, hasTones);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchDetailTone, hasTone);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchOrder, hasOrder);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchSeason, hasSeason);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchTemperature, hasTemperature);
            BeautyBindingAdapter.setBeautyFilterButton(this.btnBeautySearchTexture, hasTexture);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The filter button shows the count only when it is positive, and empty text
            // otherwise.
            TextViewBindingAdapter.setText(this.btnBeautySearchFilter, filterCountText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ibFavoriteBtn, androidxDatabindingViewDataBindingSafeUnboxIsLike);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The image is set again only when brandImage changes or on a full rebind.
            CommonBindingAdapter.setImage(this.ivBrandDetailImage, brandImage);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Only the shimmer container's visibility is bound; the list inside it and its two
            // shimmer items get no bound values.
            this.mboundView12.setVisibility(ShimmerVisibleViewVISIBLEViewGONE);
        }
        // Runs after brandName has been pushed to the toolbar, so the toolbar's pending work,
        // including that name, is applied in this same pass.
        executeBindingsOn(brandDetailToolbar);
    }
}
