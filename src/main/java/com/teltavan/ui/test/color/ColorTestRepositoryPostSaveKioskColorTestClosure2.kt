/*
 * Wraps one backend call as a suspending function object that posts the stored kiosk share body
 * and returns the resulting Profile.
 */
package com.teltavan.ui.test.color

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.kiosk.KioskShareModel
import com.teltavan.data.user_account.Profile
import kotlinx.coroutines.CoroutineScope

internal class ColorTestRepositoryPostSaveKioskColorTestClosure2(
    private val body: KioskShareModel
) : suspend (CoroutineScope) -> Profile {
    override suspend fun invoke(scope: CoroutineScope): Profile {
        // The Profile passes straight through, and any exception from the call reaches the caller.
        return AuthorizationAPIs.backendApi.postSaveKioskColorTest(body)
    }
}
