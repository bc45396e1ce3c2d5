/*
 * Shows a fixed list of strings as child rows. Every row shares one item type, which tells
 * ChildViewHolder how to format the text, and one click callback that receives the tapped row's
 * string.
 */
package com.teltavan.ui.personalization.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemExpandableChildBinding

class ChildAdapter(
    private val items: List<String>,
    private val itemType: Int,
    private val onChildClick: (View, String) -> Unit
) : RecyclerView.Adapter<ChildViewHolder>() {

    /**
     * ChildViewHolder.bind switches on these codes; any other value leaves the row text unset.
     */
    companion object {
        const val ITEM_TYPE_COLOR = 1
        const val ITEM_TYPE_TEMPERATURE = 2
        const val ITEM_TYPE_HEIGHT = 3
        const val ITEM_TYPE_WEIGHT = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = ItemExpandableChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(binding, onChildClick)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        // Items are read straight from the constructor list, with no copy or diffing, so the row
        // count is that list's size.
        holder.bind(items[position], itemType)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
