/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each change to it; equality and
 * hash use the wrapped function, so two adapters around one function compare equal.
 */
package com.teltavan.ui.board

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class CommunityViewModelSamAndroidxLifecycleObserverClosure0<T>(private val func: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = func(t)

    override fun getFunctionDelegate(): Function<*> = func

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
