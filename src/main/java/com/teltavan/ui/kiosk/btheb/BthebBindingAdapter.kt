package com.teltavan.ui.kiosk.btheb

import android.view.View
import androidx.databinding.BindingAdapter

object BthebBindingAdapter {

    @BindingAdapter("setOpacity")
    @JvmStatic
    fun View.setOpacity(opacity: String?) {
        // The kiosk layouts pass the opacity as text ("1.0" for the chosen or undecided option,
        // "0.2" for the others); a null value keeps the view fully opaque.
        alpha = opacity?.toFloat() ?: 1f
    }
}
