/*
 * Binds one brand row in a RecyclerView, picking a locale-dependent name, list and detail images,
 * and the like state. Tapping the row navigates to brand detail, passing the current like state as
 * arguments. Tapping the favorite button starts a like request through the view model in the
 * fragment's lifecycle scope and calls onFavoriteClick at once. The result updates isLike and
 * likeCount only if the holder still shows that brand.
 */
package com.teltavan.ui.my_page.setting.favorite

import android.view.View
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

class FavoriteBrandsViewHolder(
    private val fragmentLifeCycleOwner: LifecycleOwner,
    val binding: ItemBrandBinding,
    private val viewModel: BeautyViewModel,
    private val onFavoriteClick: (View, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    var lifecycleOwner: LifecycleOwner? = null
    private var isLike = false
    private var likeCount = 0

    init {
        // If already attached, resolves the view-tree owner now; otherwise it is resolved on the
        // first attach, after which the listener removes itself.
        if (ViewCompat.isAttachedToWindow(itemView)) lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        else itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                itemView.removeOnAttachStateChangeListener(this)
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })

        if (!ViewCompat.isAttachedToWindow(itemView)) lifecycleOwner = null
        else itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                itemView.removeOnAttachStateChangeListener(this)
                lifecycleOwner = null
            }
        })
    }

    fun bind(item: Brand) {
        val applicationLocales = AppCompatDelegate.getApplicationLocales()
        // Uses the app-level locale if one is set, else the system default; "ko-KR" picks name,
        // while "en-US" picks nameEn, falling back to name.
        val currentLanguage =
            if (applicationLocales.isEmpty) Locale.getDefault().toLanguageTag() else applicationLocales[0]?.toLanguageTag()
        val name = when (currentLanguage?.contains("ko")) {
            true -> item.name
            else -> item.nameEn ?: item.name
        }
        // Detail screen prefers titleImage, while the row image at binding.brandImage uses the
        // reverse order.
        val detailImage = item.titleImage ?: item.imageDetail ?: item.image

        // Kept in fields so the like callback can overwrite them and later navigation sends the
        // newer values.
        isLike = item.activity?.isLike ?: false
        likeCount = item.likeCount ?: 0

        binding.brand = item
        binding.isLike = isLike
        binding.brandImage = item.image ?: item.imageDetail ?: item.titleImage

        setBrandsLikeOnClickListener(item.id)

        // Row views are recycled, so visibility is set both ways for every bind.
        binding.tvBrandEn.visibility = if (item.nameEn.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Reads isLike and likeCount when clicked, not when bound.
        itemView.setOnSingleClickListener {
            it.findNavController().navigate(
                R.id.action_global_brand_detail,
                bundleOf("brandId" to item.id, "brandName" to name, "likeCount" to likeCount, "isLike" to isLike, "detailImage" to detailImage, "root" to "favorite")
            )
        }
    }

    private fun setBrandsLikeOnClickListener(brandId: String) {
        binding.ibFavoriteBtn.setOnSingleClickListener { view ->
            putBrandsLike(brandId)
            onFavoriteClick(view, brandId)
        }
    }

    private fun putBrandsLike(brandId: String) {
        // Runs in the fragment's scope, so it is cancelled with the fragment, not with the row.
        fragmentLifeCycleOwner.lifecycleScope.launch {
            viewModel.putBrandsLike(brandId).catch { e ->
                if (e !is CancellationException) {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_brand_like_fail)
                }
            }.collect { brand ->
                if (binding.brand?.id != brandId) return@collect
                isLike = brand.activity?.isLike ?: false
                binding.isLike = isLike
                // Stored only for navigation; the binding is not given the count.
                likeCount = brand.likeCount ?: 0
            }
        }
    }
}
