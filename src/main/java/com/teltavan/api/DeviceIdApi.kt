/*
 * Retrofit suspend endpoints that register a DeviceInfo and return the raw JSON reply. The public
 * endpoint sends no auth headers; the other carries SigV4 header values that the caller must
 * compute beforehand.
 */
package com.teltavan.api

import com.teltavan.data.user_device.DeviceInfo
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DeviceIdApi {
    /**
     * The Authorization value must be signed over this exact path and the Gson-serialized
     * DeviceInfo body.
     */
    @POST("/device/0/register")
    suspend fun afterLoginDeviceToken(
        @Header("Host") host: String,
        @Header("X-Amz-Security-Token") sessionToken: String,
        @Header("X-Amz-Date") date: String,
        @Header("Authorization") authToken:String,
        @Body deviceInfo: DeviceInfo
    ): JsonObject

    @POST("/public/register-device")
    suspend fun getDeviceToken(
        @Body deviceInfo: DeviceInfo
    ): JsonObject
}
