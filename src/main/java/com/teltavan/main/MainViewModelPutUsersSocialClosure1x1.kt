/*
 * Logs the non-null throwable at error level and emits nothing to the collector.
 */
package com.teltavan.main

import com.teltavan.data.social.Social

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MainViewModelPutUsersSocialClosure1x1 :
  suspend (FlowCollector<Social>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Social>, cause: Throwable) {
    Timber.e(cause)
  }
}
