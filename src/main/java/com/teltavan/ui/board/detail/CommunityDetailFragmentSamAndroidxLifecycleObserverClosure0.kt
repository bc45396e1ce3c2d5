/*
 * Adapts a plain function into a LiveData Observer, passing each changed value straight to it.
 */
package com.teltavan.ui.board.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CommunityDetailFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so a fresh adapter around that
     * function matches one already registered.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
