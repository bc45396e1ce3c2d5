/*
 * Binds goods list rows of four layouts (cosmetic, lens, care, ad) to a Goods item, choosing
 * Korean or English text from the stored language setting. Each subclass sets its data-binding
 * variables and reinstalls click listeners on every bind; cosmetic, lens and care rows pass clicks
 * to callbacks given at construction. Ad rows open their link themselves and report views and
 * clicks through BeautyViewModel, using an id list in MainViewModel to skip repeat view reports.
 */
package com.teltavan.ui.beauty.brand

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemGoodsAdBinding
import com.teltavan.databinding.ItemGoodsCareBinding
import com.teltavan.databinding.ItemGoodsCosmeticBinding
import com.teltavan.databinding.ItemGoodsLensBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.MainViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

sealed class GoodsViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: Goods)

    /**
     * Read once when the holder is created, so a later language change reaches only holders
     * created afterward. Only "ko" selects the Korean fields; any other value, including the "en"
     * default, prefers the English ones.
     */
    val language = MainActivity.appInfoPrefs.getString("language", "en")

    class Cosmetic(
        private val binding: ItemGoodsCosmeticBinding,
        private val onItemClick: (View, Goods) -> Unit,
        private val onArTryClick: (View, Goods) -> Unit,
        private val onFavoriteClick: (View, String) -> Unit
    ) : GoodsViewHolder(binding) {
        // Captured before any bind changes the icon, so a recycled holder can restore the layout's
        // own icon.
        private val defaultArTryIcon = binding.btnGoodsArTry.icon

        override fun bind(item: Goods) {
            binding.goods = item
            // The elvis applies to the else branch only: with language "en" and nameEnglish null,
            // item.name is shown; with "ko" the English field is never read.
            binding.name = if (language == "ko") item.name else item.nameEnglish ?: item.name
            binding.brand = if (language == "ko") item.brand else item.brandEnglish ?: item.brand
            binding.color = if (language == "ko") item.color else item.colorEnglish ?: item.color
            // Replaced on each bind so the lambdas capture this bind's item, not one from an
            // earlier recycled position.
            binding.root.setOnSingleClickListener { onItemClick(it, item) }
            binding.cbFavorite.setOnSingleClickListener { onFavoriteClick(it, item.id) }
            binding.btnGoodsArTry.setOnSingleClickListener { onArTryClick(it, item) }
            // Other categories use the button's original icon.
            when (item.category) {
                "립" -> {
                    // The first category value selects the lip icon; the two values in the next
                    // branch share the cheek icon.
                    binding.btnGoodsArTry.icon = ContextCompat.getDrawable(binding.btnGoodsArTry.context, R.drawable.icon_lip_24dp)
                }
                "치크", "블러셔" -> {
                    binding.btnGoodsArTry.icon = ContextCompat.getDrawable(binding.btnGoodsArTry.context, R.drawable.icon_cheek_24dp)
                }
                else -> {
                    binding.btnGoodsArTry.icon = defaultArTryIcon
                }
            }
        }
    }

    class Lens(
        private val binding: ItemGoodsLensBinding,
        private val onItemClick: (View, Goods) -> Unit,
        private val onArTryClick: (View, Goods) -> Unit,
        private val onFavoriteClick: (View, String) -> Unit
    ) : GoodsViewHolder(binding) {
        override fun bind(item: Goods) {
            binding.goods = item
            binding.name = if (language == "ko") item.name else item.nameEnglish ?: item.name
            binding.brand = if (language == "ko") item.brand else item.brandEnglish ?: item.brand
            binding.color = if (language == "ko") item.color else item.colorEnglish ?: item.color
            binding.root.setOnSingleClickListener { onItemClick(it, item) }
            binding.cbFavorite.setOnSingleClickListener { onFavoriteClick(it, item.id) }
            binding.btnGoodsArTry.setOnSingleClickListener { onArTryClick(it, item) }
        }
    }

    /**
     * Care rows have no AR-try button or color, so only item, name, brand and favorite are bound.
     */
    class Care(
        private val binding: ItemGoodsCareBinding,
        private val onItemClick: (View, Goods) -> Unit,
        private val onFavoriteClick: (View, String) -> Unit
    ) : GoodsViewHolder(binding) {
        override fun bind(item: Goods) {
            binding.goods = item
            binding.name = if (language == "ko") item.name else item.nameEnglish ?: item.name
            binding.brand = if (language == "ko") item.brand else item.brandEnglish ?: item.brand
            binding.root.setOnSingleClickListener { onItemClick(it, item) }
            binding.cbFavorite.setOnSingleClickListener { onFavoriteClick(it, item.id) }
        }
    }

    class Ad(
        private val binding: ItemGoodsAdBinding,
        private val viewModel: BeautyViewModel,
        internal val mainViewModel: MainViewModel
    ) : GoodsViewHolder(binding) {
        override fun bind(item: Goods) {
            binding.goods = item
            binding.name = if (language == "ko") item.name else item.nameEnglish ?: item.name
            binding.brand = if (language == "ko") item.brand else item.brandEnglish ?: item.brand
            // Clicks pass view as null, so they bypass the id list and every tap is reported. A
            // null adInfo or link still reports the click but opens no tab.
            binding.root.setOnSingleClickListener { view ->
                processAdViewActivity(item.id, click = "1")
                item.adInfo?.link?.let {
                    CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(view.context, Uri.parse(it))
                }
            }
            // The second positional argument is view, so each bind attempts a view report and the
            // id check drops repeats.
            processAdViewActivity(item.id, "1")
        }

        // Reports an ad view or click; a view is reported only once per ad id.
        private fun processAdViewActivity(id: String, view: String? = null, click: String? = null) {
            val isView = (view == "1")
            if (isView && mainViewModel.adBeautyViewList.contains(id)) return
            // With no lifecycle owner nothing is reported and the id is not added, so a later bind
            // can still report the view.
            val scope = binding.lifecycleOwner?.lifecycleScope ?: return
            // Added before launching so a rebind during the request returns early.
            if (isView) mainViewModel.adBeautyViewList.add(id)
            scope.launch {
                var reported = false
                try {
                    // The empty catch swallows upstream errors, so a failed request ends
                    // collection normally with reported still false; cancelling the scope also
                    // runs the finally block.
                    viewModel.putGoodsActivity(id, view, click).catch { }.collect {
                        reported = true
                    }
                } finally {
                    // The id is held while the call runs so a rebind skips it; if the call does
                    // not emit, it is released and the next bind reports it again.
                    if (isView && !reported) mainViewModel.adBeautyViewList.remove(id)
                }
            }
        }
    }
}
