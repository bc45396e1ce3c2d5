/*
 * Fetches the Naver profile, sending the given Authorization value exactly as passed.
 */
package com.teltavan.api

import com.teltavan.data.oauth.NaverProfileResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface NaverAPI {

    @GET("/v1/nid/me")
    suspend fun getNaverProfile(@Header("Authorization") accessToken: String): NaverProfileResponse
}
