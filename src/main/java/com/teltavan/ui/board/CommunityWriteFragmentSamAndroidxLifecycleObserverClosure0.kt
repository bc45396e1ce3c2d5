/*
 * Adapts a plain function to a LiveData Observer and passes every value straight through.
 */
package com.teltavan.ui.board

import androidx.lifecycle.Observer

internal class CommunityWriteFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is CommunityWriteFragmentSamAndroidxLifecycleObserverClosure0 && function == other.function
    }

    /**
     * Kept in step with equals, as hash-based collections require.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
