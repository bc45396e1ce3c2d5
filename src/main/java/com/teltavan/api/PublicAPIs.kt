/*
 * Builds the Retrofit service proxies for each remote host from one shared setup. A single
 * OkHttpClient, with an added interceptor and 120-second connect, read and write timeouts, backs
 * one shared Retrofit builder. Each service property sets that builder's base URL, builds it, and
 * creates its interface the first time the property is read.
 */
package com.teltavan.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PublicAPIs {

    private val okHttpClient = run {
        OkHttpClient.Builder()
            .addInterceptor(ExceptionInterceptor())
            .connectTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
            .build()
    }

    private val retrofit by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
    }

    /**
     * Every service passes the shared builder as its lazy lock, so setting the base URL and
     * building run under one monitor. Without that, two threads could mix one service's URL into
     * another's build.
     */
    val oAuthAPI : OAuthAPI by lazy(retrofit) {
        retrofit.baseUrl(ApiHost.url("https://api.huepalette.example/"))
            .build().create(OAuthAPI::class.java)
    }
    /**
     *  google api
     */
    val googleAPI : GoogleAPI by lazy(retrofit) {
        retrofit.baseUrl(ApiHost.url("https://www.googleapis.com/"))
            .build().create(GoogleAPI::class.java)
    }

    /**
     *  naver api
     */
    val naverAPI : NaverAPI by lazy(retrofit) {
        retrofit.baseUrl(ApiHost.url("https://openapi.naver.com/"))
            .build().create(NaverAPI::class.java)

    }

    val deviceAPI : DeviceAPI by lazy(retrofit) {
        retrofit.baseUrl(ApiHost.url("https://oauth.huepalette.example/"))
            .build().create(DeviceAPI::class.java)

    }

    val imageAPI : ImageAPI by lazy(retrofit) {
        retrofit.baseUrl(ApiHost.url("https://api.huepalette.example/"))
            .build().create(ImageAPI::class.java)
    }

    val bizApi : BizApi by lazy(retrofit) {
        retrofit.baseUrl(ApiHost.url("https://api.huepalette.example/"))
            .build().create(BizApi::class.java)
    }
}
