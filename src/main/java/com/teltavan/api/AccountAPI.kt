/*
 * Declares Retrofit suspend endpoints for account data. Only the nickname check is a GET, and it
 * sends the nickname as the query parameter named value. Every PUT sends its body to the same path
 * and returns the raw JSON object.
 */
package com.teltavan.api

import com.teltavan.data.account.AccountInfoBody
import com.teltavan.data.account.PersonalColorBody
import com.teltavan.data.account.PersonalInfoBody
import com.teltavan.data.account.SignUpAccount
import com.teltavan.data.account.TemperatureBody
import com.teltavan.data.account.nickname.AccountNickCheckResponse
import com.teltavan.data.user_account.NotificationAgreeBody
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountAPI {
    /**
     * Kotlin picks the overload at compile time: an argument typed AccountInfoBody goes to the
     * typed putAccountInfo below, and anything else goes to this one.
     */
    @PUT("/account/0/agreed")
    suspend fun putAccountInfo(@Body body: Any): JsonObject

    @GET("/account/nick/check")
    suspend fun getAccountNickCheck(@Query(value = "value") nick: String): AccountNickCheckResponse

    @PUT("/account/0/agreed")
    suspend fun putAccountSignUp(@Body body: SignUpAccount): JsonObject

    @PUT("/account/0/agreed")
    suspend fun putAccountInfo(@Body body: AccountInfoBody): JsonObject

    @PUT("/account/0/agreed")
    suspend fun putAccountPersonalInfo(@Body body: PersonalInfoBody): JsonObject

    @PUT("/account/0/agreed")
    suspend fun putAccountPersonalColor(@Body body: PersonalColorBody): JsonObject

    @PUT("/account/0/agreed")
    suspend fun putAccountTemperature(@Body body: TemperatureBody): JsonObject

    @PUT("/account/0/agreed")
    suspend fun putAccountNotificationAgree(@Body body: NotificationAgreeBody): JsonObject
}
