/*
 * Coroutine body that makes the option adapter rebind only the rows at oldPosition and
 * newPosition; if they are equal, that one row rebinds twice.
 */
package com.teltavan.ui.my_page.edit_info

import kotlinx.coroutines.CoroutineScope

class CustomizedInfoFragmentShowFashionBottomSheetFashionAdapterOnClickClosure1x1x1x1(
    private val adapter: CustomizedInfoOptionAdapter,
    private val oldPosition: Int,
    private val newPosition: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.notifyItemChanged(oldPosition)
        adapter.notifyItemChanged(newPosition)
    }
}
