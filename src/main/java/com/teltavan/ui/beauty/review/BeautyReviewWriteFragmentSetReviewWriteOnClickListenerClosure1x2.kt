/*
 * Sends an edited review to replace an existing one. It shows progress, reads the review id and
 * goods id from the arguments, and rebuilds the ReviewBody from the checked labels, text and
 * photos. It then calls putReviewsRewrite, and the progress stops on both failure and success.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.R
import com.teltavan.data.review.ReviewBody
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class BeautyReviewWriteFragmentSetReviewWriteOnClickListenerClosure1x2(
    private val fragment: BeautyReviewWriteFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            loadingProgress.start()

            // The !! throws when "reviewId" is absent, so no request is sent then.
            val reviewId = arguments?.getString("reviewId")!!
            val reviewBody = ReviewBody(
                goodsId = arguments?.getString("id")!!,
                labels = checkedLabels.map { it.id },
                text = binding.etBeautyReviewWrite.text.toString(),
                images = photoAdapter.photos
            )

            beautyViewModel.putReviewsRewrite(reviewId, reviewBody)
                .catch {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_review_write_fail)
                    loadingProgress.stop()
                }.collect {
                    // Runs once for each emitted result, so each one stops the progress and plays
                    // the animation.
                    loadingProgress.stop()
                    playCompleteAnimation()
                }
        }
    }
}
