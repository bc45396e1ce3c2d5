/*
 * Data binding adapters that turn a layout value into the text of a TextView. The value is a stage
 * number, a tip tag, a nickname or a personal-color key, and two adapters also set the view's
 * visibility. Each adapter is a stateless lookup: a when-expression picks a string resource and
 * assigns it, and some pass the string through Html.fromHtml so markup in the resource shows as
 * styling. Most unmatched keys fall back to a default string, the five tag adapters throw instead,
 * and the last two characteristic adapters hide the view. No state is shared, so the adapters can
 * run in any order, and @JvmStatic exposes each one as a static method for the generated binding
 * classes.
 */
package com.teltavan.ui.test.color

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.teltavan.R

@Suppress("unused")
object ColorTestBindingAdapter {

    /**
     * Stage numbers map to resources shifted by one: stage 1 shows guide2 and stage 4 shows
     * guide5. Stage 0 and any other value, negative or above 4, show guide1, so stage 3 shows
     * guide4.
     */
    @JvmStatic
    @BindingAdapter("setToneGuide")
    fun TextView.setToneGuide(stage: Int) {
        text = when (stage) {
            1 -> resources.getString(R.string.color_test_tone_guide2)
            2 -> resources.getString(R.string.color_test_tone_guide3)
            3 -> resources.getString(R.string.color_test_tone_guide4)
            4 -> resources.getString(R.string.color_test_tone_guide5)
            else -> resources.getString(R.string.color_test_tone_guide1)
        }
    }

    /**
     * Uses the same stage-to-resource shift as setToneGuide with the kiosk strings, so a change to
     * the stage range has to be made in both adapters.
     */
    @JvmStatic
    @BindingAdapter("setToneGuideKiosk")
    fun TextView.setToneGuideKiosk(stage: Int) {
        text = when (stage) {
            1 -> resources.getString(R.string.kiosk_color_test_tone_guide2)
            2 -> resources.getString(R.string.kiosk_color_test_tone_guide3)
            3 -> resources.getString(R.string.kiosk_color_test_tone_guide4)
            4 -> resources.getString(R.string.kiosk_color_test_tone_guide5)
            else -> resources.getString(R.string.kiosk_color_test_tone_guide1)
        }
    }

    /**
     * Uses the same stage offset as the tone guide: stage 2 shows extra_guide3, and anything
     * outside 1 to 4 shows extra_guide1.
     */
    @JvmStatic
    @BindingAdapter("setToneExtraGuide")
    fun TextView.setToneExtraGuide(stage: Int) {
        text = when (stage) {
            1 -> resources.getString(R.string.color_test_tone_extra_guide2)
            2 -> resources.getString(R.string.color_test_tone_extra_guide3)
            3 -> resources.getString(R.string.color_test_tone_extra_guide4)
            4 -> resources.getString(R.string.color_test_tone_extra_guide5)
            else -> resources.getString(R.string.color_test_tone_extra_guide1)
        }
    }

    @JvmStatic
    @BindingAdapter("setAnalyseTitleText")
    fun TextView.setAnalyseTitleText(nickname: String?) {
        // The nickname is escaped before it is formatted in, so characters such as < or & in a
        // user's name stay literal when fromHtml parses the whole string. A null nickname is
        // passed to the format arguments as null.
        val txt = resources.getString(R.string.color_test_analyse_title, nickname?.let { Html.escapeHtml(it) })
        // FROM_HTML_MODE_LEGACY needs API 24 or higher; markup in the resource becomes styled
        // text, while the nickname is escaped and shown as plain text.
        text = Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The order of step numbers differs from the order of the cases: PROPERTY shows step1,
     * BRIGHTNESS step2, CHROMA step3 and TONE step4. The tag is a non-null String, so only these
     * four literal values are accepted, and any other tag throws IllegalArgumentException during
     * binding.
     */
    @JvmStatic
    @BindingAdapter("colorTipStep")
    fun setColorTipStep(view: TextView, tag: String) {
        view.apply {
            val context = this.context
            when (tag) {
                "COLOR_TEST_BRIGHTNESS" -> text = context.getString(R.string.color_test_tip_step2)
                "COLOR_TEST_TONE" -> text = context.getString(R.string.color_test_tip_step4)
                "COLOR_TEST_CHROMA" -> text = context.getString(R.string.color_test_tip_step3)
                "COLOR_TEST_PROPERTY" -> text = context.getString(R.string.color_test_tip_step1)
                else -> throw IllegalArgumentException("Illegal Argument - tag: $tag")
            }
        }
    }

    /**
     * Accepts the same four tags as the other tip adapters and throws on anything else, so a new
     * tag has to be added to all five tag-based adapters together.
     */
    @JvmStatic
    @BindingAdapter("colorTipTitle")
    fun setColorTipTitle(view: TextView, tag: String) {
        view.apply {
            val context = this.context
            when (tag) {
                "COLOR_TEST_BRIGHTNESS" -> text = context.getString(R.string.color_test_brightness_title)
                "COLOR_TEST_TONE" -> text = context.getString(R.string.color_test_tone_title)
                "COLOR_TEST_CHROMA" -> text = context.getString(R.string.color_test_chroma_title)
                "COLOR_TEST_PROPERTY" -> text = context.getString(R.string.color_test_property_title)
                else -> throw IllegalArgumentException("Illegal Argument - tag: $tag")
            }
        }
    }

    /**
     * Picks the subtitle resource for each tag and throws IllegalArgumentException for unknown
     * tags, like the title adapter.
     */
    @JvmStatic
    @BindingAdapter("colorTipDescription")
    fun setColorTipDescription(view: TextView, tag: String) {
        view.apply {
            val context = this.context
            when (tag) {
                "COLOR_TEST_BRIGHTNESS" -> text = context.getString(R.string.color_test_brightness_subtitle)
                "COLOR_TEST_TONE" -> text = context.getString(R.string.color_test_tone_subtitle)
                "COLOR_TEST_CHROMA" -> text = context.getString(R.string.color_test_chroma_subtitle)
                "COLOR_TEST_PROPERTY" -> text = context.getString(R.string.color_test_property_subtitle)
                else -> throw IllegalArgumentException("Illegal Argument - tag: $tag")
            }
        }
    }

    /**
     * Resource names for PROPERTY use tip1 without an underscore, unlike the other three tags.
     */
    @JvmStatic
    @BindingAdapter("colorTipFirst")
    fun setColorTipFirst(view: TextView, tag: String) {
        view.apply {
            val context = this.context
            when (tag) {
                "COLOR_TEST_BRIGHTNESS" -> text = context.getString(R.string.color_test_brightness_tip_1)
                "COLOR_TEST_TONE" -> text = context.getString(R.string.color_test_tone_tip_1)
                "COLOR_TEST_CHROMA" -> text = context.getString(R.string.color_test_chroma_tip_1)
                "COLOR_TEST_PROPERTY" -> text = context.getString(R.string.color_test_property_tip1)
                else -> throw IllegalArgumentException("Illegal Argument - tag: $tag")
            }
        }
    }

    /**
     * Mirrors setColorTipFirst for the second tip and throws on any other tag.
     */
    @JvmStatic
    @BindingAdapter("colorTipSecond")
    fun setColorTipSecond(view: TextView, tag: String) {
        view.apply {
            val context = this.context
            when (tag) {
                "COLOR_TEST_BRIGHTNESS" -> text = context.getString(R.string.color_test_brightness_tip_2)
                "COLOR_TEST_TONE" -> text = context.getString(R.string.color_test_tone_tip_2)
                "COLOR_TEST_CHROMA" -> text = context.getString(R.string.color_test_chroma_tip_2)
                "COLOR_TEST_PROPERTY" -> text = context.getString(R.string.color_test_property_tip2)
                else -> throw IllegalArgumentException("Illegal Argument - tag: $tag")
            }
        }
    }

    /**
     * Several keys share one string: both mute keys show palette_color_mute and both light keys
     * show palette_color_light, while the two winter keys use category_tone strings. A null or
     * unknown key shows my_page_select_personal_color.
     */
    @JvmStatic
    @BindingAdapter("setColorPaletteTitleFirst")
    fun TextView.setColorPaletteTitleFirst(color: String?) {
        text = when (color) {
            "summer_mute" -> resources.getString(R.string.palette_color_mute)
            "winter_bright" -> resources.getString(R.string.category_tone_winter_bright)
            "spring_light" -> resources.getString(R.string.palette_color_light)
            "spring_bright" -> resources.getString(R.string.palette_color_bright)
            "winter_dark" -> resources.getString(R.string.category_tone_winter_dark)
            "summer_light" -> resources.getString(R.string.palette_color_light)
            "autumn_dark" -> resources.getString(R.string.palette_color_dark)
            "autumn_mute" -> resources.getString(R.string.palette_color_mute)
            else -> resources.getString(R.string.my_page_select_personal_color)
        }
    }

    @JvmStatic
    @BindingAdapter("colorTestResultColor")
    fun TextView.colorTestResultColor(personalColor: String?) {
        // Each known personal color maps to a (display name, temperature label) pair. Any other
        // value, including null, shows the spring light name paired with the warm label, which
        // matches the spring light entry above.
        val result = when (personalColor) {
            "summer_mute" -> resources.getString(R.string.common_summer_mute) to resources.getString(R.string.result_cool)
            "winter_bright" -> resources.getString(R.string.common_winter_bright) to resources.getString(R.string.result_cool)
            "spring_light" -> resources.getString(R.string.common_spring_light) to resources.getString(R.string.result_warm)
            "spring_bright" -> resources.getString(R.string.common_spring_bright) to resources.getString(R.string.result_warm)
            "winter_dark" -> resources.getString(R.string.common_winter_dark) to resources.getString(R.string.result_cool)
            "summer_light" -> resources.getString(R.string.common_summer_light) to resources.getString(R.string.result_cool)
            "autumn_dark" -> resources.getString(R.string.common_autumn_dark) to resources.getString(R.string.result_warm)
            "autumn_mute" -> resources.getString(R.string.common_autumn_mute) to resources.getString(R.string.result_warm)
            else -> resources.getString(R.string.common_spring_light) to resources.getString(R.string.result_warm)
        }
        // The name comes first and its length marks where the colored part begins.
        val text1 = result.first
        // The two parts are joined with an underscore, giving the form name_label.
        val text = "${text1}_${result.second}"
        val spannableStringBuilder = SpannableStringBuilder(text)
        // The span runs from the underscore to the end, so the underscore and the temperature
        // label take the primary color while the name keeps the view's color. For example, a
        // 5-character name and a 4-character label give a 10-character string with the span over
        // indices 5 to 10.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.primary, null)),
            text1.length,
            text.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        this.text = spannableStringBuilder
    }

    /**
     * Shows the same names as colorTestResultColor without the temperature label, and also falls
     * back to the spring light name for null or unknown keys.
     */
    @JvmStatic
    @BindingAdapter("setResultPersonalColor")
    fun TextView.setResultPersonalColor(color: String?) {
        text = when (color) {
            "summer_mute" -> resources.getString(R.string.common_summer_mute)
            "winter_bright" -> resources.getString(R.string.common_winter_bright)
            "spring_light" -> resources.getString(R.string.common_spring_light)
            "spring_bright" -> resources.getString(R.string.common_spring_bright)
            "winter_dark" -> resources.getString(R.string.common_winter_dark)
            "summer_light" -> resources.getString(R.string.common_summer_light)
            "autumn_dark" -> resources.getString(R.string.common_autumn_dark)
            "autumn_mute" -> resources.getString(R.string.common_autumn_mute)
            else -> resources.getString(R.string.common_spring_light)
        }
    }

    /**
     * The keys are compared as exact strings, so "21" matches but "021" or " 21" does not. Every
     * unmatched value, including null, shows the no17 string.
     */
    @JvmStatic
    @BindingAdapter("setSkinTone")
    fun TextView.setSkinTone(skin: String?) {
        text = when (skin) {
            "21" -> resources.getString(R.string.category_tone_no21)
            "22" -> resources.getString(R.string.category_tone_no22)
            "23" -> resources.getString(R.string.category_tone_no23)
            "25" -> resources.getString(R.string.category_tone_no25)
            else -> resources.getString(R.string.category_tone_no17)
        }
    }

    /**
     * warm2 has no case of its own: it is reached through else, together with null and every
     * unknown value.
     */
    @JvmStatic
    @BindingAdapter("setTemperature")
    fun TextView.setTemperature(temperature: String?) {
        text = when (temperature) {
            "cool1" -> resources.getString(R.string.common_temperature_cool1)
            "cool2" -> resources.getString(R.string.common_temperature_cool2)
            "cool3" -> resources.getString(R.string.common_temperature_cool3)
            "warm1" -> resources.getString(R.string.common_temperature_warm1)
            "warm3" -> resources.getString(R.string.common_temperature_warm3)
            else -> resources.getString(R.string.common_temperature_warm2)
        }
    }

    /**
     * An unknown or null color falls back to the spring bright text, not the spring light text
     * used by the result adapters. The resource is parsed as HTML so its markup shows as styling.
     */
    @JvmStatic
    @BindingAdapter("setColorCharacteristic1")
    fun TextView.setColorCharacteristic1(color: String?) {
        val textRes = when (color) {
            "summer_mute" -> resources.getString(R.string.characteristic_summer_mute_1)
            "winter_bright" -> resources.getString(R.string.characteristic_winter_bright_1)
            "spring_light" -> resources.getString(R.string.characteristic_spring_light_1)
            "spring_bright" -> resources.getString(R.string.characteristic_spring_bright_1)
            "winter_dark" -> resources.getString(R.string.characteristic_winter_dark_1)
            "summer_light" -> resources.getString(R.string.characteristic_summer_light_1)
            "autumn_dark" -> resources.getString(R.string.characteristic_autumn_dark_1)
            "autumn_mute" -> resources.getString(R.string.characteristic_autumn_mute_1)
            else -> resources.getString(R.string.characteristic_spring_bright_1)
        }
        text = Html.fromHtml(textRes, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Same keys and spring bright fallback as the first characteristic, using the second resource
     * of each color.
     */
    @JvmStatic
    @BindingAdapter("setColorCharacteristic2")
    fun TextView.setColorCharacteristic2(color: String?) {
        val textRes = when (color) {
            "summer_mute" -> resources.getString(R.string.characteristic_summer_mute_2)
            "winter_bright" -> resources.getString(R.string.characteristic_winter_bright_2)
            "spring_light" -> resources.getString(R.string.characteristic_spring_light_2)
            "spring_bright" -> resources.getString(R.string.characteristic_spring_bright_2)
            "winter_dark" -> resources.getString(R.string.characteristic_winter_dark_2)
            "summer_light" -> resources.getString(R.string.characteristic_summer_light_2)
            "autumn_dark" -> resources.getString(R.string.characteristic_autumn_dark_2)
            "autumn_mute" -> resources.getString(R.string.characteristic_autumn_mute_2)
            else -> resources.getString(R.string.characteristic_spring_bright_2)
        }
        text = Html.fromHtml(textRes, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Same keys and spring bright fallback as the first two characteristics, using the third
     * resource.
     */
    @JvmStatic
    @BindingAdapter("setColorCharacteristic3")
    fun TextView.setColorCharacteristic3(color: String?) {
        val textRes = when (color) {
            "summer_mute" -> resources.getString(R.string.characteristic_summer_mute_3)
            "winter_bright" -> resources.getString(R.string.characteristic_winter_bright_3)
            "spring_light" -> resources.getString(R.string.characteristic_spring_light_3)
            "spring_bright" -> resources.getString(R.string.characteristic_spring_bright_3)
            "winter_dark" -> resources.getString(R.string.characteristic_winter_dark_3)
            "summer_light" -> resources.getString(R.string.characteristic_summer_light_3)
            "autumn_dark" -> resources.getString(R.string.characteristic_autumn_dark_3)
            "autumn_mute" -> resources.getString(R.string.characteristic_autumn_mute_3)
            else -> resources.getString(R.string.characteristic_spring_bright_3)
        }
        text = Html.fromHtml(textRes, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Only four colors have a fourth characteristic; every other key, including null, yields null
     * here.
     */
    @JvmStatic
    @BindingAdapter("setColorCharacteristic4")
    fun TextView.setColorCharacteristic4(color: String?) {
        val textRes = when (color) {
            "winter_dark" -> resources.getString(R.string.characteristic_winter_dark_4)
            "summer_light" -> resources.getString(R.string.characteristic_summer_light_4)
            "autumn_dark" -> resources.getString(R.string.characteristic_autumn_dark_4)
            "autumn_mute" -> resources.getString(R.string.characteristic_autumn_mute_4)
            else -> null
        }

        // Visibility is set on both branches, so a recycled view that was hidden for one color
        // becomes visible again when it is bound to a color with text.
        if (textRes != null) {
            text = Html.fromHtml(textRes, Html.FROM_HTML_MODE_LEGACY)
            visibility = View.VISIBLE
        } else {
            // GONE removes the view from layout instead of leaving a blank gap, and the view keeps
            // whatever text it showed before.
            visibility = View.GONE
        }
    }

    /**
     * Only autumn_mute has a fifth characteristic, so this view is hidden for every other key,
     * including null.
     */
    @JvmStatic
    @BindingAdapter("setColorCharacteristic5")
    fun TextView.setColorCharacteristic5(color: String?) {
        val textRes = when (color) {
            "autumn_mute" -> resources.getString(R.string.characteristic_autumn_mute_5)
            else -> null
        }

        if (textRes != null) {
            text = Html.fromHtml(textRes, Html.FROM_HTML_MODE_LEGACY)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
