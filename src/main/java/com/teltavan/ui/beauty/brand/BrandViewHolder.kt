/*
 * Binds one brand row to the list: it picks the display name and images from the brand's fallback
 * fields, shows the like state through data binding, and wires the two click paths. A
 * favorite-button tap starts a like request in the fragment's lifecycleScope and then calls
 * onFavoriteClick. The request's result updates isLike and likeCount only while the holder still
 * shows the same brand id. A row tap navigates to brand detail with those two fields as they stand
 * at click time.
 */
package com.teltavan.ui.beauty.brand

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.brand.Brand
import com.teltavan.databinding.ItemBrandBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BrandViewHolder(
    private val fragmentLifeCycleOwner: LifecycleOwner,
    val binding: ItemBrandBinding,
    private val viewModel: BeautyViewModel,
    private val onFavoriteClick: (View, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind resets isLike and likeCount, and each like result overwrites them, so the detail
     * screen receives the latest values rather than those from bind.
     */
    var isLike = false
    var likeCount = 0
    var lifecycleOwner: LifecycleOwner? = null

    init {
        // If the view is already attached, the owner is read now; otherwise a one-shot listener
        // reads it on first attach and then removes itself.
        if (ViewCompat.isAttachedToWindow(itemView)) {
            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        } else {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // On view detached
        if (ViewCompat.isAttachedToWindow(itemView)) {
            // A detach listener that clears the owner is added only when the view was attached at
            // construction.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = null
                }
            })
        } else {
            lifecycleOwner = null
        }
    }

    fun bind(item: Brand) {
        val locales = AppCompatDelegate.getApplicationLocales()
        // Uses the first app-level locale if one is set, else the system default; a tag such as
        // "ko-KR" picks the Korean name, while "en-US" takes nameEn and falls back to name when it
        // is null.
        val locale = (if (locales.isEmpty) Locale.getDefault().toLanguageTag() else locales[0]?.toLanguageTag())
        val brandName = if (locale?.contains("ko") == true) {
            item.name
        } else {
            item.nameEn ?: item.name
        }
        val brandDetailImage = item.titleImage ?: item.imageDetail ?: item.image

        isLike = item.activity?.isLike == true
        likeCount = item.likeCount ?: 0

        binding.apply {
            brand = item
            this.isLike = this@BrandViewHolder.isLike
            brandImage = item.image ?: item.imageDetail ?: item.titleImage
        }

        // The listener is replaced on every bind, so a recycled holder sends the id of the brand
        // it currently shows.
        setBrandsLikeOnClickListener(item.id)           // likeBtn 클릭 Listener 설정

        binding.tvBrandEn.visibility = if (item.nameEn.isNullOrEmpty()) View.GONE else View.VISIBLE   // 영문명(nameEn)이 없는 경우 영문명 textView 숨김

        itemView.setOnSingleClickListener { view ->
            view.findNavController().navigate(R.id.action_global_brandDetail, bundleOf(
                "brandId" to item.id,
                "brandName" to brandName,
                "likeCount" to likeCount,
                "isLike" to isLike,
                "detailImage" to brandDetailImage,
                "root" to "brand"
            ))
        }
    }

    private fun setBrandsLikeOnClickListener(brandId: String) {
        val ibFavoriteBtn = binding.ibFavoriteBtn
        ibFavoriteBtn.setOnSingleClickListener {
            putBrandsLike(brandId)
            // This runs right after the request is launched, before any result arrives.
            onFavoriteClick(it, brandId)
        }
    }

    private fun putBrandsLike(brandId : String) {
        // ====================== 브랜드 좋아요 등록 ======================
        fragmentLifeCycleOwner.lifecycleScope.launch {
            // The collection is tied to the fragment's lifecycle, not the row, so it can outlive a
            // recycle of this holder.
            viewModel.putBrandsLike(brandId)
                .catch { e ->
                    if (e !is CancellationException) {
                        // Cancellation is excluded so that leaving the screen does not show the
                        // failure snackbar.
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_brand_like_fail)
                    }
                }
                .collect { result ->
                    if (binding.brand?.id != brandId) return@collect
                    isLike = result.activity?.isLike == true
                    binding.isLike = isLike     // databinding 으로 변경
                    likeCount = result.likeCount ?: 0
                }
        }
        // ======================================================================
    }
}
