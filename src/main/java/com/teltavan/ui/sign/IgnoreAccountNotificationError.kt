/*
 * Error handler for account notification flows that swallows the throwable and emits nothing.
 */
package com.teltavan.ui.sign

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<JsonObject>.ignoreAccountNotificationError(e: Throwable) = Unit
