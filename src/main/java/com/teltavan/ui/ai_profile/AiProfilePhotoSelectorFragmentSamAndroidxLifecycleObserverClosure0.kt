/*
 * Adapts a plain function into a LiveData Observer that forwards each change to the function and
 * compares equal to any adapter wrapping the same function.
 */
package com.teltavan.ui.ai_profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AiProfilePhotoSelectorFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Exposes the wrapped function so that equals and hashCode can compare it with other adapters.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
