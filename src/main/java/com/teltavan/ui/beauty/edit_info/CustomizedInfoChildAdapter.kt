/*
 * Shows a list of strings as clickable child rows in a RecyclerView and diffs updates with
 * CustomizedInfoChildDiffCallback. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * sets the text and a click handler. The handler reports the row to the listener set through
 * setItemOnClickListener; until one is set, clicks do nothing.
 */
package com.teltavan.ui.beauty.edit_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemExpandableChildBinding
import com.teltavan.ui.my_page.edit_info.CustomizedInfoFragment

class CustomizedInfoChildAdapter :
    ListAdapter<String, CustomizedInfoChildAdapter.ViewHolder>(CustomizedInfoChildDiffCallback()) {

    private var itemOnClickListener: CustomizedInfoFragment.ItemOnClickListener? = null

    fun setItemOnClickListener(listener: BeautyDetailCustomizedInfoFragment.ItemOnClickListener) {
        itemOnClickListener = listener as CustomizedInfoFragment.ItemOnClickListener
    }

    class ViewHolder(private val binding: ItemExpandableChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val child: ConstraintLayout = binding.layoutExpandableChild

        fun setChildText(text: String) {
            binding.tvExpandableChild.text = text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemExpandableChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setChildText(getItem(position))

        holder.child.setOnClickListener {
            // The position is read at click time, so a row that moved after binding reports where
            // it is now. The -1 fills the slot where CustomizedInfoOptionAdapter passes the
            // previously selected position.
            itemOnClickListener?.onClick(-1, holder.bindingAdapterPosition)
        }
    }

}
