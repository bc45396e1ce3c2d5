/*
 * Binds the product buy sheet: it maps the inflated view tree into fields, keeps a bit set of
 * which bound values changed, and pushes those values into the views on rebind. Each setter stores
 * its value, ORs in its own dirty bit, calls notifyPropertyChanged and requests a rebind.
 * executeBindings then copies and clears the bits under the lock, and it updates only the views
 * whose inputs are dirty. Bit 0x10 is the full-refresh bit, which invalidateAll sets from the
 * constructor. Every mask includes it, so the first pass fills all views.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentProductBuyModalBindingImpl extends FragmentProductBuyModalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no bound expression are listed here, with their slots in the
        // mapped array. Slots 0 to 6 hold the root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_drag_handle, 7);
        sViewsWithIds.put(R.id.card_stepper, 8);
        sViewsWithIds.put(R.id.tv_total_items_value, 9);
        sViewsWithIds.put(R.id.btn_add_cart, 10);
        sViewsWithIds.put(R.id.btn_buy_now, 11);
    }

    public FragmentProductBuyModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProductBuyModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // These views have no entry in sViewsWithIds, so they are found by their tags, and each
        // tag is cleared once the view is mapped. setRootTag then links the root view to this
        // binding.
        this.btnStepMinus.setTag(null);
        this.btnStepPlus.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvColor.setTag(null);
        this.tvName.setTag(null);
        this.tvStepNumber.setTag(null);
        this.tvTotalItemsPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value instead of OR-ing drops any single-value bits. This does no
                // harm, because 0x10 alone already selects every view update.
                mDirtyFlags = 0x10L;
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
        // Each id is the one its setter passes to notifyPropertyChanged. An unlisted id returns
        // false and changes nothing, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (159 == variableId) {
            setName((String) variable);
        }
        else if (170 == variableId) {
            setPrice((Double) variable);
        }
        else if (38 == variableId) {
            setCount((Integer) variable);
        }
        else if (27 == variableId) {
            setColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it copies and
            // clears the flags. A change made during a rebind therefore stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable Double Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Double price = mPrice;
        java.lang.String PriceTvTotalItemsPriceJavaLangString = null;
        java.lang.Integer count = mCount;
        java.lang.String CountTvStepNumberJavaLangString = null;
        boolean countTvStepNumberGroupViewsIntCount9950 = false;
        boolean countTvStepNumberGroupViewsIntCount1 = false;
        java.lang.String color = mColor;

        // The price is formatted only when the price bit or the full-refresh bit is set. Otherwise
        // the string stays null, and the same mask skips the setText below.
        if ((dirtyFlags & 0x12L) != 0) {



                // read String.format(@string/format_dollar, price)
                PriceTvTotalItemsPriceJavaLangString = tvTotalItemsPrice.getResources().getString(R.string.format_dollar, price);
        }
        // Example: a count of 1 gives the text "1", disables minus because 1 > 1 is false, and
        // enables plus because 1 < 99. A count of 99 disables plus. A null count gives null text
        // and unboxes to 0, so minus is disabled and plus is enabled.
        if ((dirtyFlags & 0x14L) != 0) {



                // read Count.toString()
                CountTvStepNumberJavaLangString = ((count) == (((java.lang.Integer) null))) ? null : (count.toString());


                // read ViewDataBinding.safeUnbox(Count) < 99
                countTvStepNumberGroupViewsIntCount9950 = ((androidx.databinding.ViewDataBinding.safeUnbox(count)) < (99));
                // read ViewDataBinding.safeUnbox(Count) > 1
                countTvStepNumberGroupViewsIntCount1 = ((androidx.databinding.ViewDataBinding.safeUnbox(count)) > (1));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnStepMinus.setEnabled(countTvStepNumberGroupViewsIntCount1);
            this.btnStepPlus.setEnabled(countTvStepNumberGroupViewsIntCount9950);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepNumber, CountTvStepNumberJavaLangString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, color);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalItemsPrice, PriceTvTotalItemsPriceJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): price
        flag 2 (0x4L): count
        flag 3 (0x8L): color
        flag 4 (0x10L): null
    flag mapping end*/
}
