/*
 * Declares one suspend endpoint that posts a batch push message with caller-supplied signing
 * headers.
 */
package com.teltavan.api

import com.teltavan.data.push_message.BatchMessage
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Unlike LoginApi, X-Amz-Date comes before the security token here, so callers must match this
 * order.
 */
interface PushMessageApi {
    //푸쉬메세지를 위한 api
    @POST("/v1/pushes/push-agreed-user/send-push-batch")
    suspend fun pushBatchMessage(
            @Header("Host") host: String
            , @Header("X-Amz-Date") date: String
            , @Header("X-Amz-Security-Token") sessionToken: String
            , @Header("Authorization") authToken: String
            , @Body batchMessageBody: BatchMessage) : JsonObject

}
