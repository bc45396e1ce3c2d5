/*
 * Wraps a lambda as a LiveData Observer whose onChanged just invokes it; equality and hashCode
 * come from the wrapped function, so two wrappers around one lambda compare equal.
 */
package com.teltavan.ui.splash

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer].
 */
internal class SplashFragmentSamAndroidxLifecycleObserverClosure0(
	private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

	override fun onChanged(value: Any?) {
		function(value)
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean =
		if (other is Observer<*> && other is FunctionAdapter) {
			getFunctionDelegate() == other.getFunctionDelegate()
		} else {
			false
		}

	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
