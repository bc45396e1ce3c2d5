/*
 * A suspend function object that hides the bottom navigation through the application-wide
 * dataStore when it runs.
 */
package com.teltavan.ui.my_page.favorite

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

internal class FavoriteFragmentOnCreateViewClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(TeltaVanApplication.instance.dataStore) {
            setBottomNavVisibility(false)
        }
    }
}
