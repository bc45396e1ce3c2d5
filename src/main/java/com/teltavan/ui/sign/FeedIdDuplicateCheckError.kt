/*
 * Marks the feed ID invalid when the duplicate check fails, and logs the error unless the server
 * rejected the request with HTTP 400.
 */
package com.teltavan.ui.sign

import com.teltavan.R
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import timber.log.Timber

private fun SetFeedIdFragment.onFeedIdCheckError(e: Throwable) {
    when(e){
        is CancellationException -> return
        is HttpException -> {
            // 400 응답은 로그를 남기지 않는다.
            if (e.code() != HttpURLConnection.HTTP_BAD_REQUEST) Timber.e(e)
        }
        else -> Timber.e(e)
    }
    binding.isValidFeedId = false
    binding.tvFeedIdCheck.text = getString(R.string.invalid_feedId)
    return
}
