/*
 * Navigates from the tapped view to the global beauty detail destination, passing this comment's
 * goodsId under the beautyId key.
 */
package com.teltavan.ui.board.detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.teltavan.R
import com.teltavan.data.comments.Comment

class CommentsViewHolderCommentViewHolderBindClosure1x5(
    private val item: Comment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        view.findNavController().navigate(
            R.id.action_global_beauty_detail,
            bundleOf("beautyId" to item.goodsId)
        )
    }

}
