/*
 * Opens a URL in custom tabs with the fragment's context, and does nothing when that context is
 * null.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.util.Extensions

internal class BeautyDetailFragmentInitBottomAnchorClosure1x3x2(
    private val fragment: BeautyDetailFragment,
) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.context?.let { Extensions.launchCustomTabs(it, url) }
    }
}
