/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value to it.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class KioskColorTestToneFragmentSamAndroidxLifecycleObserverClosure0(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hash follow the wrapped function, so two wrappers around one function match, for
   * example when removing an observer.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
