package com.teltavan.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The app-wide client of the Retrofit objects that sign nothing themselves: socket timeouts are
 * rewrapped by ExceptionInterceptor, and every call may take up to 120 seconds.
 */
val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .addInterceptor(ExceptionInterceptor())
        .connectTimeout(120L, TimeUnit.SECONDS)
        .readTimeout(120L, TimeUnit.SECONDS)
        .writeTimeout(120L, TimeUnit.SECONDS)
        .build()
}
