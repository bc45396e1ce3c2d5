/*
 * Binds my-page profile data to views: a social-login key picks an account icon, and a
 * personal-color key picks a profile icon or gradient background whenever no image string is
 * given. The two text adapters turn color, temperature and skin-tone keys into localized labels
 * joined by " · ", or show a hint string when the color is null or empty. All functions are
 * ImageView or MaterialTextView extensions, so the view arrives as the receiver and the layout
 * values arrive as the parameters.
 */
package com.teltavan.ui.my_page

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.teltavan.R
import com.teltavan.util.CommonBindingAdapter
import com.google.android.material.textview.MaterialTextView

object MyPageBindingAdapter {
    @BindingAdapter("setAccountManageIcon")
    @JvmStatic
    fun ImageView.setAccountManageIcon(social: String?) {
        // Only these three exact keys change the image; null or any other value leaves the current
        // drawable in place.
        when(social) {
            "kakao" -> setImageResource(R.drawable.ic_account_kakao)
            "naver" -> setImageResource(R.drawable.ic_account_naver)
            "google" -> setImageResource(R.drawable.ic_account_google)
        }
    }

    /**
     * Both attributes must be set in the layout for this adapter to apply, since requireAll
     * defaults to true.
     */
    @BindingAdapter(value = ["profileImage", "personalColor"])
    @JvmStatic
    fun ImageView.setProfileImage(image: String?, color: String?) {
        // A non-null, non-empty image string takes priority over the color, and the color is then
        // ignored.
        if(!image.isNullOrEmpty()) CommonBindingAdapter.setImage(this, image)
        else {
            // Exact matching: null or an unknown key such as "summer" falls to the default icon,
            // so unlike the account icon a drawable is always set.
            when(color) {
                "summer_mute" -> setImageResource(R.drawable.icon_profile_summer_mute)
                "winter_bright" -> setImageResource(R.drawable.icon_profile_winter_bright)
                "spring_light" -> setImageResource(R.drawable.icon_profile_spring_light)
                "spring_bright" -> setImageResource(R.drawable.icon_profile_spring_bright)
                "winter_dark" -> setImageResource(R.drawable.icon_profile_winter_dark)
                "summer_light" -> setImageResource(R.drawable.icon_profile_summer_light)
                "autumn_dark" -> setImageResource(R.drawable.icon_profile_autumn_dark)
                "autumn_mute" -> setImageResource(R.drawable.icon_profile_autumn_mute)
                else -> setImageResource(R.drawable.icon_profile_default)
            }
        }
    }

    /**
     * Uses the same eight color keys and the same fallback rule as setProfileImage, but maps them
     * to gradient backgrounds; the shared "personalColor" attribute lets one layout value drive
     * both views.
     */
    @BindingAdapter(value = ["profileBackground", "personalColor"])
    @JvmStatic
    fun ImageView.setMyPageProfileBackground(image: String?, color: String?) {
        if(!image.isNullOrEmpty()) CommonBindingAdapter.setImage(this, image)
        else {
            when(color) {
                "summer_mute" -> setImageResource(R.drawable.background_gradation_summer_mute)
                "winter_bright" -> setImageResource(R.drawable.background_gradation_winter_bright)
                "spring_light" -> setImageResource(R.drawable.background_gradation_spring_light)
                "spring_bright" -> setImageResource(R.drawable.background_gradation_spring_bright)
                "winter_dark" -> setImageResource(R.drawable.background_gradation_winter_dark)
                "summer_light" -> setImageResource(R.drawable.background_gradation_summer_light)
                "autumn_dark" -> setImageResource(R.drawable.background_gradation_autumn_dark)
                "autumn_mute" -> setImageResource(R.drawable.background_gradation_autumn_mute)
                else -> setImageResource(R.drawable.background_gradation_default)
            }
        }
    }

    /**
     * The three values are optional keys; each is resolved to a label on its own, then combined
     * below.
     */
    @BindingAdapter(value = ["MyPageColor", "MyPageTemperature", "MyPageSkinTone"])
    @JvmStatic
    fun MaterialTextView.setMyProfileText(color: String?, temperature: String?, skinTone: String?) {
        // Matching is by substring, and the first branch that matches wins, so "summer_mute_2"
        // still gives the summer mute label; none of the eight keys contains another, so their
        // order does not change the result.
        val mColor = when {
            color?.contains("spring_light") == true -> {resources.getString(R.string.category_tone_spring_light)}
            color?.contains("spring_bright") == true -> {resources.getString(R.string.category_tone_spring_bright)}
            color?.contains("summer_light") == true -> {resources.getString(R.string.category_tone_summer_light)}
            color?.contains("summer_mute") == true -> {resources.getString(R.string.category_tone_summer_mute)}
            color?.contains("autumn_mute") == true -> {resources.getString(R.string.category_tone_autumn_mute)}
            color?.contains("autumn_dark") == true -> {resources.getString(R.string.category_tone_autumn_dark)}
            color?.contains("winter_bright") == true -> {resources.getString(R.string.category_tone_winter_bright)}
            color?.contains("winter_dark") == true -> {resources.getString(R.string.category_tone_winter_dark)}
            else -> null
        }

        // Substring checks again: "cool3" gives the cool3 label, and null or an unknown value
        // gives null, which is dropped when the text is joined.
        val mTemperator = when {
            temperature?.contains("warm1") == true -> {resources.getString(R.string.common_temperature_warm1)}
            temperature?.contains("warm2") == true -> {resources.getString(R.string.common_temperature_warm2)}
            temperature?.contains("warm3") == true -> {resources.getString(R.string.common_temperature_warm3)}
            temperature?.contains("cool1") == true -> {resources.getString(R.string.common_temperature_cool1)}
            temperature?.contains("cool2") == true -> {resources.getString(R.string.common_temperature_cool2)}
            temperature?.contains("cool3") == true -> {resources.getString(R.string.common_temperature_cool3)}
            else -> null
        }

        // Branch order matters here because numbers can overlap: "217" contains both "21" and
        // "17", and "17" is checked first, so it yields the no17 label; "123" matches only "23".
        val mSkinTone = when {
            skinTone?.contains("17") == true -> { resources.getString(R.string.category_tone_no17) }
            skinTone?.contains("21") == true -> { resources.getString(R.string.category_tone_no21)}
            skinTone?.contains("22") == true -> { resources.getString(R.string.category_tone_no22)}
            skinTone?.contains("23") == true -> { resources.getString(R.string.category_tone_no23) }
            skinTone?.contains("25") == true -> { resources.getString(R.string.category_tone_no25) }
            skinTone?.contains("27") == true -> { resources.getString(R.string.category_tone_no27) }
            else -> null
        }

        // Only the color decides between summary and hint. With color "spring_light", temperature
        // "warm2" and skinTone null, the text is the spring light label, " · ", then the warm2
        // label. A non-empty but unrecognized color with no other match gives an empty string.
        text = if(!color.isNullOrEmpty()) {
            listOfNotNull(mColor, mTemperator, mSkinTone).joinToString(" · ")
        } else resources.getString(R.string.my_page_need_to_customized_info)
    }

    /**
     * Same key matching and joining as setMyProfileText; only the attribute names and the hint
     * string differ.
     */
    @BindingAdapter(value = ["EditProfileColor", "EditProfileTemperature", "EditProfileSkinTone"])
    @JvmStatic
    fun MaterialTextView.setEditProfileText(color: String?, temperature: String?, skinTone: String?) {
        val mColor = when {
            color?.contains("spring_light") == true -> {resources.getString(R.string.category_tone_spring_light)}
            color?.contains("spring_bright") == true -> {resources.getString(R.string.category_tone_spring_bright)}
            color?.contains("summer_light") == true -> {resources.getString(R.string.category_tone_summer_light)}
            color?.contains("summer_mute") == true -> {resources.getString(R.string.category_tone_summer_mute)}
            color?.contains("autumn_mute") == true -> {resources.getString(R.string.category_tone_autumn_mute)}
            color?.contains("autumn_dark") == true -> {resources.getString(R.string.category_tone_autumn_dark)}
            color?.contains("winter_bright") == true -> {resources.getString(R.string.category_tone_winter_bright)}
            color?.contains("winter_dark") == true -> {resources.getString(R.string.category_tone_winter_dark)}
            else -> null
        }

        val mTemperator = when {
            temperature?.contains("warm1") == true -> {resources.getString(R.string.common_temperature_warm1)}
            temperature?.contains("warm2") == true -> {resources.getString(R.string.common_temperature_warm2)}
            temperature?.contains("warm3") == true -> {resources.getString(R.string.common_temperature_warm3)}
            temperature?.contains("cool1") == true -> {resources.getString(R.string.common_temperature_cool1)}
            temperature?.contains("cool2") == true -> {resources.getString(R.string.common_temperature_cool2)}
            temperature?.contains("cool3") == true -> {resources.getString(R.string.common_temperature_cool3)}
            else -> null
        }

        val mSkinTone = when {
            skinTone?.contains("17") == true -> { resources.getString(R.string.category_tone_no17) }
            skinTone?.contains("21") == true -> { resources.getString(R.string.category_tone_no21)}
            skinTone?.contains("22") == true -> { resources.getString(R.string.category_tone_no22)}
            skinTone?.contains("23") == true -> { resources.getString(R.string.category_tone_no23) }
            skinTone?.contains("25") == true -> { resources.getString(R.string.category_tone_no25) }
            skinTone?.contains("27") == true -> { resources.getString(R.string.category_tone_no27) }
            else -> null
        }

        // When the color is null or empty, shows the customized-info hint instead of the my-page
        // hint.
        text = if(!color.isNullOrEmpty()) {
            listOfNotNull(mColor, mTemperator, mSkinTone).joinToString(" · ")
        } else resources.getString(R.string.customized_info_hint)
    }
}
