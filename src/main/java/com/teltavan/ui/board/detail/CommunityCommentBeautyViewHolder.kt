/*
 * Shows one Goods row in the selection dialog, choosing text by the stored "language" preference.
 * A value of "ko" uses the base fields, and any other value prefers the English fields and falls
 * back to the base ones. A tap writes the item's image, colour and id into CommunityViewModel,
 * then dismisses the dialog.
 */
package com.teltavan.ui.board.detail

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemBeautySearchBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener

class CommunityCommentBeautyViewHolder(private val binding: ItemBeautySearchBinding,
                                       private val viewModel: CommunityViewModel,
                                       private val dialog: CommunityCommentBeautyDialog
) : RecyclerView.ViewHolder(binding.root) {
    private var lifecycleOwner: LifecycleOwner? = null


    /**
     * If the view is attached now, the owner is read at once. Otherwise a one-shot listener reads
     * it on the first attach.
     */
    init {
        itemView.apply {
            if (ViewCompat.isAttachedToWindow(this)) {
                lifecycleOwner = this.findViewTreeLifecycleOwner()
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View?) {
                        itemView.removeOnAttachStateChangeListener(this)
                        lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                    }

                    override fun onViewDetachedFromWindow(view: View?) {}
                })
            }
            // A detach listener that clears the owner is registered only when the view was
            // attached at construction.
            if (ViewCompat.isAttachedToWindow(this)) {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewDetachedFromWindow(view: View?) {
                        itemView.removeOnAttachStateChangeListener(this)
                        lifecycleOwner = null
                    }

                    override fun onViewAttachedToWindow(view: View?) {}
                })
            } else {
                lifecycleOwner = null
            }
        }
    }

    fun bind(item: Goods) {
        binding.goods = item
        val appInfoPrefs = MainActivity.appInfoPrefs
        val language = appInfoPrefs.getString("language", "")

        // The elvis operator binds more loosely than if-else, so it applies only to the non-ko
        // branch, for example the English name, or the base name when the English one is null.
        binding.name = if (language == "ko") item.name else item.nameEnglish ?: item.name
        binding.brand = if (language == "ko") item.brand else item.brandEnglish ?: item.brand
        binding.color = if (language == "ko") item.color else item.colorEnglish ?: item.color

        // The listener captures the language read at bind time, so the colour it writes matches
        // the colour the row displays.
        binding.layoutBeautySearch.setOnSingleClickListener {
            viewModel.searchResultImage.value = item.image
            viewModel.searchResultColor.value = if (language == "ko") item.color else item.colorEnglish ?: item.color
            viewModel.searchResultId.value = item.id
            dialog.dismiss()
        }
    }

}
