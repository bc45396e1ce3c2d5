/*
 * Lists saved search entries as tags in a RecyclerView, diffing submitted lists with
 * SearchHistoryDiffCallback. Every row shows only the entry's keyword, and every holder receives
 * the onReceived callback, which takes a view and a tag.
 */
package com.teltavan.ui.beauty.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.databinding.ItemSearchTagBinding
import com.teltavan.room.search.Search

class SearchHistoryAdapter(
   private val onReceived: (view: View, tag: String) -> Unit
) : ListAdapter<Search, SearchTagViewHolder>(SearchHistoryDiffCallback()) {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTagViewHolder {
      val binding =ItemSearchTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return SearchTagViewHolder.PlainTagViewHolder(binding, onReceived)
   }

   override fun onBindViewHolder(holder: SearchTagViewHolder, position: Int) {
      val item = getItem(position)

      // The cast holds only because onCreateViewHolder always creates a PlainTagViewHolder; any
      // other holder type would throw ClassCastException here.
      val plainViewHolder = holder as SearchTagViewHolder.PlainTagViewHolder
      plainViewHolder.bind(item.keyword)
   }
}
