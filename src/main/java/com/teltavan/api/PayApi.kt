/*
 * Posts a ValidateBody to the validate/google path and returns the server's ValidateResponse.
 */
package com.teltavan.api

import com.teltavan.data.payment.ValidateBody
import com.teltavan.data.payment.ValidateResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PayApi {

    @POST("/pay-v1/validate/google")
    suspend fun postValidateGoogle(@Body body: ValidateBody): ValidateResponse
}
