/*
 * Turns a list of GoodsSearch results into search-tag rows; list changes are computed with
 * AutoSearchDiffCallback, and each row gets the onReceived callback.
 */
package com.teltavan.ui.beauty.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.teltavan.data.goods.GoodsSearch
import com.teltavan.databinding.ItemSearchTagBinding

/**
 * Search item adapter for [SearchTagViewHolder.HighlightTagViewHolder].
 */
class AutoSearchAdapter(private val onReceived: (View, String) -> Unit) :
    ListAdapter<GoodsSearch, SearchTagViewHolder>(
        AutoSearchDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTagViewHolder {
        // Passing false leaves attaching the view to the RecyclerView.
        val binding = ItemSearchTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Every row uses this holder type whatever viewType is, so the cast when binding always
        // holds.
        return SearchTagViewHolder.HighlightTagViewHolder(binding, onReceived)
    }

    override fun onBindViewHolder(holder: SearchTagViewHolder, position: Int) {
        with(holder as SearchTagViewHolder.HighlightTagViewHolder) {
            val highlight = getItem(position)
            highlight.let { bind(highlight) }
        }
    }
}
