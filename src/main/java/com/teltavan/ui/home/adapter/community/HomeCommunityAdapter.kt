/*
 * Renders a list of posts as popular-post rows. ListAdapter diffs each submitted list with
 * HomeCommunityDiffCallback, onCreateViewHolder inflates one ItemHomePopularPostBinding per row,
 * and onBindViewHolder hands the post at that position to ViewHolder.bind. bind fills the binding,
 * shows or hides the image and vote markers, and sets the tap that opens the community detail
 * screen.
 */
package com.teltavan.ui.home.adapter.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemHomePopularPostBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods

class HomeCommunityAdapter
	: ListAdapter<Post, HomeCommunityAdapter.ViewHolder>(HomeCommunityDiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding = ItemHomePopularPostBinding.inflate(layoutInflater, parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)
		holder.bind(item)
	}

	class ViewHolder(private val binding: ItemHomePopularPostBinding)
		: RecyclerView.ViewHolder(binding.root) {
		fun bind(item: Post) {
			// 게시글 이미지 및 텍스트 지정
			binding.post = item
			// first() throws on an empty list, so the catch turns a post without images into a
			// null image.
			val image = try {
				item.images.first()
			} catch (e: Exception) {
				null
			}
			binding.image = image
			// 게시글 이미지가 없는 경우 숨김
			binding.ivPostImage.visibility = if (item.images.isEmpty()) View.GONE else View.VISIBLE
            // 투표 아이디가 없을경우 투표 표시 안보이게
            binding.tvVoteCheck.visibility = if (item.voteId.isNullOrEmpty()) View.GONE else View.VISIBLE
			// 클릭시 커뮤니티 디테일뷰로 연결하는 클릭 리스너
			binding.layoutPopularPost.setOnSingleClickListener {
				// The post, its id and its category travel in the bundle, and any failure while
				// building it or navigating shows an error toast instead of crashing.
				try {
					val bundle = Bundle().apply {
						putParcelable("post", item)
						putString("postId", item.id)
						putString("category", item.category)
					}
					Navigation.findNavController(binding.root).navigate(R.id.action_global_communityDetail, bundle)
				} catch (e: Exception) {
					GlobalMethods.errorMessageToast()
				}
			}
		}
	}
}
