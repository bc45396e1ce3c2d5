/*
 * Stateless callback that returns false on every call.
 */
package com.teltavan.ui.board.detail

object CommunityDetailFragmentInitCommunityDetailToolbarLambdaInlinedAppBarConfigurationDefaultClosure9x1 : () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}
