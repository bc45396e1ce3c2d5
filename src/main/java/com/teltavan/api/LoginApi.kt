/*
 * Declares the Retrofit endpoints for native login, token refresh, profile lookup, nickname checks
 * and account updates. Most calls take four headers (Host, X-Amz-Security-Token, X-Amz-Date,
 * Authorization) that the caller must compute for each request; nothing here signs them.
 * getLoginToken and getRegisterInfo return a Call that sends nothing until it is executed or
 * enqueued. The suspend methods return the parsed body directly and throw HttpException on a
 * non-2xx reply. Every path starts with "/", so Retrofit resolves it against the host root and
 * drops any path in the base URL.
 */
package com.teltavan.api

import com.teltavan.data.Register
import com.teltavan.data.login.RefreshBody
import com.teltavan.data.user_account.CustomizedUserInfo
import com.teltavan.data.user_account.IsNicknameDuplication
import com.teltavan.data.user_account.LoginCredentialData
import com.teltavan.data.user_account.LoginToken
import com.teltavan.data.user_account.UpdateTemperature
import com.teltavan.data.user_account.UserPersonalColor
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginApi {
    //유저 정보를 받아서 세션 토큰 받아오는 함수
    @POST("/oauth/0/native-token")
    fun getLoginToken(@Body loginToken: LoginToken): Call<LoginCredentialData>

    /**
     * Same endpoint as getUserProfile, but the caller must execute or enqueue the returned Call
     * and check the response itself.
     */
    @GET("/user/me/profile")
    fun getRegisterInfo(@Header("Host") host: String
                        , @Header("X-Amz-Security-Token") sessionToken: String
                        , @Header("X-Amz-Date") date: String
                        , @Header("Authorization") authToken: String): Call<Register>


    /**
     * The suspend form of getRegisterInfo: a failed status throws instead of returning, so callers
     * need try/catch rather than checking isSuccessful.
     */
    @GET("/user/me/profile")
    suspend fun getUserProfile(@Header("Host") host: String
                        , @Header("X-Amz-Security-Token") sessionToken: String
                        , @Header("X-Amz-Date") date: String
                        , @Header("Authorization") authToken: String): Register

    //refreshToken 을 받아서 액체스토큰을 갱신해줌
    @POST("/oauth/{id}/refresh")
    suspend fun refreshOauthToken(@Body refresh: RefreshBody, @Path("id") id: String): LoginCredentialData

    /**
     * The nickname goes in the value query parameter and Retrofit URL-encodes it, so "abc" becomes
     * /account/nick/check?value=abc.
     */
    @GET("/account/nick/check")
    suspend fun getCheckNicknameDuplication(@Header("Host") host: String
                                            , @Header("X-Amz-Security-Token") sessionToken: String
                                            , @Header("X-Amz-Date") date: String
                                            , @Header("Authorization") authToken: String
                                            , @Query("value") value: String): IsNicknameDuplication

    //회원가입으로 회원정보 추가시
    @PUT("/account/0/agreed")
    suspend fun signUpUser(@Header("Host") host: String
                           , @Header("X-Amz-Security-Token") sessionToken: String
                           , @Header("X-Amz-Date") date: String
                           , @Header("Authorization") authToken: String
                           , @Body userInfo: Any): JsonObject

    /**
     * Shares the PUT path with signUpUser, saveSelfTestResult and updateTemperatureTestResult;
     * only the body type differs, and Gson serializes whichever object is passed.
     */
    @PUT("/account/0/agreed")
    suspend fun updateCustomizedInfo(@Header("Host") host: String
                                     , @Header("X-Amz-Security-Token") sessionToken: String
                                     , @Header("X-Amz-Date") date: String
                                     , @Header("Authorization") authToken: String
                                     , @Body userInfo: CustomizedUserInfo): JsonObject

    //퍼스널 컬러 테스트 결과 업데이트
    @PUT("/account/0/agreed")
    suspend fun saveSelfTestResult(@Header("Host") host: String
                                   , @Header("X-Amz-Security-Token") sessionToken: String
                                   , @Header("X-Amz-Date") date: String
                                   , @Header("Authorization") authToken: String
                                   , @Body userInfo: UserPersonalColor): JsonObject

    /**
     * Header arguments are positional, so callers must pass them in the order declared here; the
     * JsonObject reply is returned without further parsing.
     */
    @PUT("/account/0/agreed")
    suspend fun updateTemperatureTestResult(@Header("Host") host: String
                                   , @Header("X-Amz-Security-Token") sessionToken: String
                                   , @Header("X-Amz-Date") date: String
                                   , @Header("Authorization") authToken: String
                                   , @Body userInfo: UpdateTemperature): JsonObject
}
