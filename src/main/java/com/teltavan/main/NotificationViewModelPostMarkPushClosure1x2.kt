/*
 * Collector for a Push flow that writes each received Push to the debug log and keeps nothing.
 */
package com.teltavan.main

import com.teltavan.data.push.Push

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal object NotificationViewModelPostMarkPushClosure1x2 : FlowCollector<Push> {

	override suspend fun emit(value: Push) {

		Timber.d("[Push] response: $value")
	}
}
