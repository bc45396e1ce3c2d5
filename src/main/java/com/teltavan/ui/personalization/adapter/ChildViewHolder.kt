/*
 * Formats one child row's text according to the adapter's item type and forwards taps on the row
 * to the adapter's callback, together with that row's string.
 */
package com.teltavan.ui.personalization.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemExpandableChildBinding

class ChildViewHolder(
    private val binding: ItemExpandableChildBinding,
    private val onChildClick: (View, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String, itemType: Int) {
        binding.apply {
            // Color and temperature are formatted by personalizationBindingAdapter; height and
            // weight only get a unit suffix, e.g. "170" shows as "170cm" and "55" as "55kg".
            when (itemType) {
                ChildAdapter.ITEM_TYPE_COLOR -> {
                    personalizationBindingAdapter.setPersonalColor(tvExpandableChild, item)
                }
                ChildAdapter.ITEM_TYPE_TEMPERATURE -> {
                    personalizationBindingAdapter.setPersonalTemperature(tvExpandableChild, item)
                }
                ChildAdapter.ITEM_TYPE_HEIGHT -> {
                    tvExpandableChild.text = "${item}cm"
                }
                ChildAdapter.ITEM_TYPE_WEIGHT -> {
                    tvExpandableChild.text = "${item}kg"
                }
            }

            // The listener is replaced on every bind, so a recycled row reports its current item
            // rather than the one it held before.
            layoutExpandableChild.setOnClickListener {
                onChildClick(it, item)
            }
        }
    }

}
