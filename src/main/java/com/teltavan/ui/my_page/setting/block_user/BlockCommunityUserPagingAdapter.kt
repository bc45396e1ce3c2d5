/*
 * Shows a paged list of blocked community users, each row with a button to unblock them. The
 * adapter inflates rows tied to the view's lifecycle owner. It hands each holder the view model
 * and a callback that reloads the paged data. Tapping unblock sends the request through the view
 * model. On success a dialog confirms it, and its confirm button refreshes the list. On failure
 * the row returns to its blocked state and a snackbar reports the error.
 */
package com.teltavan.ui.my_page.setting.block_user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.user.block.BlockUser
import com.teltavan.databinding.ItemBlockUserBinding
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class BlockCommunityUserPagingAdapter (
    private val viewLifecycleOwner: LifecycleOwner,
    private val communityViewModel: CommunityViewModel
): PagingDataAdapter<BlockUser, BlockCommunityUserPagingAdapter.ViewHolder>(BlockUserDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholder positions, and those rows are left unbound until
        // data arrives.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBlockUserBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The click handler launches its request in this owner's lifecycleScope, so without it the
        // safe call skips the request silently.
        binding.lifecycleOwner = viewLifecycleOwner

        // The lambda captures the adapter, so a holder can trigger refresh() without holding an
        // adapter reference.
        val refreshCallback = {
            this.refresh()
        }

        return ViewHolder(binding, communityViewModel, refreshCallback)
    }

    class ViewHolder(
        private val binding: ItemBlockUserBinding,
        private val viewModel: CommunityViewModel,
        private val refreshCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BlockUser) {
            binding.blockedUser = item
            // Holders are recycled, so each bind resets the flag to true; otherwise a reused row
            // could keep a previous user's cleared state.
            binding.isBlocked = true

            binding.btnUnblockUser.setOnSingleClickListener {
                // Clearing the flag as soon as the request starts keeps a second tap from
                // resending the unblock while it is pending or the dialog is still open.
                if(binding.isBlocked == true){
                    binding.isBlocked = false
                    binding.lifecycleOwner?.lifecycleScope?.launch {
                        // 1 requests removal of the block
                        viewModel.postPostsBlockUser(item.id, 1)
                            .catch {
                                // Restoring the flag re-enables the button so the user can retry.
                                binding.isBlocked = true
                                GlobalMethods.makeSnackBarMessage(R.string.error_message_user_unblocking_fail)
                                Timber.e(it)
                            }
                            .collect {
                                // The dialog opens once for each value the flow emits.
                                showUnblockCompleteDialog()
                            }
                    }
                }
            }
        }

        private fun showUnblockCompleteDialog(): AlertDialog {
            val builder: AlertDialog.Builder = AlertDialog.Builder(binding.root.context)
            builder.setTitle(R.string.block_user_alert_unblocked_title)
                .setPositiveButton(R.string.button_confirmation){ dialog, _ ->
                    dialog.dismiss()
                    binding.isBlocked = false

                    refreshCallback()
                }

            builder.create()
            return builder.show()
        }
    }
}
