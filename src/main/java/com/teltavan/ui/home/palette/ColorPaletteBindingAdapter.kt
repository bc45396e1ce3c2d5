/*
 * Data-binding adapters for color palette views: they tint backgrounds from color strings, choose
 * two brightness labels from a season name, and toggle a check mark with a stroke. Each one is a
 * static extension bound to an XML attribute and runs whenever the bound value changes.
 */
package com.teltavan.ui.home.palette

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.teltavan.R

object ColorPaletteBindingAdapter {

    @BindingAdapter("setColorPaletteBackgroundTint")
    @JvmStatic
    fun ConstraintLayout.setColorPaletteBackgroundTint(colorString: String?) {
        // A null string leaves the current tint as it is. A non-null value that Color.parseColor
        // cannot read, such as "#12", throws IllegalArgumentException.
        if (colorString != null) setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorString)))
    }

    @BindingAdapter("setColorPaletteBackgroundTint")
    @JvmStatic
    fun ImageView.setColorPaletteBackgroundTint(colorString: String?) {
        if (colorString != null) setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorString)))
    }

    @BindingAdapter("setColorPaletteBrightnessTitle1")
    @JvmStatic
    fun TextView.setColorPaletteBrightnessTitle1(season: String?) {
        // Null and unknown seasons fall back to the bright label. For example, autumn gives dark
        // here, and together with the second label below the pair reads dark then mute.
        text = if (season != null) {
            when (season) {
                "spring" -> resources.getString(R.string.category_brightness_bright)
                "summer" -> resources.getString(R.string.category_brightness_light)
                "autumn" -> resources.getString(R.string.category_brightness_dark)
                "winter" -> resources.getString(R.string.category_brightness_bright)
                else -> resources.getString(R.string.category_brightness_bright)
            }
        } else {
            resources.getString(R.string.category_brightness_bright)
        }
    }

    @BindingAdapter("setColorPaletteBrightnessTitle2")
    @JvmStatic
    fun TextView.setColorPaletteBrightnessTitle2(season: String?) {
        // This is the second label of the pair. Null and unknown seasons give light here, so an
        // unrecognised season shows bright then light.
        text = if (season != null) {
            when (season) {
                "spring" -> resources.getString(R.string.category_brightness_light)
                "summer" -> resources.getString(R.string.category_brightness_mute)
                "autumn" -> resources.getString(R.string.category_brightness_mute)
                "winter" -> resources.getString(R.string.category_brightness_dark)
                else -> resources.getString(R.string.category_brightness_light)
            }
        } else {
            resources.getString(R.string.category_brightness_light)
        }
    }

    @BindingAdapter("setColorPaletteChecked")
    @JvmStatic
    fun ImageButton.setColorPaletteChecked(isCheck: Boolean) {
        // The cast throws ClassCastException if the button's background is not a GradientDrawable.
        val background = background as GradientDrawable
        if (isCheck) {
            // The stroke width of 16 is in pixels, and #73FFFFFF is white at alpha 0x73, about 45%
            // opacity.
            background.setStroke(16, Color.parseColor("#73FFFFFF"))
            setImageResource(R.drawable.ic_icon_check_w)
        } else if (!isCheck) {
            // A width of 0 removes the visible stroke. The color argument is the button's own tint
            // list, which may be null.
            background.setStroke(0, backgroundTintList)
            setImageDrawable(null)
        }
    }
}
