/*
 * Checks that the application Robolectric builds from the manifest is the object
 * TeltaVanApplication.instance exposes, and that values written through its preferences repository
 * read back the same.
 */
package com.teltavan

import androidx.test.core.app.ApplicationProvider
import com.teltavan.data.language.LanguageCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeltaVanApplicationTest {

    /**
     * The body runs in runBlocking, so its calls may suspend and the test still returns only after
     * every write and the read have finished.
     */
    @Test
    fun applicationFromTheManifestKeepsItsPreferences() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
        assertSame(app, TeltaVanApplication.instance)

        val repository = app.applicationPreferencesRepository
        repository.updateIsLoggedIn(true)
        repository.updateLanguage(LanguageCode.KOREAN)
        repository.countFreeTrialAR()

        val preferences = repository.fetchInitialPreferences()
        assertTrue(preferences.isLoggedIn)
        assertEquals(LanguageCode.KOREAN, preferences.language)
        // One countFreeTrialAR call is expected to leave the trial count at 2.
        assertEquals(2, preferences.freeTrialAR)
    }
}
