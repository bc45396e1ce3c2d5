/*
 * Click handler for a comment's goods link: on click it opens the beauty detail screen through the
 * clicked view's navigation controller, passing the comment's goodsId under "beautyId".
 */
package com.teltavan.ui.community.detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.teltavan.R
import com.teltavan.data.comments.Comment

class CommentsViewHolderCommentViewHolderBindClosure1x5(
	private val item : Comment
) : (View) -> Unit{

	override fun invoke(view: View) {
		val args = bundleOf("beautyId" to item.goodsId)
		Navigation.findNavController(view).navigate(R.id.action_global_beauty_detail, args)
	}
}
