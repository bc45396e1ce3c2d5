/*
 * Builds a Retrofit client for the Naver open API through ApiHost.url and creates NaverAPI.
 */
package com.teltavan.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NaverUserInfoRetrofit {
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ApiHost.url("https://openapi.naver.com/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
    }


    /**
     * Not lazy: first access to the object builds it.
     */
    val naverApi = retrofit.build().create(NaverAPI::class.java)
}
