/*
 * Feeds a fixed array of image URI strings to a RecyclerView, one item_imagedetail row per entry.
 * The array reference never changes, so rows come from the array given at construction, and each
 * holder finds its ImageView once and loads the URI with Glide.
 */
package com.teltavan.ui.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.R

class SliderPagerAdapter(
    private val item: Array<String>
) : RecyclerView.Adapter<SliderPagerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_imagedetail, parent, false)
        )
    }

    override fun getItemCount(): Int = item.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(item[position])
    }

    class ViewHolder(private val itemImageDetail: View) :
        RecyclerView.ViewHolder(itemImageDetail) {
        /**
         * Looked up once when the holder is created, so a recycled holder reuses this view on each
         * rebind.
         */
        private val imageView = itemImageDetail.findViewById<ImageView>(R.id.imageDetailView)

        fun bind(uri: String) {
            // 화면에 보일 정보들을 Binding 한다.
            Glide.with(itemImageDetail)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_teltavan_text)
                .into(imageView)
        }
    }
}
