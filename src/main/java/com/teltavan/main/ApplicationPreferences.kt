/*
 * Bundles login, bottom-navigation, trial, launch-time and language settings into one immutable
 * value.
 */
package com.teltavan.main

import com.teltavan.data.language.LanguageCode

data class ApplicationPreferences(
    val isLoggedIn: Boolean,
    val bottomNavigationVisibility: Boolean,
    val freeTrialAR: Int,
    val launchTimeMillis: Long,
    val language: LanguageCode
)
