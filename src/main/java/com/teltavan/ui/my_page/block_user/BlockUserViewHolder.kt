/*
 * Shows one blocked user in a list row and lets the user lift the block. The holder keeps the
 * row's LifecycleOwner through attach-state listeners set up once in init, and a click launches
 * postPostsBlockUser in that owner's scope. bind must run before any click, because the click path
 * reads the lateinit user. On success a dialog confirms, and its button updates the row and calls
 * the refresh callback.
 */
package com.teltavan.ui.my_page.block_user

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.user.block.BlockUser
import com.teltavan.databinding.ItemBlockUserBinding
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class BlockUserViewHolder(
    private val binding: ItemBlockUserBinding,
    private val viewModel: CommunityViewModel,
    private val refreshCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var blockedUser: BlockUser
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Stops repeated clicks from starting a second request while one is running; it is cleared in
     * the finally block.
     */
    private var isUnblocking = false

    init {
        // ViewHolder가 처음 생성될 때 Lifecycle을 안전하게 참조
        if (ViewCompat.isAttachedToWindow(itemView)) {
            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        } else {
            // When the row is not attached yet, the owner is looked up on first attach, and the
            // listener then removes itself so it runs only once.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        // 뷰가 분리되면 Lifecycle 참조를 해제
        if (!ViewCompat.isAttachedToWindow(itemView)) {
            lifecycleOwner = null
        } else {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = null
                }

                override fun onViewAttachedToWindow(v: View) {
                }
            })
        }
    }

    fun bind(item: BlockUser) {
        blockedUser = item
        binding.blockedUser = item
        binding.isBlocked = true

        setUnblockUserOnClickListener()
    }


    private fun setUnblockUserOnClickListener() {
        binding.btnUnblockUser.setOnClickListener {
            // Both checks must pass, so a row already marked unblocked or a request in flight
            // ignores the tap.
            if (binding.isBlocked == true && !isUnblocking) {
                unblockUser()
            }
        }
    }


    private fun unblockUser() {
        // With no owner, because the row is not attached, the tap does nothing and the flag stays
        // false.
        val scope = lifecycleOwner?.lifecycleScope ?: return
        isUnblocking = true
        scope.launch {
            try {
                // Errors in the flow go to the catch step, which shows a snackbar and logs. Each
                // value the flow emits opens the dialog.
                viewModel.postPostsBlockUser(blockedUser.id, 1)
                    .catch { e ->
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_user_unblocking_fail)
                        Timber.e(e)
                    }
                    .collect {
                        showUnblockCompleteDialog()
                    }
            } finally {
                // Runs on success, error or cancellation, so the button becomes usable again.
                isUnblocking = false
            }
        }
    }

    private fun showUnblockCompleteDialog() = AlertDialog.Builder(binding.root.context).also {
        it.setTitle(R.string.block_user_alert_unblocked_title)
        it.setPositiveButton(R.string.button_confirmation) { dialogInterface, _ ->
            dialogInterface.dismiss()

            // Setting this to false makes the click check fail, so the button stays inactive until
            // the row is bound again.
            binding.isBlocked = false
            refreshCallback.invoke()
        }
        it.create()
    }.show()
}
