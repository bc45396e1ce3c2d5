// Stand-in for the Naver login SDK's NidOAuthLogin: deleting the token (unlinking the app) signs the stand-in
// account out and always succeeds.
package com.navercorp.nid.oauth

import android.os.Handler
import android.os.Looper
import com.navercorp.nid.NaverIdLoginSDK

class NidOAuthLogin {
    fun callDeleteTokenApi(callback: OAuthLoginCallback) {
        NaverIdLoginSDK.logout()
        Handler(Looper.getMainLooper()).post { callback.onSuccess() }
    }
}
