/*
 * Fills a cart goods row from a Cart. On each rebind it reads the cart's brand, name, count, unit
 * price text, thumbnail and product. From these it works out the stepper button states and whether
 * the origin price is visible, then writes everything into the views. setCart sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2, which repaints everything and is the only case
 * that applies the strike-through. A null cart, brand, product or origin price info leaves the
 * dependent values at their defaults.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.shop.Cart;

public class ItemCartGoodsBindingImpl extends ItemCartGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 10);
        sViewsWithIds.put(R.id.layout_goods_Info, 11);
        sViewsWithIds.put(R.id.btn_selector, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
        // These five views have ids but no bindings, so they take slots 10 to 14 after the ten
        // bound views (0 to 9), which makes 15 slots.
        sViewsWithIds.put(R.id.card_stepper, 14);
    }

    public ItemCartGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCartGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // two are slot 13 for btnDelete and slot 12 for btnSelector.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.btnStepMinus.setTag(null);
        this.btnStepPlus.setTag(null);
        this.cardCartGoods.setTag(null);
        this.ivImage.setTag(null);
        this.tvBrand.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvStepNumber.setTag(null);
        this.tvSummary.setTag(null);
        this.tvUnitPrice.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass writes every view and also applies
        // the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces pending bits because mask 0x3
                // below already includes it.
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
        // Only the cart variable id is accepted. Any other id returns false.
        if (21 == variableId) {
            setCart((Cart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            // Bit 0x1 marks the cart. It refreshes only the views under mask 0x3, not the
            // strike-through.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setCart during this pass schedules another
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        Cart cart = mCart;
        java.lang.String cartBrandName = null;
        boolean countDecrementEnable = false;
        java.lang.String body = null;
        java.lang.String originPriceFormatted = null;
        int data = 0;

        boolean countIncrementEnable = false;
        java.lang.String cartCountString = null;
        com.teltavan.data.product.BrandInfo cartBrand = null;
        java.lang.String cartThumbnail = null;
        int cartCount = 0;
        com.teltavan.data.product.Product product = null;
        java.lang.String cartUnitPriceInfo = null;
        long originPrice = 0L;
        boolean hasOriginPrice = false;
        java.lang.String cartName = null;
        com.teltavan.data.product.PriceInfo originPriceInfo = null;

        // Mask 0x3 is a cart change (0x1) or a full invalidation (0x2). Every derived value
        // depends only on the cart, so they share one test.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cart every read is skipped. cartCount stays 0, which gives the text
                // "0", a disabled minus button and an enabled plus button.
                if (cart != null) {
                    // read cart.brand
                    cartBrand = cart.getBrand();
                    // read cart.count
                    cartCount = cart.getCount();
                    // read cart.unitPriceInfo
                    cartUnitPriceInfo = cart.getUnitPriceInfo();
                    // read cart.name
                    cartName = cart.getName();
                    // read cart.thumbnail
                    cartThumbnail = cart.getThumbnail();
                    // read cart.product
                    product = cart.getProduct();
                }

                if (cartBrand != null) {
                    // read cart.brand.name
                    cartBrandName = cartBrand.getName();
                }
                // read Integer.toString(cart.count)
                cartCountString = java.lang.Integer.toString(cartCount);
                // read cart.count > 1
                countDecrementEnable = (cartCount) > (1);
                // read cart.count < 99
                countIncrementEnable = (cartCount) < (99);

                // A null product leaves the summary null and originPrice at 0, which hides the
                // origin price line.
                if (product != null) {
                    // read cart.product.originPriceInfo
                    originPriceInfo = product.getOriginPriceInfo();
                    // read cart.product.summary
                    body = product.getSummary();
                }

                // millis is compared with 0 below. For example, 0 or missing price info gives
                // View.GONE, while 12000 gives View.VISIBLE.
                if (originPriceInfo != null) {
                    // read cart.product.originPriceInfo.formatted
                    originPriceFormatted = originPriceInfo.getFormatted();
                    // read cart.product.originPriceInfo.millis
                    originPrice = originPriceInfo.getMillis();
                }

                // read cart.product.originPriceInfo.millis > 0
                hasOriginPrice = (originPrice) > (0L);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasOriginPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read cart.product.originPriceInfo.millis > 0 ? View.VISIBLE : View.GONE
                data = ((hasOriginPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view write here depends only on the cart, so one mask test covers all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnStepMinus.setEnabled(countDecrementEnable);
            this.btnStepPlus.setEnabled(countIncrementEnable);
            // How the thumbnail, including a null one, is loaded is left to
            // CommonBindingAdapter.setImage.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, cartThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, cartBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, originPriceFormatted);
            // GONE also takes the view out of layout, so the row closes up when there is no origin
            // price.
            this.tvOriginPrice.setVisibility(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepNumber, cartCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, body);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitPrice, cartUnitPriceInfo);
        }
        // Runs only on a full invalidation, after construction or an explicit invalidateAll. The
        // argument is the constant true and does not depend on the cart, so a cart change alone
        // never repeats it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.teltavan.util.CommonBindingAdapter.strikeThrough(this.tvOriginPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
