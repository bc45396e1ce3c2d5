/*
 * Supplies the fragment's arguments Bundle on demand, and throws IllegalStateException naming the
 * fragment when none were set.
 */
package com.teltavan.ui.request_beauty.comment

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequestBeautiesCommentEditNavArgsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
    }
}
