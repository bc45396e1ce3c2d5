/*
 * Shows one label in a list and keeps its two check marks in step with the shared BeautyViewModel.
 * The init block registers the observers once per holder, and they act on whichever label is bound
 * at that moment. bind swaps that label, resets both marks and then re-reads the current
 * selections.
 */
package com.teltavan.ui.beauty.review

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.label.Label
import com.teltavan.databinding.ItemBeautyLabelBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.OnDataReceivedListener

class LabelViewHolder(
    private val binding: ItemBeautyLabelBinding,
    private val onDataReceivedListener: OnDataReceivedListener<Label>,
    private val beautyViewModel: BeautyViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first bind; until then the observers ignore updates.
     */
    private var boundItem: Label? = null

    init {
        beautyViewModel.labelIds.observe(lifecycleOwner) { ids ->
            boundItem?.let { item -> binding.isChecked = ids.any { it == item.id } }
        }
        beautyViewModel.pairIds.observe(lifecycleOwner) { ids ->
            boundItem?.let { item -> binding.isPairChecked = ids.any { it == item.id } }
        }
    }

    fun bind(item: Label) {
        boundItem = item
        val language = MainActivity.appInfoPrefs.getString("language", "")

        with(binding) {
            // "ko" shows the base name, "id" shows the Indonesian name, and any other value shows
            // the English name. Each falls back to name when its translation is missing.
            name = when (language) {
                "ko" -> item.name
                "id" -> item.multilingualName?.indonesian ?: item.name
                else -> item.multilingualName?.english ?: item.name
            }
            icon = item.icon
            // Both marks are reset first so that a recycled holder never keeps the previous
            // label's checks when the view model holds no list yet.
            isChecked = false
            isPairChecked = false
            root.setOnClickListener {
                onDataReceivedListener.onReceived(it, item)
            }
            // Reads the current selections; the observers registered once in init keep them
            // updated for the bound item.
            beautyViewModel.labelIds.value?.let { ids ->
                binding.isChecked = ids.any { it == item.id }
            }
            beautyViewModel.pairIds.value?.let { ids ->
                binding.isPairChecked = ids.any { it == item.id }
            }
        }
    }
}
