/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function.
 */
package com.teltavan.ui.perfect

import androidx.lifecycle.Observer

class GoodsArObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is GoodsArObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
