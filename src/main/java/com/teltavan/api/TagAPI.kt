/*
 * Retrofit declarations for the request board, covering listing, detail, create, edit, state
 * change, delete, like and report, plus goods autocomplete. All calls are suspend functions that
 * return the parsed response body. Each path starts with a slash, so Retrofit resolves it against
 * the host root of the base URL. Nullable list filters are left out of the query when they are
 * null.
 */
package com.teltavan.api

import com.teltavan.data.goods.GoodsSearchResponse
import com.teltavan.data.report.ReportBody
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.data.request_beauty.RequestBeautyResponse
import com.teltavan.data.request_beauty.RequestBody
import com.teltavan.data.request_beauty.State
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Two detail calls exist. One takes the id as a path segment and returns a single RequestBeauty.
 * The other filters the list endpoint by an id query and returns the list response. The
 * state-change and edit calls PUT to the same path and differ only in body type.
 */
interface TagAPI{
    // 태그 목록 리스트
    @GET("/cgs-v1/requests/0/list")
    suspend fun getRequestBeauties(@Query("limit") limit:Int, @Query("page")page:Int, @Query("stereo")stereo:String?, @Query("parent")parent:String?, @Query("userId")userId:String?, @Query("state")state:String?) : RequestBeautyResponse

    // 요청 상품 검색
    @GET("/cgs-v1/goods/0/autocomplete")
    suspend fun getGoodsAutoComplete(@Query("limit")limit:Int, @Query("keyword")keyword:String) : GoodsSearchResponse


    // 요청 상세
    @GET("/cgs-v1/requests/{id}")
    suspend fun getRequestBeautiesDetail(@Path("id")id:String) : RequestBeauty

    // 요청 상세
    @GET("/cgs-v1/requests/0/list")
    suspend fun getRequestsBeautyDetail(@Query("id")id:String) : RequestBeautyResponse

    // 요청 등록
    @POST("/cgs-v1/requests/0")
    suspend fun postRequestBeauties(@Body requestBody: RequestBody) : RequestBeauty

    // 요청 삭제
    @DELETE("/cgs-v1/requests/{id}")
    suspend fun deleteRequestBeauties(@Path("id")id:String) : RequestBeauty

    // 요청 상태 변경
    @PUT("/cgs-v1/requests/{id}")
    suspend fun putRequestBeautiesStateChange(@Path("id")id:String, @Body state: State) : RequestBeauty

    // 요청 수정
    @PUT("/cgs-v1/requests/{id}")
    suspend fun putRequestBeautiesEdit(@Path("id")id:String, @Body requestBody: RequestBody) : RequestBeauty

    // 좋아요
    @PUT("/cgs-v1/requests/{id}/like")
    suspend fun putRequestBeautiesLike(@Path("id")id:String) : RequestBeauty

    // 요청 신고
    @PUT("/cgs-v1/requests/{id}/report")
    suspend fun putRequestBeautiesReport(@Path("id")id:String, @Body reportBody: ReportBody) : RequestBeauty
}
