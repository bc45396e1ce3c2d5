/*
 * Declares the goods2 filter and detail calls, where most query values are optional and a JSON
 * body carries either the filter or a Profile.
 */
package com.teltavan.api

import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import com.teltavan.data.user_account.Profile
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Goods2API {

    /**
     * show and heat default to null, which Retrofit leaves out of the URL, so callers may omit
     * them; hasAd and hasProd are always sent as true or false.
     */
    @POST("/v1/goods2/0/filter")
    suspend fun postGoods2Filter(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String?,
        @Query("mine") mine: String?,
        @Query("cache") cache: String?,
        @Query("random") random: String?,
        @Query("view") view: String?,
        @Query("show") show: String? = null,
        @Query("hasAd") hasAd: Boolean,
        @Query("hasProd") hasProd: Boolean,
        @Body body: GoodsFilterBody,
        @Query("heat") heat: Boolean? = null
    ): GoodsFilterResponse

    @POST("/v1/goods2/{id}/detail")
    suspend fun postGoods2Detail(
        @Path("id") goodsId: String,
        @Query("activity") activity: String?,
        @Query("hasProd") hasProd: Boolean,
        @Body body: Profile
    ): Goods

}
