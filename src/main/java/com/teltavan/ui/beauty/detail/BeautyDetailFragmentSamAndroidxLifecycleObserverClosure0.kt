/*
 * Lets LiveData call a plain (T) -> Unit through onChanged. Equality and hash code follow the
 * wrapped function, so two wrappers around one function count as the same observer.
 */
package com.teltavan.ui.beauty.detail

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer.
internal class BeautyDetailFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Only another Observer that is also a FunctionAdapter can be equal; anything else
            // returns false.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        return function(value)
    }
}
