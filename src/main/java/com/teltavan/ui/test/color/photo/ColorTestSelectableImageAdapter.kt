/*
 * Binds image media to selectable thumbnails. Each bind loads the image with Glide and marks the
 * row checked when the view model's media selector matches the image id. Clicks pass the view and
 * the image back to the caller. The checked state is read only at bind time, so a changed
 * selection shows only after the rows are rebound.
 */
package com.teltavan.ui.test.color.photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.data.media.Media
import com.teltavan.databinding.ItemColorTestSelectableImageBinding
import com.teltavan.ui.test.color.ColorTestViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * The current bucket's images for the photo colour test; the one photo chosen is checked.
 * onListChanged gets the first image of each newly submitted list (null when empty).
 */
class ColorTestSelectableImageAdapter(
    private val viewModel: ColorTestViewModel,
    private val onListChanged: (Media.Image?) -> Unit,
    private val onItemClick: (View, Media.Image) -> Unit
) : ListAdapter<Media, ColorTestSelectableImageAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemColorTestSelectableImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every submitted Media must be an Image, because any other subtype makes this cast throw.
        val item = getItem(position) as Media.Image
        // A null selector counts as unchecked, since a null result compared with true is false.
        val isChecked = viewModel.mediaSelector?.isEquals(item.mId) == true
        holder.binding.isChecked = isChecked
        holder.binding.tvImageCheck.isChecked = isChecked
        Glide.with(holder.binding.root).load(item.mUri).into(holder.binding.ivImage)
        holder.binding.root.setOnSingleClickListener { onItemClick(it, item) }
    }

    override fun onCurrentListChanged(previousList: MutableList<Media>, currentList: MutableList<Media>) {
        // Runs after each submitted list has been applied; an empty list, or a first item that
        // isn't an Image, passes null.
        onListChanged(currentList.firstOrNull() as? Media.Image)
    }

    class ViewHolder(val binding: ItemColorTestSelectableImageBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.mId == newItem.mId
        /**
         * Only the URI is compared, so a change to other fields of an item with the same id does
         * not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem.mUri == newItem.mUri
    }
}
