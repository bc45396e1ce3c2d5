/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, so each changed value is forwarded
 * straight to that function.
 */
package com.teltavan.ui.beauty

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BeautyFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing go by the wrapped function, so two adapters around one function compare
     * equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
