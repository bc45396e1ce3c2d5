/*
 * Fills one btheb goods card through data binding and wires its two click targets. For "ko" the
 * text uses the base fields; for any other language it uses the English fields, falling back to
 * the base ones.
 */
package com.teltavan.ui.kiosk.btheb

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemBthebGoodsBinding

class BthebGoodsViewHolder(
    private val binding: ItemBthebGoodsBinding,
    private val onItemClick: (view: View, goods: Goods) -> Unit,
    private val onArTryClick: (view: View, goods: Goods) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: Goods, language: String) {
        binding.goods = item
        // The else branch is nameEnglish ?: name, so language "en" with a null nameEnglish shows
        // name.
        binding.name = if (language == "ko") item.name else item.nameEnglish ?: item.name
        binding.brand = if (language == "ko") item.brand else item.brandEnglish ?: item.brand
        binding.color = if (language == "ko") item.color else item.colorEnglish ?: item.color

        binding.cardGoods.setOnClickListener { v ->
            onItemClick(v, item)
        }

        with(binding.btnGoodsArTry) {
            // The AR try button appears only for goods with an AR guid. Setting visibility on
            // every bind also resets recycled holders.
            visibility =
                if (item.arInfo?.guid != null) View.VISIBLE
                else View.GONE

            setOnClickListener { v ->
                onArTryClick(v, item)
            }
        }
    }
}
