/*
 * Declares Retrofit suspend endpoints for AI profile requests: a paged list, creation of a
 * request, and update of a request by its id. Creation and update both send an
 * AiProfileRequestBody and return the resulting AiProfile. Retrofit omits a null admin value from
 * the list URL.
 */
package com.teltavan.api

import com.teltavan.data.ai_profile.AiProfile
import com.teltavan.data.ai_profile.AiProfileListResponse
import com.teltavan.data.ai_profile.AiProfileRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AiProfileApi {

    @GET("/aip-v1/requests/0/list")
    suspend fun getRequestsList(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("admin") admin: Int?
    ): AiProfileListResponse

    @POST("/aip-v1/requests/0")
    suspend fun postRequests(@Body body: AiProfileRequestBody): AiProfile

    @PUT("aip-v1/requests/{id}")
    suspend fun putRequests(@Path("id") requestId: String, @Body body: AiProfileRequestBody): AiProfile
}
