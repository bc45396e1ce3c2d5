/*
 * Binds goods items to three recycled list row layouts: a grid and a linear cosmetic row that
 * share the same labeling, badge and button logic, and an ad row that reports its own views and
 * clicks. All three holders pick Korean or English text from a language preference read once when
 * the holder is built, and fall back to the Korean field when the English one is null. The
 * cosmetic rows pass user actions back to the caller through lambdas. The ad row reports activity
 * through BeautyViewModel and opens the ad link in a Custom Tab. Ad view reports are de-duplicated
 * through a list of ids held in MainViewModel, so that record is shared by every ad holder using
 * the same view model.
 */
package com.teltavan.ui.beauty

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemGoodsAdBinding
import com.teltavan.databinding.ItemGoodsCosmeticGridBinding
import com.teltavan.databinding.ItemGoodsCosmeticLinearBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.MainViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.chip.Chip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Each subclass fills its own binding in bind; the shared parts are the language value and the two
 * badge styling helpers.
 */
sealed class GoodsViewHolder(binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once per holder when it is constructed, with "en" when unset, so a later language
     * change only reaches holders created afterwards. Any value other than "ko" selects the
     * English fields.
     */
    val language = MainActivity.appInfoPrefs.getString("language", "en")

    /**
     * Resource variant: the text, text color and chip background are all resource ids.
     */
    protected fun Chip.styleBadge(text: Int, textColor: Int, chipColor: Int) {
        setText(text)
        setTextColor(resources.getColor(textColor, null))
        setChipBackgroundColorResource(chipColor)
    }
    /**
     * Literal variant: the text is shown as given and chipColor is an already resolved color int,
     * wrapped as a single-state list, while textColor is still a resource id.
     */
    protected fun Chip.styleBadge(text: String, textColor: Int, chipColor: Int) {
        setText(text)
        setTextColor(resources.getColor(textColor, null))
        setChipBackgroundColor(ColorStateList.valueOf(chipColor))
    }

    /**
     * Called for each row shown, possibly on a holder that showed another item before, so every
     * view state it touches must be set again.
     */
    abstract fun bind(item: Goods)

    /**
     * Grid cosmetic row; every user action is forwarded to a lambda together with the view that
     * was clicked.
     */
    class CosmeticGrid(private val binding: ItemGoodsCosmeticGridBinding,
                       private val onItemClick: (View, Goods) -> Unit,
                       private val onArTryClick: (View, Goods) -> Unit,
                       private val onFavoriteClick: (View, String) -> Unit
    ) : GoodsViewHolder(binding) {
        override fun bind(item: Goods) {
            binding.goods = item
            // For example, with language "en" and nameEnglish null, the Korean name is shown.
            binding.name = if (language == "ko") item.name else item.nameEnglish ?: item.name
            binding.brand = if (language == "ko") item.brand else item.brandEnglish ?: item.brand
            binding.color = if (language == "ko") item.color else item.colorEnglish ?: item.color

            // A tap on the whole row is forwarded to onItemClick with the row view.
            setOnSingleClickListener(binding.root) {
                onItemClick.invoke(it, item)
            }

            // Visibility is set back to visible first because a recycled holder may have hidden
            // the chip for the previous item.
            binding.chipPersonalColor.run {
                // Each tone is matched both with and without the inner space. Any other tone
                // hides the chip.
                visibility = View.VISIBLE
                when (item.tone) {
                    "겨울 브라이트", "겨울브라이트" -> {
                        styleBadge(R.string.common_winter_bright, R.color.winter_bright_primary, R.color.winter_bright_secondary)
                    }
                    "겨울 다크", "겨울다크" -> {
                        styleBadge(R.string.common_winter_dark, R.color.winter_dark_primary, R.color.winter_dark_secondary)
                    }
                    "가을 뮤트", "가을뮤트" -> {
                        styleBadge(R.string.common_autumn_mute, R.color.autumn_mute_primary, R.color.autumn_mute_secondary)
                    }
                    "가을 다크", "가을다크" -> {
                        styleBadge(R.string.common_autumn_dark, R.color.autumn_dark_primary, R.color.autumn_dark_secondary)
                    }
                    "여름 라이트", "여름라이트" -> {
                        styleBadge(R.string.common_summer_light, R.color.summer_light_primary, R.color.summer_light_secondary)
                    }
                    "여름 뮤트", "여름뮤트" -> {
                        styleBadge(R.string.common_summer_mute, R.color.summer_mute_primary, R.color.summer_mute_secondary)
                    }
                    "봄 라이트", "봄라이트" -> {
                        styleBadge(R.string.common_spring_light, R.color.spring_light_primary, R.color.spring_light_secondary)
                    }
                    "봄 브라이트", "봄브라이트" -> {
                        styleBadge(R.string.common_spring_bright, R.color.spring_bright_primary, R.color.spring_bright_secondary)
                    }
                    else -> visibility = View.GONE
                }
            }

            // The percentage is colored by band. For example, a matchRate of 45 falls in 31..60
            // and shows "45%" in primary_dark on the middle background. Bounds are inclusive, so
            // 30 is in the first band and 31 in the second.
            binding.chipMatchRate.run {
                when(item.matchRate) {
                    in 0..30 -> {
                        styleBadge("${item.matchRate}%", R.color.danger_dark, Color.parseColor("#FFCECC"))
                    }
                    in 31..60 -> {
                        styleBadge("${item.matchRate}%", R.color.primary_dark, Color.parseColor("#FFE7C3"))
                    }
                    in 61..100 -> {
                        styleBadge("${item.matchRate}%", R.color.success_dark, Color.parseColor("#CEFFE5"))
                    }
                }
            }

            // Only the id is passed; the favorite handler gets no other item data.
            binding.btnLike.setOnClickListener {
                onFavoriteClick.invoke(it, item.id)
            }

            // The AR try-on handler receives the whole item.
            binding.btnGoodsArTry.setOnClickListener {
                onArTryClick(it, item)
            }
        }
    }

    /**
     * Linear cosmetic row with the same binding logic as CosmeticGrid on its own layout binding;
     * keeping the two rows in step means editing both.
     */
    class CosmeticLinear(private val binding: ItemGoodsCosmeticLinearBinding,
                         private val onItemClick: (View, Goods) -> Unit,
                         private val onArTryClick: (View, Goods) -> Unit,
                         private val onFavoriteClick: (View, String) -> Unit
    ) : GoodsViewHolder(binding) {
        override fun bind(item: Goods) {
            binding.goods = item
            binding.name = if (language == "ko") item.name else item.nameEnglish ?: item.name
            binding.brand = if (language == "ko") item.brand else item.brandEnglish ?: item.brand
            binding.color = if (language == "ko") item.color else item.colorEnglish ?: item.color

            setOnSingleClickListener(binding.root) {
                onItemClick.invoke(it, item)
            }

            // Same tone table as the grid row, with visibility reset before matching for recycled
            // holders.
            binding.chipPersonalColor.run {
                visibility = View.VISIBLE
                when (item.tone) {
                    "겨울 브라이트", "겨울브라이트" -> {
                        styleBadge(R.string.common_winter_bright, R.color.winter_bright_primary, R.color.winter_bright_secondary)
                    }
                    "겨울 다크", "겨울다크" -> {
                        styleBadge(R.string.common_winter_dark, R.color.winter_dark_primary, R.color.winter_dark_secondary)
                    }
                    "가을 뮤트", "가을뮤트" -> {
                        styleBadge(R.string.common_autumn_mute, R.color.autumn_mute_primary, R.color.autumn_mute_secondary)
                    }
                    "가을 다크", "가을다크" -> {
                        styleBadge(R.string.common_autumn_dark, R.color.autumn_dark_primary, R.color.autumn_dark_secondary)
                    }
                    "여름 라이트", "여름라이트" -> {
                        styleBadge(R.string.common_summer_light, R.color.summer_light_primary, R.color.summer_light_secondary)
                    }
                    "여름 뮤트", "여름뮤트" -> {
                        styleBadge(R.string.common_summer_mute, R.color.summer_mute_primary, R.color.summer_mute_secondary)
                    }
                    "봄 라이트", "봄라이트" -> {
                        styleBadge(R.string.common_spring_light, R.color.spring_light_primary, R.color.spring_light_secondary)
                    }
                    "봄 브라이트", "봄브라이트" -> {
                        styleBadge(R.string.common_spring_bright, R.color.spring_bright_primary, R.color.spring_bright_secondary)
                    }
                    else -> visibility = View.GONE
                }
            }

            // Same inclusive bands as the grid row: 0..30, 31..60 and 61..100.
            binding.chipMatchRate.run {
                when(item.matchRate) {
                    in 0..30 -> {
                        styleBadge("${item.matchRate}%", R.color.danger_dark, Color.parseColor("#FFCECC"))
                    }
                    in 31..60 -> {
                        styleBadge("${item.matchRate}%", R.color.primary_dark, Color.parseColor("#FFE7C3"))
                    }
                    in 61..100 -> {
                        styleBadge("${item.matchRate}%", R.color.success_dark, Color.parseColor("#CEFFE5"))
                    }
                }
            }

            binding.btnLike.setOnClickListener {
                onFavoriteClick.invoke(it, item.id)
            }

            binding.btnGoodsArTry.setOnClickListener {
                onArTryClick(it, item)
            }
        }
    }

    /**
     * Ad row that reports its own views and clicks instead of calling back to the adapter. It uses
     * viewModel to send the report and mainViewModel for the shared record of ids already viewed.
     */
    class Ad(private val binding: ItemGoodsAdBinding,
             private val viewModel: BeautyViewModel,
             internal val mainViewModel: MainViewModel
    ) : GoodsViewHolder(binding) {
        /**
         * Color is not bound for ads; only the name and brand are localized.
         */
        override fun bind(item: Goods) {
            binding.goods = item
            binding.name = if (language == "ko") item.name else item.nameEnglish ?: item.name
            binding.brand = if (language == "ko") item.brand else item.brandEnglish ?: item.brand

            setOnSingleClickListener(binding.root) {
                // The click is reported before the link opens. Click reports are not
                // de-duplicated, so each tap sends one.
                processAdViewActivity(item.id, click = "1")
                // With no adInfo or no link, the tap only reports the click. Otherwise the URL
                // string is parsed with toUri and opened from the tapped view's context.
                item.adInfo?.link?.apply {
                    CustomTabsIntent.Builder().build().launchUrl(it.context, this.toUri())
                }
            }

            // A view is reported on every bind, including rebinds while scrolling;
            // processAdViewActivity drops it when the id is already recorded.
            processAdViewActivity(item.id, view = "1")
        }

        /**
         * view and click are passed through to the report as given; the callers here set exactly
         * one of them to "1". Only the view path reads or changes adBeautyViewList.
         */
        private fun processAdViewActivity(id: String, view: String? = null, click: String? = null) {
            val isView = view == "1"
            val isAlreadyViewed = mainViewModel.adBeautyViewList.contains(id)
            // A view of an ad is reported only once
            if (isView && isAlreadyViewed) return

            // Without a lifecycle owner on the binding, nothing is reported and the id is not
            // held, so a later bind can try again. Launched work ends with that owner's lifecycle.
            val scope = binding.lifecycleOwner?.lifecycleScope ?: return
            // The id is held while the report runs, so a rebind before it ends does not report it again.
            if (isView) mainViewModel.adBeautyViewList.add(id)
            scope.launch {
                // The finally block also runs when the scope is cancelled, so a report cut short
                // by the lifecycle ending still releases the held id.
                try {
                    // putGoodsActivity returns a flow; errors go to the catch handler and values
                    // go to the collector, which also receives this holder and the id.
                    viewModel.putGoodsActivity(id, view, click)
                        .catch(GoodsViewHolderAdProcessAdViewActivityClosure1x1())
                        .collect(GoodsViewHolderAdProcessAdViewActivityClosure1x2(isView, this@Ad, id))
                } finally {
                    // The held id is released; a report that went through has added it again.
                    if (isView) mainViewModel.adBeautyViewList.remove(id)
                }
            }
        }
    }
}
