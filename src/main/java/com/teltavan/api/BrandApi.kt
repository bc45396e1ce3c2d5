/*
 * Lists brands and liked brands by a limit alone, with no page argument, and likes a brand by its
 * id, returning a Brand from the cgs-v1 service.
 */
package com.teltavan.api

import com.teltavan.data.brand.Brand
import com.teltavan.data.brand.BrandResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BrandApi {

    @GET("/cgs-v1/brands/0/list")
    suspend fun getBrands(@Query("limit") limit: Int): BrandResponse

    @PUT("/cgs-v1/brands/{id}/like")
    suspend fun putBrandsLike(@Path("id") brandId: String): Brand

    @GET("/cgs-v1/brands/0/list-like")
    suspend fun getFavoriteBrands(@Query("limit") limit: Int): BrandResponse
}
