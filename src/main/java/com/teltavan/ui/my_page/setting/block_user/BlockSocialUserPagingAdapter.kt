/*
 * Lists blocked social users page by page, each row offering an unblock button. A tap on a row
 * sends putUsersActivity with block "0" from the row binding's lifecycle scope. A failure shows a
 * snackbar, while each emitted value opens a completion dialog. Confirming that dialog marks the
 * row unblocked and runs the adapter's callback, which waits 1000 ms in the view lifecycle scope
 * and then reloads the paging data. The unblockInProgress flag is shared by the click handler, the
 * error path and the dialog's dismiss listener, and bind resets it for reused holders.
 */
package com.teltavan.ui.my_page.setting.block_user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemBlockFeedUserBinding
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class BlockSocialUserPagingAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: SocialViewModel
) : PagingDataAdapter<Social, BlockSocialUserPagingAdapter.ViewHolder>(BlockSocialUserDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item, as for a placeholder, skips bind, so the holder keeps whatever it last
        // showed.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBlockFeedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The holder launches its unblock request from binding.lifecycleOwner, so this
                // assignment is what lets a tap reach the view model.
                lifecycleOwner = viewLifecycleOwner
            },
            viewModel
        ) {
            // 차단 해제 완료 다이얼로그 보여준 후 refresh
            viewLifecycleOwner.lifecycleScope.launch {
                // Each confirmed dialog starts its own delayed refresh, so two confirms within one
                // second trigger two reloads.
                delay(1000L)
                refresh()
            }
        }
    }

    class ViewHolder(
        private val binding: ItemBlockFeedUserBinding,
        val viewModel: SocialViewModel,
        private val refreshCallback: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * True from a tap until an error, a dialog dismissal or the next bind.
         */
        private var unblockInProgress = false

        fun bind(item: Social) {
            binding.blockedUser = item

            binding.isBlocked = true
            // Holders are reused, so a flag left over from an earlier item would otherwise lock
            // this row's button.
            unblockInProgress = false

            with(binding.btnUnblockUser) {
                setOnSingleClickListener {
                    // isBlocked is reset to true on every bind and set false only on confirm, so a
                    // separate flag keeps a second tap from sending the unblock request again.
                    if (binding.isBlocked == true && !unblockInProgress) {
                        unblockInProgress = true
                        binding.lifecycleOwner?.lifecycleScope?.launch {
                            // 차단 해제 요청
                            val socialId = item.id ?: return@launch
                            // Block "0" is the unblock value; errors show a snackbar and are
                            // logged, and each emitted value opens one completion dialog.
                            viewModel.putUsersActivity(
                                userId = socialId,
                                block = "0"
                            ).catch {
                                // Clearing the flag lets the user tap again to retry.
                                unblockInProgress = false
                                GlobalMethods.makeSnackBarMessage(R.string.error_message_user_unblocking_fail)
                                Timber.e(it)
                            }.collect {
                                showUnblockCompleteDialog()
                            }
                        }
                    }
                }
            }
        }

        /**
         * 차단 해제 완료
         */
        private fun showUnblockCompleteDialog(): androidx.appcompat.app.AlertDialog {
            val alertDialog: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(binding.root.context)
            alertDialog.apply {
                setTitle(R.string.block_user_alert_unblocked_title)
                // Any dismissal clears the flag, but after a confirm isBlocked is false, so later
                // taps on that row are still ignored.
                setOnDismissListener { unblockInProgress = false }
                setPositiveButton(R.string.button_confirmation) { dialog, _ ->
                    dialog.dismiss()
                    // This turns the click guard off for this row until the next bind sets
                    // isBlocked back to true.
                    binding.isBlocked = false
                    // 현재 페이지 refresh
                    refreshCallback()
                }
                create()
            }
            return alertDialog.show()
        }
    }
}
