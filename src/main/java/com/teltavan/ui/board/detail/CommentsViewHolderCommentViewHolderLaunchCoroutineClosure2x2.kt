/*
 * Fills the comment's beauty item bindings from each emitted Goods. Brand, name and color take the
 * Korean fields only when the stored language preference equals "ko"; image and tone are used
 * unchanged.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemCommentBinding
import com.teltavan.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class CommentsViewHolderCommentViewHolderLaunchCoroutineClosure2x2(
    private val binding: ItemCommentBinding
) : FlowCollector<Goods> {

    override suspend fun emit(goods: Goods) {
        // Any other value, including a missing preference, selects the English fields below.
        val language = MainActivity.appInfoPrefs.getString("language", "")

        binding.setBeautyImage(goods.image)

        binding.setBeautyBrand(if (language == "ko") goods.brand else goods.brandEnglish)

        binding.setBeautyName(if (language == "ko") goods.name else goods.nameEnglish)

        binding.setBeautyColor(if (language == "ko") goods.color else goods.colorEnglish)

        binding.setBeautyPersonalColor(goods.tone)
    }

}
