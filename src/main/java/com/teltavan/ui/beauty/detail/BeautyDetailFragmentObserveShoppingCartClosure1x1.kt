/*
 * Writes the size of the observed cart list into the binding's cart total.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.shop.Cart

internal class BeautyDetailFragmentObserveShoppingCartClosure1x1(
    private val fragment: BeautyDetailFragment,
) : (List<Cart>?) -> Unit {
    override fun invoke(list: List<Cart>?) {
        // A null list throws here.
        fragment.binding.cartTotal = list!!.size
    }
}
