/*
 * Wraps one backend call as a suspending function object that sends the stored phone body for the
 * given id.
 */
package com.teltavan.ui.test.color

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.kiosk.Phone
import kotlinx.coroutines.CoroutineScope

internal class ColorTestRepositoryPostSendKioskColorTestResultClosure2(
    private val id: String,
    private val body: Phone
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The call's result is not returned, so callers only see completion or a thrown exception.
        AuthorizationAPIs.backendApi.postSendKioskColorTestResult(id, body)
    }
}
