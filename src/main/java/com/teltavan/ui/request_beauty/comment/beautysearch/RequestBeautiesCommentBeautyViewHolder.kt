/*
 * Binds one goods result row in the beauty-search dialog. The row shows names localized by the
 * stored language preference. A tap copies the item's image, localized color and id into the
 * shared view model and then closes the dialog. The init block tracks the item view's view-tree
 * lifecycle owner so that it is set only while the view is attached.
 */
package com.teltavan.ui.request_beauty.comment.beautysearch

import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemBeautySearchBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.request_beauty.RequestBeautiesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener

class RequestBeautiesCommentBeautyViewHolder(
    private val binding: ItemBeautySearchBinding,
    private val viewModel: RequestBeautiesViewModel,
    private val dialog: RequestBeautiesCommentBeautyDialog,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the view-tree lifecycle owner while the item view is attached, and is null otherwise.
     */
    var lifecycleOwner: LifecycleOwner? = null
    init {
        // Keep the lifecycle owner of the item view only while it is attached
        itemView.run {
            if (ViewCompat.isAttachedToWindow(this)) {
                lifecycleOwner = this.findViewTreeLifecycleOwner()
            } else {
                // If the view is not attached yet, the owner is looked up on the first attach. At
                // that point a one-time detach listener is added to clear it again.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // Because this listener removes itself, only the first attach after
                        // construction sets the owner.
                        removeOnAttachStateChangeListener(this)
                        lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewDetachedFromWindow(view: View) {
                                removeOnAttachStateChangeListener(this)
                                lifecycleOwner = null
                            }

                            override fun onViewAttachedToWindow(view: View) { }
                        })
                    }

                    override fun onViewDetachedFromWindow(view: View) { }
                })
            }
            // When the view is already attached, a detach listener is registered here to clear the
            // owner. Otherwise the owner stays null until the attach listener above sets it.
            if (ViewCompat.isAttachedToWindow(this)) {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewDetachedFromWindow(view: View) {
                        removeOnAttachStateChangeListener(this)
                        lifecycleOwner = null
                    }

                    override fun onViewAttachedToWindow(view: View) { }
                })
            } else {
                lifecycleOwner = null
            }
        }
    }


    fun bind(item: Goods) {
        binding.apply {
            this.goods = item
            // Any stored value other than "ko", including the empty default, selects the English
            // fields. When an English field is null, the Korean value is used instead.
            val activeLanguage = MainActivity.appInfoPrefs.getString("language", "")
            this.name = if (activeLanguage == "ko") item.name
            else item.nameEnglish ?: item.name
            this.brand = if (activeLanguage == "ko") item.brand
            else item.brandEnglish ?: item.brand
            this.color = if (activeLanguage == "ko") item.color
            else item.colorEnglish ?: item.color

            layoutBeautySearch.setOnSingleClickListener {
                viewModel.searchResultImage.value = item.image
                // The same language rule as the displayed color applies here, so the chosen color
                // matches what the row showed.
                viewModel.searchResultColor.value = if (activeLanguage == "ko") item.color
                else item.colorEnglish ?: item.color
                viewModel.searchResultId.value = item.id
                // The dialog is dismissed only after all three view model values are written.
                dialog.dismiss()
            }
        }

    }

}
