/*
 * Declares cgs-v1 goods calls for activity, affiliate clicks, similar and recommended goods and AR
 * info updates, each keyed by a goods id in the path.
 */
package com.teltavan.api

import com.teltavan.data.goods.ArInfoBody
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsRecommendResponse
import com.teltavan.data.goods.GoodsSimilarResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TeltavanGoodsAPI {

    /**
     * view and click are optional and are dropped from the URL when null, so one call can send
     * either value or both.
     */
    @PUT("/cgs-v1/goods/{id}/activity")
    suspend fun putGoodsActivity(
        @Path("id") id: String,
        @Query("view") view: String?,
        @Query("click") click: String?
    ): Goods

    @GET("/cgs-v1/goods/{id}/click")
    suspend fun getAffiliateClick(
        @Path("id") goodsId: String,
        @Query("source") type: String
    ): JsonObject

    @GET("/cgs-v1/goods/{id}/similar")
    suspend fun getGoodsSimilar(
        @Path("id") goodsId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): GoodsSimilarResponse

    @GET("/cgs-v1/goods/{id}/recommend")
    suspend fun getGoodsRecommend(
        @Path("id") goodsId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("hasAr") hasAr: Boolean,
    ): GoodsRecommendResponse

    /**
     * Sends only an ArInfoBody to the goods path and reads back the Goods.
     */
    @PUT("/cgs-v1/goods/{id}")
    suspend fun putGoodsArInfo(
        @Path("id") goodsId: String,
        @Body body: ArInfoBody
    ): Goods
}
