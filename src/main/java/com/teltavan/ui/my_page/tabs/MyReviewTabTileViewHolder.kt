/*
 * Binds one Review to a review-tab list row. It picks Korean or English goods text from the stored
 * language setting, shows the first review photo or else the goods photo, and sends row clicks to
 * onClickGoods with the goods id and position.
 */
package com.teltavan.ui.my_page.tabs

import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.review.Review
import com.teltavan.databinding.ItemReviewTapBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener

class MyReviewTabTileViewHolder(
    private val binding: ItemReviewTapBinding,
    private val viewModel: MyPageViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val onReportClick: (MenuItem, String) -> Unit,
    onImageClick: (View, List<String>, Int) -> Unit,
    private val onClickGoods: (View, String, Int) -> Unit,
    private val onClickLike: (View) -> Unit,
    private val feedId: String? = null
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and reused, so each bind replaces the labels through submitList.
     */
    private val labelAdapter = MyReviewTabLabelAdapter()

    fun bind(item: Review) {
        // Any value other than "ko", including a missing key, selects the English fields.
        val currentLanguage = MainActivity.appInfoPrefs.getString("language", "")

        with(binding) {
            review = item

            rvReviewLabel.adapter = labelAdapter

            // The elvis applies only to the else branch, so language "en" with a null brandEnglish
            // shows brand.
            brand = if (currentLanguage == "ko") item.goods.brand else item.goods.brandEnglish ?: item.goods.brand

            name = if (currentLanguage == "ko") item.goods.name else item.goods.nameEnglish
                ?: item.goods.name

            color = if (currentLanguage == "ko") item.goods.color else item.goods.colorEnglish ?: item.goods.color

            // Null or empty images fall back to the goods image, and imageSize then becomes 0.
            reviewImage = if (!item.images.isNullOrEmpty()) item.images[0] else item.goods.image
            imageSize = item.images?.size ?: 0

            tone = item.goods.tone

            // absoluteAdapterPosition is read when clicked, not when bound, so it follows later
            // moves.
            layoutReviewTap.setOnSingleClickListener { v -> onClickGoods(v, item.goods.id, absoluteAdapterPosition) }
            ivGoodsMore.setOnSingleClickListener { v -> onClickGoods(v, item.goods.id, absoluteAdapterPosition) }

            labelAdapter.submitList(item.labels)
        }
    }
}
