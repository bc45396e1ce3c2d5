/*
 * Suspend block that sends the typed text to the goods filter request and shows each result list
 * in the goods tag adapter, or shows a snackbar on failure.
 */
package com.teltavan.ui.feed

import android.text.Editable
import com.teltavan.R
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FeedCommentFragmentInitEditTextClosure4x1(
    private val fragment: FeedCommentFragment,
    private val editable: Editable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The Editable is turned into a String when this block runs, so it holds the text at that
        // moment, not at creation.
        fragment.viewModel.postGoods2Filter(editable.toString())
            .catch {
                // CancellationException은 무시
                if (it !is CancellationException) {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_paging_fail)
                }
            }
            .collect { fragment.goodsTagAdapter.submitList(it.list) }
    }
}
