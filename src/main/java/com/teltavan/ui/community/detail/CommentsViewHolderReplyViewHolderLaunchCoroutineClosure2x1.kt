package com.teltavan.ui.community.detail

import com.teltavan.data.goods.GoodsTag
import com.teltavan.databinding.ItemReplyBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * 받은 뷰티 태그 정보를 바인딩에 넣는다.
 */
class CommentsViewHolderReplyViewHolderLaunchCoroutineClosure2x1(
    private val binding: ItemReplyBinding
) : FlowCollector<GoodsTag> {
    override suspend fun emit(value: GoodsTag) {
        // Every field is copied from the same GoodsTag, so the item never mixes data from two
        // tags.
        binding.setBeautyImage(value.image)
        binding.setBeautyBrand(value.brand)
        binding.setBeautyName(value.name)
        binding.setBeautyColor(value.color)
        binding.setBeautyPersonalColor(value.tone)
    }
}
