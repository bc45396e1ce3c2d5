/*
 * Sends a subscription update through the social API, then replaces only the user inside the
 * profile cached as JSON under the "userInfo" preference key and writes the profile back.
 */
package com.teltavan.ui.billing

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.user_account.Profile
import com.teltavan.data.user_account.UserSubscriptionBody
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

internal class BillingRepositoryPutUsersSubscribeWithUpdatePrefsClosure2(
    private val clear: Boolean,
    private val body: UserSubscriptionBody,
    private val repository: BillingRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val gson = Gson()
        // The API call runs before the preference read, so if it throws, the cached profile is
        // left untouched.
        val user = AuthorizationAPIs.socialApi.putUsersSubscribe(
            clear,
            body
        )
        // Store the updated subscription in the cached profile, if there is one
        val userInfo = repository.preference.getString("userInfo", "")
        // An empty string means no profile is cached, so nothing is written even though the server
        // update already happened.
        if (userInfo.isNotEmpty()) {
            val profile: Profile = gson.fromJson(userInfo, Profile::class.java)
            repository.preference.setString("userInfo", gson.toJson(profile.copy(user = user)))
        }
    }
}
