/*
 * Registers a device through the public path, sending the Device as JSON and returning raw JSON.
 */
package com.teltavan.api

import com.teltavan.data.user_device.Device
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceAPI {

    @POST(value = "/public/register-device")
    suspend fun postPublicRegisterDevice(@Body device: Device): JsonObject
}
