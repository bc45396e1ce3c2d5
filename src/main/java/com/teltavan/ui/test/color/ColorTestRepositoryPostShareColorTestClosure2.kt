/*
 * Stateless suspending function object that asks the backend for a color-test share and returns
 * its ShareResponse.
 */
package com.teltavan.ui.test.color

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.share.ShareResponse
import kotlinx.coroutines.CoroutineScope

internal class ColorTestRepositoryPostShareColorTestClosure2 : suspend (CoroutineScope) -> ShareResponse {
    override suspend fun invoke(scope: CoroutineScope):ShareResponse{
        // Nothing is passed in, so every instance makes the same request.
        return AuthorizationAPIs.backendApi.postShareColorTest()
    }
}
