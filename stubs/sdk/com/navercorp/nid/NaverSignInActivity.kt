// Stand-in for the Naver login SDK's sign-in screen: NaverIdLoginSDK.authenticate has already issued the tokens
// of the device's stand-in account, so the screen returns RESULT_OK to the caller's launcher at once (declared in the manifest).
package com.navercorp.nid

import android.app.Activity
import android.os.Bundle

class NaverSignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK)
        finish()
    }
}
