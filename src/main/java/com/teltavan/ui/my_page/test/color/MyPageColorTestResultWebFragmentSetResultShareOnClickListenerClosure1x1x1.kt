package com.teltavan.ui.my_page.test.color

import com.teltavan.data.share.ShareResponse
import kotlinx.coroutines.flow.FlowCollector

// Runs when the share URL request completes and opens the share chooser
internal class MyPageColorTestResultWebFragmentSetResultShareOnClickListenerClosure1x1x1(
    private val fragment: MyPageColorTestResultWebFragment
) : suspend (FlowCollector<ShareResponse>, Throwable?) -> Unit {
    /**
     * Called on completion whether or not the flow failed; with no shareUrl set, nothing is
     * opened.
     */
    override suspend fun invoke(collector: FlowCollector<ShareResponse>, cause: Throwable?) {
        fragment.startResultShareIntent()
    }
}
