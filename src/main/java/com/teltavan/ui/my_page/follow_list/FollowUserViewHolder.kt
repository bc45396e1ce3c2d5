/*
 * Binds one follow-list row to a Social item and toggles its follow state through
 * SocialViewModel.putUsersActivity. Tapping the row calls onItemClick unless the row is the
 * signed-in user's own. Tapping the follow button sends the request at once when not following, or
 * first opens a bottom sheet to confirm an unfollow. Each successful response replaces
 * binding.user with a copy carrying the returned activity, so the next tap reads the updated
 * isLike.
 */
package com.teltavan.ui.my_page.follow_list

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemFollowerUnfollowBottomSheetBinding
import com.teltavan.databinding.ItemUserFollowBinding
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class FollowUserViewHolder(
    private val binding: ItemUserFollowBinding,
    private val viewModel: SocialViewModel,
    private val onItemClick: (Social) -> Unit,
    private val fragmentLifeCycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Social) {
        binding.user = item
        // With no loaded profile the right side is null, so the flag is false unless item.id is
        // also null.
        binding.isUserByMe = item.id == viewModel.getProfileOrNull()?.account?.userId
        binding.root.setOnSingleClickListener {
            if (binding.isUserByMe == true)
                return@setOnSingleClickListener

            onItemClick.invoke(item)
        }
        binding.btnFollow.setOnSingleClickListener {
            // Already following: confirm in a bottom sheet before unfollowing
            when (binding.user?.activity?.isLike == true) {
                true -> {
                    val sheetDialog = BottomSheetDialog(binding.root.context, R.style.Theme_App_BottomSheetDialog_Social)
                    val bottomSheetBinding = ItemFollowerUnfollowBottomSheetBinding.inflate(
                        LayoutInflater.from(binding.root.context), null, false
                    )
                    bottomSheetBinding.tvUnfollowText.text = binding.root.context.getString(
                        R.string.unfollow_text, item.feedId
                    )
                    bottomSheetBinding.unfollow = item
                    bottomSheetBinding.tvUnfollow.setOnSingleClickListener {
                        // The fragment's lifecycleScope cancels the request if that owner is
                        // destroyed while the sheet is open.
                        fragmentLifeCycleOwner.lifecycleScope.launch {
                            viewModel.putUsersActivity(
                                userId = item.id ?: return@launch,
                                like = when (binding.user?.activity?.isLike == true) {
                                    true -> "0"
                                    else -> "1"
                                },
                            )
                                .catch { Timber.e(it) }
                                .collect {
                                    binding.user = binding.user?.copy(activity = it.activity)
                                    // Dismisses only after a value is emitted, so on an error the
                                    // catch only logs and the sheet stays open.
                                    sheetDialog.dismiss()
                                }
                        }
                    }
                    sheetDialog.setContentView(bottomSheetBinding.root)
                    sheetDialog.show()
                }
                else -> {
                    // Here isLike is false or null, so "1" is sent without confirmation.
                    fragmentLifeCycleOwner.lifecycleScope.launch {
                        viewModel.putUsersActivity(
                            userId = item.id ?: return@launch,
                            like = when (binding.user?.activity?.isLike == true) {
                                true -> "0"
                                else -> "1"
                            },
                        ).catch { Timber.e(it) }
                            .collect {
                                binding.user = binding.user?.copy(activity = it.activity)
                            }
                    }
                }
            }
        }
    }

}
