/*
 * Logs a debug summary of each call through Timber once the response has arrived, so a call that
 * throws is never logged. The response body is not read, and the response passes on untouched.
 */
package com.teltavan.api

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

private const val LOG_TAG = "LoggingInterceptor"

class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Both timestamps come from OkHttp, so a send at 1000 and a receive at 1250 logs 250 ms.
        val responseTimeMs = response.receivedResponseAtMillis - response.sentRequestAtMillis

        val method = request.method.uppercase()
        val url = request.url

        // Only header names are logged so tokens in header values stay out of the log
        val requestHeaders = request.headers.names()

        val responseCode = response.code

        val responseMessage = response.message

        val message =
            """
[ Send ]
 - Request: $method $url
 - Headers: $requestHeaders
[ Receive ]
 - Response Time = ${responseTimeMs} ms
 - Code: $responseCode
 - Message: $responseMessage
        """.trimIndent()

        Timber.tag(LOG_TAG).d(message)

        return response
    }
}
