/*
 * Retrofit callback for an AgentInfo request: a successful response saves the reported user agent
 * under the "userAgent" preference key, and a failure is only logged through Timber.
 */
package com.teltavan.ui.my_page.login

import com.teltavan.data.user_device.AgentInfo
import com.teltavan.main.MainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoginFragmentGetOkHttpUserAgentClosure internal constructor() : Callback<AgentInfo> {
  override fun onResponse(call: Call<AgentInfo>, response: Response<AgentInfo>) {
    // Unsuccessful responses write nothing; a null body or headers passes null to setString.
    if (response.isSuccessful) {
      val userAgentEntity = response.body()
      MainActivity.prefs.setString("userAgent", userAgentEntity?.headers?.userAgent)
    }
  }

  override fun onFailure(call: Call<AgentInfo>, t: Throwable) {
    Timber.d(t)
  }
}
