/*
 * Sends requests through an OkHttpClient whose first interceptor is AWS4SignerInterceptor and
 * whose second stands in for the network, recording each request it receives and answering 200
 * with an empty JSON body. The tests then inspect the recorded requests for the signature, session
 * token, identity, language and user-agent headers, and for the path the signer left.
 */
package com.teltavan.api

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.BasicSessionCredentials
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Every request of the main API client leaves signed, with the app's identity and language. */
class AWS4SignerInterceptorTest {
    /**
     * Filled by the last interceptor, so each entry is a request as it looked after signing; JUnit
     * makes a new instance per test, so each test starts empty.
     */
    private val sent = mutableListOf<Request>()

    private val credentials = object : AWSCredentialsProvider {
        // Session credentials carry a token, which is why x-amz-security-token is expected among
        // the signed headers.
        override fun getCredentials(): AWSCredentials = BasicSessionCredentials("AKIDTEST", "secret", "session-token")
        override fun refresh() {}
    }

    private val signer = AWS4SignerInterceptor(
        credentialsProvider = credentials, userAgent = "AppVersion/com.teltavan/1.0", language = "ko", identityToken = "id-1")

    private val client = OkHttpClient.Builder()
        .addInterceptor(signer)
        .addInterceptor(Interceptor { chain ->
            sent += chain.request()
            // This interceptor never calls chain.proceed, so no connection is made and the chain
            // ends with this made-up 200 response.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody("application/json".toMediaType())).build()
        })
        .build()

    @Test
    fun signsWithSessionCredentialsAndCarriesIdentity() {
        client.newCall(Request.Builder().url("http://127.0.0.1:8080/v1/accounts/0/profile?cache=1")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()

        val request = sent.single()
        // The signer appends a slash and keeps the query: /v1/accounts/0/profile becomes
        // /v1/accounts/0/profile/ while cache=1 stays.
        assertEquals("/v1/accounts/0/profile/", request.url.encodedPath)
        assertEquals("1", request.url.queryParameter("cache"))
        val authorization = request.header("Authorization")!!
        assertTrue(authorization, authorization.startsWith("AWS4-HMAC-SHA256 Credential=AKIDTEST/"))
        // The signer is given no region or service, yet the credential scope names them.
        assertTrue(authorization, authorization.contains("/ap-northeast-2/execute-api/aws4_request"))
        assertTrue(authorization, authorization.contains("SignedHeaders=host;x-amz-date;x-amz-security-token"))
        assertEquals("session-token", request.header("x-amz-security-token"))
        assertEquals("id-1", request.header("X-Lemon-Identity"))
        assertEquals("ko", request.header("X-Lemon-Language"))
        assertEquals("AppVersion/com.teltavan/1.0", request.header("User-Agent"))
    }

    @Test
    fun newIdentityAndLanguageApplyFromTheNextRequest() {
        client.newCall(Request.Builder().url("http://127.0.0.1:8080/v1/users/0/social/").build()).execute().close()
        // The setters change the signer's state, which the next request reads; the first recorded
        // request keeps the old headers.
        signer.setIdentity("id-2")
        signer.setLanguage("en")
        client.newCall(Request.Builder().url("http://127.0.0.1:8080/v1/users/0/social/").build()).execute().close()

        assertEquals(listOf("id-1", "id-2"), sent.map { it.header("X-Lemon-Identity") })
        assertEquals(listOf("ko", "en"), sent.map { it.header("X-Lemon-Language") })
        // a path already ending in '/' is left as it is
        assertEquals("/v1/users/0/social/", sent.last().url.encodedPath)
    }
}
