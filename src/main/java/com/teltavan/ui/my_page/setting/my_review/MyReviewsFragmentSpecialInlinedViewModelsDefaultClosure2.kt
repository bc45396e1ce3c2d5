/*
 * Forwards each call to ownerProducer, so the owner is produced again each time rather than cached
 * here.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.lifecycle.ViewModelStoreOwner

internal class MyReviewsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
}
