/*
 * Collects each Social from the profile flow and pushes it into the fragment's binding, filling in
 * the profile, feed id text, feed count and text-empty flag. It then rebuilds the view pager from
 * the feed id and rewires the card click listeners. Each emission replaces those listeners, so a
 * click acts on the most recent profile value.
 */
package com.teltavan.ui.my_page

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.flow.FlowCollector

class MyPageFragmentInitSocialProfileClosure1x3(private val fragment: MyPageFragment) : FlowCollector<Social> {
    override suspend fun emit(value: Social) {
        fragment.binding.social = value
        // A null or empty feedId shows the no-social-id string, but the raw feedId, possibly null,
        // still goes into the pager bundle.
        fragment.binding.feedId = if (value.feedId.isNullOrEmpty())
            fragment.getString(R.string.my_page_no_social_id) else value.feedId
        val bundle = Bundle()
        bundle.putString("feedId", value.feedId)
        fragment.initViewPager(bundle)
        // The count comes from the first feedExtras entry. A null or empty list gives 0.
        fragment.binding.feedCount = if (!value.feedExtras.isNullOrEmpty())
            value.feedExtras.first().count
        else 0

        fragment.binding.isTextEmpty = value.text.isNullOrEmpty()

        fragment.binding.btnShoppingCart.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("aos_tap_shopping_cart")
            it.findNavController().navigate(R.id.action_global_shoppingCart)
        }

        fragment.binding.cardColorTestResult.setOnSingleClickListener {
            // An empty colour result opens the test, and a stored one opens its result screen. The
            // temperature card follows the same rule.
            if (value.socialExtra?.color.isNullOrEmpty()) {
                fragment.findNavController().navigate(R.id.action_global_navColorTest)
            } else {
                fragment.findNavController().navigate(R.id.action_global_colorTestResult)
            }
        }

        fragment.binding.cardTemperatureTestResult.setOnSingleClickListener {
            if (value.socialExtra?.temperature.isNullOrEmpty()) {
                fragment.findNavController().navigate(R.id.action_global_navTemperatureTest)
            } else {
                fragment.findNavController().navigate(R.id.action_global_temperatureTestResult)
            }
        }

        fragment.binding.cardOrderHistory.setOnSingleClickListener {
            it.findNavController().navigate(R.id.action_global_shopWeb,
                bundleOf("path" to "/orders/history"))
        }
    }
}
