/*
 * Lets DiffUtil track cart rows by id and redraw a row only when Cart's equals finds the old and
 * new entries differ.
 */
package com.teltavan.ui.shop

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.shop.Cart

class ShoppingCartDiffCallback : DiffUtil.ItemCallback<Cart>() {
    override fun areItemsTheSame(oldItem: Cart, newItem: Cart): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Cart, newItem: Cart): Boolean {
        return oldItem == newItem
    }
}
