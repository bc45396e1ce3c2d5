/*
 * Returns the fragment's argument Bundle, throwing IllegalStateException that names the fragment
 * when no arguments were set.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.os.Bundle
import androidx.fragment.app.Fragment

class MyReviewsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments?:
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
