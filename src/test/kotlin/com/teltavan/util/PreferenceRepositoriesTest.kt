/*
 * Checks two preference paths under Robolectric: flags written through the application's dataStore
 * read back through applicationPreferencesRepository, and OAuth credentials stored by
 * SignatureUtil reach TeltaVanCredentialsProvider after refresh and are written to both preference
 * utilities.
 */
package com.teltavan.util

import androidx.test.core.app.ApplicationProvider
import com.teltavan.TeltaVanApplication
import com.teltavan.api.TeltaVanCredentialsProvider
import com.teltavan.data.oauth.Credential
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.amazonaws.auth.AWSSessionCredentials
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceRepositoriesTest {
    private val app = ApplicationProvider.getApplicationContext<TeltaVanApplication>()

    @Test
    fun screensFlagsReachTheApplicationPreferences() = runBlocking {
        val dataStore = TeltaVanApplication.getInstance().dataStore
        dataStore.setIsLogin(true)
        dataStore.setBottomNavVisibility(false)
        assertTrue(dataStore.isLoginFlow().first())
        assertFalse(app.applicationPreferencesRepository.bottomNavigationVisibilityFlow.first())

        // Both flags are flipped from the first round, so a repository that returned fixed
        // defaults would fail one of the rounds.
        dataStore.setIsLogin(false)
        dataStore.setBottomNavVisibility(true)
        assertFalse(app.applicationPreferencesRepository.isLoggedInFlow.first())
        assertTrue(app.applicationPreferencesRepository.fetchInitialPreferences().bottomNavigationVisibility)
    }

    @Test
    fun storedCredentialsSignTheNextRequestsAfterRefresh() {
        val prefs = AccountPreferenceUtil(app)
        val provider = TeltaVanCredentialsProvider(prefs)
        // With nothing stored yet, the provider's key id reads back as an empty string.
        assertEquals("", provider.credentials.awsAccessKeyId)

        SignatureUtil.updateOAuthCredentialPreference(app, OAuthCredentialResponse("auth", "account", "pool",
            "identity", "token-1", Credential("AKID", "SECRET", "SESSION", "2026-12-14T00:00:00Z")))
        // The stored response is seen by the provider only once refresh reloads it from the
        // preferences.
        provider.refresh()

        // Because a session token was stored, the provider hands out session credentials and the
        // cast holds.
        val credentials = provider.credentials as AWSSessionCredentials
        assertEquals(listOf("AKID", "SECRET", "SESSION"),
            listOf(credentials.awsAccessKeyId, credentials.awsSecretKey, credentials.sessionToken))
        // The identity token is written to both AccountPreferenceUtil and AppInfoPreferenceUtil,
        // and the expiry string is stored unchanged.
        assertEquals("token-1", prefs.getString("identityToken", ""))
        assertEquals("token-1", AppInfoPreferenceUtil(app).getString("identityToken", ""))
        assertEquals("2026-12-14T00:00:00Z", prefs.getString("AWSExpiration", ""))
    }
}
