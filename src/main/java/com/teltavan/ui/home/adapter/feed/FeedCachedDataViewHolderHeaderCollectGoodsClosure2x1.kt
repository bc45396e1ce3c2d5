/*
 * Error handler for the goods flow that turns the exception into a snackbar message: a timeout
 * message for socket timeouts, a load-failure message for HTTP errors, and a generic error message
 * for anything else.
 */
package com.teltavan.ui.home.adapter.feed

import com.teltavan.R
import com.teltavan.data.goods.GoodsFilterResponse
import com.teltavan.util.GlobalMethods
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class FeedCachedDataViewHolderHeaderCollectGoodsClosure2x1 :
    suspend (FlowCollector<GoodsFilterResponse>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GoodsFilterResponse>, e: Throwable) {
        GlobalMethods.makeSnackBarMessage(
            when (e) {
                is SocketTimeoutException -> R.string.error_message_sign_in_timeout_fail
                is HttpException -> R.string.error_message_beauty_load_fail
                else -> R.string.message_error
            }
        )
    }
}
