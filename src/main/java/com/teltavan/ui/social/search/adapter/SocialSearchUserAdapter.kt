/*
 * Binds user search results and turns a follow-button tap into a SocialViewModel.putUsersActivity
 * request run in the given LifecycleOwner's scope; a tap on the row itself goes to onItemClick.
 */
package com.teltavan.ui.social.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemSearchUserBinding
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * User search results with a follow button; onFollowChanged runs after the server took a follow
 * or unfollow.
 */
class SocialSearchUserAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SocialViewModel,
    private val onItemClick: (View, Social) -> Unit,
    private val onFollowChanged: (View, Social) -> Unit
) : ListAdapter<Social, SocialSearchUserAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.user = item
        holder.binding.root.setOnSingleClickListener { onItemClick(it, item) }
        // Launched in the owner's lifecycleScope, so the request is cancelled once that owner is
        // destroyed.
        holder.binding.btnFollow.setOnSingleClickListener { view ->
            lifecycleOwner.lifecycleScope.launch {
                // A user without an id ends the coroutine and nothing is sent. Otherwise the value
                // is the opposite of the bound state: isLike true sends "0", while false or a null
                // activity sends "1". This reads the item captured at bind, so it changes only
                // after a list with the new activity is submitted. A failure is only logged, and a
                // null result is skipped, so onFollowChanged runs only with a returned Social.
                viewModel.putUsersActivity(
                    userId = item.id ?: return@launch,
                    like = if (item.activity?.isLike == true) "0" else "1"
                )
                    .catch { Timber.e(it) }
                    .collect { social -> social?.let { onFollowChanged(view, it) } }
            }
        }
    }

    class ViewHolder(val binding: ItemSearchUserBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Social>() {
        override fun areItemsTheSame(oldItem: Social, newItem: Social) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Social, newItem: Social) = oldItem == newItem
    }
}
