/*
 * Shows a list of image URLs in a RecyclerView, one row per URL, loading each with Glide and
 * showing a placeholder until the image arrives. ListAdapter diffs each submitted list on a
 * background thread using ContentImageDiffCallback, then rebinds only the rows it reports as
 * changed.
 */
package com.teltavan.ui.home.recommend_contents.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.databinding.ItemContentImageBinding

class ContentImageAdapter
    : ListAdapter<String, ContentImageAdapter.ViewHolder>(ContentImageDiffCallback())
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it)
        }
    }

    // The constructor is private, so holders are created only through from().
    class ViewHolder private constructor(val binding: ItemContentImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(url: String) {
            // Glide ties the request to the target ImageView, so when a recycled row is rebound,
            // the new load replaces any pending earlier one.
            Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.ic_teltavan_text)
                    .into(binding.contentImage)
        }

        companion object {
            fun from(parent: ViewGroup) : ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ItemContentImageBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

}
