/*
 * Data binding adapters that layout attributes call to fill views: a language label from a locale
 * tag, a strike-through toggle, and image loading through Glide. The image adapters share one
 * rule. A source whose text contains "svg" is loaded through GlideApp as a PictureDrawable, and
 * anything else goes through plain Glide with DiskCacheStrategy.ALL. Three overloads share the
 * "setImage" attribute, so binding picks one by the type of the bound value: String, Uri or
 * Drawable.
 */
package com.teltavan.util

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.R

import kotlin.jvm.JvmStatic

import timber.log.Timber

object CommonBindingAdapter {

    @JvmStatic
    @BindingAdapter("setLanguageText")
    fun setLanguageText(textView: TextView, languageTag: String) {
        // Only these six tags are recognised; any other value, such as "fr-FR" or "ko", shows the
        // Korean label.
        val language = when (languageTag) {
            "ko-KR" -> textView.resources.getString(R.string.language_korean)
            "en-US" -> textView.resources.getString(R.string.language_english)
            "zh-CN" -> textView.resources.getString(R.string.language_chinese)
            "ja-JP" -> textView.resources.getString(R.string.language_japanese)
            "vi-VN" -> textView.resources.getString(R.string.language_vietnamese)
            "id-ID" -> textView.resources.getString(R.string.language_indonesian)
            else -> textView.resources.getString(R.string.language_korean)
        }
        textView.text = language
    }

    /**
     * Text Box Strike Through
     */
    @JvmStatic
    @BindingAdapter("strikeThrough")
    fun strikeThrough(textView: TextView, enable: Boolean) {
        // Changes only the strike-through bit. The or sets it, and and-ing with its inverse clears
        // it, so other paint flags such as underline stay as they were.
        textView.paintFlags = if (enable) {
            textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * Image view - Set Image by circle crop
     */
    @JvmStatic
    @BindingAdapter("setCircleImage")
    fun setCircleImage(imageView: ImageView, uri: String?) {
        // A null uri makes the safe call yield null, which is not true, so null goes to the Glide
        // branch. A value such as "a/b.svg" passes the substring test and takes the
        // PictureDrawable path.
        if (uri?.contains("svg") == true) {
            GlideApp.with(imageView)
                .`as`(PictureDrawable::class.java)
                .load(uri)
                .circleCrop()
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .into(imageView)
        }
    }

    /**
     * Image View - Set Image
     */

    @JvmStatic
    @BindingAdapter("setImage")
    fun setImage(imageView: ImageView, uri: String?) {
        if (uri?.contains("svg") == true) {
            GlideApp.with(imageView)
                .`as`(PictureDrawable::class.java)
                .load(uri)
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("setImage")
    fun setImage(imageView: ImageView, uri: Uri?) {
        if (uri.toString().contains("svg")) {
            GlideApp.with(imageView)
                .`as`(PictureDrawable::class.java)
                .load(uri)
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("setImage")
    fun setImage(imageView: ImageView, drawable: Drawable?) {
        // Any IllegalArgumentException from the Glide request is logged, and the view keeps its
        // current image.
        try {
            Glide.with(imageView)
                .load(drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }
}
