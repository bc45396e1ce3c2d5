/*
 * Handles a cart made on the detail screen by first storing it through the shared shop view model.
 * It then shows a long snackbar on the given view, whose action opens the shopping cart.
 */
package com.teltavan.ui.beauty.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.shop.Cart
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.android.material.snackbar.Snackbar

internal class BeautyDetailFragmentInitBottomAnchorClosure1x3x1(
    private val fragment: BeautyDetailFragment,
    private val view: View,
) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        fragment.shopViewModel.upsertCart(cart)

        Snackbar.make(view, R.string.snackbar_message_put_products, Snackbar.LENGTH_LONG)
            .setAction(R.string.snackbar_action_go_to_cart) {
                // Only taps on the snackbar action log this event, and it is logged before
                // navigating.
                FirebaseAnalyticsUtil.logEvent("aos_tap_shopping_cart")
                fragment.findNavController().navigate(R.id.action_global_shoppingCart)
            }.show()
    }
}
