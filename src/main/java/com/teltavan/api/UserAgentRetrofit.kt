/*
 * Creates AgentApi from a Retrofit client with Gson and RxJava3 adapters, pointed at httpbin.org
 * through ApiHost.url.
 */
package com.teltavan.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object UserAgentRetrofit {
    private val retrofit by lazy {
        Retrofit.Builder()
                .baseUrl(ApiHost.url("https://httpbin.org/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    }

    /**
     * Eager: first access to the object builds the client.
     */
    val agentApi = retrofit.build().create(AgentApi::class.java)
}
