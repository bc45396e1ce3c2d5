/*
 * Function object that takes no arguments and always returns false.
 */
package com.teltavan.ui.sign

object SignUpProfileFragmentClosure2 : () -> Boolean {
    override fun invoke(): Boolean = false
}
