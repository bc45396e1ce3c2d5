/*
 * Supplies the fragment's argument bundle and fails fast when none was set.
 */
package com.teltavan.ui.my_page.follow_list

import android.os.Bundle
import androidx.fragment.app.Fragment

class SocialFollowFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : (() -> Bundle) {
    /**
     * Null arguments raise IllegalStateException naming the fragment.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
