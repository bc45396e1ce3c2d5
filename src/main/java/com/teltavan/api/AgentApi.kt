/*
 * Retrofit interface with one Call that fetches AgentInfo from the relative path get.
 */
package com.teltavan.api

import com.teltavan.data.user_device.AgentInfo
import retrofit2.Call
import retrofit2.http.GET

interface AgentApi {
    @GET("get")
    fun getAgentInfo(): Call<AgentInfo>
}
