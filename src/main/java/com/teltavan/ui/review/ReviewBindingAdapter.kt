/*
 * Provides the setReviewFilterButton binding attribute, which styles a MaterialButton as active or
 * inactive.
 */
package com.teltavan.ui.review

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import kotlin.jvm.JvmStatic

object ReviewBindingAdapter {

    /**
     * JvmStatic makes this a static method, which generated binding code needs in order to call
     * it.
     */
    @BindingAdapter("setReviewFilterButton")
    @JvmStatic
    fun MaterialButton.setReviewFilterButton(isActive: Boolean) {
        // Each branch sets stroke, background tint and text color, so a rebound button never keeps
        // the other state's styling.
        if (isActive) {
            strokeColor = ColorStateList.valueOf(Color.parseColor("#333333"))
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#333333"))
            setTextColor(Color.WHITE)
        } else if (!isActive) {
            strokeColor = ColorStateList.valueOf(Color.parseColor("#EDEDED"))
            backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            setTextColor(Color.parseColor("#666666"))
        }
    }
}
