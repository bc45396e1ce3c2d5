/*
 * Provides data-binding adapters for community and beauty-search views. Each function is an
 * extension on a view, and the generated binding code calls it when its XML attribute or
 * attributes are bound. Most adapters map a code or label string onto a localized string resource
 * and use the else branch as a fallback. The image adapters pass loading to Glide, and the vote
 * adapters restyle a button or a row from two boolean flags. The functions keep no shared state,
 * so their order of calls does not matter.
 */
package com.teltavan.ui.board.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.emoji2.widget.EmojiTextView
import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.language.LanguageCode
import com.teltavan.util.GlobalMethods
import com.google.android.material.button.MaterialButton

@Suppress("DEPRECATION")
object CommunityBindingAdapter {
    @BindingAdapter("setCommunityLanguageText")
    @JvmStatic
    fun TextView.setCommunityLanguageText(language: String?) {
        // Any result other than the six listed languages, including whatever findByCode returns
        // for a null or unknown code, shows R.string.language_all.
        this.text = when (LanguageCode.findByCode(language)) {
            LanguageCode.KOREAN -> resources.getString(R.string.language_korean)
            LanguageCode.ENGLISH -> resources.getString(R.string.language_english)
            LanguageCode.CHINESE -> resources.getString(R.string.language_chinese)
            LanguageCode.JAPANESE -> resources.getString(R.string.language_japanese)
            LanguageCode.INDONESIAN -> resources.getString(R.string.language_indonesian)
            LanguageCode.VIETNAMESE -> resources.getString(R.string.language_vietnamese)
            else -> resources.getString(R.string.language_all)
        }
    }

    @BindingAdapter("set_community_category_badge")
    @JvmStatic
    fun TextView.setCategoryBadge(category: String?) {
        // The match is on the exact string, so any other category, including null, gets the beauty
        // menu label.
        this.text = when (category) {
            "퍼컬생활" -> resources.getString(R.string.menu_community_personal_color)
            "자유게시판" -> resources.getString(R.string.menu_community_free)
            else -> resources.getString(R.string.menu_community_beauty)
        }
    }

    @BindingAdapter("set_profile")
    @JvmStatic
    fun ImageView.setProfile(url: String?) {
        // A null or empty URL loads the local profile icon without cropping; only a real URL is
        // circle-cropped.
        if (url.isNullOrEmpty()) {
            Glide.with(this)
                .load(R.drawable.icon_profile)
                .into(this)
        } else {
            Glide.with(this)
                .load(url)
                .circleCrop()
                .into(this)
        }
    }

    @BindingAdapter("set_thumbnail")
    @JvmStatic
    fun ImageView.setThumbnail(images: List<String>) {
        // An empty list returns without touching the view, so the view keeps whatever it already
        // shows. Otherwise only the first image is loaded, center-cropped.
        if (images.isEmpty()) return
        Glide.with(this)
            .load(images.first())
            .centerCrop()
            .into(this)
    }

    @BindingAdapter("set_posted_at")
    @JvmStatic
    fun TextView.setPostedAt(postedAt: Long) {
        text = GlobalMethods.calculateTimeStamp(postedAt)
    }

    /**
     * With several attribute names and the default requireAll, data binding calls this adapter
     * only when all three attributes are set on the view.
     */
    @BindingAdapter("color", "temperature", "tone")
    @JvmStatic
    fun TextView.setProfilePersonalInfo(
        color: String?,
        temperature: String?,
        tone: String?
    ) {
        // Each branch checks for a substring and the first match wins, so a value such as
        // "spring_light_a" gives the spring-light label. A value that matches nothing becomes null
        // and is left out of the joined text.
        val colorCategory = when {
            color == null -> null
            color.contains("spring_light") ->
                resources.getString(R.string.category_tone_spring_light)
            color.contains("spring_bright") ->
                resources.getString(R.string.category_tone_spring_bright)
            color.contains("summer_light") ->
                resources.getString(R.string.category_tone_summer_light)
            color.contains("summer_mute") ->
                resources.getString(R.string.category_tone_summer_mute)
            color.contains("autumn_mute") ->
                resources.getString(R.string.category_tone_autumn_mute)
            color.contains("autumn_dark") ->
                resources.getString(R.string.category_tone_autumn_dark)
            color.contains("winter_bright") ->
                resources.getString(R.string.category_tone_winter_bright)
            color.contains("winter_dark") ->
                resources.getString(R.string.category_tone_winter_dark)
            else -> null
        }

        // The checks run from warm1 to cool3, so a value that contains more than one of these keys
        // takes the first one listed.
        val temperatureCategory = when {
            temperature == null -> null
            temperature.contains("warm1") -> {
                resources.getString(R.string.common_temperature_warm1)
            }
            temperature.contains("warm2") -> {
                resources.getString(R.string.common_temperature_warm2)
            }
            temperature.contains("warm3") -> {
                resources.getString(R.string.common_temperature_warm3)
            }
            temperature.contains("cool1") -> {
                resources.getString(R.string.common_temperature_cool1)
            }
            temperature.contains("cool2") -> {
                resources.getString(R.string.common_temperature_cool2)
            }
            temperature.contains("cool3") -> {
                resources.getString(R.string.common_temperature_cool3)
            }
            else -> null
        }

        val toneCategory = if (tone == null) {
            null
        } else {
            // The order of the checks matters because the checks are substring tests. For example,
            // "217" contains "17" and so gets the no17 label, although it also contains "21".
            when {
                tone.contains("17") -> {
                    resources.getString(R.string.category_tone_no17)
                }
                tone.contains("21") -> {
                    resources.getString(R.string.category_tone_no21)
                }
                tone.contains("22") -> {
                    resources.getString(R.string.category_tone_no22)
                }
                tone.contains("23") -> {
                    resources.getString(R.string.category_tone_no23)
                }
                tone.contains("25") -> {
                    resources.getString(R.string.category_tone_no25)
                }
                tone.contains("27") -> {
                    resources.getString(R.string.category_tone_no27)
                }
                else -> null
            }
        }

        // listOfNotNull drops the parts that did not match. A color and a tone with no matching
        // temperature give the two labels joined by " · ". If nothing matches, the text is empty.
        text = listOfNotNull(colorCategory, temperatureCategory, toneCategory).joinToString(" · ")
    }

    @BindingAdapter("isVotePost", "title")
    @JvmStatic
    fun EmojiTextView.setTitleWithVote(
        isVotePost: Boolean?,
        title: String?
    ) {
        // Only an explicit true adds the prefix; null and false both show the title as it is.
        val titleText = if (isVotePost == true) {
            val votePrefix = resources.getString(R.string.community_vote)
            val prefixColor = ForegroundColorSpan(
                resources.getColor(R.color.app_secondary_color, null)
            )

            // The prefix and the title are separated by two spaces. The span covers only the
            // indices of the prefix, so only the prefix takes the secondary color.
            val text = SpannableStringBuilder("$votePrefix  $title").apply {
                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the prefix take the
                // color, while text inserted right after the prefix does not.
                setSpan(
                    prefixColor,
                    0,
                    votePrefix.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            text
        } else {
            title
        }

        text = titleText
    }

    @BindingAdapter("isChecked", "isVoted")
    @JvmStatic
    fun MaterialButton.setVoteButtonStyle(
        isChecked: Boolean,
        isVoted: Boolean
    ) {
        val checkedColor = context.getColor(R.color.gray_3D3D3D)
        val uncheckedColor = context.getColor(R.color.gray_D9D9D9)

        // After a vote the button offers to vote again; before a vote it shows the
        // vote-and-see-results label.
        val labelText = if (isVoted) {
            resources.getText(R.string.vote_retry)
        } else {
            resources.getText(R.string.vote_and_result)
        }

        text = labelText
        // The button is clickable only while an option is checked. This holds whether or not the
        // user has already voted.
        isClickable = isChecked

        // There are three cases. If the user has voted, or if nothing is checked, the button is
        // white with a light gray stroke. The dark filled style with white text is used only when
        // an option is checked and no vote has been made yet.
        if (isVoted || !isChecked) {
            setTextColor(Color.BLACK)
            backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            strokeColor = ColorStateList.valueOf(uncheckedColor)
        } else {
            setTextColor(Color.WHITE)
            backgroundTintList = ColorStateList.valueOf(checkedColor)
            strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }

    @BindingAdapter("isTopRank", "isVoted")
    @JvmStatic
    fun CheckedTextView.setTopRankBackground(
        isTopRank: Boolean,
        isVoted: Boolean
    ) {
        // The highlight needs both flags. In every other case the background is set to
        // transparent, which also removes a highlight left from an earlier bind of the same view.
        if (isTopRank && isVoted) {
            setBackgroundColor(Color.parseColor("#FFF0DB"))
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    @BindingAdapter("setPostImage")
    @JvmStatic
    fun ImageView.setPostImage(url: String?) {
        // A null or empty URL shows the no-photo drawable. Neither branch applies a crop
        // transformation.
        if (url.isNullOrEmpty()) {
            Glide.with(this)
                .load(R.drawable.ic_no_photo)
                .into(this)
        } else {
            Glide.with(this)
                .load(url)
                .into(this)
        }
    }

    @BindingAdapter("setPersonalColorBadge")
    @JvmStatic
    fun TextView.setPersonalColorBadge(color: String?) {
        // Each label must match exactly as written, with no space inside it. Any other value,
        // including null, falls back to R.string.category_tone_winter_dark.
        text = when (color) {
            "봄라이트" -> resources.getString(R.string.beauty_badge_spring_light)
            "봄브라이트" -> resources.getString(R.string.beauty_badge_spring_bright)
            "여름라이트" -> resources.getString(R.string.beauty_badge_summer_light)
            "여름뮤트" -> resources.getString(R.string.beauty_badge_summer_mute)
            "가을뮤트" -> resources.getString(R.string.beauty_badge_autumn_mute)
            "가을다크" -> resources.getString(R.string.beauty_badge_autumn_dark)
            "겨울브라이트" -> resources.getString(R.string.beauty_badge_winter_bright)
            "겨울다크" -> resources.getString(R.string.beauty_badge_winter_dark)
            else -> resources.getString(R.string.category_tone_winter_dark)
        }
    }

    @BindingAdapter("setBeautySearchResultPersonalColor")
    @JvmStatic
    fun TextView.setBeautySearchResultPersonalColor(color: String?) {
        // This adapter expects the same labels as setPersonalColorBadge, but written with a space
        // between the two words. Each adapter therefore matches only its own format, and any other
        // input gets the same winter-dark fallback.
        text = when (color) {
            "봄 라이트" -> resources.getString(R.string.beauty_badge_spring_light)
            "봄 브라이트" -> resources.getString(R.string.beauty_badge_spring_bright)
            "여름 라이트" -> resources.getString(R.string.beauty_badge_summer_light)
            "여름 뮤트" -> resources.getString(R.string.beauty_badge_summer_mute)
            "가을 다크" -> resources.getString(R.string.beauty_badge_autumn_dark)
            "가을 뮤트" -> resources.getString(R.string.beauty_badge_autumn_mute)
            "겨울 브라이트" -> resources.getString(R.string.beauty_badge_winter_bright)
            "겨울 다크" -> resources.getString(R.string.beauty_badge_winter_dark)
            else -> resources.getString(R.string.category_tone_winter_dark)
        }
    }
}
