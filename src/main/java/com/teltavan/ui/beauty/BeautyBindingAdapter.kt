/*
 * Data-binding adapters that turn bound values from layouts into text, colors, typefaces and sizes
 * on beauty-screen views. Each adapter is a stateless extension function on the singleton object;
 * @JvmStatic exposes it as a static method, which the generated binding code needs in order to
 * call it. Several adapters map tone or temperature labels to string or color resources through
 * `when` tables. The three badge adapters share one label set and the same spring-light fallback,
 * so one badge gets consistent text, text color and tint. Price and tag adapters build spannables
 * that color only part of the text.
 */
package com.teltavan.ui.beauty

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.teltavan.R
import com.teltavan.ui.home.adapter.HomeBindingAdapter
import com.teltavan.util.GlobalMethods
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator

import kotlin.jvm.JvmStatic

object BeautyBindingAdapter {
    @JvmStatic
    @BindingAdapter("setMatchRate")
    fun TextView.setMatchRate(rate: Int?) {
        // The nullable rate goes straight into the format resource; there is no null branch here.
        this.text = resources.getString(R.string.format_percent, rate)
    }

    /**
     * The `with` block makes HomeBindingAdapter an implicit receiver, so `setMatchRate(rate)`
     * resolves to that object's extension on this indicator, not to the TextView adapter of the
     * same name above.
     */
    @JvmStatic
    @BindingAdapter("setMatchRateProgress")
    fun CircularProgressIndicator.setMatchRateProgress(rate: Int) {
        // the ring fills as on the home screen's rows
        with(HomeBindingAdapter) { setMatchRate(rate) }
    }

    @BindingAdapter("setPersonalColorText")
    @JvmStatic
    fun TextView.setPersonalColorText(personalColor: String) {
        // Each tone accepts a snake_case key plus spaced and unspaced spellings of the label, more
        // forms than the badge adapters below accept.
        val colorText = when (personalColor) {
            "winter_dark", "겨울 다크", "겨울다크" -> R.string.common_winter_dark
            "autumn_dark", "가을 다크", "가을다크" -> R.string.common_autumn_dark
            "summer_light", "여름 라이트", "여름라이트" -> R.string.common_summer_light
            "spring_light", "봄 라이트", "봄라이트" -> R.string.common_spring_light
            "winter_bright", "겨울 브라이트", "겨울브라이트" -> R.string.common_winter_bright
            "autumn_mute", "가을 뮤트", "가을뮤트" -> R.string.common_autumn_mute
            "summer_mute", "여름 뮤트", "여름뮤트" -> R.string.common_summer_mute
            "spring_bright", "봄 브라이트", "봄브라이트" -> R.string.common_spring_bright
            else -> null
        }
        // An unmatched label yields null, and a null text clears the TextView rather than keeping
        // the old text.
        this.text = colorText?.run {
            resources.getString(this)
        }
    }

    @BindingAdapter("setCartBadgeText")
    @JvmStatic
    fun TextView.setCartBadgeText(cartTotal: Int?) {
        // Null and 0 hide the badge, but the text is still assigned below, so a hidden badge holds
        // "99+". For example, 5 shows "5", 150 shows "99+", and -3 stays visible as "99+".
        this.isVisible = cartTotal != null && cartTotal != 0
        // Edge case: 1~99 인 경우만 cartTotal 값 그대로 사용하고, 그 외(null 포함)는 모두 '99+' 처리
        this.text = if (cartTotal != null && cartTotal in 1..99) cartTotal.toString() else "99+"
    }

    @JvmStatic
    @BindingAdapter("discountPercent", "formattedPrice")
    fun TextView.concatPrice(discountPercent: String?, formattedPrice: String?) {
        // With discount "15" and price "12,000", the text is "15% 12,000" and only the first four
        // characters, "15% ", get the danger color. Without a discount, the price string is shown
        // as-is with no span.
        val cpText = if (discountPercent != null) {
            val discountPriceText = "$discountPercent% "
            val textContent = discountPriceText + formattedPrice
            val ssb = SpannableStringBuilder(textContent).apply {
                setSpan(
                    ForegroundColorSpan(
                        resources.getColor(
                            R.color.danger_dark,
                            null
                        )
                    ), 0, discountPriceText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            ssb
        } else {
            formattedPrice
        }

        this.text = cpText
    }

    @BindingAdapter("setBeautyBadge")
    @JvmStatic
    fun TextView.setBeautyBadge(tone: String?) {
        // Unknown or null tones fall back to the spring-light badge text. Keep these keys in step
        // with the text-color and tint adapters below.
        val toneId = when (tone) {
            "봄브라이트", "봄 브라이트" -> R.string.beauty_badge_spring_bright
            "봄 라이트", "봄라이트" -> R.string.beauty_badge_spring_light
            "여름 라이트", "여름라이트" -> R.string.beauty_badge_summer_light
            "여름 뮤트", "여름뮤트" -> R.string.beauty_badge_summer_mute
            "가을 뮤트", "가을뮤트" -> R.string.beauty_badge_autumn_mute
            "가을 다크", "가을다크" -> R.string.beauty_badge_autumn_dark
            "겨울브라이트", "겨울 브라이트" -> R.string.beauty_badge_winter_bright
            "겨울 다크", "겨울다크" -> R.string.beauty_badge_winter_dark
            else -> R.string.beauty_badge_spring_light
        }
        this.text = resources.getString(toneId)
    }

    @BindingAdapter("setBeautyBadgeTextColor")
    @JvmStatic
    fun TextView.setBeautyBadgeTextColor(tone: String?) {
        // Same label table as setBeautyBadge, but it resolves the primary color. The fallback is
        // also spring light.
        val toneId = when (tone) {
            "봄브라이트", "봄 브라이트" -> R.color.spring_bright_primary
            "봄 라이트", "봄라이트" -> R.color.spring_light_primary
            "여름 라이트", "여름라이트" -> R.color.summer_light_primary
            "여름 뮤트", "여름뮤트" -> R.color.summer_mute_primary
            "가을 뮤트", "가을뮤트" -> R.color.autumn_mute_primary
            "가을 다크", "가을다크" -> R.color.autumn_dark_primary
            "겨울브라이트", "겨울 브라이트" -> R.color.winter_bright_primary
            "겨울 다크", "겨울다크" -> R.color.winter_dark_primary
            else -> R.color.spring_light_primary
        }
        this.setTextColor(resources.getColor(toneId, null))
    }

    @BindingAdapter("setBeautyBadgeBackgroundTint")
    @JvmStatic
    fun TextView.setBeautyBadgeBackgroundTint(tone: String?) {
        // The secondary color is applied as a background tint, so the drawable's shape is kept and
        // only its color changes.
        val toneId = when (tone) {
            "봄브라이트", "봄 브라이트" -> R.color.spring_bright_secondary
            "봄 라이트", "봄라이트" -> R.color.spring_light_secondary
            "여름 라이트", "여름라이트" -> R.color.summer_light_secondary
            "여름 뮤트", "여름뮤트" -> R.color.summer_mute_secondary
            "가을 뮤트", "가을뮤트" -> R.color.autumn_mute_secondary
            "가을 다크", "가을다크" -> R.color.autumn_dark_secondary
            "겨울브라이트", "겨울 브라이트" -> R.color.winter_bright_secondary
            "겨울 다크", "겨울다크" -> R.color.winter_dark_secondary
            else -> R.color.spring_light_secondary
        }
        this.backgroundTintList = ColorStateList.valueOf(resources.getColor(toneId, null))
    }

    @BindingAdapter("setBeautyReviewCount")
    @JvmStatic
    fun TextView.setBeautyReviewCount(reviewCount: Int?) {
        this.text = resources.getString(R.string.beauty_badge_review_count, reviewCount)
    }

    @BindingAdapter("setBeautyDetailTabFont")
    @JvmStatic
    fun TextView.setBeautyDetailTabFont(isActive: Boolean?) {
        // Null counts as inactive, so the tab gets the medium weight until it is explicitly
        // active.
        val fontId = if (isActive == true) R.font.pretendard_semi_bold else R.font.pretendard_medium
        this.typeface = resources.getFont(fontId)
    }

    @BindingAdapter("set_posted_at")
    @JvmStatic
    fun TextView.setPostedAt(postedAt: Long) {
        // The epoch value is passed unchanged to the shared timestamp formatter; the formatting
        // itself happens there.
        this.text = GlobalMethods.calculateTimeStamp(postedAt)
    }

    @BindingAdapter("setFilterGoodsSize")
    @JvmStatic
    fun MaterialButton.setFilterGoodsSize(size: Int?) {
        this.text = resources.getString(R.string.beauty_filter_goods_size, size)
    }

    @BindingAdapter("setTagNameHighlight")
    @JvmStatic
    fun MaterialButton.setTagNameHighlight(name: String?) {
        // The lazy `.*?` stops at the first closing tag. `find` returns only the first match, so
        // only one highlighted segment is colored.
        val regex = """<em>(.*?)</em>""".toRegex()
        val nameText = name?.let {
            regex.find(it)?.let { matchResult ->
                val parsedText =
                    Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY).toString()
                val ssb = SpannableStringBuilder(parsedText)
                ssb.apply {
                    setSpan(
                        ForegroundColorSpan(
                            resources.getColor(
                                R.color.app_secondary_color,
                                null
                            )
                        ),
                        matchResult.range.first,
                        matchResult.range.last - 8,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } ?: it
        }
        this.text = nameText
    }

    @BindingAdapter("setReviewWriteCompleteButton")
    @JvmStatic
    fun MaterialButton.setReviewWriteCompleteButton(isComplete: Boolean) {
        // Enabled state and colors switch together, so a disabled button also looks inactive.
        this.isEnabled = isComplete
        if (isComplete) {
            this.strokeColor = ColorStateList.valueOf(Color.parseColor("#333333"))
            this.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#333333"))
            this.setTextColor(Color.WHITE)
        } else if (!isComplete) {
            this.strokeColor = ColorStateList.valueOf(Color.parseColor("#D9D9D9"))
            this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            this.setTextColor(Color.parseColor("#999999"))
        }
    }

    @JvmStatic
    @BindingAdapter("setBeautyFilterButton")
    fun MaterialButton.setBeautyFilterButton(isFiltered: Boolean) {
        // Stroke and fill are set together so the filtered state reads as a solid button. The
        // unfiltered state keeps a white fill with a separate stroke color.
        if (isFiltered) {
            this.strokeColor = ColorStateList.valueOf(Color.parseColor("#999999"))
            this.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#999999"))
            this.setTextColor(Color.WHITE)
        } else if (!isFiltered) {
            this.strokeColor = ColorStateList.valueOf(Color.parseColor("#EDEDED"))
            this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            this.setTextColor(Color.parseColor("#666666"))
        }
    }

    @JvmStatic
    @BindingAdapter("setTemperatureDescription")
    fun TextView.setTemperatureDescription(temperature: String?) {
        val desc = when (temperature) {
            "웜1" -> R.string.beauty_detail_analysis_temperature_warm1
            "웜2" -> R.string.beauty_detail_analysis_temperature_warm2
            "웜3" -> R.string.beauty_detail_analysis_temperature_warm3
            "쿨1" -> R.string.beauty_detail_analysis_temperature_cool1
            "쿨2" -> R.string.beauty_detail_analysis_temperature_cool2
            "쿨3" -> R.string.beauty_detail_analysis_temperature_cool3
            "뉴트럴" -> R.string.beauty_detail_analysis_temperature_neutral
            else -> null
        }

        desc?.let {
            // Passing the resource id with SPANNABLE keeps any styling inside the string resource.
            // An unknown or null temperature leaves the current text untouched.
            this.setText(it, TextView.BufferType.SPANNABLE)
        }
    }

    @JvmStatic
    @BindingAdapter("setTextureActiveImage")
    fun ShapeableImageView.setTextureActiveImage(isActive: Boolean?) {
        // Only the active case sets a stroke. False or null leaves whatever stroke the view
        // already had.
        if (isActive == true) {
            this.strokeColor = ColorStateList.valueOf(resources.getColor(R.color.gray_100, null))
        }
    }

    @JvmStatic
    @BindingAdapter("setTextureActiveText")
    fun TextView.setTextureActiveText(isActive: Boolean?) {
        // Like the image adapter above, this only ever applies the active color and never resets
        // it.
        if (isActive == true) {
            this.setTextColor(resources.getColor(R.color.gray_100, null))
        }
    }

    @JvmStatic
    @BindingAdapter("setIndicatorColor")
    fun LinearProgressIndicator.setIndicatorColor(isFirst: Boolean) {
        // Only the first indicator gets the app secondary color; every other indicator shares the
        // other color.
        val colorRes = if (isFirst) R.color.app_secondary_color else R.color.secondary_indicator_color
        this.setIndicatorColor(resources.getColor(colorRes, null))
    }

    @JvmStatic
    @BindingAdapter("isExpanded", "height")
    fun View.expandDetailImage(isExpanded: Boolean, height: Int) {
        // The height is treated as dp and converted with the system display density. For example,
        // 200 at density 2.75 gives 550 px.
        val density = Resources.getSystem().displayMetrics.density
        val param = this.layoutParams
        param.height = if (isExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else (height * density).toInt()
        // The layout params object is reassigned rather than only mutated, so the view requests a
        // new layout with the new height.
        this.layoutParams = param
    }

    @JvmStatic
    @BindingAdapter("setBrandNameEn")
    fun TextView.setBrandNameEn(nameEn: String?) {
        // The English brand name is inserted into a format resource rather than set directly, so
        // surrounding text comes from resources.
        this.text = resources.getString(R.string.brand_name_en, nameEn)
    }
}
