/*
 * Adapts a plain Kotlin function to a LiveData Observer and forwards every change to it.
 */
package com.teltavan.ui.test.makeup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MakeupFilterFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Exposes the wrapped function, which equals compares and hashCode hashes.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Keeps hashing consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
