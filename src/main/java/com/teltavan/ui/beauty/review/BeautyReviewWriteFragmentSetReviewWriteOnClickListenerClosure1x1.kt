/*
 * Posts a new review built from the fragment's current state. It starts the progress, gathers the
 * goods id argument, checked label ids, edited text and adapter photos into a ReviewBody, and
 * sends it through postReviewsWrite.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.R
import com.teltavan.data.review.ReviewBody
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class BeautyReviewWriteFragmentSetReviewWriteOnClickListenerClosure1x1(
    private val fragment: BeautyReviewWriteFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            loadingProgress.start()

            val reviewBody = ReviewBody(
                goodsId = arguments?.getString("id")!!,
                labels = checkedLabels.map { it.id },
                text = binding.etBeautyReviewWrite.text.toString(),
                images = photoAdapter.photos
            )

            beautyViewModel.postReviewsWrite(reviewBody)
                .catch {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_review_write_fail)
                    loadingProgress.stop()
                }.collect {
                    loadingProgress.stop()
                    // 완료 애니메이션 실행
                    playCompleteAnimation()
                }
        }
    }
}
