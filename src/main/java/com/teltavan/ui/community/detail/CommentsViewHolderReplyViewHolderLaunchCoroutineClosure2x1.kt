/*
 * Collector that writes a received goods tag into the reply item binding, choosing Korean or
 * English text by the stored language.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.goods.GoodsTag
import com.teltavan.databinding.ItemReplyBinding
import com.teltavan.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 받은 뷰티 태그 정보를 바인딩에 넣는다.
 */
class CommentsViewHolderReplyViewHolderLaunchCoroutineClosure2x1(
    private val binding: ItemReplyBinding
) : FlowCollector<GoodsTag> {
    override suspend fun emit(value: GoodsTag) {
        // Only a stored value of exactly "ko" picks the Korean fields; any other value, including
        // a missing key, picks the English ones.
        val language = MainActivity.appInfoPrefs.getString("language", "")
        binding.setBeautyImage(value.image)
        binding.setBeautyBrand(if (language == "ko") value.brand else value.brandEnglish)
        binding.setBeautyName(if (language == "ko") value.name else value.nameEnglish)
        binding.setBeautyColor(if (language == "ko") value.color else value.colorEnglish)
        binding.setBeautyPersonalColor(value.tone)
    }
}
