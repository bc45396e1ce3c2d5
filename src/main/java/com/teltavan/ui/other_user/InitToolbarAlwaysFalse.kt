/*
 * A no-argument predicate whose every call returns false.
 */
package com.teltavan.ui.other_user

object InitToolbarAlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
