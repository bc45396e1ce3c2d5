/*
 * Declares the Retrofit endpoints for reviews: fetch, delete, like and report one by id, write and
 * rewrite, and page through lists. Writing and listing put 0 in the id segment rather than a real
 * review id. postReviews and postReviewsFilter hit the same list URL with the same paging, detail,
 * sort and cache queries. The first filters through query parameters and the second sends a
 * ReviewFilterBody.
 */
package com.teltavan.api

import com.teltavan.data.report.ReportBody
import com.teltavan.data.review.Review
import com.teltavan.data.review.ReviewBody
import com.teltavan.data.review.ReviewFilterBody
import com.teltavan.data.review.ReviewResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Any nullable query left null is dropped from the URL, so callers pass null to skip that filter;
 * liked and feedId default to null. Writing returns a raw JsonObject and rewriting returns Unit,
 * so neither gives the caller a typed Review.
 */
interface ReviewAPI {

    /**
     * 리뷰 보기
     * @param reviewId 리뷰 아이디
     */
    @GET("/v1/reviews/{id}")
    suspend fun getReview(
        @Path("id") reviewId: String
    ): Review

    /**
     * 리뷰 삭제
     */
    @DELETE("/v1/reviews/{id}")
    suspend fun deleteReview(
        @Path("id") reviewId: String
    ): Review

    /**
     * 리뷰 글쓰기
     */
    @POST("/v1/reviews/0")
    suspend fun postReviewsWrite(
        @Body body: ReviewBody
    ): JsonObject

    /**
     * 리뷰 다시 쓰기
     */
    @PUT("/v1/reviews/{id}")
    suspend fun putReviewsRewrite(
        @Path("id") reviewId: String,
        @Body body: ReviewBody
    ): Unit

    /**
     * 리뷰 리스트
     */
    @POST("/v1/reviews/0/list")
    suspend fun postReviews(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("detail") detail: String?,
        @Query("sort") sort: String?,
        @Query("cache") cache: String?,
        @Query("goodsId") goodsId: String?,
        @Query("labels") labels: String?,
        @Query("authorId") authorId: String?,
        @Query("liked") liked: String? = null,
        @Query("feedId") feedId: String? = null
    ): ReviewResponse

    /**
     * 리뷰 필터 리스트
     */
    @POST("/v1/reviews/0/list")
    suspend fun postReviewsFilter(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("detail") detail: String?,
        @Query("sort") sort: String?,
        @Query("cache") cache: String?,
        @Body body: ReviewFilterBody
    ): ReviewResponse

    /**
     * 리뷰 좋아요
     * @param reviewId 리뷰 아이디
     */
    @PUT("/v1/reviews/{id}/like")
    suspend fun putReviewsLike(
        @Path("id") reviewId: String
    ): Review


    /**
     * 리뷰 신고
     */
    @PUT("/v1/reviews/{id}/report")
    suspend fun putReviewsReport(
        @Path("id") reviewId: String,
        @Body body: ReportBody
    ): Review
}
