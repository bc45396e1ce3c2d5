/*
 * Shows a list of image URI strings, each with a close button, in one of two row layouts chosen by
 * the `direction` string. The adapter keeps the ArrayList passed to it, not a copy, so
 * `updateItem` and the caller's own edits change the same list. Tapping a close button marks the
 * adapter as changed, hands the view and position to `onRemoveClick`, redraws every row and then
 * writes the current item count to `communityViewModel.photoSize`. Glide loads each image with its
 * disk and memory caches turned off.
 */
package com.teltavan.ui.board.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.R
import com.teltavan.databinding.ItemHomeAfterWriteImageBinding
import com.teltavan.databinding.ItemImageBinding
import com.teltavan.ui.board.CommunityViewModel

class CommunityImageAdapter(
    private val item: ArrayList<String>,
    private val communityViewModel: CommunityViewModel,
    private val direction: String,
    private val onRemoveClick: (View, Int) -> Unit
) : RecyclerView.Adapter<CommunityImageAdapter.CommunityImageViewHolder>() {
    /**
     * Set to true by the first close tap and never reset here, so `isChanged()` reports whether
     * any removal was requested since the adapter was made.
     */
    private var isChanged = false
    fun isChanged() = isChanged

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityImageViewHolder {
        // `viewType` is the layout resource id returned by `getItemViewType`, so each id picks its
        // matching binding and holder. Any other id throws.
        return when (viewType) {
            R.layout.item_home_after_write_image -> {
                CommunityImageViewHolder.HomeAfterWriteViewHolder(
                    ItemHomeAfterWriteImageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            R.layout.item_image -> {
                CommunityImageViewHolder.CommunityWriteViewHolder(
                    ItemImageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> throw IllegalStateException("Invalid ViewType - CommunityWriteViewHolder onCreateViewHolder")
        }
    }

    /**
     * Both branches bind the URI at `position` and wire the close button in the same way. Only the
     * binding class and button differ.
     */
    override fun onBindViewHolder(holder: CommunityImageViewHolder, position: Int) {
        when (holder) {
            is CommunityImageViewHolder.CommunityWriteViewHolder -> {
                holder.bind(item[position])
                holder.imageClose.setOnClickListener {
                    isChanged = true
                    onRemoveClick(it, position)
                    // The full refresh runs after the callback so that the rows show whatever the
                    // callback changed. `photoSize` then gets the count as it stands after that
                    // change.
                    notifyDataSetChanged()
                    communityViewModel.photoSize.value = itemCount
                }
            }

            is CommunityImageViewHolder.HomeAfterWriteViewHolder -> {
                holder.bind(item[position])
                holder.imageClose.setOnClickListener {
                    isChanged = true
                    onRemoveClick(it, position)
                    notifyDataSetChanged()
                    communityViewModel.photoSize.value = itemCount
                }
            }
        }
    }

    /**
     * The type depends only on `direction` and not on the position, so every row in one adapter
     * uses the same layout. An unknown direction throws as soon as the first row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (direction) {
            "homeAfterWrite" -> R.layout.item_home_after_write_image
            "communityWrite" -> R.layout.item_image
            else -> throw IllegalStateException("Invalid ViewType - CommunityWriteViewHolder getItemViewType")
        }
    }

    override fun getItemCount(): Int {
        return item.size
    }

    private fun removeItem(position: Int) {
        item.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Refills the list in place, keeping the same list object that the adapter was built with, and
     * then redraws all rows.
     */
    fun updateItem(uri: ArrayList<String>) {
        item.clear()
        item.addAll(uri)
        notifyDataSetChanged()
    }

    /**
     * Because the class is sealed, the `when` in `onBindViewHolder` can only meet these two holder
     * types.
     */
    sealed class CommunityImageViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        class CommunityWriteViewHolder(private val binding: ItemImageBinding) :
            CommunityImageViewHolder(binding) {
            val imageClose: ImageButton = binding.ibCommunityWriteImageClose
            /**
             * Skipping the disk and memory caches makes each bind load from the URI again. The
             * placeholder shows until that load ends.
             */
            fun bind(uri: String) {
                Glide.with(binding.root)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_teltavan_text)
                    .into(binding.ivCommunityWriteImage)
            }
        }

        class HomeAfterWriteViewHolder(private val binding: ItemHomeAfterWriteImageBinding) :
            CommunityImageViewHolder(binding) {
            val imageClose: ImageButton = binding.xbtn
            fun bind(uri: String) {
                Glide.with(binding.root)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_teltavan_text)
                    .into(binding.addimg)
            }
        }
    }

}
