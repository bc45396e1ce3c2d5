/*
 * Collector that fills the comment item's beauty card from each emitted GoodsTag. Image and tone
 * are copied as they are. Brand, name and color use the Korean fields only when the stored
 * language is exactly "ko", and the English fields for any other value.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.goods.GoodsTag
import com.teltavan.databinding.ItemCommentBinding
import com.teltavan.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class CommentsViewHolderCommentViewHolderLaunchCoroutineClosure2x1(
	private val binding : ItemCommentBinding
) : FlowCollector<GoodsTag> {

	override suspend fun emit(value: GoodsTag) {

		// When no language is stored, the default does not equal "ko", so the English fields are
		// used.
		val language = MainActivity.appInfoPrefs.getString("language", "")
		binding.beautyImage = value.image
		binding.beautyBrand =
			if (language == "ko") value.brand
			else value.brandEnglish
		binding.beautyName =
			if (language == "ko") value.name
			else value.nameEnglish
		binding.beautyColor =
			if (language == "ko") value.color
			else value.colorEnglish
		binding.beautyPersonalColor = value.tone
	}
}
