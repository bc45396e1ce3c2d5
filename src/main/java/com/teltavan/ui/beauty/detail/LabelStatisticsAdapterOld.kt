/*
 * Older variant of the label statistics list, with its holder nested inside it. Unlike
 * LabelStatisticsAdapter, it works out the total again on every bind, and the holder reads the
 * language from MainActivity.appInfoPrefs on each bind instead of taking it from the constructor.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teltavan.data.label.Label
import com.teltavan.databinding.ItemLabelStatisticsOldBinding
import com.teltavan.main.MainActivity

class LabelStatisticsAdapterOld(private val labels: List<Label>) : RecyclerView.Adapter<LabelStatisticsAdapterOld.LabelStatisticsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelStatisticsViewHolder {
        val binding = ItemLabelStatisticsOldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelStatisticsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LabelStatisticsViewHolder, position: Int) {
        val label = labels[position]
        // Sums over the whole list on every bind, so each bind costs time linear in the list size.
        val total = labels.sumOf { it.count }
        holder.bind(label, total)
    }

    override fun getItemCount(): Int = labels.size

    class LabelStatisticsViewHolder(private val binding: ItemLabelStatisticsOldBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Label, total: Int) {
            // A missing "language" key yields an empty string, which matches neither "ko" nor "id"
            // and falls through to the English name.
            val language = MainActivity.appInfoPrefs.getString("language", "")
            with(binding) {
                count = item.count
                this.total = total
                // layoutPosition is the holder's position as last laid out, so the first-row flag
                // is read from the holder rather than passed in by the adapter.
                isFirst = layoutPosition == 0
                // Example: with "id" and multilingualName null, the Elvis operator falls back to
                // item.name.
                name = if(language == "ko") item.name
                    else if(language == "id") item.multilingualName?.indonesian ?: item.name
                    else item.multilingualName?.english ?: item.name
            }
        }
    }
}
