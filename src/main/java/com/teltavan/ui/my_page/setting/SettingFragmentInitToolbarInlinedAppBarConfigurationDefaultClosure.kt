/*
 * Returns false on every call; it is a fixed Boolean-valued function with no state.
 */
package com.teltavan.ui.my_page.setting

object SettingFragmentInitToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
    override fun invoke() = false
}
