package com.teltavan.ui.home.adapter.review

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.teltavan.R
import com.teltavan.util.Extensions.getPersonalColorStringOrNull

object HomeReviewBindingAdapter {
    /**
     * The reviewed goods' colour line: tone, temperature and skin tones, e.g. "봄 라이트 · 웜2 · 21, 23";
     * missing parts are left out.
     */
    @BindingAdapter("reviewGoodsTone", "reviewGoodsTemperature", "reviewGoodsSkinTone")
    @JvmStatic
    fun TextView.setReviewCosmeticInfo(tone: String?, temperature: String?, skinTone: List<String>?) {
        text = listOfNotNull(tone, temperature, skinTone?.joinToString(", "))
            .filter { it.isNotBlank() }
            .joinToString(" · ")
    }

    /**
     * The review author's colour line: tone (a colour key such as "summer_mute" by its name),
     * temperature, skin tone and how well the goods match them, e.g. "여름 뮤트 · 쿨1 · 23 · 80% 일치";
     * missing parts are left out.
     */
    @BindingAdapter("reviewTone", "reviewTemperature", "reviewSkinTone", "reviewMatchRate")
    @JvmStatic
    fun TextView.setReviewUserInfo(tone: String?, temperature: String?, skinTone: String?, matchRate: Int) {
        val temperatureText = when (temperature) {
            "warm1" -> resources.getString(R.string.common_temperature_warm1)
            "warm2" -> resources.getString(R.string.common_temperature_warm2)
            "warm3" -> resources.getString(R.string.common_temperature_warm3)
            "cool1" -> resources.getString(R.string.common_temperature_cool1)
            "cool2" -> resources.getString(R.string.common_temperature_cool2)
            "cool3" -> resources.getString(R.string.common_temperature_cool3)
            else -> temperature
        }
        text = listOfNotNull(context.getPersonalColorStringOrNull(tone) ?: tone, temperatureText, skinTone, resources.getString(R.string.format_match_rate, matchRate.toString()))
            .filter { it.isNotBlank() }
            .joinToString(" · ")
    }
}
