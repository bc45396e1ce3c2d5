/*
 * Binds one review into a RecyclerView row: author, goods summary, labels, images, like checkbox,
 * menu and translate button. bind fills the data-binding variables and installs click handlers
 * that capture the current Review. Like and translate clicks launch coroutines in the fragment's
 * lifecycle scope, collecting flows from MyPageViewModel. A successful like rebinds the row with
 * the returned review and may send a push through NotificationViewModel. Translation state lives
 * in the binding's isTranslated flag, which the translate button toggles.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.review.Review
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.ItemReviewDetailBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.beauty.detail.BeautyDetailReviewLabelAdapter
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.ui.review.ImageAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class MyReviewTabViewHolder(
    private val binding: ItemReviewDetailBinding,
    private val viewModel: MyPageViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val onReportClick: (menuItem: MenuItem, reviewId: String) -> Unit,
    onImageClick: (targetView: View, imageList: List<String>, position: Int) -> Unit,
    private val onClickGoods: (view: View, goodsId: String) -> Unit,
    private val onClickLike: (view: View) -> Unit,
    private val feedId: String? = null,
    private val onMenuClick: (isAuthoredByMe: Boolean, review: Review) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both adapters are created once per holder and reused across binds; each bind only submits
     * new lists to them.
     */
    private val labelAdapter = BeautyDetailReviewLabelAdapter()
    private val imageAdapter = ImageAdapter { targetView, imageList, position ->
        onImageClick.invoke(targetView, imageList, position)
    }

    fun bind(item: Review) {
        val language = MainActivity.appInfoPrefs.getString("language", "")
        binding.apply {
            review = item
            // If no profile is loaded, the author id is compared with null, so the row counts as
            // someone else's unless authorId is also null.
            val authoredByMe = item.authorId == viewModel.getProfileInfo()?.identityId
            isAuthoredByMe = authoredByMe

            // Holders are recycled, so a translation shown for a previous review must be hidden on
            // every bind.
            isTranslated = false
            rvReviewLabel.adapter = labelAdapter

            rvReviewImage.apply {
                adapter = imageAdapter
                // bind runs on every recycle, and without this check each call would add another
                // WidthDecoration and stack the spacing.
                if(itemDecorationCount == 0) {
                    val left = 0
                    val right = 8
                    val top = 16
                    val bottom = 16
                    addItemDecoration(WidthDecoration(left, right, top, bottom))
                }
            }

            // When feedId is given, every row shows it instead of the review's own author name.
            tvReviewAuthorName.text = feedId ?: item.authorName

            btnReviewMenu.setOnSingleClickListener {
                onMenuClick(authoredByMe, item)
            }

            layoutReviewGoods.apply {
                image = item.goods.image
                // Any language other than "ko", including the empty default, uses the English
                // field and falls back to the base field when it is null.
                brand = if (language == "ko") item.goods.brand else (item.goods.brandEnglish ?: item.goods.brand)
                name = if (language == "ko") item.goods.name else (item.goods.nameEnglish ?: item.goods.name)
                color = if (language == "ko") item.goods.color else (item.goods.colorEnglish ?: item.goods.color)
                tone = item.goods.tone

                root.setOnSingleClickListener { view ->
                    onClickGoods(view, item.goods.id)
                }
            }

            cbReviewLike.setOnSingleClickListener { view ->
                fragmentLifecycleOwner.lifecycleScope.launch {
                    // Errors from the like request put the checkbox back to its previous state,
                    // and onClickLike is not called.
                    viewModel
                        .putReviewsLike(item.id)
                        .catch { cbReviewLike.isChecked = !cbReviewLike.isChecked }
                        .collect {
                            // The emitted review replaces the bound one, so the row shows the
                            // state the server returned.
                            this@MyReviewTabViewHolder.binding.review = it
                            // Notify the author only when someone else liked the review
                            if(
                                notificationViewModel.getProfile()?.identityId != it.authorId
                                && it.activity?.isLike == true
                            ) {
                                // The title arguments are the liker's nick and the goods name;
                                // nick.toString() yields the text "null" when the profile is
                                // missing.
                                val pushSendBody = notificationViewModel.getBeautyReviewLikePushSendBody(
                                    titleLocalizeArgs = listOf(notificationViewModel.getProfile()?.nick.toString(), it.goods.name),
                                    image = it.goods.image,
                                    redirectUrl = "/review/${it.goodsId}"
                                )
                                notificationViewModel.postSendPush(it.authorId, pushSendBody)
                            }
                            // onClickLike is reached only for emitted results, after any push has
                            // been requested.
                            onClickLike(view)
                        }

                }
            }

            btnReviewTranslate.setOnSingleClickListener {
                fragmentLifecycleOwner.lifecycleScope.launch {
                    // A second click hides the translation without a new request; the last
                    // translation stays in the binding.
                    if (isTranslated == true) {
                        isTranslated = false
                    } else {
                        translateReview(item.text)
                    }
                }
            }

            labelAdapter.submitList(item.labels)
            imageAdapter.submitList(item.images ?: emptyList())
        }
    }

    /**
     * Errors are swallowed, so on failure isTranslated stays false and no message is shown; each
     * emission overwrites the shown translation.
     */
    private suspend fun translateReview(text: String) {
        viewModel
            .postTranslate(TranslateBody(listOf(text)))
            .catch {}
            .collect {
                binding.translation = it
                binding.isTranslated = true
            }
    }
}
