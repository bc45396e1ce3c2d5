package com.teltavan.main

internal object MainActivityKakaoLogoutClosure : (Throwable?) -> Unit {
    /**
     * Errors are dropped, so a failed logout passes silently.
     */
    override fun invoke(error: Throwable?) {
        // Logout errors are ignored.
    }
}
