/*
 * Sends the like choice for the viewed user and copies the returned activity into the bound social
 * data.
 */
package com.teltavan.ui.other_user

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import timber.log.Timber

suspend fun OtherUserFragment.putFollowLike(like: String) {
    viewModel.putUsersActivity(args.userId, like)
        .catch { e -> if (e !is CancellationException) Timber.e(e) }
        .collect { me ->
            binding.social = binding.social?.copy(activity = me.activity)
            // A null or false isLike sends no push.
            me.activity?.takeIf { it.isLike == true }?.let { sendFollowPush(args.userId, it.userId) }
        }
}
