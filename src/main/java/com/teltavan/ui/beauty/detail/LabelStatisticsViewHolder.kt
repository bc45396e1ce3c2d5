package com.teltavan.ui.beauty.detail

import android.graphics.Typeface
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teltavan.R
import com.teltavan.data.label.Label
import com.teltavan.databinding.ItemLabelStatisticsBinding

class LabelStatisticsViewHolder(
    private val binding: ItemLabelStatisticsBinding,
    private val language: String
): RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: Label, total: Int, isFirst: Boolean) {
        with(binding) {
            // "ko" uses the base name; "id" and every other value use the translation if present,
            // otherwise the base name.
            name = if(language == "ko") item.name
            else if(language == "id") item.multilingualName?.indonesian ?: item.name
            else item.multilingualName?.english ?: item.name

            count = item.count

            this.total = total

            // The bold style is only added and never cleared, so a recycled first-row holder keeps
            // it on later rows.
            if(isFirst) {
                setFirstTextStyle(tvCount)
                setFirstTextStyle(tvName)
            }
        }
    }

    private fun setFirstTextStyle(view: TextView) {
        view.apply {
            // Keeps the current font family and only makes it bold.
            setTypeface(this.typeface, Typeface.BOLD)
            setTextColor(resources.getColor(R.color.gray_100, null))
        }
    }
}
