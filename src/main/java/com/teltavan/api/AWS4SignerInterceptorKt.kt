@file:JvmName("AWS4SignerInterceptorKt")

package com.teltavan.api

import com.amazonaws.DefaultRequest
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer

/**
 * A parameter that appears without a value gives a null from queryParameter and is passed through
 * as such.
 */
internal fun DefaultRequest<*>.setQueryParams(url: HttpUrl) = with(url) {
    queryParameterNames
        .forEach { addParameter(it, queryParameter(it)) }
}

/**
 * The body is copied into memory to be signed; the caller's RequestBody is still sent by the
 * rebuilt request.
 */
internal fun DefaultRequest<*>.setBody(body: RequestBody?) {
    if (body == null) return
    Buffer().use { buffer ->
        body.writeTo(buffer)
        content = buffer.readByteArray().inputStream()
        // A body with unknown length reports -1 here, and that value is sent as the header.
        addHeader("Content-Length", body.contentLength().toString())
    }
}

internal fun Request.Builder.applyAwsHeaders(headers: Map<String, String>) = apply {
    // header() replaces any existing value of the same name, so signer headers override the
    // original ones.
    headers.forEach { (key, value) -> header(key, value) }
}

// 마지막 경로 세그먼트가 비어 있지 않으면 빈 세그먼트를 붙여 URL 끝에 '/'를 추가
internal fun HttpUrl.canonicalized(): HttpUrl =
    if (pathSegments.last().isNotEmpty()) newBuilder().addPathSegment("").build()
    else this
