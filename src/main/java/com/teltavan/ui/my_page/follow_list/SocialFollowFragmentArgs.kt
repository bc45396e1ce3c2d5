/*
 * Builds the follow list arguments from a Bundle, and only type is parsed. A missing "type" key
 * and a null value each throw IllegalArgumentException with their own message. Any other keys in
 * the bundle are ignored here.
 */
package com.teltavan.ui.my_page.follow_list

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the follow list screen; the screen reads userId from the raw arguments itself.
 */
data class SocialFollowFragmentArgs(
    val type: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialFollowFragmentArgs {
            // Assigned before the string is read.
            bundle.classLoader = SocialFollowFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // A key that is present but null is rejected just like a missing key, so type is
                // never null.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return SocialFollowFragmentArgs(__type)
        }
    }
}
