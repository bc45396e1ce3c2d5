/*
 * Provides a no-argument callback that always returns false, whatever the state.
 */
package com.teltavan.ui.my_page.follow_list

object SocialFollowFragmentInitToolbarInlinedAppBarConfigurationDefaultClosure : (() -> Boolean) {
    override fun invoke(): Boolean = false
}
