/*
 * Handles errors in the brand-like flow with the catch operator's lambda shape, emitting nothing
 * downstream.
 */
package com.teltavan.ui.beauty.brand

import com.teltavan.R
import com.teltavan.data.brand.Brand
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

class BrandDetailFragmentPutBrandsLikeClosure1x1 : suspend (FlowCollector<Brand>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Brand>, error: Throwable) {
        // Coroutine cancellation arrives as this type, so skipping it keeps a cancelled request
        // from showing an error.
        if (error !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_brand_like_fail)
        }
    }
}
