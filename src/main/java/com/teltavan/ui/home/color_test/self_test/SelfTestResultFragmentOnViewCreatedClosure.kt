/*
 * Runs as a suspending block that takes a CoroutineScope. It watches the stored login flag and
 * reacts to each emission, not just the first one. A false emission changes nothing.
 */
package com.teltavan.ui.home.color_test.self_test

import com.teltavan.data.Account
import com.teltavan.main.MainActivity
import com.teltavan.util.UserPreferencesRepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

// Reloads the stored account and saves the personal color whenever the user is logged in.
class SelfTestResultFragmentOnViewCreatedClosure(
    private val dataStore: UserPreferencesRepository,
    private val fragment: SelfTestResultFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends the caller for as long as the flow keeps emitting, so each later true
        // value repeats the reload and the save.
        dataStore.isLoginFlow().collect {
            if (it) {
                // userinfo is assigned before the save call below, so that call sees the freshly
                // parsed account.
                fragment.userinfo = Gson().fromJson(MainActivity.prefs.getString("userInfo", ""), Account::class.java)
                fragment.saveUserPersonalColorToPreference()
            }
        }
    }
}
