/*
 * Declares the Retrofit endpoints for a user's push notifications: paging the list, marking one or
 * all as read, and sending. Each is a suspend POST with the user id as a path segment.
 */
package com.teltavan.api

import com.teltavan.data.push.Push
import com.teltavan.data.push.PushMarkBody
import com.teltavan.data.push.PushResponse
import com.teltavan.data.push.PushSendBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A null unread query is left out of the URL. A null user id in the path makes Retrofit reject the
 * call.
 */
interface PushAPI {
    /**
     * 푸시 리스트 정보
     */
    @POST("/v1/users/{user-id}/list-push")
    suspend fun postListPush(
        @Path("user-id") userId: String?
        , @Query("limit") limit: Int
        , @Query("page") page: Int
        , @Query("unread") unread: String?
    ): PushResponse

    /**
     * 푸시 읽음 flag
     */
    @POST("/v1/users/{user-id}/mark-push")
    suspend fun postMarkPush(
        @Path("user-id") userId: String,
        @Body pushId: PushMarkBody
    ): Push

    /**
     * 전체 푸시 읽음 flag
     */
    @POST("/v1/users/{user-id}/mark-all-push")
    suspend fun postMarkAllPush(
        @Path("user-id") userId: String?
    ): Push

    /**
     * 푸시 발송
     */
    @POST("/v1/users/{user-id}/send-push")
    suspend fun postSendPush(
        @Path("user-id") userId: String,
        @Body body: PushSendBody
    ): Push
}
