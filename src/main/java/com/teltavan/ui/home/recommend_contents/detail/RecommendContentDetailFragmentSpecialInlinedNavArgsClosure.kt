/*
 * Supplies the fragment's arguments Bundle on demand, and throws IllegalStateException if the
 * fragment was created without arguments.
 */
package com.teltavan.ui.home.recommend_contents.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class RecommendContentDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
