/*
 * A lambda that always returns false and has no other effect.
 */
package com.teltavan.ui.feed

object PushFeedDetailFragmentInitToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
