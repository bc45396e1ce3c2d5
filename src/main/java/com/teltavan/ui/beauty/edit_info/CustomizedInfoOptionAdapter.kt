/*
 * Renders a list of strings as radio buttons and keeps the checked row in
 * MyPageViewModel.currentPosition, so the check survives rebinding and recycling. When a button
 * becomes checked, the adapter writes its itemType and the row's position into the view model. It
 * then passes both the old and new positions to the listener, which can refresh the two rows.
 */
package com.teltavan.ui.beauty.edit_info

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemOptionButtonBinding
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.ui.my_page.edit_info.CustomizedInfoFragment

class CustomizedInfoOptionAdapter(
    private val viewModel: MyPageViewModel,
    private val itemType: Int
) : ListAdapter<String, CustomizedInfoOptionAdapter.ViewHolder>(CustomizedInfoOptionDiffCallback()) {

    private var itemOnClickListener: CustomizedInfoFragment.ItemOnClickListener? = null

    fun setItemOnClickListener(listener: BeautyDetailCustomizedInfoFragment.ItemOnClickListener) {
        itemOnClickListener = listener as CustomizedInfoFragment.ItemOnClickListener
    }

    class ViewHolder(binding: ItemOptionButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        val option: RadioButton = binding.rbCustomizedInfoOption
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOptionButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.option) {
            text = getItem(position)
            // The old listener is cleared first. Otherwise setting isChecked below on a recycled
            // holder would fire the previous row's listener and overwrite the view model's
            // selection.
            setOnCheckedChangeListener(null)
            isChecked = position == viewModel.currentPosition
            setOnCheckedChangeListener { _, isChecked ->
                val previousPosition = viewModel.currentPosition
                val currentAdapterPosition = holder.bindingAdapterPosition

                if (isChecked) {
                    viewModel.itemType = itemType
                    viewModel.currentPosition = currentAdapterPosition
                    itemOnClickListener?.onClick(previousPosition, currentAdapterPosition)
                }
            }
        }
    }
}
