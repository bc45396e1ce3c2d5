/*
 * Lets layouts choose an ImageView's badge drawable from a tone string through the
 * set_beauty_tone_badge attribute.
 */
package com.teltavan.ui.home.adapter.beauty

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.teltavan.R

object HomeBeautyBindingAdapter {
    @JvmStatic
    @BindingAdapter("set_beauty_tone_badge")
    fun setBeautyToneBadge(view: ImageView, tone: String) {
        // Only exact matches of the eight listed labels change the image; any other string,
        // including an empty one, leaves the view's current drawable unchanged.
        when (tone) {
            "봄 라이트" -> view.setImageResource(R.drawable.badge_spring_light)
            "여름 라이트" -> view.setImageResource(R.drawable.badge_summer_light)
            "봄 브라이트" -> view.setImageResource(R.drawable.badge_spring_bright)
            "여름 뮤트" -> view.setImageResource(R.drawable.badge_summer_mute)
            "가을 뮤트" -> view.setImageResource(R.drawable.badge_autumn_mute)
            "가을 다크" -> view.setImageResource(R.drawable.badge_autumn_dark)
            "겨울 브라이트" -> view.setImageResource(R.drawable.badge_winter_bright)
            "겨울 다크" -> view.setImageResource(R.drawable.badge_winter_dark)
        }
    }
}
