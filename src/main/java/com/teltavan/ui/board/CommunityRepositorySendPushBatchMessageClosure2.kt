/*
 * Suspending block that hands a batch push message body to the backend API, not the board API, and
 * returns its JSON reply.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.push.BatchMessageBody
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositorySendPushBatchMessageClosure2(
    private val body: BatchMessageBody
) : suspend (CoroutineScope) -> JsonObject {

    override suspend fun invoke(scope: CoroutineScope): JsonObject {
        return AuthorizationAPIs.backendApi.postSendPushBatch(body)
    }
}
