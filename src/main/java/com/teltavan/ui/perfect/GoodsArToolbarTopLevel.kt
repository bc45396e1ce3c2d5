/*
 * A predicate that always answers false, whatever the call site.
 */
package com.teltavan.ui.perfect

internal object GoodsArToolbarTopLevel : () -> Boolean
{
    override fun invoke(): Boolean = false
}
