/*
 * A single shared function object that answers false every time.
 */
package com.teltavan.ui.login

internal object ReturnsFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
