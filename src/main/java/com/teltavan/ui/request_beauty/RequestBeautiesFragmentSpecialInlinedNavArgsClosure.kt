package com.teltavan.ui.request_beauty

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments bundle, failing if the fragment has none.
 */
class RequestBeautiesFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws rather than returning an empty bundle, so a fragment created without arguments fails
     * here instead of later.
     */
    override fun invoke(): Bundle {
        return fragment.arguments ?:
        throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
