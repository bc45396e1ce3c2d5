/*
 * Shows one image per string in the array, loaded with Glide into the item_imagedetail layout.
 * Both Glide caches are skipped, so each bind reloads from the source, with the app placeholder
 * drawable shown meanwhile.
 */
package com.teltavan.ui.board.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.R

class SliderPagerAdapter(private val item: Array<String>) :
    RecyclerView.Adapter<SliderPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent applies its layout params, while attachToRoot false leaves adding the
        // view to RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_imagedetail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uri = item[position]
        holder.bind(uri)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    class ViewHolder(private val itemImageDetail: View) :
        RecyclerView.ViewHolder(itemImageDetail) {

        /**
         * Found once per holder, so rebinding on scroll skips the view lookup.
         */
        private val imageView: ImageView = itemImageDetail.findViewById(R.id.imageDetailView)

        fun bind(uri: String) {
            Glide.with(itemImageDetail)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_teltavan_text)
                .into(imageView)
        }
    }
}
