/*
 * Retrofit suspend endpoints for brands, magazines and goods search, each parsing its reply into a
 * data class. getBrands sends no auth headers; the other two take precomputed SigV4 header values.
 */
package com.teltavan.api

import com.teltavan.data.beauty.Brand
import com.teltavan.data.beauty.CustomInfo
import com.teltavan.data.beauty.Goods
import com.teltavan.data.magazine.Magazine
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TeltaVanApi {
    @GET("/v1/brands")
    suspend fun getBrands(
        @Query("limit") limit: Int
    ): Brand

    /**
     * The signature must cover the canonical query limit=<value>, because Retrofit appends it to
     * the URL.
     */
    @GET("/v1/magazine")
    suspend fun getMagazines(
        @Header("Host") host: String,
        @Header("X-Amz-Security-Token") sessionToken: String,
        @Header("X-Amz-Date") date: String,
        @Header("Authorization") authToken: String,
        @Query("limit") limit: Int
    ): Magazine

    /**
     * Both limit and the Gson-converted CustomInfo body are sent, so the signature must be
     * computed over that query and over byte-identical JSON.
     */
    @POST("/v1/goods/0/search")
    suspend fun getGoodsSearch(
        @Header("Host") host: String,
        @Header("X-Amz-Security-Token") sessionToken: String,
        @Header("X-Amz-Date") date: String,
        @Header("Authorization") authToken: String,
        @Query("limit") limit: Int,
        @Body customInfo: CustomInfo
    ): Goods
}
