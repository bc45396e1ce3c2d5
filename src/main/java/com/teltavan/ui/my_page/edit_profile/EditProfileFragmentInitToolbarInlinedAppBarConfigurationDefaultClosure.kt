package com.teltavan.ui.my_page.edit_profile

/**
 * Default navigate-up fallback of the toolbar's app bar configuration; never handles the event.
 */
object EditProfileFragmentInitToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
    /**
     * Returning false tells the toolbar this fallback did not handle navigate-up.
     */
    override fun invoke(): Boolean = false
}
