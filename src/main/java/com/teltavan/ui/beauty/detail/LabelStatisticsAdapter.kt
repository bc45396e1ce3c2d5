/*
 * Shows label counts against their combined total. The total is summed once when the adapter is
 * built, then passed with each label to LabelStatisticsViewHolder, which also gets the display
 * language and a flag marking position 0 as the first row.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teltavan.data.label.Label
import com.teltavan.databinding.ItemLabelStatisticsBinding

class LabelStatisticsAdapter(
    private val language: String = "ko",
    private val labels: List<Label>
): RecyclerView.Adapter<LabelStatisticsViewHolder>() {

    /**
     * Only set in init, so it stays correct only while the labels list itself does not change; an
     * empty list leaves it at 0.
     */
    private var mTotal = 0

    init {
        labels.forEach {
            // Example: counts 3, 5 and 2 give mTotal 10, which every row then receives.
            mTotal += it.count
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelStatisticsViewHolder {
        return LabelStatisticsViewHolder(ItemLabelStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false), language)
    }

    override fun onBindViewHolder(holder: LabelStatisticsViewHolder, position: Int) {
        holder.onBind(labels[position], mTotal, position == 0)
    }

    override fun getItemCount(): Int = labels.size
}
