/*
 * Writes each collected Translation into the holder's binding, storing the value before flagging
 * it as translated, so each later emission replaces the earlier one.
 */
package com.teltavan.ui.request_beauty.comment

import com.teltavan.data.translation.Translation

import kotlinx.coroutines.flow.FlowCollector

internal class RequestBeautiesCommentsViewHolderTranslatePostClosure3(
    private val holder: RequestBeautiesCommentsViewHolder
) : FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        holder.binding.translation = value
        holder.binding.isTranslated = true
    }
}
