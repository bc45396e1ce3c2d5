package com.teltavan.ui.beauty

import kotlinx.coroutines.CoroutineScope

// Publishes whether the current goods item is among the saved cosmetic favorites.
internal class BeautyItemDetailFragmentSetFavoriteClosure1x1(
	private val model: BeautyViewModel,
	private val fragment: BeautyItemDetailFragment,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Matches by keyword against the goods id within the "cosmetic" type only.
		model.isFavorite.postValue(
			model.getFavoriteByType("cosmetic").any { favorite ->
				favorite.keyword == fragment.goods.id
			}
		)
	}
}
