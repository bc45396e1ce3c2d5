/*
 * Adapts a plain Kotlin function into a LiveData Observer, passing each changed value straight to
 * it.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ColorTestToneFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters count as equal when they wrap equal functions, so separate wrappers of one
     * function compare equal; hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
