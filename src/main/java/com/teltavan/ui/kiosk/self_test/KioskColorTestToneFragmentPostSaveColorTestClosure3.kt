package com.teltavan.ui.kiosk.self_test

import com.teltavan.data.user_account.Profile
import com.teltavan.main.MainActivity
import com.google.gson.Gson

import kotlinx.coroutines.flow.FlowCollector

/**
 * Data collector that stores the saved profile in prefs and marks the test as finished.
 *
 * @property fragment This page.
 */
internal class KioskColorTestToneFragmentPostSaveColorTestClosure3(
    private val fragment: KioskColorTestToneFragment,
) : FlowCollector<Profile> {

  /**
   * Runs once per emitted profile; a later emission overwrites the stored user info.
   */
  override suspend fun emit(value: Profile) {
    val prefs = MainActivity.prefs
    val gson = Gson()

    val userInfoJson = gson.toJson(value)
    // Stored as JSON under "userInfo", so readers must parse it with a matching Gson model.
    prefs.setString("userInfo", userInfoJson)

    // Set last so the animation loop navigates away only after the profile is stored.
    fragment.isFinished = true
  }
}
