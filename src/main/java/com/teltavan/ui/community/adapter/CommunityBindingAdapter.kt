/*
 * Data-binding adapters for the first community layouts: a language label, a category badge's
 * description and a post image. Each is a static extension function, so a layout sets it through
 * the attribute name given in its annotation.
 */
package com.teltavan.ui.community.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.language.LanguageCode

/**
 * Binding adapters of the first community screens; the board's own set is
 * com.teltavan.ui.board.adapter.CommunityBindingAdapter.
 */
object CommunityBindingAdapter {
    @BindingAdapter("setCommunityLanguageText")
    @JvmStatic
    fun TextView.setCommunityLanguageText(language: String?) {
        // Six language codes get their own string. Any other result of findByCode falls to
        // R.string.language_all.
        text = when (LanguageCode.findByCode(language)) {
            LanguageCode.KOREAN -> resources.getString(R.string.language_korean)
            LanguageCode.ENGLISH -> resources.getString(R.string.language_english)
            LanguageCode.CHINESE -> resources.getString(R.string.language_chinese)
            LanguageCode.JAPANESE -> resources.getString(R.string.language_japanese)
            LanguageCode.INDONESIAN -> resources.getString(R.string.language_indonesian)
            LanguageCode.VIETNAMESE -> resources.getString(R.string.language_vietnamese)
            else -> resources.getString(R.string.language_all)
        }
    }

    /**
     * Only the two category literals below are matched. Any other value, null included, gets the
     * beauty menu label. The badge image itself is not set here.
     */
    @BindingAdapter("set_community_category_badge")
    @JvmStatic
    fun ImageView.setCategoryBadge(category: String?) {
        // The badge image names its board for screen readers.
        contentDescription = when (category) {
            "퍼컬생활" -> resources.getString(R.string.menu_community_personal_color)
            "자유게시판" -> resources.getString(R.string.menu_community_free)
            else -> resources.getString(R.string.menu_community_beauty)
        }
    }

    @BindingAdapter("setPostImage")
    @JvmStatic
    fun ImageView.setPostImage(url: String?) {
        // A null or empty URL still starts a Glide load, of ic_no_photo, so a recycled view is not
        // left showing the previous post's image.
        if (url.isNullOrEmpty()) {
            Glide.with(this).load(R.drawable.ic_no_photo).into(this)
        } else {
            Glide.with(this).load(url).into(this)
        }
    }
}
