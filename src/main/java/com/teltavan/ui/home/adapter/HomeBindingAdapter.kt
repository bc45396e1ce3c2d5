/*
 * Data-binding adapters for the home screen turn raw codes and labels from the backend into
 * displayed text, progress and indicator styling. Profile, category and tone text is built by
 * matching raw values against fixed keys and picking string resources. Unmatched values are either
 * dropped from the joined text or replaced by a fixed default. Goods text depends on the
 * "language" value in the app-info preferences. That value is read again on every bind, so a
 * language change shows on the next rebind. Match-rate and review-indicator adapters set the
 * view's state directly and also animate it or resize it.
 */
package com.teltavan.ui.home.adapter

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.main.MainActivity
import com.teltavan.ui.board.adapter.CommunityBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

object HomeBindingAdapter {
    /**
     * Because these three attribute names are declared together and requireAll keeps its default
     * of true, the binding only calls this adapter when a layout sets all three attributes.
     */
    @BindingAdapter("color", "temperature", "skinTone")
    @JvmStatic
    fun MaterialButton.setPersonalProfileText(
        color: String?,
        temperature: String?,
        skinTone: String?
    ) {
        // Matching uses contains, and the first matching branch wins, so "spring_light_x" still
        // gives the spring light text. A value that matches no key becomes null and is dropped
        // from the joined result.
        val printColor = color?.let {
            when {
                it.contains("spring_light") -> resources.getString(R.string.category_tone_spring_light)
                it.contains("spring_bright") -> resources.getString(R.string.category_tone_spring_bright)
                it.contains("summer_light") -> resources.getString(R.string.category_tone_summer_light)
                it.contains("summer_mute") -> resources.getString(R.string.category_tone_summer_mute)
                it.contains("autumn_mute") -> resources.getString(R.string.category_tone_autumn_mute)
                it.contains("autumn_dark") -> resources.getString(R.string.category_tone_autumn_dark)
                it.contains("winter_bright") -> resources.getString(R.string.category_tone_winter_bright)
                it.contains("winter_dark") -> resources.getString(R.string.category_tone_winter_dark)
                else -> null
            }
        }
        val printTemperature = temperature?.let {
            when {
                it.contains("warm1") -> resources.getString(R.string.common_temperature_warm1)
                it.contains("warm2") -> resources.getString(R.string.common_temperature_warm2)
                it.contains("warm3") -> resources.getString(R.string.common_temperature_warm3)
                it.contains("cool1") -> resources.getString(R.string.common_temperature_cool1)
                it.contains("cool2") -> resources.getString(R.string.common_temperature_cool2)
                it.contains("cool3") -> resources.getString(R.string.common_temperature_cool3)
                else -> null
            }
        }
        val printSkinTone = skinTone?.let {
            when {
                // The digits are checked in the listed order as substrings, so a value such as
                // "217" matches "17" before "21". A value with none of the listed numbers yields
                // null.
                it.contains("17") -> resources.getString(R.string.category_tone_no17)
                it.contains("21") -> resources.getString(R.string.category_tone_no21)
                it.contains("22") -> resources.getString(R.string.category_tone_no22)
                it.contains("23") -> resources.getString(R.string.category_tone_no23)
                it.contains("25") -> resources.getString(R.string.category_tone_no25)
                it.contains("27") -> resources.getString(R.string.category_tone_no27)
                else -> null
            }
        }
        // Only the color value decides between the prompt and the joined text. If color is set but
        // none of the three values is recognised, the text is empty. For example, "spring_light",
        // "warm2" and null give the spring light and warm2 strings joined by " · ".
        text = if (color.isNullOrEmpty()) resources.getString(R.string.home_profile_need_to_test)
        else listOfNotNull(printColor, printTemperature, printSkinTone).joinToString(separator = " · ")
    }

    @BindingAdapter("setNickname")
    @JvmStatic
    fun TextView.setNickname(nickname: String?) {
        // The nickname is put into an HTML format string, escaped so that it shows as plain text.
        text = Html.fromHtml(
            resources.getString(R.string.home_beauty_nickname, nickname?.let { Html.escapeHtml(it) }),
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    @BindingAdapter("setBeautyCategoryText")
    @JvmStatic
    fun TextView.setBeautyCategoryText(category: String?) {
        // The category must match one of the labels exactly. A null value or any other label shows
        // the "all" category text.
        text = when (category) {
            "립" -> resources.getString(R.string.category_cosmetic_lip)
            "블러셔" -> resources.getString(R.string.category_cosmetic_blusher)
            "새도우" -> resources.getString(R.string.category_cosmetic_shadow)
            "팔레트" -> resources.getString(R.string.category_cosmetic_palette)
            else -> resources.getString(R.string.category_cosmetic_all)
        }
    }

    @BindingAdapter("setPostCategory")
    @JvmStatic
    fun TextView.setPostCategory(category: String?) {
        // the board's name for the post's category, as the board's own rows show it
        with(CommunityBindingAdapter) { setCategoryBadge(category) }
    }

    @BindingAdapter("setMatchRate")
    @JvmStatic
    fun CircularProgressIndicator.setMatchRate(matchRate: Int) {
        // The indicator is reset to 0 without animation first. That way, every rebind animates up
        // from zero instead of from the previous rate.
        setProgressCompat(0, false)
        // The animated update is posted 100 ms later on the view's message queue, so it runs after
        // the reset has taken effect.
        postDelayed( {setProgressCompat(matchRate, true)}, 100)
    }

    @BindingAdapter("setMatchRateText")
    @JvmStatic
    fun TextView.setMatchRateText(matchRate: Int) {
        // The format resource takes the Int rate directly, so 85 is passed into the percent format
        // unchanged.
        text = resources.getString(R.string.format_percent, matchRate)
    }

    @BindingAdapter("setTranslateBrand")
    @JvmStatic
    fun TextView.setTranslateBrand(goods: Goods?) {
        // If the preference is missing, the default is "", so the English path runs. On that path,
        // a null English brand falls back to the Korean brand.
        text = if (MainActivity.appInfoPrefs.getString("language", "") == "ko") {
            goods?.brand
        } else {
            goods?.brandEnglish ?: goods?.brand
        }
    }

    @BindingAdapter("setTranslateName")
    @JvmStatic
    fun TextView.setTranslateName(goods: Goods?) {
        text = if (MainActivity.appInfoPrefs.getString("language", "") == "ko") {
            goods?.name
        } else {
            goods?.nameEnglish ?: goods?.name
        }
    }

    @BindingAdapter("setTranslateColor")
    @JvmStatic
    fun TextView.setTranslateColor(goods: Goods?) {
        text = if (MainActivity.appInfoPrefs.getString("language", "") == "ko") {
            goods?.color
        } else {
            goods?.colorEnglish ?: goods?.color
        }
    }

    @BindingAdapter("setTranslateToneAndTemperature")
    @JvmStatic
    fun TextView.setTranslateToneAndTemperature(goods: Goods?) {
        // The Korean path shows the raw backend labels.
        text = if (MainActivity.appInfoPrefs.getString("language", "") == "ko") {
            // A null tone or temperature is left out of the joined text.
            listOfNotNull(goods?.tone, goods?.temperature).joinToString(" · ")
        } else {
            // Non-Korean labels need an exact match. A null tone or any unmatched tone shows the
            // spring light text rather than being left out.
            val translateTone = when (goods?.tone) {
                "봄 라이트" -> resources.getString(R.string.category_tone_spring_light)
                "봄 브라이트" -> resources.getString(R.string.category_tone_spring_bright)
                "여름 라이트" -> resources.getString(R.string.category_tone_summer_light)
                "여름 뮤트" -> resources.getString(R.string.category_tone_summer_mute)
                "가을 뮤트" -> resources.getString(R.string.category_tone_autumn_mute)
                "가을 다크" -> resources.getString(R.string.category_tone_autumn_dark)
                "겨울 브라이트" -> resources.getString(R.string.category_tone_winter_bright)
                "겨울 다크" -> resources.getString(R.string.category_tone_winter_dark)
                else -> resources.getString(R.string.category_tone_spring_light)
            }

            // Neutral exists only in this mapping, not in setPersonalProfileText. A null or
            // unmatched temperature shows the warm1 text.
            val translateTemperature = when (goods?.temperature) {
                "웜1" -> resources.getString(R.string.common_temperature_warm1)
                "웜2" -> resources.getString(R.string.common_temperature_warm2)
                "웜3" -> resources.getString(R.string.common_temperature_warm3)
                "쿨1" -> resources.getString(R.string.common_temperature_cool1)
                "쿨2" -> resources.getString(R.string.common_temperature_cool2)
                "쿨3" -> resources.getString(R.string.common_temperature_cool3)
                "뉴트럴" -> resources.getString(R.string.common_temperature_neutral)
                else -> resources.getString(R.string.common_temperature_warm1)
            }

            // Both parts are always non-null here, so the result always has the form "tone ·
            // temperature".
            listOf(translateTone, translateTemperature).joinToString(" · ")
        }
    }

    @BindingAdapter("setHomeReviewIndicator")
    @JvmStatic
    fun ImageView.setHomeReviewIndicator(isActive: Boolean) {
        // An active indicator is dark and wide, and an inactive one is light grey and narrow, so
        // only the current review's dot stands out.
        val backgroundTintColor = when(isActive) {
            true -> "#333333"
            false -> "#D9D9D9"
        }
        val width = when(isActive) {
            true -> 18
            false -> 6
        }
        val param = layoutParams

        // The width is given in dp and converted to pixels with the system display density, then
        // truncated. For example, 18 at a density of 2.75 gives 49.5, which becomes 49 pixels.
        param.width = (width * Resources.getSystem().displayMetrics.density).toInt()
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(backgroundTintColor))
        // Assigning the params back through the property setter makes the view apply the new width
        // and request a new layout.
        layoutParams = param
    }
}
