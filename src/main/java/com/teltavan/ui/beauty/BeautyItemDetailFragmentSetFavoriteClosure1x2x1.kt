/*
 * Reads the saved cosmetic favorites once, then deletes or inserts the entry keyed by the goods
 * id, and posts the inverse of the state it read.
 */
package com.teltavan.ui.beauty

import com.teltavan.room.favorite.Favorite
import kotlinx.coroutines.CoroutineScope

// Toggles the current goods item in the cosmetic favorites and publishes the new state.
internal class BeautyItemDetailFragmentSetFavoriteClosure1x2x1(
	private val model: BeautyViewModel,
	private val fragment: BeautyItemDetailFragment,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val isFavorite = model.getFavoriteByType("cosmetic").any { favorite ->
			favorite.keyword == fragment.goods.id
		}

		if (isFavorite) {
			model.deleteByFavoriteKeyword(fragment.goods.id)
		} else {
			model.insertFavorite(
				Favorite(0, "cosmetic", fragment.goods.id)
			)
		}

		// Posts the flipped value read before the write, without reading the favorites again.
		model.isFavorite.postValue(isFavorite.not())
	}
}
