/*
 * Turns sign-in and sign-up state values into view content through data binding attributes. Each
 * function is a Kotlin extension registered with @BindingAdapter and marked @JvmStatic, so
 * generated binding code can call it as a static method whenever the bound value changes. Three of
 * the text adapters build the same two-line layout: a small label line styled with a fixed hex
 * color and a 10dp size, then a main line picked from string resources. The profile adapter loads
 * an image with Glide and uses a bundled drawable when no image is given. No state is shared
 * between the adapters.
 */
package com.teltavan.ui.sign

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.R
import com.google.android.material.button.MaterialButton

import kotlin.jvm.JvmStatic

/**
 * SignBindingAdapter
 *  - sign up binding adapter
 **/
object SignBindingAdapter {
    @BindingAdapter("setRecentSigninText")
    @JvmStatic
    fun TextView.setRecentSigninText(social: String){

        // isBlank treats both empty and whitespace-only names as missing, so either one shows the
        // simple-signup text instead of a formatted string.
        if(social.isBlank()){
            this.text = resources.getString(R.string.signin_simple_signup)
        }else{
            // social is passed as the format argument of the recent-signin resource.
            this.text = resources.getString(R.string.signin_recent,social)
        }
    }

    @BindingAdapter("setPersonalColorRadioButtonText")
    @JvmStatic
    fun TextView.setPersonalColorRadioButtonText(isKnow: Boolean){

        val mainSting = if (isKnow) {
            resources.getString(R.string.signup_personal_color_know_yes)
        } else {
            resources.getString(R.string.signup_personal_color_know_no)
        }
        val subString = resources.getString(R.string.signup_personal_color_type)
        val subStringSpan = ForegroundColorSpan(Color.parseColor("#666666"))
        // The second argument true makes the 10 a dp value, so it scales with screen density.
        val subStringSizeSpan = AbsoluteSizeSpan(10, true)

        // The label comes first, so styling the range [0, subString.length) covers only the label.
        // For a 4-character label the text is label + newline + main, the spans cover indices 0 to
        // 4, and the newline and main line keep the view's default style.
        val spennbleString = SpannableStringBuilder("$subString\n$mainSting").apply {
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span and text
            // inserted at its end does not, so the main line never takes on the label style.
            setSpan(subStringSpan, 0, subString.length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(subStringSizeSpan, 0, subString.length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        this.text = spennbleString
    }

    @BindingAdapter("setPersonalColorButtonText")
    @JvmStatic
    fun MaterialButton.setPersonalColorButtonText(personalColor: String?){
        val subSting = resources.getString(R.string.common_personal_color)
        // Eight keys are recognized. A null or unknown value falls to else and gives an empty main
        // line, so the button shows the label, a newline and nothing after it.
        val mainSting = when(personalColor){
            "summer_mute" ->{
                resources.getString(R.string.common_summer_mute)
            }
            "winter_bright" ->{
                resources.getString(R.string.common_winter_bright)
            }
            "spring_light" ->{
                resources.getString(R.string.common_spring_light)
            }
            "spring_bright" ->{
                resources.getString(R.string.common_spring_bright)
            }
            "winter_dark" ->{
                resources.getString(R.string.common_winter_dark)
            }
            "summer_light" ->{
                resources.getString(R.string.common_summer_light)
            }
            "autumn_dark" ->{
                resources.getString(R.string.common_autumn_dark)
            }
            "autumn_mute" ->{
                resources.getString(R.string.common_autumn_mute)
            }else ->{""}
        }
        // The spans below are rebuilt on every call, so each binding update gets its own span
        // instances.
        val subStringSpan = ForegroundColorSpan(Color.parseColor("#666666"))
        val subStringSizeSpan = AbsoluteSizeSpan(10, true)

        val spennbleString = SpannableStringBuilder("$subSting\n$mainSting").apply {
            setSpan(subStringSpan, 0, subSting.length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(subStringSizeSpan, 0, subSting.length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        this.text = spennbleString

    }

    @BindingAdapter("setSkinToneButtonText")
    @JvmStatic
    fun MaterialButton.setSkinToneButtonText(skinTone: String?){
        val subString = resources.getString(R.string.common_skin_tone)
        // Five keys are recognized; the keys starting with 17 and 25 map to resources whose names
        // cover a range of tones. Any other value, including null, gives an empty main line.
        val mainString = when(skinTone){
            "17\ud638" ->{
                resources.getString(R.string.common_skin_tone_no17_19)
            }
            "21\ud638" ->{
                resources.getString(R.string.common_skin_tone_no21)
            }
            "22\ud638" ->{
                resources.getString(R.string.common_skin_tone_no22)
            }
            "23\ud638" ->{
                resources.getString(R.string.common_skin_tone_no23)
            }
            "25\ud638" ->{
                resources.getString(R.string.common_skin_tone_no25_27)
            }
            else -> { "" }
        }

        val subStringSpan = ForegroundColorSpan(Color.parseColor("#666666"))
        val subStringSizeSpan = AbsoluteSizeSpan(10, true)

        val spennbleString = SpannableStringBuilder("$subString\n$mainString").apply {
            setSpan(subStringSpan, 0, subString.length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(subStringSizeSpan, 0, subString.length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        this.text = spennbleString
    }





    @BindingAdapter("setProfileImage")
    @JvmStatic
    fun ImageView.setProfileImage(image: String?){
        // An empty string is not null, so it takes this URL branch rather than the placeholder.
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        if(image != null){
            Glide.with(this)
                    .load(image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(this)
        }else{
            // The placeholder is circle-cropped as well, so it matches the shape of loaded photos.
            Glide.with(this)
                    .load(R.drawable.ic_sign_up_profile)
                    .circleCrop()
                    .into(this)
        }
    }
}
