/*
 * Resolves a ViewModelStore lazily: each invocation calls the owner producer afresh and returns
 * that owner's store.
 */
package com.teltavan.ui.home.recommend_contents.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RecommendContentDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
