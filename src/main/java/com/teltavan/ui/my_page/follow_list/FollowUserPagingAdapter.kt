/*
 * Shows a paged list of Social users. PagingDataAdapter compares incoming pages with
 * FollowUserDiffCallback. Each new row binding is tied to the view lifecycle and gets the shared
 * SocialViewModel and the click callback. Rows are filled from the current page as they scroll
 * into view.
 */
package com.teltavan.ui.my_page.follow_list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter

import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemUserFollowBinding
import com.teltavan.ui.social.SocialViewModel

class FollowUserPagingAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: SocialViewModel,
    private val onItemClick: (Social) -> Unit
) : PagingDataAdapter<Social, FollowUserViewHolder>(FollowUserDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowUserViewHolder {
        val binding = ItemUserFollowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // LiveData-backed binding expressions in the row only refresh while a lifecycle owner is
        // set.
        binding.lifecycleOwner = viewLifecycleOwner
        return FollowUserViewHolder(binding, viewModel, onItemClick, viewLifecycleOwner)
    }

    override fun onBindViewHolder(
        holder: FollowUserViewHolder,
        position: Int
    ) {
        // getItem returns null for placeholders, and those rows are not bound, so they keep the
        // holder's previous content.
        getItem(position)?.let { holder.bind(it) }
    }
}
