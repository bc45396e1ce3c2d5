package com.teltavan.ui.splash

/**
 * Log tag for this package's splash screen.
 */
private const val TAG = "SplashFragment"
