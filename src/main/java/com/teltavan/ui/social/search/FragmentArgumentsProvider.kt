/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException naming the fragment when
 * arguments were never set.
 */
package com.teltavan.ui.social.search

import android.os.Bundle
import androidx.fragment.app.Fragment

public class FragmentArgumentsProvider (val fragment:Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}
