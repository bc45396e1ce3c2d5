/*
 * Signs every outgoing OkHttp request with AWS Signature Version 4. The URL first gets a trailing
 * slash. It is then copied into an AWS SDK request along with the method, query parameters, body
 * and three custom headers. The lazily built signer adds signature headers to that request, and
 * those are copied back onto a rebuilt request with the same URL, so the signed URL and the sent
 * URL match.
 */
package com.teltavan.api

import com.amazonaws.DefaultRequest
import com.amazonaws.auth.AWS4Signer
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.http.HttpMethodName
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class AWS4SignerInterceptor(
    private val serviceName: String = "execute-api",
    private val region: String = "ap-northeast-2",
    private val credentialsProvider: AWSCredentialsProvider,
    private val userAgent: String,
    private var language: String,
    private var identityToken: String,
) : Interceptor {
    // region -> 서명 인증을 위한 암호키 생성 (AWS IAM 액세스 키 유효 리전)

    // 인터셉터 생성 및 서명 인증 발행에 필요
    private val signer: AWS4Signer by lazy {
        AWS4Signer().apply {
            setServiceName(serviceName)
            setRegionName(region)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().sign())

    private fun Request.sign(): Request {
        val url = url.canonicalized()
        val request = DefaultRequest<Any>(serviceName).apply {
            this.endpoint = url.toUri()
            // valueOf throws IllegalArgumentException for any method name that HttpMethodName
            // lacks.
            this.httpMethod = HttpMethodName.valueOf(method)

            // These are added before signing so the signer sees them, and they reach the outgoing
            // request through the copied headers.
            addHeader("User-Agent", userAgent)
            addHeader("X-Lemon-Language", language)
            addHeader("X-Lemon-Identity", identityToken)

            setQueryParams(url)
            setBody(body)
        }

        signer.sign(request, credentialsProvider.credentials)

        return newBuilder()
            .url(url)
            .applyAwsHeaders(request.headers)
            .build()
    }

    /**
     * The language and identity values are read each time sign runs, so a change takes effect from
     * the next request.
     */
    fun setIdentity(token: String) {
        this.identityToken = token
    }

    fun setLanguage(code: String) {
        this.language = code
    }

}

/**
 * queryParameter returns only the first value, so for a repeated name such as ?a=1&a=2 only a=1 is
 * passed on.
 */
internal fun DefaultRequest<*>.setQueryParams(url: HttpUrl) = with(url) {
    queryParameterNames
        .forEach { addParameter(it, queryParameter(it)) }
}

internal fun DefaultRequest<*>.setBody(body: RequestBody?) {
    if (body == null) return
    Buffer().use { buffer ->
        body.writeTo(buffer)
        // The original body stays on the outgoing request, so it is written once here and again
        // when the request is sent.
        content = buffer.readByteArray().inputStream()
        addHeader("Content-Length", body.contentLength().toString())
    }
}

/**
 * header() replaces any header of the same name already on the request.
 */
internal fun Request.Builder.applyAwsHeaders(headers: Map<String, String>) = apply {
    headers.forEach { (key, value) -> header(key, value) }
}

// 마지막 경로 세그먼트가 비어 있지 않으면 빈 세그먼트를 붙여 URL 끝에 '/'를 추가
internal fun HttpUrl.canonicalized(): HttpUrl =
    if (pathSegments.last().isNotEmpty()) newBuilder().addPathSegment("").build()
    else this
