/*
 * Callback for the cart list that shows the cart badge only when the list is non-empty, with its
 * text set to the item count capped at 99+.
 */
package com.teltavan.ui.beauty

import android.view.View
import com.teltavan.data.shop.Cart

class BeautyFragmentOnViewCreatedClosure1x1(private val fragment: BeautyFragment) : (List<Cart>) -> Unit {
    override fun invoke(list: List<Cart>) {
        val count = list.size

        fragment.binding.apply {
            tvCartBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
            // For example, 120 items show 99+. With 0 items the text is still set to 0, but the
            // badge stays hidden.
            badgeText = if (count > 99) "99+" else count.toString()
        }
    }
}
