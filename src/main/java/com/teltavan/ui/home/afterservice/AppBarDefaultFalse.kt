/*
 * A single stateless supplier that returns false whenever invoked.
 */
package com.teltavan.ui.home.afterservice

object AppBarDefaultFalse : () -> Boolean {
    override fun invoke() = false
}
