/*
 * Binds each review of the paged list to a recycled ReviewViewHolder. The holder is inner, so it
 * reaches the adapter's view models and click callbacks. Each bind resets per-row state, attaches
 * the holder's own label and image adapters, and wires report, goods, like and translate. Like and
 * translate requests run in the fragment's lifecycleScope. Their results are applied only if the
 * holder still shows the same review id, since it may have been rebound while the request ran.
 */
package com.teltavan.ui.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.review.Review
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.ItemReviewDetailBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.beauty.detail.BeautyDetailReviewLabelAdapter
import com.teltavan.ui.other_user.ReviewDiffCallback
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The review tab's list: each review with its goods, labels and images; like, translate and report.
 */
class ReviewPagingAdapter(
    private val viewModel: ReviewViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val onReportClick: (view: View, reviewId: String) -> Unit,
    private val onImageClick: (view: View, images: List<String>, position: Int) -> Unit,
    private val onClickGoods: (view: View, goodsId: String) -> Unit,
    private val onClickLike: (view: View) -> Unit,
) : PagingDataAdapter<Review, ReviewPagingAdapter.ReviewViewHolder>(ReviewDiffCallback()) {

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = ItemReviewDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    /**
     * Label and image adapters belong to the holder and are refilled with submitList on each bind
     * rather than recreated.
     */
    inner class ReviewViewHolder(private val binding: ItemReviewDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        private val labelAdapter = BeautyDetailReviewLabelAdapter()
        private val imageAdapter = ImageAdapter { targetView, imageList, position ->
            onImageClick(targetView, imageList, position)
        }

        fun bind(item: Review) {
            // Read on every bind. When the value is "ko", the goods' base brand, name and colour
            // show. Any other value shows the English fields, falling back to the base ones where
            // those are null.
            val language = MainActivity.appInfoPrefs.getString("language", "")
            binding.apply {
                review = item
                isAuthoredByMe = item.authorId == viewModel.profile?.identityId
                // Reset because a recycled holder may still show the translation of the review it
                // held before.
                isTranslated = false
                rvReviewLabel.adapter = labelAdapter
                rvReviewImage.apply {
                    adapter = imageAdapter
                    // Added only once per RecyclerView, since the view is reused and adding it on
                    // every bind would stack the spacing.
                    if (itemDecorationCount == 0) addItemDecoration(WidthDecoration(0, 8, 16, 16))
                }
                tvReviewAuthorName.text = item.authorName

                // Its only choice is report, which is for other people's reviews.
                btnReviewMenu.visibility = if (isAuthoredByMe == true) View.GONE else View.VISIBLE
                btnReviewMenu.setOnSingleClickListener { view ->
                    PopupMenu(view.context, view).also { popupMenu ->
                        popupMenu.inflate(R.menu.item_community_toolbar_menu)
                        // Hides the menu's sixth entry; getItem throws IndexOutOfBoundsException
                        // if the menu has fewer than six.
                        popupMenu.menu.getItem(5).isVisible = false
                        popupMenu.setOnMenuItemClickListener { menuItem ->
                            when (menuItem.itemId) {
                                // Only report is acted on. Any other entry is consumed by
                                // returning true, with no effect.
                                R.id.report_content -> onReportClick(view, item.id)
                            }
                            true
                        }
                        popupMenu.show()
                    }
                }

                layoutReviewGoods.apply {
                    image = item.goods.image
                    brand = if (language == "ko") item.goods.brand else (item.goods.brandEnglish ?: item.goods.brand)
                    name = if (language == "ko") item.goods.name else (item.goods.nameEnglish ?: item.goods.name)
                    color = if (language == "ko") item.goods.color else (item.goods.colorEnglish ?: item.goods.color)
                    tone = item.goods.tone
                    root.setOnSingleClickListener { view -> onClickGoods(view, item.goods.id) }
                }

                // Sends the like toggle and replaces the bound review with the server's copy. On
                // error, the checkbox, which already toggled itself on tap, is set back to the
                // bound review's like state.
                cbReviewLike.setOnSingleClickListener { view ->
                    fragmentLifecycleOwner.lifecycleScope.launch {
                        viewModel.putReviewsLike(item.id)
                            .catch { if (review?.id == item.id) cbReviewLike.isChecked = review?.activity?.isLike == true }
                            .collect {
                                if (this@ReviewViewHolder.binding.review?.id == item.id) this@ReviewViewHolder.binding.review = it
                                // The author hears of a like from someone else.
                                if (notificationViewModel.getProfile()?.identityId != it.authorId && it.activity?.isLike == true) {
                                    // Unliking sends no push, because isLike must be true in the
                                    // reply. The push links to /review/ plus the goodsId and names
                                    // the liker's nick and the goods' base name, whatever the
                                    // display language.
                                    val pushSendBody = notificationViewModel.getBeautyReviewLikePushSendBody(
                                        titleLocalizeArgs = listOf(notificationViewModel.getProfile()?.nick.toString(), it.goods.name),
                                        image = it.goods.image,
                                        redirectUrl = "/review/${it.goodsId}"
                                    )
                                    notificationViewModel.postSendPush(it.authorId, pushSendBody)
                                }
                                // Called after each successful reply, whether the review ended up
                                // liked or unliked.
                                onClickLike(view)
                            }
                    }
                }

                btnReviewTranslate.setOnSingleClickListener {
                    fragmentLifecycleOwner.lifecycleScope.launch {
                        // A tap on a shown translation only hides it; showing it again sends a new
                        // request.
                        if (isTranslated == true) {
                            isTranslated = false
                        } else {
                            // Errors are dropped, leaving the original text shown and isTranslated
                            // false.
                            viewModel.postTranslate(TranslateBody(listOf(item.text)))
                                .catch {}
                                .collect {
                                    // Skips the result when the holder was rebound to another
                                    // review while the request ran.
                                    if (review?.id != item.id) return@collect
                                    translation = it
                                    isTranslated = true
                                }
                        }
                    }
                }

                labelAdapter.submitList(item.labels)
                // A null image list becomes empty, so the previous review's images don't stay
                // visible.
                imageAdapter.submitList(item.images ?: emptyList())
            }
        }
    }
}
