/*
 * A constant predicate that returns false every time it is invoked.
 */
package com.teltavan.ui.my_page.edit_info

object EditInfoFragmentClosure2 : () -> Boolean {
    override operator fun invoke() = false
}
