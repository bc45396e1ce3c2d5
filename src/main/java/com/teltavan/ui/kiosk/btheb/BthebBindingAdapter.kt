package com.teltavan.ui.kiosk.btheb

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.teltavan.R
import com.teltavan.util.Extensions.getPersonalColorIntOrNull
import com.teltavan.util.Extensions.getPersonalColorStringOrNull

object BthebBindingAdapter {

    @BindingAdapter("setOpacity")
    @JvmStatic
    fun View.setOpacity(opacity: String?) {
        // The kiosk layouts pass the opacity as text ("1.0" for the chosen or undecided option,
        // "0.2" for the others); a null value keeps the view fully opaque.
        alpha = opacity?.toFloat() ?: 1f
    }

    /** The stage bar shows the step reached (its drawable's level, 0 to 5). */
    @BindingAdapter("bthebStageBarImage")
    @JvmStatic
    fun setBthebStageBarImage(view: ImageView, stage: Int) {
        view.setImageLevel(stage)
    }

    /** The name of a personal colour ("spring_light" …); empty for an unknown one. */
    @BindingAdapter("bthebPersonalColor")
    @JvmStatic
    fun setBthebPersonalColor(view: TextView, personalColor: String?) {
        view.text = view.context.getPersonalColorStringOrNull(personalColor) ?: ""
    }

    /** The personal colour's swatch. */
    @BindingAdapter("bthebPersonalColorImage")
    @JvmStatic
    fun setBthebPersonalColorImage(view: ImageView, personalColor: String?) {
        view.setImageDrawable(view.context.getPersonalColorIntOrNull(personalColor)?.let { ColorDrawable(it) })
    }

    /** A product's badge: the personal colour it suits, on that colour; hidden without one. */
    @BindingAdapter("bthebPersonalColorBadge")
    @JvmStatic
    fun setBthebPersonalColorBadge(view: TextView, personalColor: String?) {
        val name = view.context.getPersonalColorStringOrNull(personalColor)
        view.visibility = if (name == null) View.GONE else View.VISIBLE
        view.text = name ?: ""
        view.backgroundTintList = view.context.getPersonalColorIntOrNull(personalColor)?.let { ColorStateList.valueOf(it) }
    }

    @BindingAdapter("bthebBeautyBadge")
    @JvmStatic
    fun setBthebBeautyBadge(view: TextView, personalColor: String?) = setBthebPersonalColorBadge(view, personalColor)

    @BindingAdapter("bthebBeautyTitle")
    @JvmStatic
    fun setBthebBeautyTitle(view: TextView, personalColor: String?) {
        val name = view.context.getPersonalColorStringOrNull(personalColor) ?: ""
        view.text = view.context.getString(R.string.btheb_beauty_title, name).trim()
    }

    @BindingAdapter("bthebRecommendedBeautyTitle")
    @JvmStatic
    fun setBthebRecommendedBeautyTitle(view: TextView, personalColor: String?) {
        val name = view.context.getPersonalColorStringOrNull(personalColor) ?: ""
        view.text = view.context.getString(R.string.btheb_result_recommended_beauty_title, name)
    }

    /** The warm/cool step's title, numbered 1 to 5. */
    @BindingAdapter("bthebWarmCoolTitle")
    @JvmStatic
    fun setBthebWarmCoolTitle(view: TextView, step: Int) {
        view.text = view.context.getString(R.string.btheb_warm_cool_title, step)
    }

    @BindingAdapter("bthebWarmCoolTip")
    @JvmStatic
    fun setBthebWarmCoolTip(view: TextView, step: Int) {
        view.setText(R.string.btheb_warm_cool_tip)
    }
}
