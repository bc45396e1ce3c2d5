/*
 * Boolean callback that returns false on every call.
 */
package com.teltavan.ui.my_page.edit_profile

object EditSnsAccountFragmentInitToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean { override fun invoke() = false }
