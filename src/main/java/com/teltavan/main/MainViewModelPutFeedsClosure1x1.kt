/*
 * Logs the received throwable at error level and emits no replacement value to the collector.
 */
package com.teltavan.main

import com.teltavan.data.feed.Feed

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MainViewModelPutFeedsClosure1x1 :
  suspend (FlowCollector<Feed>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Feed>, cause: Throwable) {
    Timber.e(cause)
  }
}
