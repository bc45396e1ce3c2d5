/*
 * Wraps a Kotlin function as a LiveData Observer and exposes that function, so adapters made from
 * the same function compare and hash equal.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RequestBeautiesDetailFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap equal functions
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, even one of another class, if its
        // delegate is equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
