/*
 * Holds the two kinds of rows in the review photo list, a photo with a remove button and a
 * trailing add tile. They form a sealed class, so the adapter's binding can match on them
 * exhaustively. Each holder wraps the callbacks it is given in an OnRecyclerItemClickListener and
 * fills in only the entry point it uses, leaving the other empty.
 */
package com.teltavan.ui.beauty.review

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.teltavan.databinding.ItemReviewPhotoAddBinding
import com.teltavan.databinding.ItemReviewPhotoBinding
import com.teltavan.util.OnRecyclerItemClickListener

sealed class ReviewPhotoViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class AddViewHolder(private val binding: ItemReviewPhotoAddBinding, onItemClick: (view: View) -> Unit) : ReviewPhotoViewHolder(binding) {

        private val onRecyclerItemClickListener = object : OnRecyclerItemClickListener {
            override fun onClick(view: View) {
                onItemClick(view)
            }

            override fun onClick(view: View, position: Int) {}
        }

        fun bind() {
            // The add tile's layout position equals the number of photos before it, so that
            // position is passed to the binding as the photo count.
            binding.photoSize = layoutPosition
            binding.root.setOnClickListener { onRecyclerItemClickListener.onClick(it) }
        }
    }

    class PhotoViewHolder(
        private val binding: ItemReviewPhotoBinding,
        onItemClick: (view: View, position: Int) -> Unit,
        onRemoveClick: (view: View, position: Int) -> Unit
    ) : ReviewPhotoViewHolder(binding) {

        // 0: the photo itself was clicked, 1: its remove button was clicked
        private var clickFlag = -1

        /**
         * Both buttons go through this listener's one position-taking entry point, so clickFlag,
         * set just before each call, picks which callback runs; a value of -1 runs neither.
         */
        private val onRecyclerItemClickListener = object : OnRecyclerItemClickListener {
            override fun onClick(view: View) {}
            override fun onClick(view: View, position: Int) {
                when (clickFlag) {
                    0 -> onItemClick(view, position)
                    1 -> onRemoveClick(view, position)
                }
            }

        }

        fun bind(url: String) {
            binding.image = url
            binding.root.setOnClickListener {
                clickFlag = 0
                // adapterPosition is read at click time, so the index stays current after removals
                // shift items, even before the next layout pass.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onRecyclerItemClickListener.onClick(it, position)
            }
            // Follows the same path as the photo click, but flags the click for removal.
            binding.btnReviewPhotoRemove.setOnClickListener {
                clickFlag = 1
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onRecyclerItemClickListener.onClick(it, position)
            }
        }
    }
}
