/*
 * Declares the goods tag lookup, filtering and like calls on the v1 goods service.
 */
package com.teltavan.api

import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import com.teltavan.data.goods.GoodsLikeBody
import com.teltavan.data.goods.GoodsTag
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GoodsApi {

    /**
     * The product tagged in a comment, by its goods id.
     */
    @GET("/v1/goods/{id}/tag")
    suspend fun getGoodsTag(@Path("id") id: String): GoodsTag

    /**
     * Unlike postGoods2Filter, sort and cache are non-null here, so both are always in the URL.
     */
    @POST("/v1/goods/0/filter")
    suspend fun postGoodsFilter(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("cache") cache: String,
        @Body filter: GoodsFilterBody
    ): GoodsFilterResponse

    @PUT("/v1/goods/{id}/like")
    suspend fun putGoodsLike(@Path("id") id: String): Goods

    /**
     * Overloads putGoodsLike by parameter type: a GoodsLikeBody argument selects this body call on
     * the fixed path, which returns raw JSON, while a String id selects the path call above, which
     * returns a Goods.
     */
    @PUT("/v1/goods/0/like")
    suspend fun putGoodsLike(@Body body: GoodsLikeBody): JsonObject
}
