/*
 * Holds a single POST that sends an SMSMessage body and returns the raw JSON reply.
 */
package com.teltavan.api

import com.teltavan.data.biz.SMSMessage
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface BizApi {

    @POST("/biz-v1/public/send-sms")
    suspend fun getBizToken(@Body sms: SMSMessage): JsonObject
}
