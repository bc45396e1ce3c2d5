/*
 * Receives the user-agent lookup reply, saving the reported agent string to preferences on success
 * and only logging failures.
 */
package com.teltavan.ui.login

import com.teltavan.data.user_device.AgentInfo
import com.teltavan.main.MainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoginFragmentGetOkHttpUserAgentClosure internal constructor() : Callback<AgentInfo> {
    override fun onResponse(call: Call<AgentInfo>, response: Response<AgentInfo>) {
        // Non-2xx responses are dropped silently, while a missing body or missing headers passes
        // null as the stored value.
        if (response.isSuccessful) {
            MainActivity.prefs.setString("userAgent", response.body()?.headers?.userAgent)
        }
    }

    override fun onFailure(call: Call<AgentInfo>, t: Throwable) {
        Timber.d(t)
    }
}
