/*
 * Fills one my-review row and opens that review's detail on tap.
 */
package com.teltavan.ui.my_page.review

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.review.Review
import com.teltavan.databinding.ItemMyReviewGoodsBinding
import com.teltavan.main.MainActivity
import com.teltavan.util.Extensions.setOnSingleClickListener

class MyReviewViewHolder(private val binding: ItemMyReviewGoodsBinding) :
  RecyclerView.ViewHolder(binding.root) {
  fun bind(item: Review) {
    // Only the stored language "ko" uses the base goods fields; any other stored value, or none,
    // prefers the English fields and falls back one field at a time when an English field is null.
    val localizedGoods = if (MainActivity.appInfoPrefs.getString("language", "") == "ko") {
      Triple(item.goods.name, item.goods.brand, item.goods.color)
    } else {
      Triple(
        (item.goods.nameEnglish ?: item.goods.name),
        (item.goods.brandEnglish ?: item.goods.brand),
        (item.goods.colorEnglish ?: item.goods.color),
      )
    }
    val goodsName = localizedGoods.first
    val goodsBrand = localizedGoods.second
    val goodsColor = localizedGoods.third

    binding.apply {
      review = item
      name = goodsName
      brand = goodsBrand
      color = goodsColor
    }
    // The tap passes the localized strings shown in the row, so the detail screen gets the same
    // brand, name and color as the row.
    binding.root.setOnSingleClickListener {
      val direction = MyReviewFragmentDirections.actionMyReviewToMyReviewDetail(
        item.id,
        goodsBrand,
        goodsName,
        goodsColor
      )
      it.findNavController().navigate(direction)
    }
  }
}
