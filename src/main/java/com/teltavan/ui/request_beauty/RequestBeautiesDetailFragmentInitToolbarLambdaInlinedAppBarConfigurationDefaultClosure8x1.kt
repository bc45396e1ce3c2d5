/*
 * Supplies a no-argument predicate that answers false on every call.
 */
package com.teltavan.ui.request_beauty

object RequestBeautiesDetailFragmentInitToolbarLambdaInlinedAppBarConfigurationDefaultClosure8x1 : () -> Boolean {
    override fun invoke(): Boolean = false
}
