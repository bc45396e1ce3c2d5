/*
 * Collects the view model's magazine flow, stores each emitted list on the model, passes it to the
 * fragment's magazine adapter, and shows a snackbar if the flow fails.
 */
package com.teltavan.ui.review

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import java.net.SocketTimeoutException

internal class ReviewFragmentCollectMagazineClosure1x1(
    private val model: ReviewViewModel,
    private val fragment: ReviewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.postMagazine()
            .catch { exception ->
                val messageId = when (exception) {
                    is SocketTimeoutException -> R.string.error_message_sign_in_timeout_fail
                    is HttpException -> R.string.error_message_magazine_load_fail
                    else -> R.string.message_error
                }
                // Timeouts, HTTP errors and any other failure each pick their own message; nothing
                // is emitted afterwards, so the list already shown stays.
                GlobalMethods.makeSnackBarMessage(messageId)
            }
            .collect { response ->
                model.magazines = response.list
                fragment.magazineAdapter.submitList(response.list)
            }
    }
}
