/*
 * Catch-style handler for a Push flow: it logs the thrown error with Timber and emits no fallback,
 * so collection ends quietly.
 */
package com.teltavan.main

import com.teltavan.data.push.Push

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class NotificationViewModelPostMarkPushClosure1x1 : suspend (FlowCollector<Push>, Throwable) -> Unit {

	override suspend fun invoke(collector: FlowCollector<Push>, e: Throwable) {

		Timber.e(e)
	}
}
