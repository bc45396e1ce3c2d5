/*
 * Binds one label row: it picks the name for the configured language, sets the count and the
 * total, and styles the first row differently. The original typeface and text colours of both text
 * views are captured when the holder is built, before any bold style can be applied, so non-first
 * rows can be restored to exactly the layout's look.
 */
package com.teltavan.ui.beauty.detail

import android.content.res.ColorStateList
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
    /**
     * These four defaults are read during construction; if they were read in onBind instead, a
     * holder that had already been bolded would save the bold style as its default.
     */
    private val defaultCountTypeface: Typeface? = binding.tvCount.typeface
    private val defaultCountColors: ColorStateList = binding.tvCount.textColors
    private val defaultNameTypeface: Typeface? = binding.tvName.typeface
    private val defaultNameColors: ColorStateList = binding.tvName.textColors
    fun onBind(item: Label, total: Int, isFirst: Boolean) {
        with(binding) {
            // "ko" uses item.name as is, "id" prefers the Indonesian name and any other code
            // prefers the English name, each falling back to item.name when missing.
            name = if(language == "ko") item.name
            else if(language == "id") item.multilingualName?.indonesian ?: item.name
            else item.multilingualName?.english ?: item.name

            count = item.count

            this.total = total

            // The bold style is added for the first row and reset to the layout defaults otherwise,
            // so a recycled first-row holder does not keep it on later rows.
            if(isFirst) {
                setFirstTextStyle(tvCount)
                setFirstTextStyle(tvName)
            } else {
                setDefaultTextStyle(tvCount, defaultCountTypeface, defaultCountColors)
                setDefaultTextStyle(tvName, defaultNameTypeface, defaultNameColors)
            }
        }
    }

    private fun setFirstTextStyle(view: TextView) {
        view.apply {
            // The current typeface is used as the base with the bold style, so the font family set
            // in the layout is kept.
            setTypeface(this.typeface, Typeface.BOLD)
            // getColor with a null theme resolves the colour resource without applying a theme.
            setTextColor(resources.getColor(R.color.gray_100, null))
        }
    }

    private fun setDefaultTextStyle(view: TextView, typeface: Typeface?, colors: ColorStateList) {
        // Setting a ColorStateList rather than a single colour also brings back any state-based
        // colours the layout defined.
        view.typeface = typeface
        view.setTextColor(colors)
    }
}
