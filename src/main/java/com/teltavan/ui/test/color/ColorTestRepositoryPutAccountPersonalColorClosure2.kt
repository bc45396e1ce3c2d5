/*
 * Wraps one account API call as a suspending function object that sends the stored personal color
 * body and returns the JsonObject.
 */
package com.teltavan.ui.test.color

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.account.PersonalColorBody
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

internal class ColorTestRepositoryPutAccountPersonalColorClosure2(
    private val body: PersonalColorBody
) : suspend (CoroutineScope) -> JsonObject {
    override suspend fun invoke(scope: CoroutineScope): JsonObject {
        // The call goes through accountAPI, not backendApi, and the JSON is returned without being
        // mapped to a model.
        return AuthorizationAPIs.accountAPI.putAccountPersonalColor(body)
    }
}
