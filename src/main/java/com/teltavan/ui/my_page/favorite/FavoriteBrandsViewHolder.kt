/*
 * Binds one favorite brand row in a RecyclerView: it picks a name that depends on the locale,
 * chooses fallback images, shows the like state, and opens the brand detail screen with a bundle
 * when the row is tapped. Tapping the favorite button starts the view model's like request in the
 * fragment's lifecycle scope and calls the supplied callback right away. The holder keeps isLike
 * and likeCount so that a later row tap passes on the values from the latest like result. A result
 * updates the row only while the holder is still bound to the same brand id.
 */
package com.teltavan.ui.my_page.favorite

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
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
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Starts false and 0, is overwritten by each bind and each like result, and is read when the
     * row is tapped.
     */
    private var isLike = false
    private var likeCount = 0
    init {
        // If the row is already attached, the owner is read now; otherwise the listener reads it
        // on the first attach and removes itself so it runs once.
        if (itemView.isAttachedToWindow) {
            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        } else {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // View가 윈도우에서 제거될 때 LifecycleOwner 해제
        if (!itemView.isAttachedToWindow) {
            lifecycleOwner = null
        } else {
            // Only reached when the row is attached at construction; this listener clears the
            // owner on the first detach, then removes itself.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = null
                }
            })
        }
    }
    fun bind(item: Brand) {
        // Uses the first app-level locale set through AppCompatDelegate, or the system default
        // when none is set; the tag is null only if get(0) returns null.
        val tag = AppCompatDelegate.getApplicationLocales().run {
            if (isEmpty) {
                Locale.getDefault().toLanguageTag()
            } else {
                get(0)?.toLanguageTag()
            }
        }
        // Any tag containing "ko", such as "ko-KR", shows name; "en-US" shows nameEn, or name when
        // nameEn is null.
        val brandName = if (tag?.contains("ko") == true) {
            item.name
        } else {
            item.nameEn ?: item.name
        }
        // The detail image prefers titleImage, then imageDetail, then image, which is the reverse
        // of the list thumbnail order below.
        val brandDetailImage = if(item.titleImage == null) {
            if(item.imageDetail == null) {
                item.image
            } else {
                item.imageDetail
            }
        } else {
            item.titleImage
        }
        isLike = item.activity?.isLike ?: false
        likeCount = item.likeCount ?: 0
        binding.brand = item
        binding.isLike = isLike
        // The list thumbnail prefers image, then imageDetail, then titleImage.
        binding.brandImage = if(item.image !=null) {
            item.image
        } else if(item.imageDetail != null) {
            item.imageDetail
        } else {
            item.titleImage
        }
        setBrandsLikeOnClickListener(item.id)
        // A null or empty nameEn hides the English label.
        if(item.nameEn.isNullOrEmpty()) {
            binding.tvBrandEn.visibility = View.GONE
        } else {
            binding.tvBrandEn.visibility = View.VISIBLE
        }
        // isLike and likeCount are read at tap time, so a like changed after binding reaches the
        // detail screen.
        itemView.setOnSingleClickListener {
            val bundle = Bundle().apply {
                putString("brandId", item.id)
                putString("brandName", brandName)
                putInt("likeCount", likeCount)
                putBoolean("isLike", isLike)
                putString("detailImage", brandDetailImage)
                putString("root", "favorite")
            }
            it.findNavController().navigate(R.id.action_global_brand_detail, bundle)
        }
    }

    private fun setBrandsLikeOnClickListener(brandId: String) {
        binding.ibFavoriteBtn.setOnSingleClickListener {
            // The request is started before the callback runs, and the callback does not wait for
            // its result.
            putBrandsLike(brandId)
            onFavoriteClick(it, brandId)
        }
    }

    private fun putBrandsLike(brandId: String) {
        // Uses the fragment's scope, so collection is cancelled when that lifecycle is destroyed.
        fragmentLifeCycleOwner.lifecycleScope.launch {
            viewModel.putBrandsLike(brandId).catch {
                // Cancellation shows no snackbar; any other error shows the like failure message
                // and ends the flow without updating the row.
                if (it !is CancellationException) {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_brand_like_fail) // 에러 메시지 처리
                }
            }.collect {
                // If the holder has been rebound to another brand before the result arrives, the
                // result is dropped.
                if (binding.brand?.id != brandId) return@collect
                // Like state and count come from each emitted brand, falling back to false and 0
                // when null.
                isLike = it.activity?.isLike ?: false
                binding.isLike = isLike
                likeCount = it.likeCount ?: 0
            }
        }
    }
}
