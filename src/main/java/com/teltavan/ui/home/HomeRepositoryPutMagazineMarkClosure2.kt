/*
 * Wraps a mark request for one magazine, with its flag value, as a suspending function that
 * returns the Magazine from the backend call.
 */
package com.teltavan.ui.home

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.magazine.Magazine

import kotlinx.coroutines.CoroutineScope

internal class HomeRepositoryPutMagazineMarkClosure2(
    private val magazineId: String?,
    private val yes: Int
) : suspend (CoroutineScope) -> Magazine {
    override suspend fun invoke(scope: CoroutineScope): Magazine =
        AuthorizationAPIs.backendApi.putMagazineMark(magazineId, yes)
}
