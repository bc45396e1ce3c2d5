/*
 * Shows a list of strings as tappable rows, with list updates diffed by
 * CustomizedInfoChildDiffCallback; each tap is passed to the listener given to
 * setItemOnClickListener.
 */
package com.teltavan.ui.my_page.edit_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemExpandableChildBinding

class CustomizedInfoChildAdapter :
    ListAdapter<String, CustomizedInfoChildAdapter.ViewHolder>(
        CustomizedInfoChildDiffCallback()
    ) {
    /**
     * Stays null until a listener is set, and the safe call on tap then ignores clicks.
     */
    private var itemOnClickListener: CustomizedInfoFragment.ItemOnClickListener? = null

    fun setItemOnClickListener(listener: CustomizedInfoFragment.ItemOnClickListener) {
        this.itemOnClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExpandableChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val child = getItem(position)
        holder.setChildText(child)
        holder.child.setOnClickListener {
            // The first argument is always -1, and the position is read when the tap happens
            // rather than captured at bind time, so it stays current after items move; it can be
            // RecyclerView.NO_POSITION if the row was removed.
            itemOnClickListener?.onClick(-1, holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(private val binding: ItemExpandableChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val child: ConstraintLayout = binding.layoutExpandableChild
        fun setChildText(text: String) {
            binding.tvExpandableChild.text = text
        }
    }
}
