/*
 * Suspending block that deletes one comment by id through the view model, then calls
 * completeDialog("stay") and reloads the comments.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

internal class RequestBeautiesDetailFragmentInitCommentRecyclerClosure1x1(
    private val fragment: RequestBeautiesDetailFragment,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.deleteRequestBeauties(id)
            .catch { e ->
                if (e !is CancellationException) {
                    Timber.e(e)

                    GlobalMethods.makeSnackBarMessage(R.string.error_message_comment_delete_fail)
                }
            }
            .collect {
                // This is set before the reload so the paged stream's filter hides this comment.
                fragment.viewModel.deleteCommentId = it.id

                fragment.completeDialog("stay")
                fragment.getRequestBeautiesComments()
            }
    }
}
