/*
 * Pages through the labels for one goods id, with limit and page always sent.
 */
package com.teltavan.api

import com.teltavan.data.label.LabelResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LabelAPI {

    @GET("/v1/labels/0/list")
    suspend fun getLabels(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("goodsId") goodsId: String
    ): LabelResponse
}
