/*
 * Builds one lazy Retrofit.Builder with Gson and RxJava3 adapters and creates LoginApi and
 * DeviceIdApi from it on first use.
 */
package com.teltavan.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object LoginRetrofit {
    private val retrofit by lazy {
        Retrofit.Builder()
                .baseUrl(ApiHost.url("https://oauth.app-server.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    }

    /**
     * Each property calls build() separately, so the two APIs get distinct Retrofit instances.
     */
    val loginApi by lazy {
        retrofit.build().create(LoginApi::class.java)
    }

    val deviceApi by lazy {
        retrofit.build().create(DeviceIdApi::class.java)
    }
}
