/*
 * Binds one cart row and forwards taps, check changes, deletions and count steps to the lambdas
 * given at construction. Each one receives the row's latest cart rather than the item first bound.
 */
package com.teltavan.ui.shop

import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.shop.Cart
import com.teltavan.databinding.ItemCartGoodsBinding

class ShoppingCartViewHolder(
    private val binding: ItemCartGoodsBinding,
    private val onItemClick: (cart: Cart) -> Unit,
    private val onItemCheckedChange: (cart: Cart, checked: Boolean) -> Unit,
    private val onItemRemove: (cart: Cart) -> Unit,
    private val onItemCountChange: (cart: Cart, isChecked: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the latest cart for this row, including count steps, so that every listener reports
     * the current count.
     */
    private lateinit var mCart: Cart

    fun onBind(item: Cart) {
        mCart = item
        with(binding) {
            setCart(item)

            layoutGoodsInfo.setOnClickListener { onItemClick(mCart) }
            btnSelector.addOnCheckedChangeListener { _, checked ->
                onItemCheckedChange(mCart, checked)
            }
            btnDelete.setOnClickListener { onItemRemove(mCart) }
            btnStepMinus.setOnClickListener {
                // Copies from item but takes count from mCart, so repeated taps accumulate, e.g. 3
                // then two taps gives 1. The count does not go below 1.
                if (mCart.count <= 1) return@setOnClickListener
                mCart = item.copy(count = mCart.count - 1)
                setCart(mCart)
                // Passes the checked state so the adapter can swap its checked-set entry for this
                // changed copy.
                onItemCountChange(mCart, btnSelector.isChecked)
            }
            btnStepPlus.setOnClickListener {
                mCart = item.copy(count = mCart.count + 1)
                setCart(mCart)
                onItemCountChange(mCart, btnSelector.isChecked)
            }
        }
    }

    /**
     * Toggles only when the state differs, so checked-change listeners fire only for a real
     * change.
     */
    fun setItemCheck(checked: Boolean) {
        if (binding.btnSelector.isChecked != checked) binding.btnSelector.toggle()
    }
}
