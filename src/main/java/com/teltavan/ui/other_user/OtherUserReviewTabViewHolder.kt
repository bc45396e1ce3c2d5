/*
 * Shows one review as a list row. Brand, name and color text are picked by the stored language
 * preference. It sets the cover image, the image count and the tone, and sends clicks on the row
 * and on the more icon to the goods callback. It also passes the review's labels to a label
 * adapter that belongs to this holder.
 */
package com.teltavan.ui.other_user

import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.review.Review
import com.teltavan.databinding.ItemReviewTapBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.ui.my_page.tabs.MyReviewTabLabelAdapter
import com.teltavan.ui.review.ImageAdapter
import com.teltavan.util.Extensions

class OtherUserReviewTabViewHolder(
    private val binding: ItemReviewTapBinding,
    private val viewModel: MyPageViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val onReportClick: (view: MenuItem, id: String) -> Unit,
    onImageClick: (View, List<String>, Int) -> Unit,
    private val onClickGoods: (view: View, goodsId: String, position: Int) -> Unit,
    private val onClickLike: (View) -> Unit,
    private val feedId: String
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused on every bind; bind attaches it again and submits the new
     * review's labels.
     */
    private val labelAdapter = MyReviewTabLabelAdapter()
    private val imageAdapter = ImageAdapter(onImageClick = onImageClick)

    fun bind(item: Review) {
        // A missing key yields "", which, like any value other than "ko", selects the English
        // fields below.
        val language = MainActivity.appInfoPrefs.getString("language", "")

        binding.review = item

        binding.rvReviewLabel.adapter = labelAdapter

        // With "ko" the base field is used as is; otherwise the English field is used, falling
        // back to the base field when it is null, e.g. brandEnglish null shows brand.
        binding.brand = if (language == "ko") {
            item.goods.brand
        } else item.goods.brandEnglish ?: item.goods.brand

        binding.name = if (language == "ko") {
            item.goods.name
        } else item.goods.nameEnglish ?: item.goods.name

        binding.color = if (language == "ko") {
            item.goods.color
        } else item.goods.colorEnglish ?: item.goods.color

        val images = item.images
        // A null or empty image list shows the goods image instead of the first review image, and
        // imageSize becomes 0 when the list is null.
        binding.reviewImage = if (images.isNullOrEmpty()) item.goods.image else images[0]
        binding.imageSize = images?.size ?: 0
        binding.tone = item.goods.tone

        // with(Extensions) brings setOnSingleClickListener into scope as an extension on View.
        with(Extensions) {
            // absoluteAdapterPosition is read when the click happens, not at bind time, so it
            // reflects later moves in the list.
            binding.root.setOnSingleClickListener { view ->
                onClickGoods.invoke(view, item.goods.id, absoluteAdapterPosition)
            }

            binding.ivGoodsMore.setOnSingleClickListener { view ->
                onClickGoods.invoke(view, item.goods.id, absoluteAdapterPosition)
            }
        }

        labelAdapter.submitList(item.labels)
    }

}
