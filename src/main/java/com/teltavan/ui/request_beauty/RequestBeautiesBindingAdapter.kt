/*
 * Maps a request state string to an icon, a label, a text color and a background tint for views
 * bound through data binding. All four adapters switch on the same three values, init, done and
 * fail, and each runs on its own when its layout attribute is bound. The label, text color and
 * tint adapters fall back to the init look for null or unknown states. The image adapter instead
 * leaves the view unchanged.
 */
package com.teltavan.ui.request_beauty

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

import com.teltavan.R

import kotlin.jvm.JvmStatic

object RequestBeautiesBindingAdapter {
    @BindingAdapter("setRequestBeautyStateImage")
    @JvmStatic
    fun ImageView.setRequestBeautyStateImage(state: String?) {
        // A null or unmatched state sets no image, so a reused view keeps its previous icon.
        state?.let {
            when (state) {
                "init" -> { setImageResource(R.drawable.ic_request) }
                "done" -> { setImageResource(R.drawable.ic_request_complete) }
                "fail" -> { setImageResource(R.drawable.ic_request_impossible) }
            }
        }
    }

    @BindingAdapter("setRequestBeautyStateText")
    @JvmStatic
    fun TextView.setRequestBeautyStateText(state: String?) {
        val resources = resources
        // Null and unknown strings both resolve to the init label, so "pending" shows
        // request_beauties_init.
        val stringId = state?.let {
            when (state) {
                "init" -> R.string.request_beauties_init
                "done" -> R.string.request_beauties_done
                "fail" -> R.string.request_beauties_fail
                else   -> R.string.request_beauties_init
            }
        } ?: R.string.request_beauties_init

        text = resources.getString(stringId)
    }

    @BindingAdapter("setRequestBeautyStateTextColor")
    @JvmStatic
    fun TextView.setRequestBeautyStateTextColor(state: String?) {
        val color = state?.let {
            when (state) {
                "init" -> Color.parseColor("#666666")
                "done" -> Color.parseColor("#00af74")
                "fail" -> Color.parseColor("#ff5862")
                else   -> Color.parseColor("#666666")
            }
        } ?: Color.parseColor("#666666")

        setTextColor(color)
    }

    @BindingAdapter("setRequestBeautyBackgroundTint")
    @JvmStatic
    fun setRequestBeautyBackgroundTint(view: ConstraintLayout, state: String?) {
        val tintColor = state?.let {
            when (state) {
                "init" -> Color.parseColor("#f4f4f4")
                "done" -> Color.parseColor("#daffde")
                "fail" -> Color.parseColor("#ffe4e4")
                else   -> Color.parseColor("#f4f4f4")
            }
        } ?: Color.parseColor("#f4f4f4")

        // ColorStateList.valueOf gives one tint for every view state, so a fail row is tinted the
        // same whether pressed or not.
        val tintList = ColorStateList.valueOf(tintColor)
        ViewCompat.setBackgroundTintList(view, tintList)
    }
}
