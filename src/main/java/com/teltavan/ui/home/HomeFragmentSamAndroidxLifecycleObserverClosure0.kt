/*
 * Wraps a lambda as a LiveData Observer, forwarding each onChanged value to it.
 */
package com.teltavan.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 람다를 Observer 로 감싸는 어댑터.
internal class HomeFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (value: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters around the same lambda are equal, since equality compares only the wrapped
     * functions; hashCode follows the same function so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
