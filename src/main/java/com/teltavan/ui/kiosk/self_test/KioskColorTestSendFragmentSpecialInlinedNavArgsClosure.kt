/*
 * Supplies the fragment's argument Bundle on each call and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.teltavan.ui.kiosk.self_test

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * provide argument's Bundle object of [fragment]
 * */
class KioskColorTestSendFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
