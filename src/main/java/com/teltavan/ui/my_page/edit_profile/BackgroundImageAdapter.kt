/*
 * Shows background drawables loaded with Glide and tracks a single selected row in
 * checkedPosition. The click handler built in onCreateViewHolder refreshes the old and new rows
 * and moves the selection before it forwards the click to the caller.
 */
package com.teltavan.ui.my_page.edit_profile

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.databinding.ItemCheckableProfileBackgroundBinding

class BackgroundImageAdapter(
    private val backgrounds: List<Drawable?>,
    private val onItemClick: (v: View, position: Int) -> Unit
) :
    RecyclerView.Adapter<BackgroundImageAdapter.ViewHolder>() {

    /**
     * Holds -1 until the first click, so at first no row matches and none is drawn as checked.
     */
    private var checkedPosition = -1

    class ViewHolder(
        private val binding: ItemCheckableProfileBackgroundBinding,
        private val onItemClick: (v: View, position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: Drawable?, checkedPosition: Int) {
            // Compares against the position given at bind time, so a row's checked state only
            // changes when it is rebound.
            binding.isChecked = absoluteAdapterPosition == checkedPosition
            Glide.with(binding.root).load(image).into(binding.ivImage)
            // Reads the position when the click happens, not when the row was bound, so rows that
            // move still report their current index.
            binding.root.setOnClickListener { v -> onItemClick(v, absoluteAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCheckableProfileBackgroundBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding) { v, position ->
            notifyItemChanged(checkedPosition)
            notifyItemChanged(position)
            checkedPosition = position
            onItemClick(v, position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(backgrounds[position], checkedPosition)
    }

    override fun getItemCount() = backgrounds.size
}
