/*
 * Returns the ViewModelStore of the owner that the lazy delegate resolves to.
 */
package com.teltavan.ui.personalization

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** [PersonalizationEditorFragmentSpecialInlinedViewModelsDefaultClosure3] - Fragment에 해당하는 ViewModelStore를 제공하는 ViewModelStore 생성자 */
class PersonalizationEditorFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading ownerDelegate.value resolves the Lazy on the first call only; later calls reuse that
     * same owner.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
