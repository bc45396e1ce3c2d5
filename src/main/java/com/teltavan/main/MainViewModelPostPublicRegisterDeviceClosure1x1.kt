/*
 * Writes one fixed debug line each time it is invoked, ignoring the collector and the cause, even
 * when null.
 */
package com.teltavan.main

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MainViewModelPostPublicRegisterDeviceClosure1x1 :
  suspend (FlowCollector<JsonObject>, Throwable?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<JsonObject>, cause: Throwable?) {
    Timber.d("postPublicDeviceRegister().onCompletion")
  }
}
