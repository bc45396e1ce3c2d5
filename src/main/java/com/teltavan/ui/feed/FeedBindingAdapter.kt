/*
 * Data binding adapters style feed views from bound string and boolean values. The profile-text
 * adapter maps color, temperature and skin tone keys to localized labels and joins them into one
 * line. The follow-button adapter swaps text and colors between two fixed palettes. The stroke
 * adapter parses a color string, and the badge adapter loads a drawable chosen by badge name
 * through Glide. The adapters share no state, so layouts may bind them in any order.
 */
package com.teltavan.ui.feed

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.teltavan.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

import kotlin.jvm.JvmStatic

object FeedBindingAdapter {
    /**
     * Data binding calls adapters declared in a Kotlin object as static methods, so each adapter
     * here carries this annotation.
     */
    @JvmStatic
    @BindingAdapter("personalColor", "personalTemperature", "personalSkinTon")
    fun TextView.setFeedProfileText(color: String?, temperature: String?, skinTone: String?) {
        // Values are matched by substring, so keys with prefixes or suffixes still resolve
        val category = when {
            color == null -> null
            // The first matching branch wins, so the order of checks decides which label is used
            // when a value contains more than one key.
            color.contains("spring_light") -> resources.getString(R.string.category_tone_spring_light)
            color.contains("spring_bright") -> resources.getString(R.string.category_tone_spring_bright)
            color.contains("summer_light") -> resources.getString(R.string.category_tone_summer_light)
            color.contains("summer_mute") -> resources.getString(R.string.category_tone_summer_mute)
            color.contains("autumn_mute") -> resources.getString(R.string.category_tone_autumn_mute)
            color.contains("autumn_dark") -> resources.getString(R.string.category_tone_autumn_dark)
            color.contains("winter_bright") -> resources.getString(R.string.category_tone_winter_bright)
            color.contains("winter_dark") -> resources.getString(R.string.category_tone_winter_dark)
            else -> null
        }
        val temperatureList = when {
            temperature == null -> null
            temperature.contains("warm1") -> resources.getString(R.string.common_temperature_warm1)
            temperature.contains("warm2") -> resources.getString(R.string.common_temperature_warm2)
            temperature.contains("warm3") -> resources.getString(R.string.common_temperature_warm3)
            temperature.contains("cool1") -> resources.getString(R.string.common_temperature_cool1)
            temperature.contains("cool2") -> resources.getString(R.string.common_temperature_cool2)
            temperature.contains("cool3") -> resources.getString(R.string.common_temperature_cool3)
            else -> null
        }
        val skinToneList = when {
            skinTone == null -> null
            // These are plain substring checks. For example, "no21" fails the "17" check and then
            // matches "21". A value such as "1721" would pick the "17" label because that check
            // runs first.
            skinTone.contains("17") -> resources.getString(R.string.category_tone_no17)
            skinTone.contains("21") -> resources.getString(R.string.category_tone_no21)
            skinTone.contains("22") -> resources.getString(R.string.category_tone_no22)
            skinTone.contains("23") -> resources.getString(R.string.category_tone_no23)
            skinTone.contains("25") -> resources.getString(R.string.category_tone_no25)
            skinTone.contains("27") -> resources.getString(R.string.category_tone_no27)
            else -> null
        }

        // Only color chooses between the summary and the hint. For example, color "summer_mute",
        // temperature "cool3" and a null skin tone give two labels joined by " · ", because
        // listOfNotNull drops the null. A null or empty color shows the hint even when the other
        // values are set. A non-empty color that matches no key, with no other matches, gives an
        // empty string.
        text = if (!color.isNullOrEmpty()) {
            listOfNotNull(category, temperatureList, skinToneList).joinToString( " · ")

        } else {
            resources.getString(R.string.customized_info_hint)
        }
    }

    @JvmStatic
    @BindingAdapter("setFollowButtonStyle")
    fun MaterialButton.setFollowButtonStyle(isFollow: Boolean?) {
        // A null value gets the same styling as false, which is the unfollowed "follow" look.
        if (isFollow == true) {
            text = resources.getString(R.string.following)
            setTextColor(resources.getColor(R.color.app_grayscale_level0, null))
            backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.app_grayscale_level7, null))
            strokeColor = ColorStateList.valueOf(resources.getColor(R.color.app_grayscale_level4, null))
        } else {
            text = resources.getString(R.string.follow)
            setTextColor(resources.getColor(R.color.app_grayscale_level8, null))
            backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.app_common1, null))
            strokeColor = ColorStateList.valueOf(resources.getColor(R.color.app_common1, null))
        }
    }

    @JvmStatic
    @BindingAdapter("setStrokeStyleColor")
    fun ShapeableImageView.setStrokeStyleColor(color: String?) {
        // Null, empty or whitespace-only input falls back to a grayscale color. Any other input
        // goes to Color.parseColor, which accepts forms such as "#RRGGBB" or "#AARRGGBB".
        strokeColor = if (color.isNullOrBlank()) {
            resources.getColorStateList(R.color.app_grayscale_level2, null)
        } else {
            ColorStateList.valueOf(Color.parseColor(color))
        }
    }

    @JvmStatic
    @BindingAdapter("setSocialBadge")
    fun ImageView.setSocialBadge(badge: String?) {
        // An unrecognized or null badge loads null, so no badge drawable is set on the view.
        Glide.with(this)
            .load(
                when (badge) {
                    "influencer" -> R.drawable.icon_badge_influencer_16dp
                    "colorist" -> R.drawable.icon_badge_colorist_16dp
                    else -> null
                }
            )
            .into(this)
    }
}
