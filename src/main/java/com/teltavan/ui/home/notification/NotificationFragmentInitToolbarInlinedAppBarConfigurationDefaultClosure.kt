/*
 * A stateless singleton predicate that always returns false when invoked.
 */
package com.teltavan.ui.home.notification

internal object NotificationFragmentInitToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
    override fun invoke(): Boolean = false
}
