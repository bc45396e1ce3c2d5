/*
 * Binds a Review into the item layout and wires its menu, image, like and translate taps. The view
 * tree's lifecycle owner is kept only while the item is attached, and like and translate
 * coroutines run in its scope, so taps made while detached start nothing. Both likeReview and
 * translateReview check that the bound review still has the id they started with before changing
 * the view, because a recycled holder may show another review by the time a response arrives.
 */
package com.teltavan.ui.beauty.review

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.review.Review
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.ItemReviewBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.beauty.detail.BeautyDetailReviewLabelAdapter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ReviewViewHolder(
    internal val binding: ItemReviewBinding,
    private val viewModel: BeautyViewModel,
    internal val notificationViewModel: NotificationViewModel,
    private val onReportClicked: (View, String) -> Unit,
    private val onImageClicked: (View, Array<String>) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on attach and cleared on detach, so it is null whenever the view is off screen.
     */
    internal var lifecycleOwner: LifecycleOwner? = null
    private val reviewLabelAdapter = BeautyDetailReviewLabelAdapter()

    init {
        itemView.doOnAttach {
            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        }
        itemView.doOnDetach {
            lifecycleOwner = null
        }
    }

    fun bind(item: Review) {
        binding.review = item

        val areEqual = item.authorId == viewModel.getProfile()?.identityId
        binding.isAuthoredByMe = areEqual
        // The holder is reused for other reviews, so a translated state from the previous item
        // must not carry over.
        binding.isTranslated = false
        binding.rvReviewLabel.adapter = reviewLabelAdapter
        reviewLabelAdapter.submitList(item.labels)

        binding.btnReviewMenu.setOnClickListener {
            PopupMenu(it.context, it).also { popupMenu ->
                popupMenu.inflate(R.menu.item_community_toolbar_menu)
                // Hides the sixth item, at index 5, of the shared menu.
                popupMenu.menu.getItem(5).isVisible = false
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        // Only reporting is handled; other items still return true, so the click
                        // counts as consumed and does nothing.
                        R.id.report_content -> onReportClicked(it, item.id)
                    }
                    true
                }
                popupMenu.show()
            }
        }

        binding.ivReviewImage.setOnClickListener {
            // A review with no images ignores the tap.
            item.images?.let { images ->
                onImageClicked(it, images.toTypedArray())
            }
        }

        binding.cbReviewLike.setOnClickListener {
            lifecycleOwner?.lifecycleScope?.launch {
                likeReview(item.id)
            }
        }

        binding.btnReviewTranslate.setOnClickListener {
            lifecycleOwner?.lifecycleScope?.launch {
                // A second tap reverts to the original text without a new request.
                if (binding.isTranslated == true) {
                    binding.isTranslated = false
                } else {
                    translateReview(item.text)
                }
            }
        }
    }

    internal suspend fun likeReview(id: String) {
        // The checkbox toggles itself before this listener runs, so on failure it is reset to the
        // like state of the bound review.
        viewModel.putReviewsLike(id)
            .catch { if (binding.review?.id == id) binding.cbReviewLike.isChecked = binding.review?.activity?.isLike == true }
            .collect {
                // The review returned by the server replaces the bound one, so the like count and
                // state come from the response, unless the holder now shows another review.
                if (binding.review?.id == id) binding.review = it

                // 본인 리뷰가 아니고 좋아요 상태이면 작성자에게 푸시 발송
                val areEqual = notificationViewModel.getProfile()?.identityId == it.authorId
                // A push goes out only when the liker is not the author and the response shows the
                // review as liked, so unliking sends none.
                if (!areEqual && it.activity?.isLike == true) {
                    val pushSendBody =
                        notificationViewModel.getBeautyReviewLikePushSendBody(
                            listOf(notificationViewModel.getProfile()?.nick.toString(), it.goods.name),
                            it.goods.image,
                            "/review/" + it.goodsId
                        )
                    notificationViewModel.postSendPush(
                        it.authorId,
                        pushSendBody,
                    )
                }
            }
    }

    internal suspend fun translateReview(text: String) {
        // Captured before the request so the filter below drops a result that arrives after the
        // holder has been rebound.
        val id = binding.review?.id
        val translateBody = TranslateBody(listOf(text))
        // Errors are swallowed, which leaves the original text shown.
        viewModel.postTranslate(translateBody)
            .catch { }
            .filter { binding.review?.id == id }
            .collect(ReviewViewHolderTranslateReviewClosure3(this))
    }
}
