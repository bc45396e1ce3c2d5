/*
 * Supplies a no-argument callback that always returns false.
 */
package com.teltavan.ui.community

object CommunityWriteFragmentClosure : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
