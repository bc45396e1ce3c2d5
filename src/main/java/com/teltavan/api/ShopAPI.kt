/*
 * Declares the Retrofit endpoints for shopping under the gds-v1 prefix: cart list, add, edit, bulk
 * edit, view and checkout, plus product list, product detail and category list. Collection-level
 * calls put 0 in the id segment. Product and category calls return a raw JsonObject, so callers
 * read fields by name.
 */
package com.teltavan.api

import com.teltavan.data.shop.Cart
import com.teltavan.data.shop.CartBody
import com.teltavan.data.shop.CartBulkBody
import com.teltavan.data.shop.CartsBulkResponse
import com.teltavan.data.shop.CartsListResponse
import com.teltavan.data.shop.CartsOrderResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * postCartsOrder takes its body as Any, so whatever object the caller passes is serialized as the
 * request body. start is always sent as true or false. view, categoryId and parent are non-null
 * here, so they are always present in the query.
 */
interface ShopAPI {
    //장바구니 리스트 조회
    @GET("/gds-v1/carts/0/list")
    suspend fun getCartsList(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): CartsListResponse

    //장바구니 등록
    @POST("/gds-v1/carts/0")
    suspend fun postCarts(
        @Body body: CartBody
    ): Cart

    //장바구니 수정
    @PUT("/gds-v1/carts/{id}")
    suspend fun putCarts(
        @Path("id") cartId: String,
        @Body body: CartBody
    ): Cart

    //장바구니 일괄 수정
    @PUT("/gds-v1/carts/0/bulk")
    suspend fun putCartsBulk(
        @Body body: CartBulkBody
    ): CartsBulkResponse

    //상품 결제
    @POST("/gds-v1/carts/0/order")
    suspend fun postCartsOrder(
        @Query("start") start: Boolean,
        @Body body: Any
    ): CartsOrderResponse

    //장바구니 보기
    @GET("/gds-v1/carts/{id}")
    suspend fun getCarts(
        @Path("id") cartId: String
    ): Cart

    //제품 리스트 정보 가져오기
    @GET("/gds-v1/products/0/list")
    suspend fun getProductsList(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("view") view: String,
        @Query("categoryId") categoryId: String
    ): JsonObject

    //제품 상세 정보 가져오기
    @GET("/gds-v1/products/{id}/detail")
    suspend fun getProductsDetail(
        @Path("id") productId: String
    ): JsonObject

    //카테고리 목록 정보 가져오기
    @GET("/gds-v1/categories/0/list")
    suspend fun getCategoriesList(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("parent") parent: String
    ): JsonObject
}
