/*
 * Connects fragment_beauty_detail to eight nullable variables and pushes their values into seven
 * included layout bindings and a few of its own views. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the targets whose bit, or the full-refresh bit 0x100, is set; it then runs
 * each included binding's own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner repeat their action on every included binding, so the whole tree behaves as
 * one.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.teltavan.R;

/**
 * Binding for fragment_beauty_detail. The goods, its localized name, brand and colour go to the goods
 * info section; availability to the match rate; the link, product, like state and count to the bottom
 * anchor; the goods' category and analysis values to the analysis section. The cart badge shows the
 * cart total when there is one, the AR admin button shows for admins and the AR button for goods with
 * an AR guid.
 */
public class FragmentBeautyDetailBindingImpl extends FragmentBeautyDetailBinding {

    /**
     * Describes which slots of the 26-entry bindings array hold included layouts: slot 2 sits
     * inside the root at index 0, and slots 1 and 3 to 7 sit inside the content container at index
     * 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 25 of the bindings array, so mapBindings places each view where
     * the super constructor call reads it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 must equal the count passed to mapBindings and cover every slot index from 0 to
        // 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
            new String[] {"layout_beauty_detail_bottom_anchor"},
            new int[] {2},
            new int[] {R.layout.layout_beauty_detail_bottom_anchor});
        // The slot numbers pair with the names by position, not in ascending order:
        // layout_goods_info goes to slot 4 and layout_analysis_info to slot 1.
        sIncludes.setIncludes(17,
            new String[] {"layout_goods_info", "layout_goods_matching_rate",
                "layout_analysis_info", "layout_goods_detail_image", "layout_goods_review", "layout_recommend_goods"},
            new int[] {4, 5, 1, 3, 6, 7},
            new int[] {R.layout.layout_goods_info,
                R.layout.layout_goods_matching_rate, R.layout.layout_analysis_info, R.layout.layout_goods_detail_image,
                R.layout.layout_goods_review, R.layout.layout_recommend_goods});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_exchange_refund, 8);
        sViewsWithIds.put(R.id.btn_goods_view_ar, 9);
        sViewsWithIds.put(R.id.btn_shopping_cart, 10);
        sViewsWithIds.put(R.id.divider_analysis_info, 11);
        sViewsWithIds.put(R.id.divider_detail_image, 12);
        sViewsWithIds.put(R.id.divider_exchange_refund, 13);
        sViewsWithIds.put(R.id.divider_recommend_goods, 14);
        sViewsWithIds.put(R.id.divider_review, 15);
        sViewsWithIds.put(R.id.fab_goods_ar, 16);
        sViewsWithIds.put(R.id.layout_lottie, 18);
        sViewsWithIds.put(R.id.layout_root, 19);
        sViewsWithIds.put(R.id.layout_tabs, 20);
        sViewsWithIds.put(R.id.lottie_like, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.tv_cart_badge, 24);
        sViewsWithIds.put(R.id.layout_other_color, 25);
    }
    /**
     * The root ConstraintLayout at slot 0, kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBeautyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 26-entry array with the views and included
        // bindings found at the slots given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBeautyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle. Slot
        // 25 becomes a binding through LayoutOtherColorBinding.bind only when that view was found;
        // otherwise null is passed. It is also not registered as a contained binding below, so
        // invalidateAll and executeBindings leave it alone.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.divider.MaterialDivider) bindings[11]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.teltavan.databinding.LayoutAnalysisInfoBinding) bindings[1]
            , (com.teltavan.databinding.LayoutBeautyDetailBottomAnchorBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.teltavan.databinding.LayoutGoodsDetailImageBinding) bindings[3]
            , (com.teltavan.databinding.LayoutGoodsInfoBinding) bindings[4]
            , (com.teltavan.databinding.LayoutGoodsMatchingRateBinding) bindings[5]
            , (com.teltavan.databinding.LayoutGoodsReviewBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (bindings[25] != null) ? com.teltavan.databinding.LayoutOtherColorBinding.bind((View) bindings[25]) : null
            , (com.teltavan.databinding.LayoutRecommendGoodsBinding) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutContents.setTag(null);
        // Registering each include as contained makes a rebind requested by that include go up to
        // this binding, which then runs it through executeBindingsOn.
        setContainedBinding(this.layoutAnalysisInfo);
        setContainedBinding(this.layoutBottomAnchor);
        setContainedBinding(this.layoutDetailImage);
        setContainedBinding(this.layoutGoodsInfo);
        setContainedBinding(this.layoutGoodsMatchRate);
        setContainedBinding(this.layoutGoodsReview);
        setContainedBinding(this.layoutRecommendGoods);
        // Tags the root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pushes every variable into
        // the views, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every mask in
                // executeBindings contains it. This also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated too, so it redraws all its own variables when
        // executeBindingsOn reaches it.
        layoutAnalysisInfo.invalidateAll();
        layoutBottomAnchor.invalidateAll();
        layoutDetailImage.invalidateAll();
        layoutGoodsInfo.invalidateAll();
        layoutGoodsMatchRate.invalidateAll();
        layoutGoodsReview.invalidateAll();
        layoutRecommendGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and only then asks the includes; the lock
            // covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutAnalysisInfo.hasPendingBindings() || layoutBottomAnchor.hasPendingBindings()
            || layoutDetailImage.hasPendingBindings() || layoutGoodsInfo.hasPendingBindings()
            || layoutGoodsMatchRate.hasPendingBindings() || layoutGoodsReview.hasPendingBindings()
            || layoutRecommendGoods.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false without touching any state, and a value of the wrong type fails with a
        // ClassCastException before anything is stored.
        if (7 == variableId) {
            setAvailable((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (270 == variableId) {
            setCartTotal((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setGoods((com.teltavan.data.goods.Goods) variable);
        }
        else if (67 == variableId) {
            setHasLink((java.lang.Boolean) variable);
        }
        else if (271 == variableId) {
            setIsAdmin((java.lang.Boolean) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailable(@Nullable java.lang.Boolean Available) {
        this.mAvailable = Available;
        synchronized(this) {
            // The field is written before the bit is set. If a pass is running at that moment, the
            // rebind requested here makes a later pass read the new value.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding; requestRebind asks for
        // executeBindings to run later rather than running it here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBrand(@Nullable java.lang.String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCartTotal(@Nullable java.lang.Integer CartTotal) {
        // cartTotal may be null; executeBindings treats null the same as 0.
        this.mCartTotal = CartTotal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.teltavan.data.goods.Goods Goods) {
        // goods feeds eleven targets in executeBindings under the single bit 0x10, so all of them
        // are refreshed together even when only one getter's value changed.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setHasLink(@Nullable java.lang.Boolean HasLink) {
        this.mHasLink = HasLink;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIsAdmin(@Nullable java.lang.Boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every include, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAnalysisInfo.setLifecycleOwner(lifecycleOwner);
        layoutBottomAnchor.setLifecycleOwner(lifecycleOwner);
        layoutDetailImage.setLifecycleOwner(lifecycleOwner);
        layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
        layoutGoodsMatchRate.setLifecycleOwner(lifecycleOwner);
        layoutGoodsReview.setLifecycleOwner(lifecycleOwner);
        layoutRecommendGoods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means that a setter running meanwhile sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every branch in this pass uses the same
        // values.
        java.lang.Boolean available = mAvailable;
        java.lang.String brand = mBrand;
        java.lang.Integer cartTotal = mCartTotal;
        java.lang.String color = mColor;
        com.teltavan.data.goods.Goods goods = mGoods;
        java.lang.Boolean hasLink = mHasLink;
        java.lang.Boolean isAdmin = mIsAdmin;
        java.lang.String name = mName;

        // Each mask pairs one variable bit with 0x100. For example, after setBrand only 0x2 is
        // set, so 0x102 matches and the other branches are skipped; after invalidateAll, 0x100
        // makes all of them run.
        if ((dirtyFlags & 0x101L) != 0) {
            this.layoutGoodsMatchRate.setAvailable(available);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.layoutGoodsInfo.setBrand(brand);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // safeUnbox turns a null total into 0. Examples: null or 0 gives the text "0" with
            // GONE, 5 gives "5" with VISIBLE, and 150 gives "99+" with VISIBLE.
            int total = androidx.databinding.ViewDataBinding.safeUnbox(cartTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartBadge, total > 99 ? "99+" : java.lang.String.valueOf(total));
            this.tvCartBadge.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.layoutGoodsInfo.setColor(color);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.layoutGoodsInfo.setGoods(goods);
            // When goods is null, each of these targets receives null, so clearing goods also
            // clears these sections.
            this.layoutGoodsMatchRate.setMatchRate(goods != null ? goods.getMatchRate() : null);
            this.layoutBottomAnchor.setHasProd(goods != null ? goods.getHasProd() : null);
            this.layoutBottomAnchor.setLikeCount(goods != null ? goods.getLikeCount() : null);
            // isLike needs both goods and its activity; a goods without an activity passes null,
            // not false.
            this.layoutBottomAnchor.setIsLike(goods != null && goods.getActivity() != null ? goods.getActivity().isLike() : null);
            this.layoutAnalysisInfo.setCategory(goods != null ? goods.getCategory() : null);
            this.layoutAnalysisInfo.setTexture(goods != null ? goods.getTexture() : null);
            this.layoutAnalysisInfo.setTemperature(goods != null ? goods.getTemperature() : null);
            this.layoutAnalysisInfo.setColorExpression(goods != null ? goods.getColorExpression() : null);
            this.layoutAnalysisInfo.setBorderClarity(goods != null ? goods.getBorderClarity() : null);
            // The floating AR button shows only when goods, its AR info and that info's guid are
            // all non-null; if any of them is missing, the button is set to GONE.
            this.fabGoodsAr.setVisibility(goods != null && goods.getArInfo() != null && goods.getArInfo().getGuid() != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.layoutBottomAnchor.setHasLink(hasLink);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // A null isAdmin unboxes to false, which hides the button.
            this.btnGoodsViewAr.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isAdmin) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.layoutGoodsInfo.setName(name);
        }
        // The includes run after their variables were set above, so their views show this pass's
        // values; an include with no pending change has nothing to do.
        executeBindingsOn(layoutGoodsInfo);
        executeBindingsOn(layoutGoodsMatchRate);
        executeBindingsOn(layoutBottomAnchor);
        executeBindingsOn(layoutAnalysisInfo);
        executeBindingsOn(layoutDetailImage);
        executeBindingsOn(layoutGoodsReview);
        executeBindingsOn(layoutRecommendGoods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): available
        flag 1 (0x2L): brand
        flag 2 (0x4L): cartTotal
        flag 3 (0x8L): color
        flag 4 (0x10L): goods
        flag 5 (0x20L): hasLink
        flag 6 (0x40L): isAdmin
        flag 7 (0x80L): name
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
