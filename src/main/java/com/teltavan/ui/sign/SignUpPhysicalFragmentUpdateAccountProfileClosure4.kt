/*
 * Collects each emitted Profile: it stores the profile as JSON under the userInfo preference key,
 * then hides the loading dialog.
 */
package com.teltavan.ui.sign

import com.teltavan.data.user_account.Profile
import com.teltavan.main.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpPhysicalFragmentUpdateAccountProfileClosure4(private val fragment: SignUpPhysicalFragment): FlowCollector<Profile> {
    override suspend fun emit(value: Profile) {
        val profile = Gson().toJson(value)
        MainActivity.prefs.setString("userInfo", profile)
        fragment.loadingDialog.stop()
    }
}
