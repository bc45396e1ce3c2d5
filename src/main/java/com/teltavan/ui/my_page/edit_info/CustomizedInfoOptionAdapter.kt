/*
 * Shows each string in the list as a radio button and keeps one choice in the shared view model's
 * currentPosition. When a button becomes checked, the adapter writes its itemType and the clicked
 * position into the view model, then passes the old and new positions to the fragment's listener.
 */
package com.teltavan.ui.my_page.edit_info

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.teltavan.databinding.ItemOptionButtonBinding
import com.teltavan.ui.my_page.MyPageViewModel

class CustomizedInfoOptionAdapter(private val viewModel: MyPageViewModel, private val itemType: Int) :
    ListAdapter<String, CustomizedInfoOptionAdapter.ViewHolder>(CustomizedInfoOptionDiffCallback()) {
    class ViewHolder(binding: ItemOptionButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        val option: RadioButton = binding.rbCustomizedInfoOption
    }

    private var itemOnClickListener: CustomizedInfoFragment.ItemOnClickListener? = null

    fun setItemOnClickListener(listener: CustomizedInfoFragment.ItemOnClickListener) {
        this.itemOnClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemOptionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.option.apply {
            text = getItem(position)
            // Removing the listener first stops the isChecked assignment below from firing the
            // callback when a recycled holder is bound.
            setOnCheckedChangeListener(null)
            isChecked = position == viewModel.currentPosition
            setOnCheckedChangeListener { _, isChecked ->
                val previousPosition = viewModel.currentPosition
                // The position is read when the button is clicked, so it stays correct after items
                // move. An uncheck event changes nothing.
                val clickedPosition = holder.bindingAdapterPosition
                if (isChecked) {
                    viewModel.itemType = itemType
                    viewModel.currentPosition = clickedPosition
                    itemOnClickListener?.onClick(
                        previousPosition,
                        clickedPosition
                    )
                }
            }
        }
    }
}
