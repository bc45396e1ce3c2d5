/*
 * Adapts an owner producer to a function type, calling it again on each invocation and returning
 * its result unchanged.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.lifecycle.ViewModelStoreOwner

class HelpfulReviewFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
