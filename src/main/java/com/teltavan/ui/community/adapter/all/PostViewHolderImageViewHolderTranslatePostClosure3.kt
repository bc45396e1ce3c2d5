/*
 * Collector for the image holder's translation flow that writes each received translation into the
 * holder's binding.
 */
package com.teltavan.ui.community.adapter.all

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

internal class PostViewHolderImageViewHolderTranslatePostClosure3(
    private val holder : PostViewHolder.ImageViewHolder
) : FlowCollector<Translation> {
    override suspend fun emit(value : Translation) {
        with(holder.binding) {
            // Both fields are set on every emission, so any arriving translation switches the item
            // to its translated state.
            translation = value
            isTranslated = true
        }
    }
}
