/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function.
 * Two wrappers around the same lambda therefore count as the same observer.
 */
package com.teltavan.ui.board.detail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * observe 시 equals 비교를 function 단위로 할 수 있는 [Observer]
 */
internal class CommentsViewHolderSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Plain observers never match, even when they call the same lambda.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
