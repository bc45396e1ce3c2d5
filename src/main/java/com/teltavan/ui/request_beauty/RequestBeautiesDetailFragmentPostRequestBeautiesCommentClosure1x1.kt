/*
 * Posts a comment on a beauty request built from the comment field and attached images, then
 * resets the screen and may notify the request's owner. Errors other than cancellation are logged
 * and shown in a snackbar, and the loading dialog is stopped on both the failure and the success
 * path. On success the fields, images and view-model search selection are cleared, and after a
 * two-second pause the comment list is reloaded.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.R
import com.teltavan.data.request_beauty.RequestBody
import com.teltavan.databinding.FragmentRequestBeautiesDetailBinding
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

import timber.log.Timber

internal class RequestBeautiesDetailFragmentPostRequestBeautiesCommentClosure1x1(
    private val binding: FragmentRequestBeautiesDetailBinding,
    private val fragment: RequestBeautiesDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val commentText = binding.etRequestBeautiesComment.text

        // With null text nothing is posted, and the loading dialog is not stopped here.
        if (commentText != null)
            // The images are copied into a new ArrayList, so later reassigning fragment.images
            // leaves the sent body as it was; the search result id is read at the moment of the
            // call.
            fragment.viewModel.postRequestBeautiesComment(
                RequestBody(
                    null,
                    null,
                    null,
                    null,
                    ArrayList(fragment.images),
                    commentText.toString(),
                    fragment.args.requestId,
                    fragment.viewModel.searchResultId.value,
                    "comment"
                )
            ).catch { error ->
                if (error !is CancellationException) {
                    Timber.e(error)
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_comment_send_fail)
                }
                fragment.loadingDialog.stop()
            }.collect {
                // 이미지와 텍스트 뷰 클리어
                Timber.d("[Push] requestBeauty: ${binding.requestBeauty}")
                commentText?.clear()
                fragment.binding.etRequestBeautiesCommentWriting.text?.clear()
                fragment.binding.etRequestBeautiesComment.text?.clear()
                fragment.images = listOf()
                fragment.viewModel.imageUri.value = null
                fragment.viewModel.searchResultColor.value = null
                fragment.viewModel.searchResultImage.value = null
                fragment.viewModel.searchResultId.value = null

                GlobalMethods.hideKeyboard(binding.root)

                // 로딩 뷰 종료
                fragment.loadingDialog.stop()

                binding.etRequestBeautiesComment.setText(null)

                val ownUserId = fragment.requestBeauty.userId
                val pushUserId = it.userId
                // Either profile flag equal to "1" makes the user an admin: for example isAdmin
                // "0" with isAdminRole "1" counts, while a null profile gives false.
                val isAdmin =
                    fragment.profile?.extra?.isAdmin == "1" || fragment.profile?.extra?.isAdminRole == "1"
                val isCommentNotice = it.goodsInfo != null
                val isSameUser = pushUserId == ownUserId

                // A push goes to the request owner only when an admin posts, the response carries
                // goodsInfo and the response's userId differs from the owner's.
                if (isAdmin && isCommentNotice && !isSameUser) {
                    fragment.notificationViewModel.postSendPush(
                        ownUserId,
                        fragment.notificationViewModel.getBeautyRequestPushSendBody(
                            listOf(fragment.requestBeauty.goods), it.goodsInfo?.image, "/request/${it.parentId}"
                        )
                    )
                }
                // Suspends two seconds before the comments are reloaded.
                delay(2000)
                fragment.getRequestBeautiesComments()
            }

    }
}
