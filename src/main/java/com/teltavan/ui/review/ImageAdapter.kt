/*
 * Loads each string in a list into an image row with Glide. Clicking an image passes three things
 * to the caller's onImageClick: the clicked view, the adapter's current list and the row position.
 */
package com.teltavan.ui.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.databinding.ItemReviewImageBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

class ImageAdapter(
    images: List<String> = listOf(),
    private val onImageClick: (View, List<String>, Int) -> Unit
) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
    /**
     * The adapter copies the constructor list, so submitList can replace its contents without
     * changing the caller's list. Click callbacks receive this same mutable instance.
     */
    private val items = images.toMutableList()

    /**
     * Replaces every item and redraws all rows. An empty list leaves zero rows.
     */
    fun submitList(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The holder only reports the view and position. onCreateViewHolder wraps this callback to add
     * the item list.
     */
    class ViewHolder(
        private val binding: ItemReviewImageBinding,
        private val onClickImage: (View, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.apply {
                Glide.with(root).load(item).into(ivReviewImage)
                ivReviewImage.setOnSingleClickListener {
                    // The position is read when the click happens, not when the row is bound, so
                    // it reflects any moves since binding. It is RecyclerView.NO_POSITION if the
                    // holder is no longer bound.
                    onClickImage(it, bindingAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemReviewImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) { view, position ->
            onImageClick(view, items, position)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
