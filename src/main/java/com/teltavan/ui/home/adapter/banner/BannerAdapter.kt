/*
 * Shows posts as banner images in a RecyclerView. Each cell loads the post's first image, and a
 * tap passes that post's subject to the click callback. setBannerPost replaces the whole list and
 * redraws every cell.
 */
package com.teltavan.ui.home.adapter.banner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemHomeBannerBinding
import com.teltavan.util.CommonBindingAdapter

class BannerAdapter constructor(private var posts: List<Post>, private val onBannerClickListener: (String) -> Unit
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    class BannerViewHolder(private val binding: ItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(imageUrl: String) {
            CommonBindingAdapter.setImage(binding.ivBanner, imageUrl)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): BannerViewHolder {
        return BannerViewHolder(ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // 화면에 보여지는 이미지 set
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val post = posts[position]
        // Each post must have at least one image, or this throws; only the first image is shown.
        holder.bind(post.images[0])

        // The listener is set again on each bind, so a recycled view reports the subject of the
        // post it now shows.
        holder.itemView.setOnClickListener {
            onBannerClickListener(post.subject)
        }
    }

    // 전체 보여줄 이미지의 장 수
    override fun getItemCount(): Int {
        return posts.size
    }

    // 리스트 변경
    fun setBannerPost(response: List<Post>) {
        this.posts = response
        // No diffing is done, so every visible cell is rebound.
        notifyDataSetChanged()
    }
}
