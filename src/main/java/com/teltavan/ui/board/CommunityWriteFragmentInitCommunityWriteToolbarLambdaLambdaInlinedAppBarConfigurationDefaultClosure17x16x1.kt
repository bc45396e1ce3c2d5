/*
 * Supplies a no-argument callback that returns false on every call.
 */
package com.teltavan.ui.board

object CommunityWriteFragmentInitCommunityWriteToolbarLambdaLambdaInlinedAppBarConfigurationDefaultClosure17x16x1 : () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}
