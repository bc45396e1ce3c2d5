package com.teltavan.ui.beauty

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

// Hides the bottom navigation while the item detail screen is shown.
internal class BeautyItemDetailFragmentOnCreateViewClosure3 : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Writes the visibility flag to the application data store.
		TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
	}
}
