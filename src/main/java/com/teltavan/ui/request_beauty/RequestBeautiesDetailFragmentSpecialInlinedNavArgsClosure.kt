/*
 * Returns the fragment's argument Bundle on each call, throwing IllegalStateException naming the
 * fragment when no arguments were set.
 */
package com.teltavan.ui.request_beauty

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequestBeautiesDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
