package com.teltavan.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the OAuth2 endpoints under googleapis.com, sharing the app-wide okHttpClient
 * and using Gson for bodies.
 */
object GoogleAccessTokenRetrofit {
    private val retrofit by lazy {
        Retrofit.Builder()
                .baseUrl(ApiHost.url("https://www.googleapis.com/oauth2/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
    }

    /**
     * Not lazy, so the builder is built and GoogleAPI created on first access to this object.
     */
    val googleApi = retrofit.build().create(GoogleAPI::class.java)
}
