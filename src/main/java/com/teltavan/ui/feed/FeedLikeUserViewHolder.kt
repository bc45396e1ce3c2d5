/*
 * Shows one user in the feed's likes list and lets the viewer follow or unfollow them. bind puts
 * the item into the data binding, flags whether the row is the signed-in account, and wires two
 * click handlers. A follow tap sends the change at once, unless the user is already liked; then a
 * bottom sheet asks for confirmation first. Each response from viewModel.putUsersActivity replaces
 * binding.user, so later taps read the new state.
 */
package com.teltavan.ui.feed

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemFollowerUnfollowBottomSheetBinding
import com.teltavan.databinding.ItemUserLikeBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class FeedLikeUserViewHolder(
    private val binding: ItemUserLikeBinding,
    private val viewModel: FeedViewModel,
    private val onItemClick: (Social) -> Unit,
    private val fragmentLifeCycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Social) {

        binding.user = item

        val userFeedId = item.id
        // With no loaded profile the right side is null, so a row whose id is also null counts as
        // the user's own.
        val isEqualsMe = userFeedId == viewModel.profileOrNull?.account?.userId

        binding.isUserByMe = isEqualsMe

        binding.root.setOnSingleClickListener {

            // Tapping a row for the signed-in user does nothing, so onItemClick is never called
            // for it.
            if (binding.isUserByMe == true) {
                return@setOnSingleClickListener
            }

            onItemClick.invoke(item)
        }

        binding.btnFollow.setOnSingleClickListener {

            // The state is read from binding.user rather than item, because earlier responses
            // replace it. A missing activity counts as not liked, so the tap goes straight to a
            // "1" request.
            val isLiked = binding.user?.activity?.isLike ?: false

            if (isLiked) {

                val bottomSheetDialog = BottomSheetDialog(
                    binding.root.context,
                    R.style.Theme_App_BottomSheetDialog_Social
                )

                val bottomSheetBinding = ItemFollowerUnfollowBottomSheetBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    null,
                    false
                )

                bottomSheetBinding.tvUnfollowText.text =
                    binding.root.context.getString(
                        R.string.unfollow_text,
                        item.feedId
                    )

                bottomSheetBinding.unfollow = item

                bottomSheetBinding.tvUnfollow.setOnSingleClickListener {

                    // The fragment's lifecycleScope keeps the request running after the click
                    // returns and cancels it when that owner is destroyed.
                    fragmentLifeCycleOwner.lifecycleScope.launch {

                        // "0" removes an existing like, "1" adds one
                        val activity = if (binding.user?.activity?.isLike == true) "0" else "1"

                        item.id?.let { id ->

                            viewModel.putUsersActivity(id, activity)
                                .catch { e ->
                                    Timber.e(e)
                                }.collect {
                                    binding.user = binding.user?.copy(activity = it.activity)
                                    // The sheet is dismissed only after an emission; if the
                                    // request fails, the error is logged and the sheet stays open.
                                    bottomSheetDialog.dismiss()
                                }
                        }
                    }
                }

                bottomSheetDialog.setContentView(bottomSheetBinding.root)
                bottomSheetDialog.show()

            } else {

                fragmentLifeCycleOwner.lifecycleScope.launch {

                    val activity = if (binding.user?.activity?.isLike == true) "0" else "1"

                    item.id?.let { id ->

                        viewModel.putUsersActivity(id, activity)
                            .catch { e ->
                                Timber.e(e)
                            }.collect {
                                // No confirmation is shown on this path, and the returned activity
                                // updates the row in place.
                                binding.user = binding.user?.copy(activity = it.activity)
                            }
                    }
                }
            }
        }
    }

}
