/*
 * Sends the edited comment text and the fragment's images to the view model as an edit of the
 * comment with args.commentId, then collects the resulting flow. Upstream errors go to
 * CompleteRequestErrorHandler and emitted results go to CompleteRequestCollector. The call
 * suspends until the flow finishes.
 */
package com.teltavan.ui.request_beauty.comment

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltavan.data.request_beauty.RequestBody
import com.teltavan.databinding.FragmentRequestBeautiesCommentEditBinding
import kotlinx.coroutines.flow.catch

suspend fun RequestBeautiesCommentEditFragment.submitRequestBeautiesComment(
    binding: FragmentRequestBeautiesCommentEditBinding,
    fragment: RequestBeautiesCommentEditFragment
) {
    // A null Editable ends the call without a request; empty text is still sent.
    val text = binding.etRequestBeautiesEditCommentText.text ?: return

    // The images are copied into a new ArrayList, so the body holds its own list rather than
    // fragment.images itself.
    fragment.viewModel.putRequestBeautiesEdit(
        fragment.args.commentId,
        RequestBody(
            null,
            null,
            null,
            null,
            ArrayList<String>().apply { addAll(fragment.images) },
            text.toString(),
            null,
            fragment.args.commentGoodsId,
            "comment"
        )
    )
        .catch(CompleteRequestErrorHandler(fragment))
        .collect(CompleteRequestCollector(text, fragment, binding))
}
