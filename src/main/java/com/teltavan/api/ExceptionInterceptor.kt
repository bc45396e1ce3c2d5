/*
 * Passes each request on unchanged. A socket timeout is replaced by a new SocketTimeoutException
 * with a fixed message, and any other exception is rethrown as is.
 */
package com.teltavan.api

import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response

class ExceptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = try {
        chain.proceed(chain.request())
    } catch (e: SocketTimeoutException) {
        throw SocketTimeoutException("SocketTimeoutException")
    } catch (e: Exception) {
        throw e
    }
}
