/*
 * Implements the cart binding by tracking which bindable values changed in a bit mask and
 * rewriting only the views that depend on them. Each setter stores its value, sets its bit under a
 * lock, notifies property listeners and requests a rebind. executeBindings later takes the mask
 * and clears it, then recomputes only the texts and visibilities whose inputs are dirty. Bit 0x20
 * marks everything dirty; the constructor sets it through invalidateAll, so the first pass writes
 * every bound view.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.shop.Aggregate;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding  {

    /**
     * No included layouts, so mapBindings resolves views only from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 24 of the bindings array. Slots 0 to 9 hold the ten views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_empty_cart, 12);
        sViewsWithIds.put(R.id.btn_add_product, 13);
        sViewsWithIds.put(R.id.layout_container, 14);
        sViewsWithIds.put(R.id.layout_header, 15);
        sViewsWithIds.put(R.id.btn_delete_selected, 16);
        sViewsWithIds.put(R.id.rv_shopping_cart, 17);
        sViewsWithIds.put(R.id.layout_body, 18);
        sViewsWithIds.put(R.id.tv_order_summary, 19);
        sViewsWithIds.put(R.id.tv_total_cost, 20);
        sViewsWithIds.put(R.id.tv_total_discount, 21);
        sViewsWithIds.put(R.id.tv_delivery_fee, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.tv_final_billing, 24);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 25 slots are the ten slots 0 to 9 plus the fifteen id entries in sViewsWithIds; a view
     * stored at an index outside that range would not fit the array.
     */
    public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the slot the layout gives that view. A view of the wrong
     * class at an index throws ClassCastException here.
     */
    private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the ten views held in slots 0 to 9 after mapping has located them.
        this.btnBuy.setTag(null);
        this.btnSelectAll.setTag(null);
        this.layoutEmptyCart.setTag(null);
        this.layoutFooter.setTag(null);
        this.layoutRoot.setTag(null);
        this.scrollView.setTag(null);
        this.tvDeliveryFeePrice.setTag(null);
        this.tvFinalBillingPrice.setTag(null);
        this.tvTotalCostPrice.setTag(null);
        this.tvTotalDiscountPrice.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. This does not lose earlier bits, because every mask in
     * executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains set, that is, from any setter or invalidateAll until
     * executeBindings clears the mask.
     */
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
     * Dispatches by the same ids that each setter passes to notifyPropertyChanged. An unknown id
     * returns false and stores nothing, while a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setCheckedItemCount((Integer) variable);
        }
        else if (92 == variableId) {
            setIsCartEmpty((Boolean) variable);
        }
        else if (112 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (4 == variableId) {
            setAggregate((Aggregate) variable);
        }
        else if (220 == variableId) {
            setTotalItemCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so the pass that sees bit 0x1 also sees the new
     * count.
     */
    @Override
    public void setCheckedItemCount(@Nullable Integer CheckedItemCount) {
        this.mCheckedItemCount = CheckedItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsCartEmpty(@Nullable Boolean IsCartEmpty) {
        this.mIsCartEmpty = IsCartEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setAggregate(@Nullable Aggregate Aggregate) {
        this.mAggregate = Aggregate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTotalItemCount(@Nullable Integer TotalItemCount) {
        this.mTotalItemCount = TotalItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are tracked (the local field count is 0), so only
     * the setters trigger rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each block below runs only when its mask meets a dirty bit, and the computed values are
     * written to the views at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means that a setter called during this pass
        // sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer checkedItemCount = mCheckedItemCount;
        java.lang.Boolean isCartEmpty = mIsCartEmpty;
        java.lang.Boolean isLoading = mIsLoading;
        com.teltavan.data.shop.Aggregate aggregate = mAggregate;
        java.lang.String aggregateOriginPrice = null;
        java.lang.String aggregateTotalPrice = null;
        java.lang.String btnBuyText = null;
        java.lang.String aggregateDelivery = null;
        java.lang.Integer totalItemCount = mTotalItemCount;
        boolean notLoading = false;
        java.lang.String btnSelectAllText = null;
        java.lang.String aggregateDiscount = null;
        boolean cartEmpty = false;
        boolean showEmptyCart = false;
        int emptyCartVisibility = 0;
        int contentVisibility = 0;

        // 0x31 covers checkedItemCount (0x1), totalItemCount (0x10) and invalidate-all (0x20). For
        // example, 2 checked of 5 total formats the select-all label with 2 and 5.
        if ((dirtyFlags & 0x31L) != 0) {
            btnSelectAllText = btnSelectAll.getResources().getString(R.string.shopping_cart_select_all, checkedItemCount, totalItemCount);
        }
        // 0x26 covers isCartEmpty (0x2), isLoading (0x4) and invalidate-all (0x20), since both
        // flags decide visibility.
        if ((dirtyFlags & 0x26L) != 0) {

                // read !isLoading
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(isLoading);

            // Bit 0x200 records that loading has finished, and it gates the read of isCartEmpty
            // further down.
            if ((dirtyFlags & 0x26L) != 0) {
                if (notLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x28 covers aggregate (0x8) and invalidate-all. With a null aggregate all four price
        // strings stay null, and the buy label is still formatted with a null total.
        if ((dirtyFlags & 0x28L) != 0) {
            if(aggregate != null) {
                // read aggregate.originPrice
                aggregateOriginPrice = aggregate.getOriginPrice();
                // read aggregate.totalPrice
                aggregateTotalPrice = aggregate.getTotalPrice();
                // read aggregate.delivery
                aggregateDelivery = aggregate.getDelivery();
                // read aggregate.discount
                aggregateDiscount = aggregate.getDiscount();
            }


                // read @string/shopping_cart_buy
                btnBuyText = btnBuy.getResources().getString(R.string.shopping_cart_buy, aggregateTotalPrice);
        }

        // While loading, isCartEmpty is not read and cartEmpty keeps false; a null isCartEmpty
        // also unboxes to false.
        if ((dirtyFlags & 0x200L) != 0) {
                // read isCartEmpty
                cartEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isCartEmpty);
        }

        if ((dirtyFlags & 0x26L) != 0) {

                // the empty-cart view is shown only once loading has finished
                showEmptyCart = notLoading ? cartEmpty : false;
            if ((dirtyFlags & 0x26L) != 0) {
                if (showEmptyCart) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }

                // 0 is View.VISIBLE and 8 is View.GONE. For example, isLoading false and
                // isCartEmpty true give showEmptyCart true, so the empty-cart layout gets 0 and
                // the content gets 8. Loading true gives the reverse.
                emptyCartVisibility = showEmptyCart ? 0 : 8;
                contentVisibility = showEmptyCart ? 8 : 0;
        }

        // The final billing text and the buy button both show the aggregate's total price.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, btnBuyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryFeePrice, aggregateDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalBillingPrice, aggregateTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCostPrice, aggregateOriginPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDiscountPrice, aggregateDiscount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectAll, btnSelectAllText);
        }
        // The footer and the scroll view share one visibility value, so they always show or hide
        // together, opposite to the empty-cart layout.
        if ((dirtyFlags & 0x26L) != 0) {
            this.layoutEmptyCart.setVisibility(emptyCartVisibility);
            this.layoutFooter.setVisibility(contentVisibility);
            this.scrollView.setVisibility(contentVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkedItemCount
        flag 1 (0x2L): isCartEmpty
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): aggregate
        flag 4 (0x10L): totalItemCount
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
