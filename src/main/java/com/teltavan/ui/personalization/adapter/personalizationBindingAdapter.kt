/*
 * Data binding adapters that turn raw profile values (nullable strings) into display text on
 * TextViews. Most adapters match a known code against fixed literals, map it to a string resource,
 * and fall back to a prompt resource when the value is null or unrecognized. The nickname adapter
 * formats a title around the nickname and colors the nickname inside it. The height and weight
 * adapters append units. Each adapter runs on its own when data binding updates its attribute, and
 * no state is shared between them.
 */
package com.teltavan.ui.personalization.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.teltavan.R

object personalizationBindingAdapter {
    @JvmStatic
    @BindingAdapter("setNicknameHighlight")
    fun setNicknameHighlight(
        tvNickname: TextView,
        nickname: String?,
    ) {
        // A null nickname clears the text to an empty string rather than showing a prompt, unlike
        // the other adapters in this object.
        tvNickname.text =
            nickname?.let {
                val title =
                    tvNickname.resources.getString(
                        R.string.my_page_customized_info_title,
                        nickname,
                    )
                // The span covers the first occurrence of the nickname in the formatted title. For
                // example, a title "Mina's picks" with nickname "Mina" gives start 0, and the span
                // covers characters 0 to 4.
                val start = title.indexOf(nickname, 0)
                SpannableStringBuilder(title).apply {
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the span is
                    // colored and text inserted at its end is not. The color is resolved with a
                    // null theme, so only the resource value is used.
                    setSpan(
                        ForegroundColorSpan(tvNickname.resources.getColor(R.color.app_secondary_color, null)),
                        start,
                        start + nickname.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            } ?: ""
    }

    @JvmStatic
    @BindingAdapter("setPersonalColor")
    fun setPersonalColor(
        textView: TextView,
        color: String?,
    ) {
        textView.text =
            color?.let {
                // Codes are matched by exact, case-sensitive equality. Any code not listed here
                // gets the same select prompt as a null value.
                when (it) {
                    "summer_mute" -> textView.resources.getString(R.string.category_tone_summer_mute)
                    "winter_bright" -> textView.resources.getString(R.string.category_tone_winter_bright)
                    "spring_light" -> textView.resources.getString(R.string.category_tone_spring_light)
                    "spring_bright" -> textView.resources.getString(R.string.category_tone_spring_bright)
                    "winter_dark" -> textView.resources.getString(R.string.category_tone_winter_dark)
                    "summer_light" -> textView.resources.getString(R.string.category_tone_summer_light)
                    "autumn_dark" -> textView.resources.getString(R.string.category_tone_autumn_dark)
                    "autumn_mute" -> textView.resources.getString(R.string.category_tone_autumn_mute)
                    else -> textView.resources.getString(R.string.my_page_select_personal_color)
                }
            } ?: textView.resources.getString(R.string.my_page_select_personal_color)
    }

    @JvmStatic
    @BindingAdapter("setPersonalTemperature")
    fun setPersonalTemperature(
        textView: TextView,
        temperature: String?,
    ) {
        // This adapter passes the nullable value straight to when, with no let. A null value falls
        // into the else branch, so it shows the select prompt just as an unknown code does.
        textView.text =
            when (temperature) {
                "cool1" -> textView.resources.getString(R.string.common_temperature_cool1)
                "cool2" -> textView.resources.getString(R.string.common_temperature_cool2)
                "cool3" -> textView.resources.getString(R.string.common_temperature_cool3)
                "warm1" -> textView.resources.getString(R.string.common_temperature_warm1)
                "warm2" -> textView.resources.getString(R.string.common_temperature_warm2)
                "warm3" -> textView.resources.getString(R.string.common_temperature_warm3)
                else -> textView.resources.getString(R.string.my_page_select_temperature)
            }
    }

    @JvmStatic
    @BindingAdapter("setPersonalSkinTone")
    fun setPersonalSkinTone(
        textView: TextView,
        skinTone: String?,
    ) {
        // Only the five listed codes produce a tone label. Any other string, or null, shows the
        // tone prompt.
        textView.text =
            when (skinTone) {
                "17" -> textView.resources.getString(R.string.category_tone_no17_19)
                "21" -> textView.resources.getString(R.string.category_tone_no21)
                "22" -> textView.resources.getString(R.string.category_tone_no22)
                "23" -> textView.resources.getString(R.string.category_tone_no23)
                "25" -> textView.resources.getString(R.string.category_tone_no25)
                else -> textView.resources.getString(R.string.my_page_tone)
            }
    }

    @JvmStatic
    @BindingAdapter("setPersonalSkinType")
    fun setPersonalSkinType(
        textView: TextView,
        skinType: String?,
    ) {
        textView.text =
            skinType?.let {
                // The keys are exact literal strings, so values with extra whitespace or different
                // wording fall through to the skin prompt.
                when (it) {
                    "건성" -> textView.resources.getString(R.string.category_skin_dry)
                    "중성" -> textView.resources.getString(R.string.category_skin_normal)
                    "지성" -> textView.resources.getString(R.string.category_skin_oily)
                    "복합성" -> textView.resources.getString(R.string.category_skin_combination)
                    else -> textView.resources.getString(R.string.my_page_skin)
                }
            } ?: textView.resources.getString(R.string.my_page_skin)
    }

    @JvmStatic
    @BindingAdapter("setPersonalMakeup")
    fun setPersonalMakeup(
        textView: TextView,
        makeup: String?,
    ) {
        textView.text =
            makeup?.let {
                // Matching works as in the skin type adapter: an exact literal gives a label, and
                // anything else, including null, gives the makeup prompt.
                when (it) {
                    "선명한" -> textView.resources.getString(R.string.category_makeup_bright)
                    "은은한" -> textView.resources.getString(R.string.category_makeup_soft)
                    "투명한" -> textView.resources.getString(R.string.category_makeup_transparent)
                    "화려한" -> textView.resources.getString(R.string.category_makeup_colourful)
                    else -> textView.resources.getString(R.string.my_page_makeup)
                }
            } ?: textView.resources.getString(R.string.my_page_makeup)
    }

    @JvmStatic
    @BindingAdapter("setPersonalFashion")
    fun setPersonalFashion(
        textView: TextView,
        fashion: String?,
    ) {
        textView.text =
            fashion?.let {
                // An unlisted value and null both resolve to the fashion prompt.
                when (it) {
                    "네추럴" -> textView.resources.getString(R.string.category_fashion_natural)
                    "미니멀" -> textView.resources.getString(R.string.category_fashion_minimal)
                    "클래식" -> textView.resources.getString(R.string.category_fashion_classic)
                    "페미닌" -> textView.resources.getString(R.string.category_fashion_feminine)
                    else -> textView.resources.getString(R.string.my_page_fashion)
                }
            } ?: textView.resources.getString(R.string.my_page_fashion)
    }

    /**
     * This adapter binds two attributes at once, and each missing value is replaced by its own
     * prompt. For example, height "170" and weight null give "170 · " followed by the weight
     * prompt. No units are added here, unlike in the single-value adapters below.
     */
    @JvmStatic
    @BindingAdapter("height", "weight")
    fun setPersonalHeightWeight(
        textView: TextView,
        height: String?,
        weight: String?,
    ) {
        textView.text =
            (
                height ?: textView.resources.getString(R.string.my_page_height)
            ) +
            " · " +
            (
                weight ?: textView.resources.getString(R.string.my_page_weight)
            )
    }

    @JvmStatic
    @BindingAdapter("setPersonalHeight")
    fun setPersonalHeight(
        textView: TextView,
        height: String?,
    ) {
        textView.text =
            if (height != null) {
                // The substring check also treats strings such as "null" as missing. For example,
                // "null" shows the height prompt while "165" becomes "165cm". getText keeps any
                // styling in the resource, unlike getString.
                if (height.contains("null")) {
                    textView.resources.getText(R.string.my_page_height)
                } else {
                    "${height}cm"
                }
            } else {
                textView.resources.getText(R.string.my_page_height)
            }
    }

    @JvmStatic
    @BindingAdapter("setPersonalWeight")
    fun setPersonalWeight(
        textView: TextView,
        weight: String?,
    ) {
        textView.text =
            if (weight != null) {
                // This mirrors the height adapter. For example, "52" becomes "52kg", and null or
                // any value containing "null" shows the weight prompt.
                if (weight.contains("null")) {
                    textView.resources.getText(R.string.my_page_weight)
                } else {
                    "${weight}kg"
                }
            } else {
                textView.resources.getText(R.string.my_page_weight)
            }
    }
}
