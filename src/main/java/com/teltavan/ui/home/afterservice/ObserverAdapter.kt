/*
 * Wraps a receiver-style lambda as a lifecycle Observer, calling it with each changed value as
 * receiver.
 */
package com.teltavan.ui.home.afterservice

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(private val function: T.() -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)
    /**
     * Equality and hash follow the wrapped function, so two adapters around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate() = function
    override fun hashCode() = functionDelegate.hashCode()

}
