/*
 * Error handler for account notification flows that logs the throwable through Timber and emits
 * nothing.
 */
package com.teltavan.ui.sign

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<JsonObject>.logAccountNotificationError(e: Throwable) = Timber.e(e)
