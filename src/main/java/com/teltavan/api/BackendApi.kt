/*
 * Declares the main backend endpoints as Retrofit suspend functions for color-test results,
 * magazine contents, account and profile data, device registration, result SMS and push batches.
 * Each path starts with a slash, so it resolves from the host root of the Retrofit base URL and
 * drops any path segment in that base URL. A nullable @Query argument is left out of the URL when
 * it is null, so callers can skip an optional filter by passing null. A failed HTTP status
 * surfaces as an exception thrown from the suspend call, not as a return value.
 */
package com.teltavan.api

import com.teltavan.data.account.AccountExtraBody
import com.teltavan.data.kiosk.KioskShareModel
import com.teltavan.data.kiosk.Phone
import com.teltavan.data.magazine.Magazine
import com.teltavan.data.magazine.MagazineResponse
import com.teltavan.data.push.BatchMessageBody
import com.teltavan.data.self_test.ResultsLatestResponse
import com.teltavan.data.share.ShareResponse
import com.teltavan.data.user_account.Account
import com.teltavan.data.user_account.Profile
import com.teltavan.data.user_account.UsersProfileResponse
import com.teltavan.data.user_device.Device
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BackendApi {

    @GET("/v1/results/latest")
    suspend fun getResultsLatest(
        @Query("view") view: String?,
        @Query("gender") gender: String?
    ): ResultsLatestResponse

    /**
     * Shares its path with postSaveColorTest and postSaveKioskColorTest; this variant passes share
     * and gender as query values, and the Boolean is sent as true or false.
     */
    @POST("/v1/accounts/save-color-test")
    suspend fun postAccountsSaveColorTest(
        @Query("share") share: Boolean,
        @Query("gender") gender: String
    ): Profile

    @GET("/v1/magazine/0/list-mark")
    suspend fun getMagazineScrapList(): MagazineResponse

    @GET("/v1/contents/")
    suspend fun getMagazineContents(
        @Query("limit") limit: Int
    ): MagazineResponse

    @GET("/v1/contents/{id}/detail")
    suspend fun getMagazineContentsDetail(
        @Path("id") id: String?
    ): Magazine

    /**
     * The yes argument is sent as a decimal number, so 1 becomes yes=1; putMagazineLike takes the
     * same form.
     */
    @PUT("/v1/magazine/{id}/mark")
    suspend fun putMagazineMark(
        @Path("id") id: String?,
        @Query("yes") yes: Int
    ): Magazine

    @PUT("/v1/magazine/{id}/like")
    suspend fun putMagazineLike(
        @Path("id") id: String?,
        @Query("yes") yes: Int
    ): Magazine

    @POST("/v1/magazine/0/list")
    suspend fun postMagazine(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String?,
        @Query("cache") cache: String?
    ): MagazineResponse

    @POST("/v1/accounts/save-color-test")
    suspend fun postSaveColorTest(): Profile

    @POST("/v1/accounts/share-color-test")
    suspend fun postShareColorTest(): ShareResponse

    /**
     * The share query is fixed in the path string, and the kiosk data travels as the JSON body.
     */
    @POST("/v1/accounts/save-color-test?share=1")
    suspend fun postSaveKioskColorTest(@Body shareModel: KioskShareModel): Profile

    @POST("/v1/accounts/0/register-device")
    suspend fun postAccountsRegisterDevice(@Body device: Device): JsonObject

    @PUT("/v1/accounts/0")
    suspend fun putAccounts(@Body body: AccountExtraBody): Account

    @POST("/v1/accounts/0/profile")
    suspend fun postAccountsProfile(@Query("cache") cache: String?): Profile

    @GET("/v1/users/{id}/profile")
    suspend fun getUsersProfile(@Path("id") id: String): UsersProfileResponse

    /**
     * Declares no return value, so callers learn only whether the request completed or threw.
     */
    @POST("/v1/results/{id}/send-sms")
    suspend fun postSendKioskColorTestResult(
        @Path("id") id: String,
        @Body phone: Phone
    )

    @POST("/v1/pushes/push-agreed-user/send-push-batch")
    suspend fun postSendPushBatch(
        @Body body: BatchMessageBody
    ): JsonObject
}
