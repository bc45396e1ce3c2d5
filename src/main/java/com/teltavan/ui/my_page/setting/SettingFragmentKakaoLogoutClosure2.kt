/*
 * Starts a Kakao SDK logout from a suspend function taking a coroutine scope, which the body never
 * uses.
 */
package com.teltavan.ui.my_page.setting

import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.CoroutineScope

internal class SettingFragmentKakaoLogoutClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The logout result is ignored.
        UserApiClient.instance.logout { }
    }
}
