/*
 * Returns the fragment's arguments Bundle. It throws an IllegalStateException naming the fragment
 * when no arguments were set, so callers never get null.
 */
package com.teltavan.ui.my_page.feed_detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProducer(
    val fragment: Fragment
) : Function0<Bundle> {
    override operator fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
