/*
 * Fills a reply's goods card from each loaded Goods item, choosing Korean or English text from the
 * stored language preference.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemReplyBinding
import com.teltavan.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

internal class CommentsViewHolderReplyViewHolderLaunchCoroutineClosure2x2(
    private val binding: ItemReplyBinding,
) : FlowCollector<Goods> {
    override suspend fun emit(value: Goods) {
        // This is read on every emission, so a changed preference applies to the next item.
        val languageSetting =
            MainActivity.appInfoPrefs.getString("language", "")

        val dataItem = value
        binding.apply {
            beautyImage = dataItem.image
            // Only the exact value "ko" picks the Korean fields; any other value, including the
            // default when nothing is stored, selects the English ones.
            beautyBrand = if (languageSetting == "ko") {
                dataItem.brand
            } else {
                dataItem.brandEnglish
            }
            beautyName =
                if (languageSetting == "ko") {
                    dataItem.name
                } else {
                    dataItem.nameEnglish
                }
            beautyColor =
                if (languageSetting == "ko") {
                    dataItem.color
                } else {
                    dataItem.colorEnglish
                }
            // Tone has no language variant and is copied as is.
            beautyPersonalColor = dataItem.tone
        }
    }
}
