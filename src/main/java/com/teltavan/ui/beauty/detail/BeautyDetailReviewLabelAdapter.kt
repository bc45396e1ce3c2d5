/*
 * Binds each label of a review into a row, handing the layout both the label and a display name
 * chosen from the app language stored in the "language" preference. Korean uses the name as it is.
 * Indonesian and every other language use their translation, and fall back to the name when that
 * translation is missing.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.label.SimpleLabel
import com.teltavan.databinding.ItemReviewLabelBinding
import com.teltavan.main.MainActivity

/**
 * The labels a review was written with, each shown with its icon and its name in the app language.
 */
class BeautyDetailReviewLabelAdapter : ListAdapter<SimpleLabel, BeautyDetailReviewLabelAdapter.LabelViewHolder>(LabelDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        return LabelViewHolder(ItemReviewLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class LabelViewHolder(private val binding: ItemReviewLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SimpleLabel) {
            // Read on every bind, so a language change shows on the next rebind without rebuilding
            // the adapter.
            val language = MainActivity.appInfoPrefs.getString("language", "")
            with(binding) {
                label = item
                name = when (language) {
                    "ko" -> item.name
                    "id" -> item.multilingualName?.indonesian ?: item.name
                    else -> item.multilingualName?.english ?: item.name
                }
                // Applies the bindings now, so a recycled row does not show the previous label
                // until the next frame.
                executePendingBindings()
            }
        }
    }

    class LabelDiffCallback : DiffUtil.ItemCallback<SimpleLabel>() {
        /**
         * Rows are matched by label id and redrawn only when the SimpleLabel values differ by
         * equals.
         */
        override fun areItemsTheSame(oldItem: SimpleLabel, newItem: SimpleLabel): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SimpleLabel, newItem: SimpleLabel): Boolean = oldItem == newItem
    }
}
