/*
 * Collects the updated profile, serializes it to JSON with Gson and stores the string in
 * preferences under the "userInfo" key.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.data.user_account.Profile
import com.teltavan.main.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

object EditInfoFragmentPostAccountsProfileClosure3 : FlowCollector<Profile> {
    override suspend fun emit(value: Profile) {
        Gson().toJson(value).also { MainActivity.prefs.setString("userInfo", it) }
    }
}
