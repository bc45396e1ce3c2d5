/*
 * Adapts a Kotlin function into a LiveData Observer whose onChanged passes each new value straight
 * to that function.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RequestBeautiesViewModelSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(param: Any?) {
        function(param)
    }

    /**
     * Any observer adapter wrapping an equal function counts as equal, so observer lookups match
     * by the wrapped function rather than by wrapper identity.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
