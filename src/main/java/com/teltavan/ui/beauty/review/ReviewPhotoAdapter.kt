/*
 * Backs a RecyclerView of chosen review photos followed by one trailing add tile, so the item
 * count is the photo count plus one. Photos are held as strings in an internal list, and the add
 * tile sits at the index equal to that list's size. Clicks from the view holders are handed back
 * with the clicked view and, for photos, the photo's position.
 */
package com.teltavan.ui.beauty.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemReviewPhotoAddBinding
import com.teltavan.databinding.ItemReviewPhotoBinding

class ReviewPhotoAdapter(
    private val onAddClick: (view: View) -> Unit,
    private val onItemClick: (view: View, position: Int) -> Unit,
    private val onRemoveClick: (view: View, position: Int) -> Unit
) : RecyclerView.Adapter<ReviewPhotoViewHolder>() {

    private val photoList = mutableListOf<String>()

    val photos: List<String>
        get() = photoList

    /**
     * Replaces the whole list rather than appending to it, then redraws every item.
     */
    fun addPhoto(list: List<String>) {
        photoList.clear()
        photoList.addAll(list)
        notifyDataSetChanged()
    }

    fun replacePhoto(photo: String, position: Int) {
        photoList[position] = photo
        notifyItemChanged(position)
    }

    /**
     * After a removal, the add tile sits at the new list size, so it is rebound too. For example,
     * removing index 1 of 3 photos rebinds the tile now at index 2, which refreshes the count it
     * binds from its position.
     */
    fun removePhoto(position: Int) {
        photoList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemChanged(photoList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewPhotoViewHolder {
        return when (viewType) {
            TYPE_PHOTO -> {
                ReviewPhotoViewHolder.PhotoViewHolder(
                    ItemReviewPhotoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onItemClick, onRemoveClick
                )
            }
            TYPE_ADD -> {
                ReviewPhotoViewHolder.AddViewHolder(
                    ItemReviewPhotoAddBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onAddClick
                )
            }
            else -> throw IllegalArgumentException("@viewType (Int) is IllegalArgument!")
        }
    }

    override fun onBindViewHolder(holder: ReviewPhotoViewHolder, position: Int) {
        when (holder) {
            is ReviewPhotoViewHolder.PhotoViewHolder -> holder.bind(photos[position])
            is ReviewPhotoViewHolder.AddViewHolder -> holder.bind()
        }
    }

    /**
     * With an empty list, position 0 is the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == photoList.size) TYPE_ADD else TYPE_PHOTO
    }

    override fun getItemCount() = photoList.size + 1

    companion object {
        private const val TYPE_PHOTO = 0
        private const val TYPE_ADD = 1
    }
}
