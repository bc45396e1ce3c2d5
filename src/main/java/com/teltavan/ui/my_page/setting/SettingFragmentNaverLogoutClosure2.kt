/*
 * Calls the Naver ID login SDK's logout inside a suspend function; the coroutine scope argument
 * goes unused.
 */
package com.teltavan.ui.my_page.setting

import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.CoroutineScope

internal class SettingFragmentNaverLogoutClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NaverIdLoginSDK.logout()
    }
}
