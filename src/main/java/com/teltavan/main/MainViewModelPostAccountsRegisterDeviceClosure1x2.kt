/*
 * Logs the given non-null throwable at error level and emits nothing, so the collector receives no
 * fallback value.
 */
package com.teltavan.main

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MainViewModelPostAccountsRegisterDeviceClosure1x2 :
  suspend (FlowCollector<JsonObject>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<JsonObject>, cause: Throwable) {
    Timber.e(cause)
  }
}
