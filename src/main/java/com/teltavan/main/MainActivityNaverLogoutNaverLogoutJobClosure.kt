/*
 * Runs the Naver ID SDK logout inside a coroutine; the passed scope goes unused.
 */
package com.teltavan.main

import com.navercorp.nid.NaverIdLoginSDK

import kotlinx.coroutines.CoroutineScope

internal class MainActivityNaverLogoutNaverLogoutJobClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NaverIdLoginSDK.logout()
    }
}
