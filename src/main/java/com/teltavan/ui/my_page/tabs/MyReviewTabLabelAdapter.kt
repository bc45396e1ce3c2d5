/*
 * Lists one review's labels and chooses each label's display name from the "language" value in
 * MainActivity.appInfoPrefs. "ko" shows name as is. "id" and every other value use the Indonesian
 * or English multilingual name, falling back to name when it is missing. Rows are matched by id
 * and redrawn when equals reports a change.
 */
package com.teltavan.ui.my_page.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.label.SimpleLabel
import com.teltavan.databinding.ItemReviewLabelBinding
import com.teltavan.main.MainActivity

/**
 * The labels of one review, each named in the app's language (Korean is the base name).
 */
class MyReviewTabLabelAdapter : ListAdapter<SimpleLabel, MyReviewTabLabelAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemReviewLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Read from preferences on every bind, so rows bound after a language change use the new
        // value. The default empty string falls into the English branch.
        val language = MainActivity.appInfoPrefs.getString("language", "")
        holder.binding.label = item
        // Example: with language "id" and no multilingualName, the row shows item.name; with "en"
        // and an English name present, the row shows that English name.
        holder.binding.name = when (language) {
            "ko" -> item.name
            "id" -> item.multilingualName?.indonesian ?: item.name
            else -> item.multilingualName?.english ?: item.name
        }
    }

    class ViewHolder(val binding: ItemReviewLabelBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<SimpleLabel>() {
        override fun areItemsTheSame(oldItem: SimpleLabel, newItem: SimpleLabel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SimpleLabel, newItem: SimpleLabel) = oldItem == newItem
    }
}
