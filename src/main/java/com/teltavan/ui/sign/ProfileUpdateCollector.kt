/*
 * Saves the updated profile returned by the server into preferences as Gson JSON under "userInfo",
 * then closes the fragment's loading dialog.
 */
package com.teltavan.ui.sign

import com.teltavan.data.user_account.Profile
import com.teltavan.main.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class ProfileUpdateCollector(
    private val fragment: SetFeedIdFragment
):FlowCollector<Profile> {
    override suspend fun emit(profile: Profile) {
        val profileJson = Gson().toJson(profile)
        MainActivity.prefs.setString("userInfo",profileJson) // 유저 정보를 프리퍼런스에 저장한다.
        fragment.loadingDialog.stop()
    }
}
