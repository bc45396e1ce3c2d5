/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException when there are none.
 */
package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import androidx.fragment.app.Fragment

class EditFeedIDFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
