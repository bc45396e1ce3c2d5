/*
 * Provides a data binding adapter that styles an AI profile payment button from three bound
 * attributes. Only when isUploaded and isSelected are both true is the button enabled, with a
 * secondary-colour background and white text. Otherwise it is disabled and drawn in grayscale. The
 * label is chosen from the product.
 */
package com.teltavan.ui.ai_profile

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.teltavan.R
import com.teltavan.data.ai_profile.ProductId
import com.google.android.material.button.MaterialButton

object AiProfileBindingAdapter {
    @BindingAdapter("productId", "isUploaded", "isSelected")
    @JvmStatic
    fun MaterialButton.setAiProfilePayButton(
        productId: ProductId,
        isUploaded: Boolean,
        isSelected: Boolean
    ) {
        // For example, isUploaded true with isSelected false gives a disabled button with a
        // level-4 gray background and level-1 gray text.
        val isActiveBuyButton = isUploaded && isSelected
        val activeColor = if (isActiveBuyButton) {
            R.color.app_secondary_color
        } else {
            R.color.app_grayscale_level4
        }
        val buyLabel = when (productId) {
            ProductId.BASIC -> R.string.ai_profile_payment_photo1
            ProductId.SEASON -> R.string.ai_profile_payment_photo4
            ProductId.FULL -> R.string.ai_profile_payment_photo8
            // NONE throws IllegalStateException, so a bound layout must supply a real product.
            ProductId.NONE -> error("@productId is required!")
        }
        val textColor = if (isActiveBuyButton) {
            R.color.white
        } else {
            R.color.app_grayscale_level1
        }

        isEnabled = isActiveBuyButton
        backgroundTintList = ColorStateList.valueOf(resources.getColor(activeColor, null))
        setText(buyLabel)
        setTextColor(ContextCompat.getColor(context, textColor))
    }
}
