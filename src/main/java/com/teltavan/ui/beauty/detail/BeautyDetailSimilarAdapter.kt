/*
 * Lists similar goods through ListAdapter, diffed by BeautyDetailSimilarDiffCallback. Each holder
 * gets the shared BeautyViewModel so it can compare its item with the goods now shown. Clicks
 * report the view, the item id and its category.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.teltavan.data.goods.GoodsSimilar
import com.teltavan.databinding.ItemBeautySimilarBinding
import com.teltavan.ui.beauty.BeautyViewModel

class BeautyDetailSimilarAdapter(
    private val viewModel: BeautyViewModel,
    private val onItemClick: (View, String, String) -> Unit
) : ListAdapter<GoodsSimilar, BeautyDetailSimilarViewHolder>(BeautyDetailSimilarDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeautyDetailSimilarViewHolder {
        val binding = ItemBeautySimilarBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return BeautyDetailSimilarViewHolder(
            binding,
            viewModel,
            onItemClick
        )
    }

    override fun onBindViewHolder(holder: BeautyDetailSimilarViewHolder, position: Int) {
        // A null item is skipped, so the recycled holder keeps whatever it bound last.
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
