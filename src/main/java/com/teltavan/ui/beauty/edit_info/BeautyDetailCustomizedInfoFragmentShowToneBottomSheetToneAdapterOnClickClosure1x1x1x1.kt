/*
 * A suspend function object that, when run, asks the tone option adapter to rebind two rows: the
 * old selected position and the new one.
 */
package com.teltavan.ui.beauty.edit_info

import kotlinx.coroutines.CoroutineScope

internal class BeautyDetailCustomizedInfoFragmentShowToneBottomSheetToneAdapterOnClickClosure1x1x1x1(
    private val adapter: CustomizedInfoOptionAdapter,
    private val oldPosition: Int,
    private val newPosition: Int
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If oldPosition equals newPosition, the same row is rebound twice.
        adapter.notifyItemChanged(oldPosition)
        adapter.notifyItemChanged(newPosition)
    }
}
